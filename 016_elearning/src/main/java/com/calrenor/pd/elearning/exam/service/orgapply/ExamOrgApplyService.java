/*
 * Saves a batch of organization quotas and lists them, either by exam ID or with caller-supplied
 * paging.
 */
package com.calrenor.pd.elearning.exam.service.orgapply;

import java.util.List;

/**
 * 考试报名机构服务
 */
public interface ExamOrgApplyService {

    void addExamOrgApply(List<ExamOrgApply> examOrgApplyList);

    List<ExamOrgApply> findExamOrgApplyByExamId(String examId);

    List<ExamOrgApply> listExamOrgApplyByPage(ExamOrgApplyQuery query);
}
