/*
 * Drives exam state changes through the workflow endpoints over MockMvc and checks their effects
 * in the database: the stored exam state, the report date, and the to-dos and messages made for
 * the audit step. The audit tests build an organization with BoeRows under a short random ID and
 * put an exam in state 5 within its scope. They then post state moves through examState as
 * different executors and read the to-do and message rows through BoeRows helpers and plain SQL.
 */
package com.calrenor.pd.elearning.exam;

import static com.calrenor.pd.msreplacement.FsmMoves.start;
import static com.calrenor.pd.msreplacement.FsmMoves.transfer;
import static org.assertj.core.api.Assertions.assertThat;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import com.calrenor.pd.elearning.biz.BoeRows;

import java.util.UUID;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.web.servlet.MockMvc;

@SpringBootTest
@AutoConfigureMockMvc
class MessageReceiverControllerTest {

    @Autowired
    private MockMvc mockMvc;
    @Autowired
    private JdbcTemplate jdbc;

    @Test
    void theWorkflowMovesTheExamToTheNextState() throws Exception {
        String examID = UUID.randomUUID().toString();
        jdbc.update("INSERT INTO EXAM (EXAM_ID, EXAM_NAME, EXAM_KIND, EXAM_STATE, ENTER_TYPE, SCOPE_CODE) VALUES (?, '月考', 2, 3, 1, '00001')", examID);

        // The workflow instance is started before the first transfer moves the exam to state 4.
        mockMvc.perform(start("thisunitexam", examID));
        mockMvc.perform(transfer("thisunitexam", examID, "4").param("executorID", "u1")).andExpect(jsonPath("$.code").value("2000"));

        assertThat(jdbc.queryForObject("SELECT EXAM_STATE FROM EXAM WHERE EXAM_ID = ?", Integer.class, examID)).isEqualTo(4);

        // reported (6): the report date is stored, the other columns keep their values
        jdbc.update("UPDATE EXAM SET REVIEW = TRUE WHERE EXAM_ID = ?", examID);
        // REVIEW is set beforehand and checked afterwards, so the move to 6 must leave it
        // unchanged.
        mockMvc.perform(transfer("thisunitexam", examID, "6").param("executorID", "u1")).andExpect(jsonPath("$.code").value("2000"));
        assertThat(jdbc.queryForObject("SELECT COUNT(*) FROM EXAM WHERE EXAM_ID = ? AND EXAM_STATE = 6 AND REVIEW AND EXAM_NAME = '月考'"
                + " AND REPORT_DATE IS NOT NULL", Integer.class, examID)).isEqualTo(1);
    }

    /**
     * Posts one state move for the "acrossunitexam" model and expects code 2000.
     */
    private void examState(String examID, String fromState, String toState, String executorID) throws Exception {
        mockMvc.perform(post("/workbench/message/examState").param("modelCode", "acrossunitexam").param("businessID", examID)
                        .param("fromState", fromState).param("toState", toState).param("executorID", executorID))
                .andExpect(jsonPath("$.code").value("2000"));
    }

    /** the to-do goes to the unified user management, the message through the party platform's proxy */
    @Test
    void anExamSentForAuditIsATodoOfTheResponsiblePositionAndItsApprovalTellsTheCreator() throws Exception {
        // Eight characters of a UUID keep the organization, scope and user IDs unique to this
        // test.
        String id = UUID.randomUUID().toString().substring(0, 8);
        BoeRows.organization(jdbc, id);
        String examID = "exam-" + id;
        jdbc.update("INSERT INTO EXAM (EXAM_ID, EXAM_NAME, EXAM_KIND, EXAM_STATE, ENTER_TYPE, SCOPE_CODE, CREATE_USER_ID) VALUES (?, '年考', 2, 5, 1, ?, ?)",
                examID, BoeRows.scope(id), "creator-" + id);

        examState(examID, "5", "6", "creator-" + id);
        // Sending the exam to audit (5 to 6) creates an open to-do with no handler, addressed to
        // the organization's leader.
        assertThat(BoeRows.uumTodos(jdbc, examID)).isEqualTo("DB-ZXXX01-3:TODO:-");
        assertThat(jdbc.queryForObject("SELECT TODO_USER FROM MS_UUM_TODO_ITEM WHERE BUSINESS_ID = ?", String.class, examID))
                .isEqualTo("[{\"userId\":\"lead-" + id + "\",\"userName\":\"Leader\",\"scopeId\":\"boe-" + id + "\"}]");

        examState(examID, "6", "7", "lead-" + id);
        // The leader's approval (6 to 7) marks the to-do done with the leader as handler.
        assertThat(BoeRows.uumTodos(jdbc, examID)).isEqualTo("DB-ZXXX01-3:DONE:lead-" + id);
        // The approval also messages the exam's creator.
        assertThat(BoeRows.messagedUsers(jdbc, "TX-ZXXX01-6", "boe-" + id)).isEqualTo("creator-" + id);
    }

    @Test
    void anApprovalByAnExecutorTheUserServiceDoesNotKnowStillCompletesTheTodo() throws Exception {
        String id = UUID.randomUUID().toString().substring(0, 8);
        BoeRows.organization(jdbc, id);
        String examID = "exam-" + id;
        jdbc.update("INSERT INTO EXAM (EXAM_ID, EXAM_NAME, EXAM_KIND, EXAM_STATE, ENTER_TYPE, SCOPE_CODE, CREATE_USER_ID) VALUES (?, '年考', 2, 5, 1, ?, ?)",
                examID, BoeRows.scope(id), "creator-" + id);

        examState(examID, "5", "6", "creator-" + id);
        // The approver "gone-" belongs to no organization built here.
        examState(examID, "6", "7", "gone-" + id);

        // The to-do is still completed, only with no handler recorded.
        assertThat(BoeRows.uumTodos(jdbc, examID)).isEqualTo("DB-ZXXX01-3:DONE:-");
    }

    @Test
    void anExamWithdrawnFromAuditRevokesItsTodo() throws Exception {
        String id = UUID.randomUUID().toString().substring(0, 8);
        BoeRows.organization(jdbc, id);
        String examID = "exam-" + id;
        jdbc.update("INSERT INTO EXAM (EXAM_ID, EXAM_NAME, EXAM_KIND, EXAM_STATE, ENTER_TYPE, SCOPE_CODE, CREATE_USER_ID) VALUES (?, '年考', 2, 5, 1, ?, ?)",
                examID, BoeRows.scope(id), "creator-" + id);

        examState(examID, "5", "6", "creator-" + id);
        // Moving the exam back from 6 to 1 withdraws it from audit.
        examState(examID, "6", "1", "creator-" + id);

        assertThat(BoeRows.uumTodos(jdbc, examID)).isEqualTo("DB-ZXXX01-3:DELETED:-");
        // The to-do is deleted, and the local BIZ_TODO_ITEM row gets item state 3.
        assertThat(jdbc.queryForObject("SELECT ITEM_STATE FROM BIZ_TODO_ITEM WHERE BUSINESS_ID = ?", Integer.class, examID)).isEqualTo(3);
    }
}
