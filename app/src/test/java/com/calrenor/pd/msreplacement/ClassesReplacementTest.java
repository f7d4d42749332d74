/*
 * Checks through MockMvc that the class exam portal's join check compares a class user's hours,
 * kept as JSON in CLASS_USER.ASSESSMENT_PROGRESS, with the class assessment's reqLearningHour
 * value. One class gets a requirement of 16 and two users. The endpoint must answer false for 12.5
 * and true for exactly 16, so a user who meets the value exactly qualifies.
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

/** ms-classes replacement, through the class exam portal's check (016_elearning) of the user's hours against the class's assessment. */
@SpringBootTest
@AutoConfigureMockMvc
class ClassesReplacementTest {

    @Autowired
    private MockMvc mvc;
    @Autowired
    private JdbcTemplate jdbc;

    @Test
    void onlyAUserWithTheRequiredHoursMayTakeTheClassExam() throws Exception {
        // A random UUID keys every row and serves as both assessment ID and class ID, so rows from
        // other runs on the same database never match this class.
        String p = UUID.randomUUID().toString();
        jdbc.update("INSERT INTO CLASS_ASSESSMENT (ASSES_ID, CLASS_ID, ASSES_TYPE, FIELD_CODE, FIELD_VALUE) VALUES (?, ?, 1, 'reqLearningHour', '16')",
                p, p);
        jdbc.update("INSERT INTO CLASS_USER (CLASS_USER_ID, CLASS_ID, USER_ID, ASSESSMENT_PROGRESS) VALUES"
                + " (?, ?, 'u1', '{\"reqLearningHour\":\"12.5\"}'), (?, ?, 'u2', '{\"reqLearningHour\":\"16\"}')", p + "-1", p, p + "-2", p);

        // The user comes only from the authService.USERID header, so the same classID gives a
        // different answer for each user.
        mvc.perform(get("/portal/classexam/getIsJoinExam").param("classID", p).header("authService.USERID", "u1"))
                .andExpect(jsonPath("$.data").value(false));
        mvc.perform(get("/portal/classexam/getIsJoinExam").param("classID", p).header("authService.USERID", "u2"))
                .andExpect(jsonPath("$.data").value(true));
    }
}
