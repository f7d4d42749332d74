/*
 * Entity for one link between a contact point and a meeting; Lombok generates its accessors,
 * equals, hashCode and toString.
 */
package com.calrenor.pd.dj.domain.contactpoint.pointmeeting.entity;

import com.calrenor.kduck.base.core.entity.Entity;

import lombok.Data;

@Data
public class ContactPointMeeting extends Entity<ContactPointMeeting> {
    private String pointMeetingId;

    private String   meetingId;

    private Integer     meetingType;

    private String  pointId;

}
