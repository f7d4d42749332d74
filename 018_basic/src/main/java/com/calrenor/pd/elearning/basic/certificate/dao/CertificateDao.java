/*
 * MyBatis mapper for inserting certificates and fetching one by its certificate number, bound to
 * SQL through the @Param name.
 */
package com.calrenor.pd.elearning.basic.certificate.dao;

import com.calrenor.pd.elearning.basic.certificate.server.Certificate;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

@Mapper
public interface CertificateDao {

	//添加证书
	public void addCertificate(Certificate certificate);

	//通过证书编号查询证书
	public Certificate getCertificateByCertificateNum(@Param("certificateNum") String certificateNum);

}
