/*
 * Contract for storing certificates and checking a certificate by its number.
 */
package com.calrenor.pd.elearning.basic.certificate.server;

public interface CertificateService {

	//新增证书
	public void addCertificate(Certificate certificate);

	//验证证书
	public Certificate checkCertificateNum(String certificateNum);

}
