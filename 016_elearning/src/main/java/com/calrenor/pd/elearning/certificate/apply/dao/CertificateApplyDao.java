/*
 * MyBatis mapper for certificate applications. It reads and updates one application by its id and
 * issues certificates to that application's applicants.
 */
package com.calrenor.pd.elearning.certificate.apply.dao;

import com.calrenor.pd.elearning.certificate.apply.service.CertificateApply;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

@Mapper
public interface CertificateApplyDao {

    CertificateApply getCertificateApply(@Param("applyId") String applyId);

    void updateCertificateApply(CertificateApply certificateApply);

    /** 申请人中尚未获得该证书的，颁发证书；返回颁发的人数 */
    int addCertificateUserByApplyId(@Param("applyId") String applyId);
}
