package com.calrenor.pd.elearning.exam;

import static org.assertj.core.api.Assertions.assertThat;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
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
class MessageReceiverControllerTest {

    @Autowired
    private MockMvc mockMvc;
    @Autowired
    private JdbcTemplate jdbc;

    @Test
    void theWorkflowMovesTheExamToTheNextState() throws Exception {
        String examID = UUID.randomUUID().toString();
        jdbc.update("INSERT INTO EXAM (EXAM_ID, EXAM_NAME, EXAM_KIND, EXAM_STATE, ENTER_TYPE, SCOPE_CODE) VALUES (?, '月考', 2, 3, 1, '00001')", examID);

        mockMvc.perform(post("/workbench/message/examState").param("modelCode", "thisunitexam").param("businessID", examID)
                        .param("fromState", "3").param("toState", "4").param("executorID", "u1"))
                .andExpect(jsonPath("$.code").value("2000"));

        assertThat(jdbc.queryForObject("SELECT EXAM_STATE FROM EXAM WHERE EXAM_ID = ?", Integer.class, examID)).isEqualTo(4);
    }
}
