/*
 * Event with code TopInfoContent whose payload is a category ID, as TopInfoContentEventImpl reads
 * it.
 */
package com.calrenor.pd.dj.infopublish.info.event;

import com.calrenor.kduck.event.Event;

public class TopInfoContentEvent extends Event<String> {
    public TopInfoContentEvent(String eventObject) {
        super("TopInfoContent",eventObject);
    }
}
