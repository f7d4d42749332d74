/*
 * Drives the FSM replacement with FsmMoves requests. The first test transfers a class user's audit
 * instance, then checks that the class's own audit instance moves to audited and that the face
 * class portal shows the user's new state and the latest audit description. The second test starts
 * an instance for a business ID that has no project and checks that the transfer fails with a
 * NullPointerException as its root cause instead of returning an answer.
 */
package com.calrenor.pd.msreplacement;

import static com.calrenor.pd.msreplacement.FsmMoves.start;
import static com.calrenor.pd.msreplacement.FsmMoves.transfer;
import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatThrownBy;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import java.util.UUID;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.web.servlet.MockMvc;

/**
 * ms-fsm replacement: a move of a class user's audit reaches the class workflow receiver (016_elearning, the model's
 * sync bean), which moves the class's audit instance once no enrolment waits; the face class portal's list shows a
 * rejected user the latest audit opinion.
 */
@SpringBootTest
@AutoConfigureMockMvc
class FsmReplacementTest {

    @Autowired
    private MockMvc mvc;
    @Autowired
    private JdbcTemplate jdbc;

    @Test
    void aRejectedEnrolmentCompletesTheClassAuditAndShowsTheLatestOpinion() throws Exception {
        String p = UUID.randomUUID().toString();
        // TRAINING_TYPE is set to p so that the portal query below can pick this class alone
        // through searchTrainingType.
        jdbc.update("INSERT INTO CLASSES_TRAINING_CLASS (CLASS_ID, CLASS_NAME, CLASS_STATE, ENTER_MODE, TRAINING_CLASS_TYPE, TRAINING_TYPE)"
                + " VALUES (?, '审核班', 5, 2, 2, ?)", p, p);
        // The only class user, in state 3, so once it moves no other enrolment of the class is
        // waiting.
        jdbc.update("INSERT INTO CLASS_USER (CLASS_USER_ID, CLASS_ID, USER_ID, CLASS_USER_STATE) VALUES (?, ?, 'u1', 3)", p + "-cu", p);
        // Two instances: the class-level one in auditWait, keyed by the class ID, and the
        // user-level one in state 3, keyed by the class user ID; the transfer below targets the
        // second.
        jdbc.update("INSERT INTO MS_FSM_INSTANCE (INSTANCE_ID, MODEL_CODE, BUSINESS_ID, STATE_CODE) VALUES"
                + " (?, 'trainingClassIsAuditUser', ?, 'auditWait'), (?, 'trainingClassUserAudit', ?, '3')", p + "-i1", p, p + "-i2", p + "-cu");
        // An earlier log entry with its own description, so the description sent with the transfer
        // must win as the latest opinion.
        jdbc.update("INSERT INTO MS_FSM_INSTANCE_LOG (LOG_ID, INSTANCE_ID, FROM_STATE, TO_STATE, DESCRIPTION, CREATE_DATE) VALUES"
                + " (?, ?, '0', '3', '已提交', '2026-03-01 08:00:00')", p + "-l1", p + "-i2");

        // Action 2 with a description and an executor; the description is what the portal must
        // show afterwards.
        mvc.perform(transfer("trainingClassUserAudit", p + "-cu", "2").param("description", "材料不全").param("executorID", "admin"))
                .andExpect(jsonPath("$.code").value("2000"));

        assertThat(jdbc.queryForObject("SELECT STATE_CODE FROM MS_FSM_INSTANCE WHERE INSTANCE_ID = ?", String.class, p + "-i1"))
                .isEqualTo("audited");
        // The portal lists this user with classUserState 2 and the transfer's description as the
        // last audit info.
        mvc.perform(get("/portal/trainingclassface").param("searchTrainingType", p).header("authService.USERID", "u1"))
                .andExpect(jsonPath("$.data[0].classUserState").value(2))
                .andExpect(jsonPath("$.data[0].classUserAuditInfoLast").value("材料不全"));
    }

    @Test
    void aMoveWhoseSyncFailsIsRefused() throws Exception {
        String projectID = "no-project-" + UUID.randomUUID();
        // The start's answer is not checked; only the transfer's outcome is under test.
        mvc.perform(start("projectaudit", projectID));

        // The exception escapes perform, so the failing sync reaches the caller as an error
        // instead of an answer body.
        assertThatThrownBy(() -> mvc.perform(transfer("projectaudit", projectID, "firstaudit")))
                .hasRootCauseInstanceOf(NullPointerException.class);
    }
}
