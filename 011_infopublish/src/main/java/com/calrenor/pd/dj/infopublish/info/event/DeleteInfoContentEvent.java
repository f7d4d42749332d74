/*
 * Event with code DeleteInfoContent whose payload is an array of content IDs.
 */
package com.calrenor.pd.dj.infopublish.info.event;

import com.calrenor.kduck.event.Event;

public class DeleteInfoContentEvent extends Event<String[]>{
    public DeleteInfoContentEvent(String[] eventObject) {
        super("DeleteInfoContent",eventObject);
    }
}
