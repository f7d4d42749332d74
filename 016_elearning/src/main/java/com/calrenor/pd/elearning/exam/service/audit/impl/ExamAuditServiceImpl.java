/*
 * Implements ExamAuditService by forwarding each call to ExamAuditDao with no checks or
 * conversion. ExamAudit and ExamAuditTache share approvalID, so a stage record refers to its audit
 * through that ID.
 */
package com.calrenor.pd.elearning.exam.service.audit.impl;

import com.calrenor.pd.elearning.exam.dao.audit.ExamAuditDao;
import com.calrenor.pd.elearning.exam.service.audit.ExamAudit;
import com.calrenor.pd.elearning.exam.service.audit.ExamAuditService;
import com.calrenor.pd.elearning.exam.service.audit.ExamAuditTache;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class ExamAuditServiceImpl implements ExamAuditService {

    @Autowired
    private ExamAuditDao examAuditDao;

    @Override
    public void addExamAudit(ExamAudit examAudit) {
        examAuditDao.addExamAudit(examAudit);
    }

    @Override
    public void updateExamAudit(ExamAudit examAudit) {
        examAuditDao.updateExamAudit(examAudit);
    }

    @Override
    public ExamAudit findExamAuditById(String examID, String examineeID) {
        // The DAO's result is passed through unchanged, including a null for an examinee with no
        // audit.
        return examAuditDao.findExamAuditById(examID, examineeID);
    }

    @Override
    public void addExamAuditTache(ExamAuditTache examAuditTache) {
        // No transaction is declared here, so an audit update and its stage record commit together
        // only inside a caller's transaction.
        examAuditDao.addExamAuditTache(examAuditTache);
    }
}
