/*
 * Lombok bean of one certificate application keyed by applyId, as read and updated by
 * CertificateApplyDao.
 */
package com.calrenor.pd.elearning.certificate.apply.service;

import java.util.Date;

import lombok.Data;

/**
 * 证书申请：申请的证书、申请状态（审批流程的状态）及申请时间
 */
@Data
public class CertificateApply {
    private String applyId;
    private String certificateId;
    private String applyState;
    private Date applyTime;
}
