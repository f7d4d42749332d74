package com.calrenor.kduck.event;

/**
 * Stand-in for the kduck framework's event: a code and the object it carries. EventPublisher
 * hands the object to the EventListeners whose eventCode() equals the code.
 */
public class Event<T> {

    private final String eventCode;
    private final T eventObject;

    public Event(String eventCode, T eventObject) {
        this.eventCode = eventCode;
        this.eventObject = eventObject;
    }

    public String getEventCode() {
        return eventCode;
    }

    public T getEventObject() {
        return eventObject;
    }
}
