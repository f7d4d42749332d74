package com.calrenor.kcloud.core.message;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import org.springframework.aop.support.AopUtils;
import org.springframework.beans.BeanWrapperImpl;
import org.springframework.context.ApplicationContext;
import org.springframework.core.annotation.MergedAnnotation;
import org.springframework.core.annotation.MergedAnnotations;
import org.springframework.stereotype.Component;
import org.springframework.util.ClassUtils;
import org.springframework.util.ReflectionUtils;

/**
 * Stand-in for the kcloud framework's message sender, delivering in-process instead of through a
 * broker: a message sent to an exchange goes to the queues bound to it by the program's AMQP
 * Binding beans (routing key empty, "#" or equal), a message sent to the default exchange ("")
 * to the queue named by the routing key; every MessageReceiver bean listening on one of those
 * queues receives it, in the sending thread.
 */
@Component
public class MessageSender {

    private static final String BINDING_CLASS = "org.springframework.amqp.core.Binding";
    private static final String LISTENER_ANNOTATION = "org.springframework.amqp.rabbit.annotation.RabbitListener";

    private final ApplicationContext context;
    private final ObjectMapper objectMapper = new ObjectMapper();

    public MessageSender(ApplicationContext context) {
        this.context = context;
    }

    public void convertAndSend(String exchange, String routingKey, Object message) {
        String content;
        try {
            content = message instanceof String ? (String) message : objectMapper.writeValueAsString(message);
        } catch (JsonProcessingException e) {
            throw new IllegalArgumentException("message cannot be written as JSON", e);
        }
        String code = exchange == null || exchange.isEmpty() ? routingKey : exchange;
        KMessage kMessage = new KMessage(code, content);
        Set<String> queues = queues(exchange, routingKey);
        for (MessageReceiver receiver : context.getBeansOfType(MessageReceiver.class).values()) {
            if (listenedQueues(receiver).stream().anyMatch(queues::contains)) {
                receiver.receive(kMessage);
            }
        }
    }

    private Set<String> queues(String exchange, String routingKey) {
        Set<String> queues = new HashSet<>();
        if (exchange == null || exchange.isEmpty()) {
            queues.add(routingKey);
            return queues;
        }
        if (!ClassUtils.isPresent(BINDING_CLASS, getClass().getClassLoader())) {
            return queues;
        }
        Class<?> bindingClass = ClassUtils.resolveClassName(BINDING_CLASS, getClass().getClassLoader());
        for (Object binding : context.getBeansOfType(bindingClass).values()) {
            BeanWrapperImpl wrapper = new BeanWrapperImpl(binding);
            String key = (String) wrapper.getPropertyValue("routingKey");
            if (exchange.equals(wrapper.getPropertyValue("exchange"))
                    && (key == null || key.isEmpty() || "#".equals(key) || key.equals(routingKey))) {
                queues.add((String) wrapper.getPropertyValue("destination"));
            }
        }
        return queues;
    }

    private Set<String> listenedQueues(MessageReceiver receiver) {
        Set<String> queues = new HashSet<>();
        Class<?> type = AopUtils.getTargetClass(receiver);
        addQueues(MergedAnnotations.from(type, MergedAnnotations.SearchStrategy.TYPE_HIERARCHY), queues);
        Method receive = ReflectionUtils.findMethod(type, "receive", KMessage.class);
        if (receive != null) {
            addQueues(MergedAnnotations.from(receive, MergedAnnotations.SearchStrategy.TYPE_HIERARCHY), queues);
        }
        return queues;
    }

    private void addQueues(MergedAnnotations annotations, Set<String> queues) {
        MergedAnnotation<?> listener = annotations.get(LISTENER_ANNOTATION);
        if (listener.isPresent()) {
            queues.addAll(Arrays.asList(listener.getStringArray("queues")));
        }
    }
}
