/*
 * Seeds two CLASS_EXAM links for one class and three EXAM rows, then lists the class's exams
 * through the portal endpoint. Only the linked exam with EXAM_STATE 3 may appear, carrying both
 * its exam ID and the CLASS_EXAM_ID that links it to the class.
 */
package com.calrenor.pd.msreplacement;

import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import java.util.UUID;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.web.servlet.MockMvc;

/** ms-exam replacement, through the class exam portal's list (016_elearning) of the class's exams in the states shown. */
@SpringBootTest
@AutoConfigureMockMvc
class ExamReplacementTest {

    @Autowired
    private MockMvc mvc;
    @Autowired
    private JdbcTemplate jdbc;

    @Test
    void theClassListsItsOpenExamsWithTheirClassExamIds() throws Exception {
        String p = UUID.randomUUID().toString();
        jdbc.update("INSERT INTO CLASS_EXAM (CLASS_EXAM_ID, CLASS_ID, EXAM_ID) VALUES (?, ?, ?), (?, ?, ?)",
                p + "-ce1", p, p + "-open", p + "-ce2", p, p + "-draft");
        // The state 1 exam is linked to the class but must be left out by its state; the third
        // exam has state 3 but no CLASS_EXAM row, so it must be left out by the link.
        jdbc.update("INSERT INTO EXAM (EXAM_ID, EXAM_NAME, EXAM_STATE) VALUES (?, '结业考试', 3), (?, '草稿', 1), (?, '别班考试', 3)",
                p + "-open", p + "-draft", p + "-other");

        // A count of 1 shows that the class filter and the state filter both apply.
        mvc.perform(get("/portal/classexam").param("searchClassID", p).header("authService.USERID", "u1"))
                .andExpect(jsonPath("$.count").value(1))
                .andExpect(jsonPath("$.data[0].examID").value(p + "-open"))
                .andExpect(jsonPath("$.data[0].classExamID").value(p + "-ce1"))
                .andExpect(jsonPath("$.data[0].examName").value("结业考试"));
    }
}
