package com.calrenor.pd.elearning.exam.service.audit;

import lombok.Data;

/**
 * 考生报名的审批：审批状态 1 待初审，2 待二次审批，3 初审不通过，4 通过，5 二次审批不通过
 */
@Data
public class ExamAudit {
    private String approvalID;
    private String examID;
    private String examineeID;
    private Integer approvalState;
    private String comment;
}
