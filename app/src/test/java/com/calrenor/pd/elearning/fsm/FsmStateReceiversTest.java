/*
 * Drives the certificate-apply, project and activity workflows through the HTTP transfer endpoint
 * and checks what the receivers write back to the database. Each test inserts its own rows under
 * random UUIDs and starts the workflow for that business ID before any move. It then steps through
 * actions with move() and reads the tables through JdbcTemplate. move() fails the test unless the
 * transfer answers code "2000", so a refused action stops the test at that step. One test also
 * calls CertApplyMessageReceiver directly to show that a message for another model leaves the
 * application unchanged.
 */
package com.calrenor.pd.elearning.fsm;

import static com.calrenor.pd.msreplacement.FsmMoves.start;
import static com.calrenor.pd.msreplacement.FsmMoves.transfer;
import static org.assertj.core.api.Assertions.assertThat;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import com.calrenor.pd.elearning.certificate.apply.fsm.CertApplyMessageReceiver;

import java.sql.Timestamp;
import java.util.UUID;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.web.servlet.MockMvc;

/** the workflow's moves (ms-fsm replacement) as the certificate-apply, project and activity receivers store them */
@SpringBootTest
@AutoConfigureMockMvc
class FsmStateReceiversTest {

    /**
     * Called directly, without the HTTP layer, to deliver a message whose model is not
     * "certaudit".
     */
    @Autowired
    private CertApplyMessageReceiver certApplyMessageReceiver;
    @Autowired
    private MockMvc mvc;
    @Autowired
    private JdbcTemplate jdbc;

    /**
     * Sends one transfer for the business row with executor "admin" and asserts JSON code "2000".
     * Every move in these tests goes through here, so an action the workflow rejects fails at the
     * line that sent it.
     */
    private void move(String modelCode, String businessID, String actionCode) throws Exception {
        mvc.perform(transfer(modelCode, businessID, actionCode).param("executorID", "admin")).andExpect(jsonPath("$.code").value("2000"));
    }

    @Test
    void aPassedApplicationAwardsItsApplicantsOnce() throws Exception {
        String applyID = UUID.randomUUID().toString();
        String certificateID = UUID.randomUUID().toString();
        jdbc.update("INSERT INTO CERTIFICATE_APPLY (APPLY_ID, CERTIFICATE_ID, APPLY_STATE) VALUES (?,?, 'draft')", applyID, certificateID);
        jdbc.update("INSERT INTO CERTIFICATE_APPLY_USER (APPLY_USER_ID, APPLY_ID, USER_ID, USER_NAME) VALUES (?,?, 'u1', '张三')", UUID.randomUUID().toString(), applyID);
        jdbc.update("INSERT INTO CERTIFICATE_APPLY_USER (APPLY_USER_ID, APPLY_ID, USER_ID, USER_NAME) VALUES (?,?, 'u2', '李四')", UUID.randomUUID().toString(), applyID);

        // The workflow has to be started before the first move. Only the later moves have their
        // answer checked.
        mvc.perform(start("certaudit", applyID));
        move("certaudit", applyID, "toAudit");
        // The first toAudit stamps APPLY_TIME, and the value is kept for the comparison after the
        // resubmission.
        Timestamp applyTime = jdbc.queryForObject("SELECT APPLY_TIME FROM CERTIFICATE_APPLY WHERE APPLY_ID = ?", Timestamp.class, applyID);
        assertThat(applyTime).isNotNull();
        // Sending the application back and submitting it again must keep the first apply time
        // rather than stamp a new one.
        move("certaudit", applyID, "back");
        move("certaudit", applyID, "toAudit");
        assertThat(jdbc.queryForObject("SELECT APPLY_TIME FROM CERTIFICATE_APPLY WHERE APPLY_ID = ?", Timestamp.class, applyID)).isEqualTo(applyTime);

        // Pass is sent twice and both moves must still answer "2000". The award check expects
        // exactly u1 and u2, so the repeated pass must not add a second CERTIFICATE_USER row for
        // either applicant.
        move("certaudit", applyID, "pass");
        move("certaudit", applyID, "pass");
        assertThat(jdbc.queryForObject("SELECT APPLY_STATE FROM CERTIFICATE_APPLY WHERE APPLY_ID = ?", String.class, applyID)).isEqualTo("pass");
        assertThat(jdbc.queryForList("SELECT USER_ID FROM CERTIFICATE_USER WHERE CERTIFICATE_ID = ?", String.class, certificateID))
                .containsExactlyInAnyOrder("u1", "u2");

        // This message names the same apply ID but the model "otheraudit" with state "draft". It
        // must be ignored, so APPLY_STATE stays "pass".
        certApplyMessageReceiver.receive("otheraudit", applyID, "pass", "draft", "admin");
        assertThat(jdbc.queryForObject("SELECT APPLY_STATE FROM CERTIFICATE_APPLY WHERE APPLY_ID = ?", String.class, applyID)).isEqualTo("pass");
    }

    @Test
    void passedProjectsGetTheNextCodeOfTheirOrgAndYear() throws Exception {
        // A random org prefix gives this test its own code sequence, so projects left by other
        // runs cannot shift the counter.
        String org = "O" + UUID.randomUUID().toString().substring(0, 8);
        String first = project(org);
        String second = project(org);

        // The order of the passes decides the counters: the first project passed gets 00001 and
        // the second gets 00002.
        move("projectaudit", first, "pass");
        move("projectaudit", second, "pass");

        // The expected code is the org, then the PROJECT_APPROVAL_YEAR that project() inserted,
        // then a five-digit counter.
        assertThat(jdbc.queryForObject("SELECT PROJECT_CODE FROM TRAINING_PROJECT WHERE PROJECT_ID = ?", String.class, first)).isEqualTo(org + "202600001");
        assertThat(jdbc.queryForObject("SELECT PROJECT_CODE FROM TRAINING_PROJECT WHERE PROJECT_ID = ?", String.class, second)).isEqualTo(org + "202600002");
        assertThat(jdbc.queryForObject("SELECT PROJECT_STATE FROM TRAINING_PROJECT WHERE PROJECT_ID = ?", String.class, second)).isEqualTo("pass");
    }

    @Test
    void anActivityIsPublishedInState6() throws Exception {
        String activityID = UUID.randomUUID().toString();
        jdbc.update("INSERT INTO CB_ACTIVITY (ACTIVITY_ID, ACTIVITY_NAME, ACTIVITY_STATE) VALUES (?, '读书会', '1')", activityID);

        mvc.perform(start("activityaudit", activityID));
        // Reaching state 5 sets no PUBLISH_TIME. The publish time appears only once state 6 is
        // reached.
        move("activityaudit", activityID, "5");
        assertThat(jdbc.queryForObject("SELECT PUBLISH_TIME FROM CB_ACTIVITY WHERE ACTIVITY_ID = ?", Timestamp.class, activityID)).isNull();

        move("activityaudit", activityID, "6");
        assertThat(jdbc.queryForObject("SELECT ACTIVITY_STATE FROM CB_ACTIVITY WHERE ACTIVITY_ID = ?", String.class, activityID)).isEqualTo("6");
        assertThat(jdbc.queryForObject("SELECT PUBLISH_TIME FROM CB_ACTIVITY WHERE ACTIVITY_ID = ?", Timestamp.class, activityID)).isNotNull();
    }

    /**
     * Inserts a project already in 'secondaudit' for the given org and a fixed approval year,
     * starts its projectaudit workflow, and returns the new project ID.
     */
    private String project(String org) throws Exception {
        String id = UUID.randomUUID().toString();
        jdbc.update("INSERT INTO TRAINING_PROJECT (PROJECT_ID, PROJECT_NAME, PROJECT_STATE, DECLARE_ORG_CODE, PROJECT_APPROVAL_YEAR) VALUES (?, '培训项目', 'secondaudit', ?, '2026')",
                id, org);
        mvc.perform(start("projectaudit", id));
        return id;
    }
}
