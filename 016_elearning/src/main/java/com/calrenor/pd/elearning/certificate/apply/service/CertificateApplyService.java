/*
 * Service contract for certificate applications. CertificateApplyServiceImpl implements each
 * method by delegating to CertificateApplyDao.
 */
package com.calrenor.pd.elearning.certificate.apply.service;

/**
 * 证书申请服务
 */
public interface CertificateApplyService {

    CertificateApply getCertificateApply(String applyId);

    /** 更新申请中不为空的字段 */
    void updateCertificateApply(CertificateApply certificateApply);

    /** 为审批通过的申请中的每位申请人颁发证书（已颁发的不再重复） */
    void generateCertificateUserByApplyId(String applyId);
}
