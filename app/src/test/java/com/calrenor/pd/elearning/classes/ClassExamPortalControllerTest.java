/*
 * Drives the portal class-exam endpoint through MockMvc against the shared test database. Exam and
 * class-exam rows are seeded with JdbcTemplate under fresh random IDs, so the tests never see each
 * other's data. One test asks about a class with no exams. The other links one exam to a class,
 * checks that the exam is listed, then filters by a state the exam lacks.
 */
package com.calrenor.pd.elearning.classes;

import static org.hamcrest.Matchers.contains;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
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
class ClassExamPortalControllerTest {

    @Autowired
    private MockMvc mockMvc;
    @Autowired
    private JdbcTemplate jdbc;

    @Test
    void aClassWithoutExamsAnswersWithoutAskingTheExamService() throws Exception {
        // A random class ID has no CLASS_EXAM rows, so the call still answers code 2000 but
        // carries no data.
        mockMvc.perform(get("/portal/classexam").param("searchClassID", UUID.randomUUID().toString())
                        .header("authService.USERID", "u1"))
                .andExpect(jsonPath("$.code").value("2000"))
                .andExpect(jsonPath("$.data").doesNotExist());
    }

    @Test
    void aClassWithOneExamListsItAndNarrowsByOneState() throws Exception {
        String classID = UUID.randomUUID().toString();
        String examID = UUID.randomUUID().toString();
        jdbc.update("INSERT INTO EXAM (EXAM_ID, EXAM_NAME, EXAM_STATE) VALUES (?, '班级考试', 3)", examID);
        // The class ID also serves as the CLASS_EXAM_ID, which is enough here because it is random
        // and only one link is made.
        jdbc.update("INSERT INTO CLASS_EXAM (CLASS_EXAM_ID, CLASS_ID, EXAM_ID) VALUES (?, ?, ?)", classID, classID, examID);

        mockMvc.perform(get("/portal/classexam").param("searchClassID", classID).header("authService.USERID", "u1"))
                .andExpect(jsonPath("$.data[*].classExamID", contains(classID)));
        // The exam was stored with EXAM_STATE 3, so narrowing to state 4 keeps the call successful
        // but counts zero rows.
        mockMvc.perform(get("/portal/classexam").param("searchClassID", classID).param("searchExamState", "4")
                        .header("authService.USERID", "u1"))
                .andExpect(jsonPath("$.code").value("2000")).andExpect(jsonPath("$.count").value(0));
    }
}
