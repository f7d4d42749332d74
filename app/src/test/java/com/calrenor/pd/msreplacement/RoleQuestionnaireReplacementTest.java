/*
 * Exercises two lookups that this program answers from its own tables: whether a user is a
 * one-level admin, asked of TeacherService directly, and a teacher's evaluations, asked of the
 * teacher workbench over HTTP. Both tests write their rows straight through JdbcTemplate under a
 * random UUID prefix, so repeated runs against the same database do not collide, and no rows are
 * removed afterwards.
 */
package com.calrenor.pd.msreplacement;

import java.util.UUID;

import com.calrenor.pd.elearning.basic.ouser.user.service.teacher.TeacherService;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.web.servlet.MockMvc;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

/**
 * ms-roleauth replacement, through the teacher service's one-level admin check over RoleFeignClient;
 * ms-questionnaire replacement, through the teacher workbench's evaluation list over
 * QuestionaireFeignClient (both 018_basic).
 */
@SpringBootTest
@AutoConfigureMockMvc
class RoleQuestionnaireReplacementTest {

    @Autowired
    private MockMvc mvc;
    @Autowired
    private TeacherService teacherService;
    @Autowired
    private JdbcTemplate jdbc;

    @Test
    void onlyAUserHoldingTheOneLevelRoleIsAOneLevelAdmin() {
        String p = UUID.randomUUID().toString();
        // The role's code is the prefix itself, so both users below hold an ordinary role whose
        // code is not ONE_LEVEL.
        jdbc.update("INSERT INTO BASIC_ROLEAUTH_ROLE (ROLE_ID, ROLE_CODE, ROLE_NAME) VALUES (?, ?, '管理员')", p, p);
        // Copies the ROLE_ID of the existing ONE_LEVEL role for the -top user. If no role row with
        // that code existed, this insert would add nothing and the first assertion would fail.
        jdbc.update("INSERT INTO BASIC_ROLEAUTH_ROLE_USER (ROLE_ID, USER_ID) SELECT ROLE_ID, ? FROM BASIC_ROLEAUTH_ROLE WHERE ROLE_CODE = 'ONE_LEVEL'", p + "-top");
        jdbc.update("INSERT INTO BASIC_ROLEAUTH_ROLE_USER (ROLE_ID, USER_ID) VALUES (?, ?), (?, ?)", p, p + "-top", p, p + "-plain");

        assertTrue(teacherService.isOneLevelAdmin(p + "-top"));
        assertFalse(teacherService.isOneLevelAdmin(p + "-plain"));
    }

    @Test
    void aTeachersEvaluationsListTheAnsweringUsers() throws Exception {
        String p = UUID.randomUUID().toString();
        jdbc.update("INSERT INTO MS_CLASSES_TEACHER_ASSESSMENT (ASSESSMENT_ID, TEACHER_ID, QUESTIONNAIRE_ID) VALUES (?, ?, ?)", p, p + "-t", p + "-q");
        // Only the first result belongs to the assessed questionnaire. The second is for another
        // questionnaire and must be left out, which is why exactly one entry, for the -u user, is
        // expected.
        jdbc.update("INSERT INTO MS_QUESTIONNAIRE_RESULT (RESULT_ID, QUESTIONNAIRE_ID, USER_ID, SCORE) VALUES (?, ?, ?, 90), (?, ?, ?, 60)",
                p + "-r1", p + "-q", p + "-u", p + "-r2", p + "-otherq", p + "-u2");
        jdbc.update("INSERT INTO K_USER (USER_ID, USER_NAME) VALUES (?, '张三'), (?, '李四')", p + "-u", p + "-u2");

        mvc.perform(get("/workbench/user/teacher/teacherEvaluate").param("teacherID", p + "-t"))
                .andExpect(jsonPath("$.data.length()").value(1))
                .andExpect(jsonPath("$.data[0].questionnaireResult.userID").value(p + "-u"));
    }
}
