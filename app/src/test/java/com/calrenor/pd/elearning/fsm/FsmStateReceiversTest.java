package com.calrenor.pd.elearning.fsm;

import static org.assertj.core.api.Assertions.assertThat;

import com.calrenor.pd.elearning.certificate.apply.fsm.CertApplyMessageReceiver;
import com.calrenor.pd.elearning.project.fsm.ProjectMessageReceiver;
import com.calrenor.pd.elearning.studymap.cbactivity.service.impl.ActivityReceiver;

import java.sql.Timestamp;
import java.util.UUID;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;

/** the workflow's state changes as the certificate-apply, project and activity receivers store them */
@SpringBootTest
@AutoConfigureMockMvc
class FsmStateReceiversTest {

    @Autowired
    private CertApplyMessageReceiver certApplyMessageReceiver;
    @Autowired
    private ProjectMessageReceiver projectMessageReceiver;
    @Autowired
    private ActivityReceiver activityReceiver;
    @Autowired
    private JdbcTemplate jdbc;

    @Test
    void aPassedApplicationAwardsItsApplicantsOnce() throws Exception {
        String applyID = UUID.randomUUID().toString();
        String certificateID = UUID.randomUUID().toString();
        jdbc.update("INSERT INTO CERTIFICATE_APPLY (APPLY_ID, CERTIFICATE_ID, APPLY_STATE) VALUES (?,?, 'draft')", applyID, certificateID);
        jdbc.update("INSERT INTO CERTIFICATE_APPLY_USER (APPLY_USER_ID, APPLY_ID, USER_ID, USER_NAME) VALUES (?,?, 'u1', '张三')", UUID.randomUUID().toString(), applyID);
        jdbc.update("INSERT INTO CERTIFICATE_APPLY_USER (APPLY_USER_ID, APPLY_ID, USER_ID, USER_NAME) VALUES (?,?, 'u2', '李四')", UUID.randomUUID().toString(), applyID);

        certApplyMessageReceiver.receive("certaudit", applyID, "draft", "toAudit", "admin");
        Timestamp applyTime = jdbc.queryForObject("SELECT APPLY_TIME FROM CERTIFICATE_APPLY WHERE APPLY_ID = ?", Timestamp.class, applyID);
        assertThat(applyTime).isNotNull();
        certApplyMessageReceiver.receive("certaudit", applyID, "back", "toAudit", "admin");
        assertThat(jdbc.queryForObject("SELECT APPLY_TIME FROM CERTIFICATE_APPLY WHERE APPLY_ID = ?", Timestamp.class, applyID)).isEqualTo(applyTime);

        certApplyMessageReceiver.receive("certaudit", applyID, "toAudit", "pass", "admin");
        certApplyMessageReceiver.receive("certaudit", applyID, "toAudit", "pass", "admin");
        assertThat(jdbc.queryForObject("SELECT APPLY_STATE FROM CERTIFICATE_APPLY WHERE APPLY_ID = ?", String.class, applyID)).isEqualTo("pass");
        assertThat(jdbc.queryForList("SELECT USER_ID FROM CERTIFICATE_USER WHERE CERTIFICATE_ID = ?", String.class, certificateID))
                .containsExactlyInAnyOrder("u1", "u2");

        certApplyMessageReceiver.receive("otheraudit", applyID, "pass", "draft", "admin");
        assertThat(jdbc.queryForObject("SELECT APPLY_STATE FROM CERTIFICATE_APPLY WHERE APPLY_ID = ?", String.class, applyID)).isEqualTo("pass");
    }

    @Test
    void passedProjectsGetTheNextCodeOfTheirOrgAndYear() throws Exception {
        String org = "O" + UUID.randomUUID().toString().substring(0, 8);
        String first = project(org);
        String second = project(org);

        projectMessageReceiver.receive("projectaudit", first, "secondaudit", "pass", "admin");
        projectMessageReceiver.receive("projectaudit", second, "secondaudit", "pass", "admin");

        assertThat(jdbc.queryForObject("SELECT PROJECT_CODE FROM TRAINING_PROJECT WHERE PROJECT_ID = ?", String.class, first)).isEqualTo(org + "202600001");
        assertThat(jdbc.queryForObject("SELECT PROJECT_CODE FROM TRAINING_PROJECT WHERE PROJECT_ID = ?", String.class, second)).isEqualTo(org + "202600002");
        assertThat(jdbc.queryForObject("SELECT PROJECT_STATE FROM TRAINING_PROJECT WHERE PROJECT_ID = ?", String.class, second)).isEqualTo("pass");
    }

    @Test
    void anActivityIsPublishedInState6() throws Exception {
        String activityID = UUID.randomUUID().toString();
        jdbc.update("INSERT INTO CB_ACTIVITY (ACTIVITY_ID, ACTIVITY_NAME, ACTIVITY_STATE) VALUES (?, '读书会', '1')", activityID);

        activityReceiver.receive("activityaudit", activityID, "1", "5", "admin");
        assertThat(jdbc.queryForObject("SELECT PUBLISH_TIME FROM CB_ACTIVITY WHERE ACTIVITY_ID = ?", Timestamp.class, activityID)).isNull();

        activityReceiver.receive("activityaudit", activityID, "5", "6", "admin");
        assertThat(jdbc.queryForObject("SELECT ACTIVITY_STATE FROM CB_ACTIVITY WHERE ACTIVITY_ID = ?", String.class, activityID)).isEqualTo("6");
        assertThat(jdbc.queryForObject("SELECT PUBLISH_TIME FROM CB_ACTIVITY WHERE ACTIVITY_ID = ?", Timestamp.class, activityID)).isNotNull();
    }

    private String project(String org) {
        String id = UUID.randomUUID().toString();
        jdbc.update("INSERT INTO TRAINING_PROJECT (PROJECT_ID, PROJECT_NAME, PROJECT_STATE, DECLARE_ORG_CODE, PROJECT_APPROVAL_YEAR) VALUES (?, '培训项目', 'secondaudit', ?, '2026')",
                id, org);
        return id;
    }
}
