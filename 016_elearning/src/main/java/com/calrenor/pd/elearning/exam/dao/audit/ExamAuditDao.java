/*
 * MyBatis mapper for exam audit records and their steps (ExamAuditTache), keyed by exam and
 * examinee.
 */
package com.calrenor.pd.elearning.exam.dao.audit;

import com.calrenor.pd.elearning.exam.service.audit.ExamAudit;
import com.calrenor.pd.elearning.exam.service.audit.ExamAuditTache;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

@Mapper
public interface ExamAuditDao {

    void addExamAudit(ExamAudit examAudit);

    void updateExamAudit(ExamAudit examAudit);

    /**
     * Found by the exam and examinee pair, not by an audit ID.
     */
    ExamAudit findExamAuditById(@Param("examID") String examID, @Param("examineeID") String examineeID);

    void addExamAuditTache(ExamAuditTache examAuditTache);
}
