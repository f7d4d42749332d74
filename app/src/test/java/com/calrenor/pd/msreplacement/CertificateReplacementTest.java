/*
 * Calls the injected certificate client bean directly, with no MockMvc request. It checks the
 * certificates the client returns for a user and a source id, with or without narrowing to one
 * certificate id.
 */
package com.calrenor.pd.msreplacement;

import static org.assertj.core.api.Assertions.assertThat;

import com.calrenor.pd.elearning.classes.classesonline.feign.CertificateFeignClient;
import com.calrenor.pd.elearning.classes.classesonline.feign.StuCertificate;

import java.util.List;
import java.util.UUID;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * ms-certificate replacement, through the project's client (016_elearning); its caller, the face class portal's
 * class detail for a user, also looks the user up in ms-ouser, which the basic part serves once built.
 */
@SpringBootTest
@AutoConfigureMockMvc
class CertificateReplacementTest {

    @Autowired
    private CertificateFeignClient client;
    @Autowired
    private JdbcTemplate jdbc;

    @Test
    void aUserHasTheCertificatesOfTheSourceNarrowedToOneWhenAsked() {
        String p = UUID.randomUUID().toString();
        // Rows: u1 has two certificates from source p, awarded on 1 and 2 March, and u2 has one
        // from p. u1 also has one from another source with no award date. Only u1's two rows from
        // p qualify.
        jdbc.update("INSERT INTO MS_CERTIFICATE_STU_CERTIFICATE (STU_CERTIFICATE_ID, CERTIFICATE_ID, CERTIFICATE_NAME, USER_ID, SOURCE_ID, AWARD_DATE)"
                + " VALUES (?, ?, '结业证书', 'u1', ?, '2026-03-01 00:00:00'), (?, ?, '优秀学员', 'u1', ?, '2026-03-02 00:00:00'),"
                + " (?, ?, '结业证书', 'u2', ?, NULL), (?, ?, '结业证书', 'u1', 'other', NULL)",
                p + "-1", p + "-done", p, p + "-2", p + "-best", p, p + "-3", p + "-done", p, p + "-4", p + "-done");

        List<StuCertificate> all = client.listExamCertificate("u1", p, null).getData();
        // The newest award comes first: the 2 March row (-2) before the 1 March row (-1), and the
        // first row's award date is filled in.
        assertThat(all).extracting(StuCertificate::getStuCertificateID).containsExactly(p + "-2", p + "-1");
        assertThat(all.get(0).getAwardDate()).isNotNull();
        // Passing the certificate id leaves only the row for that certificate.
        assertThat(client.listExamCertificate("u1", p, p + "-done").getData()).extracting(StuCertificate::getCertificateName)
                .containsExactly("结业证书");
    }
}
