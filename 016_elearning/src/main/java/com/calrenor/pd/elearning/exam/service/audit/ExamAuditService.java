/*
 * Stores an examinee's enrolment approval, updates it, finds it by exam and examinee, and adds
 * stage records for it.
 */
package com.calrenor.pd.elearning.exam.service.audit;

/**
 * 考生报名审批服务
 */
public interface ExamAuditService {

    void addExamAudit(ExamAudit examAudit);

    void updateExamAudit(ExamAudit examAudit);

    /** 考生在考试中的审批，没有时为 null */
    ExamAudit findExamAuditById(String examID, String examineeID);

    void addExamAuditTache(ExamAuditTache examAuditTache);
}
