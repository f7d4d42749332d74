/*
 * Lombok data holder for a training project: declaring org, approval year, code, state, declare
 * and finish times, and the first-audit flag.
 */
package com.calrenor.pd.elearning.project.service;

import java.util.Date;

import lombok.Data;

/**
 * 培训项目：申报机构、立项年度、项目编码及审批流程的状态
 */
@Data
public class Project {
    private String projectId;
    private String projectName;
    private String projectCode;
    private String projectState;
    private String declareOrgCode;
    private String projectApprovalYear;
    private Date declareTime;
    /** 初审通过：1 */
    private Integer firstAuditPass;
    private Date finishTime;
}
