/*
 * Implements ExamCertificateService over ExamCertificateDao. Adding, clearing and listing
 * certificate settings go straight to the DAO, while issuing chains two DAO calls: it records the
 * examinee's certificate first and only then marks that examinee issued.
 */
package com.calrenor.pd.elearning.exam.service.certificate.impl;

import com.calrenor.pd.elearning.exam.dao.certificate.ExamCertificateDao;
import com.calrenor.pd.elearning.exam.service.certificate.ExamCertificate;
import com.calrenor.pd.elearning.exam.service.certificate.ExamCertificateQuery;
import com.calrenor.pd.elearning.exam.service.certificate.ExamCertificateService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class ExamCertificateServiceImpl implements ExamCertificateService {

    @Autowired
    private ExamCertificateDao examCertificateDao;

    @Override
    public void addexamCertificate(ExamCertificate examCertificate) {
        // Clears any ID the caller set, so the insert never receives a caller-chosen
        // examCertificateID.
        examCertificate.setExamCertificateID(null);
        examCertificateDao.addExamCertificate(examCertificate);
    }

    @Override
    public void clearCetificate(String examID) {
        examCertificateDao.clearCertificate(examID);
    }

    @Override
    public List<ExamCertificate> listexamCertificate(ExamCertificateQuery query) {
        return examCertificateDao.listExamCertificate(query);
    }

    @Override
    public void issueCretificate(String examID, String examineeID, Integer issueType, String issueUserID) {
        // The row count from addCertificateUser gates the update: at 0, updateIssued is skipped
        // and the examinee's issue state stays as it was.
        if (examCertificateDao.addCertificateUser(examID, examineeID, issueType, issueUserID) > 0) {
            examCertificateDao.updateIssued(examineeID);
        }
    }
}
