package com.calrenor.pd.elearning.exam.service.certificate;

import java.util.List;

/**
 * 考试证书服务
 */
public interface ExamCertificateService {

    void addexamCertificate(ExamCertificate examCertificate);

    /** 清除考试的证书设置 */
    void clearCetificate(String examID);

    List<ExamCertificate> listexamCertificate(ExamCertificateQuery query);

    /**
     * 考生已通过考试时颁发考试的证书（已颁发的不再颁发），并把考生的证书状态置为已颁发（2）
     *
     * @param issueType 颁发方式：1 自动
     * @param issueUserID 颁发人，自动颁发时为 null
     */
    void issueCretificate(String examID, String examineeID, Integer issueType, String issueUserID);
}
