package com.calrenor.kcloud.core.message;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;

import org.springframework.amqp.rabbit.core.RabbitTemplate;
import org.springframework.amqp.support.converter.Jackson2JsonMessageConverter;
import org.springframework.context.annotation.Bean;
import org.springframework.stereotype.Component;

/**
 * Stand-in for the kcloud framework's message sender: sends a message, as the JSON text of a
 * KMessage, to an exchange of the RabbitMQ broker (spring.rabbitmq.*); the receivers' listener
 * containers read it back into a KMessage with the same JSON converter.
 */
@Component
public class MessageSender {

    private final RabbitTemplate rabbitTemplate;
    private final ObjectMapper objectMapper = new ObjectMapper();

    public MessageSender(RabbitTemplate rabbitTemplate) {
        this.rabbitTemplate = rabbitTemplate;
    }

    public void convertAndSend(String exchange, String routingKey, Object message) {
        String content;
        try {
            content = message instanceof String ? (String) message : objectMapper.writeValueAsString(message);
        } catch (JsonProcessingException e) {
            throw new IllegalArgumentException("message cannot be written as JSON", e);
        }
        String code = exchange == null || exchange.isEmpty() ? routingKey : exchange;
        rabbitTemplate.convertAndSend(exchange, routingKey, new KMessage(code, content));
    }

    /** The converter of the template and of the listener containers (Spring Boot hands it to both). */
    @Bean
    public static Jackson2JsonMessageConverter kMessageConverter() {
        return new Jackson2JsonMessageConverter();
    }
}
