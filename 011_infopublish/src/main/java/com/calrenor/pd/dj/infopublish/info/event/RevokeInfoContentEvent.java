/*
 * Event with code RevokeInfoContent whose payload is a single content ID.
 */
package com.calrenor.pd.dj.infopublish.info.event;

import com.calrenor.kduck.event.Event;

public class RevokeInfoContentEvent extends Event<String>{
    public RevokeInfoContentEvent(String eventObject) {
        super("RevokeInfoContent",eventObject);
    }
}
