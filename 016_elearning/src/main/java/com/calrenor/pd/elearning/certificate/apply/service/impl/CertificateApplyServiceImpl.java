/*
 * Spring service that implements CertificateApplyService by passing each call straight to the
 * MyBatis CertificateApplyDao. It adds no checks or logic of its own, so the behaviour of every
 * method rests on the mapper statements.
 */
package com.calrenor.pd.elearning.certificate.apply.service.impl;

import com.calrenor.pd.elearning.certificate.apply.dao.CertificateApplyDao;
import com.calrenor.pd.elearning.certificate.apply.service.CertificateApply;
import com.calrenor.pd.elearning.certificate.apply.service.CertificateApplyService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class CertificateApplyServiceImpl implements CertificateApplyService {

    @Autowired
    private CertificateApplyDao certificateApplyDao;

    @Override
    public CertificateApply getCertificateApply(String applyId) {
        return certificateApplyDao.getCertificateApply(applyId);
    }

    @Override
    public void updateCertificateApply(CertificateApply certificateApply) {
        certificateApplyDao.updateCertificateApply(certificateApply);
    }

    @Override
    public void generateCertificateUserByApplyId(String applyId) {
        // The mapper's count of issued certificates is discarded, so callers cannot tell how many
        // were issued.
        certificateApplyDao.addCertificateUserByApplyId(applyId);
    }
}
