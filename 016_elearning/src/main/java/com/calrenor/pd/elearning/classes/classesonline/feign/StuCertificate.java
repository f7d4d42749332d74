/*
 * One certificate record, deserialised from the certificate service's list response.
 */
package com.calrenor.pd.elearning.classes.classesonline.feign;

import java.util.Date;

import lombok.Data;

/**
 * 学员获得的证书
 */
@Data
public class StuCertificate {
    private String stuCertificateID;
    private String certificateName;
    private String userID;
    private String sourceID;
    private Date awardDate;
}
