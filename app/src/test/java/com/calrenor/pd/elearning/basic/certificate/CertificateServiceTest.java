/*
 * Stores a certificate through CertificateService and looks it up by number: the exact number
 * returns the stored record, and the same number with a suffix returns null, so the lookup matches
 * whole numbers only.
 */
package com.calrenor.pd.elearning.basic.certificate;

import java.util.UUID;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;

import com.calrenor.pd.elearning.basic.certificate.server.Certificate;
import com.calrenor.pd.elearning.basic.certificate.server.CertificateService;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

@SpringBootTest
@AutoConfigureMockMvc
class CertificateServiceTest {

    @Autowired
    private CertificateService certificateService;

    @Test
    void aStoredCertificateIsFoundByItsNumber() {
        // A UUID in the number keeps it unique across runs, so checkCertificateNum can only find
        // this record.
        String number = "cert-" + UUID.randomUUID();
        Certificate certificate = new Certificate();
        certificate.setCertificateNum(number);
        certificate.setUserName("张三");
        certificate.setTrainingName("培训");
        certificateService.addCertificate(certificate);

        assertEquals("张三", certificateService.checkCertificateNum(number).getUserName());
        assertNull(certificateService.checkCertificateNum(number + "-other"));
    }
}
