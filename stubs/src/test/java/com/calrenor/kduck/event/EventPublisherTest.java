package com.calrenor.kduck.event;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.springframework.context.annotation.AnnotationConfigApplicationContext;

class EventPublisherTest {

    static class Received {
        final List<String> objects = new ArrayList<>();
    }

    static class Listener implements EventListener<String> {
        private final Received received;
        private final String code;

        Listener(Received received, String code) {
            this.received = received;
            this.code = code;
        }

        @Override
        public String eventCode() {
            return code;
        }

        @Override
        public void onEvent(String eventObject) {
            received.objects.add(code + ":" + eventObject);
        }
    }

    @Test
    void eventGoesToTheListenersOfItsCodeOnly() {
        Received received = new Received();
        try (AnnotationConfigApplicationContext context = new AnnotationConfigApplicationContext()) {
            context.registerBean(EventPublisher.class);
            context.registerBean("top", Listener.class, () -> new Listener(received, "TopInfoContent"));
            context.registerBean("move", Listener.class, () -> new Listener(received, "MoveInfoContent"));
            context.refresh();

            context.getBean(EventPublisher.class).publish(new Event<>("TopInfoContent", "c1"));

            assertEquals(List.of("TopInfoContent:c1"), received.objects);
        }
    }
}
