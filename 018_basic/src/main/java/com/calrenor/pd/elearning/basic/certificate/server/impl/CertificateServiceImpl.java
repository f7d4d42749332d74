/*
 * Spring service that passes certificate calls straight to the MyBatis mapper, adding no checks or
 * changes of its own.
 */
package com.calrenor.pd.elearning.basic.certificate.server.impl;

import com.calrenor.pd.elearning.basic.certificate.dao.CertificateDao;
import com.calrenor.pd.elearning.basic.certificate.server.Certificate;
import com.calrenor.pd.elearning.basic.certificate.server.CertificateService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class CertificateServiceImpl implements CertificateService {

	@Autowired
	private CertificateDao certificateDao;

	@Override
	public void addCertificate(Certificate certificate) {
		certificateDao.addCertificate(certificate);
	}
	@Override
	public Certificate checkCertificateNum(String certificateNum) {
		// Verification is only a lookup, so an unknown number returns null, as MyBatis does for a
		// single-row query with no match.
		return certificateDao.getCertificateByCertificateNum(certificateNum);
	}
}
