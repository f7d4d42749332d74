/*
 * Implements ExamOrgApplyService on ExamOrgApplyDao: a batch insert loop and two listing methods
 * sharing listExamOrgApply. findExamOrgApplyByExamId builds its own query from the exam ID, while
 * listExamOrgApplyByPage forwards the caller's query, paging included.
 */
package com.calrenor.pd.elearning.exam.service.orgapply.impl;

import com.calrenor.pd.elearning.exam.dao.orgapply.ExamOrgApplyDao;
import com.calrenor.pd.elearning.exam.service.orgapply.ExamOrgApply;
import com.calrenor.pd.elearning.exam.service.orgapply.ExamOrgApplyQuery;
import com.calrenor.pd.elearning.exam.service.orgapply.ExamOrgApplyService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class ExamOrgApplyServiceImpl implements ExamOrgApplyService {

    @Autowired
    private ExamOrgApplyDao examOrgApplyDao;

    @Override
    @Transactional
    public void addExamOrgApply(List<ExamOrgApply> examOrgApplyList) {
        for (ExamOrgApply examOrgApply : examOrgApplyList) {
            examOrgApplyDao.addExamOrgApply(examOrgApply);
        }
    }

    @Override
    public List<ExamOrgApply> findExamOrgApplyByExamId(String examId) {
        ExamOrgApplyQuery query = new ExamOrgApplyQuery();
        query.setQueryExamId(examId);
        // Sets page size -1 on the fresh query instead of taking paging from a caller; no scope
        // code is set.
        query.setPageSize(-1);
        return examOrgApplyDao.listExamOrgApply(query);
    }

    @Override
    public List<ExamOrgApply> listExamOrgApplyByPage(ExamOrgApplyQuery query) {
        return examOrgApplyDao.listExamOrgApply(query);
    }
}
