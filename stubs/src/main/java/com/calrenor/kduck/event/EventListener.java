package com.calrenor.kduck.event;

/**
 * Stand-in for the kduck framework's event listener: a Spring bean that receives the objects of
 * the events published under its eventCode().
 */
public interface EventListener<T> {

    String eventCode();

    void onEvent(T eventObject);
}
