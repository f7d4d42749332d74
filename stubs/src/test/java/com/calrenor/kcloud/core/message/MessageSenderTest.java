package com.calrenor.kcloud.core.message;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.springframework.amqp.core.Binding;
import org.springframework.amqp.core.BindingBuilder;
import org.springframework.amqp.core.FanoutExchange;
import org.springframework.amqp.core.Queue;
import org.springframework.amqp.rabbit.annotation.RabbitListener;
import org.springframework.context.annotation.AnnotationConfigApplicationContext;

class MessageSenderTest {

    static final List<String> RECEIVED = new ArrayList<>();

    static class StateReceiver extends MessageReceiver {
        @Override
        @RabbitListener(queues = "queueState")
        public void receive(KMessage message) {
            super.receive(message);
        }

        @Override
        protected void onReceive(String content) {
            RECEIVED.add("state:" + content);
        }
    }

    static class AuditReceiver extends MessageReceiver {
        @Override
        @RabbitListener(queues = "audit")
        public void receive(KMessage message) {
            super.receive(message);
        }

        @Override
        protected void onReceive(String content) {
            RECEIVED.add("audit:" + content);
        }
    }

    @Test
    void messageGoesToTheReceiversOfTheQueuesBoundToItsExchange() {
        try (AnnotationConfigApplicationContext context = new AnnotationConfigApplicationContext()) {
            context.registerBean(MessageSender.class);
            context.registerBean(StateReceiver.class);
            context.registerBean(AuditReceiver.class);
            context.registerBean(Binding.class,
                    () -> BindingBuilder.bind(new Queue("queueState")).to(new FanoutExchange("stateExchange")));
            context.refresh();

            context.getBean(MessageSender.class).convertAndSend("stateExchange", "", "{\"toState\":\"3\"}");
            context.getBean(MessageSender.class).convertAndSend("", "audit", "{\"a\":1}");

            assertEquals(List.of("state:{\"toState\":\"3\"}", "audit:{\"a\":1}"), RECEIVED);
        }
    }
}
