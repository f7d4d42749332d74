package com.calrenor.kduck.module.todo.configoption;

import com.calrenor.kduck.event.Event;
import com.calrenor.kduck.event.EventPublisher;
import com.calrenor.kduck.module.todo.event.TodoConfigEventObject;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class Option implements ConfigOption {

    @Autowired
    private EventPublisher publisher;

    /**
     * The base bean accepts no type, so the factory never returns it. Subclasses override only
     * this method.
     */
    @Override
    public boolean matchOption(int option) {
        return false;
    }

    @Override
    public void executeOption(TodoConfigEventObject eventObject) {

        publisher.publish(new Event(ConfigOption.EVENT_CODE, eventObject));

    }
}
