/*
 * MyBatis mapper for exam certificates and the users they are issued to.
 */
package com.calrenor.pd.elearning.exam.dao.certificate;

import com.calrenor.pd.elearning.exam.service.certificate.ExamCertificate;
import com.calrenor.pd.elearning.exam.service.certificate.ExamCertificateQuery;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

@Mapper
public interface ExamCertificateDao {

    void addExamCertificate(ExamCertificate examCertificate);

    /**
     * Takes only an exam ID, so its scope is a whole exam.
     */
    void clearCertificate(@Param("examID") String examID);

    List<ExamCertificate> listExamCertificate(@Param("query") ExamCertificateQuery query);

    /**
     * Returns an int, which MyBatis fills with the affected row count.
     */
    int addCertificateUser(@Param("examID") String examID, @Param("examineeID") String examineeID,
                           @Param("issueType") Integer issueType, @Param("issueUserID") String issueUserID);

    /**
     * Keyed by examinee only, with no exam ID.
     */
    void updateIssued(@Param("examineeID") String examineeID);
}
