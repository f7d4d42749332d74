/*
 * Links an exam to a certificate, keeping the certificate's ID and name alongside its own ID.
 */
package com.calrenor.pd.elearning.exam.service.certificate;

import lombok.Data;

/**
 * 考试通过后颁发的证书
 */
@Data
public class ExamCertificate {
    private String examCertificateID;
    private String examID;
    private String certificateID;
    private String certificateName;
}
