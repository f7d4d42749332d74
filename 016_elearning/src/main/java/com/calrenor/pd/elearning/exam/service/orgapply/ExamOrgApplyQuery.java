/*
 * Criteria for listing an exam's enrolment organizations by exam ID and scope code, with paging
 * from Query.
 */
package com.calrenor.pd.elearning.exam.service.orgapply;

import com.calrenor.kcloud.core.service.Query;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 考试报名机构查询条件
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class ExamOrgApplyQuery extends Query<ExamOrgApply> {
    private String queryExamId;
    private String queryScopeCode;
}
