/*
 * One organization's enrolment quota in an exam, identified by scope code and organization name.
 */
package com.calrenor.pd.elearning.exam.service.orgapply;

import lombok.Data;

/**
 * 指定报名机构的考试中一个机构的报名配额；applyQuota 为 0 时沿用考试的配额
 */
@Data
public class ExamOrgApply {
    private String applyId;
    private String examId;
    private String scopeCode;
    private String orgName;
    private Integer applyQuota;
}
