package com.calrenor.pd.msreplacement;

import java.util.UUID;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.web.servlet.MockMvc;

import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

/**
 * ms-roleauth replacement, called as RoleFeignClient (018_basic) sends its request; ms-questionnaire
 * replacement, through the teacher workbench's evaluation list (018_basic) over QuestionaireFeignClient.
 */
@SpringBootTest
@AutoConfigureMockMvc
class RoleQuestionnaireReplacementTest {

    @Autowired
    private MockMvc mvc;
    @Autowired
    private JdbcTemplate jdbc;

    @Test
    void rolesAreListedPerUser() throws Exception {
        String p = UUID.randomUUID().toString();
        jdbc.update("INSERT INTO MS_ROLEAUTH_ROLE (ROLE_ID, ROLE_CODE, ROLE_NAME) VALUES (?, 'admin', '管理员')", p);
        jdbc.update("INSERT INTO MS_ROLEAUTH_ROLE_USER (ROLE_ID, USER_ID) VALUES (?, ?)", p, p + "-u");

        mvc.perform(get("/ms-roleauth/workbench/role/listRoleUserByUserIds").param("userIds", p + "-u", p + "-other"))
                .andExpect(jsonPath("$.data.length()").value(1))
                .andExpect(jsonPath("$.data[0].userId").value(p + "-u"))
                .andExpect(jsonPath("$.data[0].roleId").value(p))
                .andExpect(jsonPath("$.data[0].roleName").value("管理员"));
    }

    @Test
    void aTeachersEvaluationsListTheAnsweringUsers() throws Exception {
        String p = UUID.randomUUID().toString();
        jdbc.update("INSERT INTO MS_CLASSES_TEACHER_ASSESSMENT (ASSESSMENT_ID, TEACHER_ID, QUESTIONNAIRE_ID) VALUES (?, ?, ?)", p, p + "-t", p + "-q");
        jdbc.update("INSERT INTO MS_QUESTIONNAIRE_RESULT (RESULT_ID, QUESTIONNAIRE_ID, USER_ID, SCORE) VALUES (?, ?, ?, 90), (?, ?, ?, 60)",
                p + "-r1", p + "-q", p + "-u", p + "-r2", p + "-otherq", p + "-u2");
        jdbc.update("INSERT INTO K_USER (USER_ID, USER_NAME) VALUES (?, '张三'), (?, '李四')", p + "-u", p + "-u2");

        mvc.perform(get("/workbench/user/teacher/teacherEvaluate").param("teacherID", p + "-t"))
                .andExpect(jsonPath("$.data.length()").value(1))
                .andExpect(jsonPath("$.data[0].questionnaireResult.userID").value(p + "-u"));
    }
}
