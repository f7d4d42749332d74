/*
 * Holds one approval stage's outcome; approvalID ties it to its ExamAudit, and the approver fields
 * record who decided and when.
 */
package com.calrenor.pd.elearning.exam.service.audit;

import java.util.Date;

import lombok.Data;

/**
 * 报名审批的一个环节（FIRST_AUDIT、SECOND_AUDIT）的审批记录
 */
@Data
public class ExamAuditTache {
    private String tacheID;
    private String approvalID;
    private String tacheCode;
    private Integer approvalResult;
    private String comment;
    private String approverAssociateID;
    private String approverName;
    private Date approvalDate;
}
