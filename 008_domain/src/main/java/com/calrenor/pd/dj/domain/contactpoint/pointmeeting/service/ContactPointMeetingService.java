/*
 * Manager contract for contact point and meeting link entities with String ids, adding nothing to
 * the generic Manager operations.
 */
package com.calrenor.pd.dj.domain.contactpoint.pointmeeting.service;

import com.calrenor.kduck.base.core.manager.Manager;
import com.calrenor.pd.dj.domain.contactpoint.pointmeeting.entity.ContactPointMeeting;

public interface ContactPointMeetingService extends Manager<String, ContactPointMeeting> {

}
