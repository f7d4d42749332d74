package com.calrenor.ms.replacement.certificate;

import static com.calrenor.ms.replacement.MsTables.params;

import java.util.Map;

import com.calrenor.ms.replacement.MsAnswer;
import com.calrenor.ms.replacement.MsTables;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * Stand-in for the ms-certificate service's awarded certificates, serving the endpoint the project's
 * Feign client calls, over the table MS_CERTIFICATE_STU_CERTIFICATE (a certificate awarded to a user
 * for a source, such as a class or an exam).
 */
@RestController
@RequestMapping("/ms-certificate/workbench/stuCertificate")
public class CertificateReplacementController {

    private final MsTables tables;

    public CertificateReplacementController(MsTables tables) {
        this.tables = tables;
    }

    /** The user's certificates for the source (only those of the certificate searchCertificateID when given). */
    @GetMapping("/listStuCertificate")
    public Map<String, Object> listStuCertificate(@RequestParam(name = "searchUserID") String searchUserID,
                                                  @RequestParam(name = "searchSourceID") String searchSourceID,
                                                  @RequestParam(name = "searchCertificateID", required = false) String searchCertificateID) {
        boolean anyCertificate = searchCertificateID == null || searchCertificateID.isEmpty();
        return MsAnswer.ok(tables.rows("SELECT STU_CERTIFICATE_ID AS \"stuCertificateID\", CERTIFICATE_ID AS \"certificateID\","
                + " CERTIFICATE_NAME, USER_ID AS \"userID\", SOURCE_ID AS \"sourceID\", AWARD_DATE FROM MS_CERTIFICATE_STU_CERTIFICATE"
                + " WHERE USER_ID = :userID AND SOURCE_ID = :sourceID" + (anyCertificate ? "" : " AND CERTIFICATE_ID = :certificateID")
                + " ORDER BY AWARD_DATE DESC, STU_CERTIFICATE_ID",
                params("userID", searchUserID, "sourceID", searchSourceID, "certificateID", searchCertificateID)));
    }
}
