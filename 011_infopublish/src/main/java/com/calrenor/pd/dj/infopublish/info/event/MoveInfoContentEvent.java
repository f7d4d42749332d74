/*
 * Event with code MoveInfoContent whose payload is a map, read by MoveInfoContentEventImpl under
 * the keys infoIds and categoryId.
 */
package com.calrenor.pd.dj.infopublish.info.event;

import com.calrenor.kduck.event.Event;

import java.util.Map;

public class MoveInfoContentEvent extends Event<Map<String, Object>>{
    public MoveInfoContentEvent(Map<String, Object> eventObject) {
        super("MoveInfoContent",eventObject);
    }
}
