/*
 * Builds a sign-in class with one lesson on a fixed day and sign-in rows for two users. It then
 * reads the class's day schedule as u1 and checks which sign-ins are attached to the lesson. All
 * ids derive from one random UUID, so rows from other runs don't mix in.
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

/** ms-attendance replacement, through the face class portal's day schedule (016_elearning), which shows the user's sign-ins. */
@SpringBootTest
@AutoConfigureMockMvc
class AttendanceReplacementTest {

    @Autowired
    private MockMvc mvc;
    @Autowired
    private JdbcTemplate jdbc;

    @Test
    void eachLessonOfASignInClassShowsTheUsersSignInsWithinIt() throws Exception {
        String p = UUID.randomUUID().toString();
        jdbc.update("INSERT INTO CLASSES_TRAINING_CLASS (CLASS_ID, CLASS_NAME, CLASS_STATE, TRAINING_CLASS_TYPE, SIGN_IN_WAY) VALUES (?, '签到班', 5, 2, 1)", p);
        jdbc.update("INSERT INTO CLASS_COURSE_ARRANGEMENT (ARRANGEMENT_ID, CLASS_ID, TRAINING_DATE, START_TIME, END_TIME, FACE_COURSE_NAME)"
                + " VALUES (?, ?, '2026-03-10', '09:00', '11:00', '班组管理')", p, p);
        // Four rows: u1 at 09:02 and a type 2 at 10:58, both inside the 09:00–11:00 lesson; u1 at
        // 08:30, before it starts; and u2 at 09:05. Only the first two are expected, since the
        // others are out of time or belong to another user.
        jdbc.update("INSERT INTO MS_ATTENDANCE_SIGNIN_FLOW (FLOW_ID, OBJECT_ID, USER_ID, SIGNIN_TYPE, SIGNIN_TIME) VALUES"
                + " (?, ?, 'u1', 1, '2026-03-10 09:02:00'), (?, ?, 'u1', 2, '2026-03-10 10:58:00'),"
                + " (?, ?, 'u1', 1, '2026-03-10 08:30:00'), (?, ?, 'u2', 1, '2026-03-10 09:05:00')",
                p + "-1", p, p + "-2", p, p + "-early", p, p + "-other", p);

        // The user comes from the authService.USERID header. The sign-ins are expected in time
        // order, with the 09:02 flow first and the type 2 one second.
        mvc.perform(get("/portal/trainingclassface/courseArrangementDay").param("searchClassID", p).header("authService.USERID", "u1"))
                .andExpect(jsonPath("$.data[0].userSignList.length()").value(2))
                .andExpect(jsonPath("$.data[0].userSignList[0].flowID").value(p + "-1"))
                .andExpect(jsonPath("$.data[0].userSignList[1].signinType").value(2));
    }
}
