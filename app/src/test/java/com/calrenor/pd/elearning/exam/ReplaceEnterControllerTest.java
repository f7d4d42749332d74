package com.calrenor.pd.elearning.exam;

import static org.assertj.core.api.Assertions.assertThat;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.delete;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.put;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import java.util.UUID;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.web.servlet.MockMvc;

@SpringBootTest
@AutoConfigureMockMvc
class ReplaceEnterControllerTest {

    @Autowired
    private MockMvc mockMvc;
    @Autowired
    private JdbcTemplate jdbc;

    private String examinee(String examID, int state) {
        String id = UUID.randomUUID().toString();
        jdbc.update("INSERT INTO EXAMINEE (EXAMINEE_ID, EXAM_ID, EXAMINEE_ASSOCIATE_ID, EXAMINEE_NAME, EXAMINEE_STATE) VALUES (?,?,?,?,?)",
                id, examID, "user-" + id, "考生", state);
        return id;
    }

    @Test
    void aRejectedEnrolmentIsSubmittedAgainOnce() throws Exception {
        String examID = UUID.randomUUID().toString();
        String examineeID = examinee(examID, 3);
        String approvalID = UUID.randomUUID().toString();
        jdbc.update("INSERT INTO EXAM_AUDIT (APPROVAL_ID, EXAM_ID, EXAMINEE_ID, APPROVAL_STATE) VALUES (?,?,?,3)", approvalID, examID, examineeID);

        mockMvc.perform(put("/workbench/replaceenter/enter").param("examineeID", examineeID).header("authService.USERID", "u1"))
                .andExpect(jsonPath("$.code").value("2000"));
        assertThat(jdbc.queryForObject("SELECT EXAMINEE_STATE FROM EXAMINEE WHERE EXAMINEE_ID = ?", Integer.class, examineeID)).isEqualTo(2);
        assertThat(jdbc.queryForObject("SELECT APPROVAL_STATE FROM EXAM_AUDIT WHERE APPROVAL_ID = ?", Integer.class, approvalID)).isEqualTo(2);

        mockMvc.perform(put("/workbench/replaceenter/enter").param("examineeID", examineeID).header("authService.USERID", "u1"))
                .andExpect(jsonPath("$.code").value("5000"))
                .andExpect(jsonPath("$.message").value("考生已报名"));
    }

    @Test
    void anApprovedExamineeIsNotDeleted() throws Exception {
        String examID = UUID.randomUUID().toString();
        String waiting = examinee(examID, 2);
        String approved = examinee(examID, 1);

        mockMvc.perform(delete("/workbench/replaceenter/deleteExaminee").param("associateID", waiting, approved))
                .andExpect(jsonPath("$.code").value("5000"));
        assertThat(jdbc.queryForObject("SELECT COUNT(*) FROM EXAMINEE WHERE EXAM_ID = ?", Integer.class, examID)).isEqualTo(2);

        mockMvc.perform(delete("/workbench/replaceenter/deleteExaminee").param("associateID", waiting))
                .andExpect(jsonPath("$.code").value("2000"));
        assertThat(jdbc.queryForList("SELECT EXAMINEE_ID FROM EXAMINEE WHERE EXAM_ID = ?", String.class, examID)).containsExactly(approved);
    }
}
