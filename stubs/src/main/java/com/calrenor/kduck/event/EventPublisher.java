package com.calrenor.kduck.event;

import org.springframework.beans.factory.ObjectProvider;
import org.springframework.stereotype.Component;

/**
 * Stand-in for the kduck framework's event publisher: delivers an event in-process, in the
 * publishing thread, to every EventListener bean whose eventCode() equals the event's code.
 */
@Component
public class EventPublisher {

    private final ObjectProvider<EventListener<?>> listeners;

    public EventPublisher(ObjectProvider<EventListener<?>> listeners) {
        this.listeners = listeners;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public void publish(Event event) {
        listeners.orderedStream()
                .filter(listener -> listener.eventCode().equals(event.getEventCode()))
                .forEach(listener -> ((EventListener) listener).onEvent(event.getEventObject()));
    }
}
