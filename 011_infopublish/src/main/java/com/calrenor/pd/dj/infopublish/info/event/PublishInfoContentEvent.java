/*
 * Event with code PublishInfoContent whose payload is a single content ID.
 */
package com.calrenor.pd.dj.infopublish.info.event;

import com.calrenor.kduck.event.Event;

public class PublishInfoContentEvent extends Event<String>{
    public PublishInfoContentEvent(String eventObject) {
        super("PublishInfoContent",eventObject);
    }
}
