/*
 * Links an orgMeetingId to a reportCommentId under its own reportMeetingId, with accessors
 * generated by Lombok @Data.
 */
package com.calrenor.pd.dj.domain.reportcomment.reportmeeting.entity;

import com.calrenor.kduck.base.core.entity.Entity;
import lombok.Data;

@Data
public class ReportMeeting extends Entity<ReportMeeting> {

    private String reportMeetingId;

    private String orgMeetingId;

    private String reportCommentId;
}
