/*
 * Spring service that gives the generic base manager the entity definition name for contact point
 * and meeting links.
 */
package com.calrenor.pd.dj.domain.contactpoint.pointmeeting.service.impl;

import com.calrenor.kduck.base.core.manager.impl.BaseManager;
import com.calrenor.pd.dj.domain.contactpoint.pointmeeting.entity.ContactPointMeeting;
import com.calrenor.pd.dj.domain.contactpoint.pointmeeting.service.ContactPointMeetingService;

import org.springframework.stereotype.Service;

@Service
public class ContactPointMeetingServiceImpl extends BaseManager<String, ContactPointMeeting> implements ContactPointMeetingService {

    @Override
    public String entityDefName() {
        // The inherited operations work on the entity definition with this name, so it must match
        // the defined name exactly.
        return "contact_point_meeting";
    }

}
