/*
 * One person in a report-and-review round, linked by reportCommentId, userId and orgId. It holds
 * the report, question and comment texts, each with an attachment-group id, along with timestamps,
 * a total score, a level and rectification attachments. equals/hashCode ignores the Entity
 * superclass fields.
 */
package com.calrenor.pd.dj.domain.reportcomment.reportuser.entity;

import com.calrenor.kduck.base.core.entity.Entity;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import java.util.Date;

/**
 * 述职人员(report_user)实体类
 */
@Getter
@Setter
@ToString
@EqualsAndHashCode(callSuper = false)
@NoArgsConstructor
public class ReportUser extends Entity<ReportUser> {

    private String reportUserId;
    private Integer orderNum;
    private String orgId;
    private String userId;
    private String commentType;
    private Date userAddTime;
    private Date submitTime;
    private String reportAbstract;
    private String reportAttGroupId;
    private String askInfo;
    private String askAttGroupId;
    private String conmmentInfo;
    private String commentAttGroupId;
    private Date sceneReportAddTime;
    private Double countScore;
    private String commentLevel;
    private String workableStatusAttId;
    private String rectifyStepAttId;
    private Date rectifySubmitTime;
    private String reportCommentId;
}
