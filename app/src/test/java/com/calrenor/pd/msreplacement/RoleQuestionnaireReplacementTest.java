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
 * ms-roleauth and ms-questionnaire replacements, called as RoleFeignClient and QuestionaireFeignClient
 * (018_basic, not yet in the build) send their requests; no client in the build calls them.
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
    void questionnaireAnswersNameTheirUsers() throws Exception {
        String p = UUID.randomUUID().toString();
        jdbc.update("INSERT INTO MS_QUESTIONNAIRE_RESULT (RESULT_ID, QUESTIONNAIRE_ID, USER_ID, SCORE) VALUES (?, ?, 'u7', 90)", p, p + "-q");

        mvc.perform(get("/ms-questionnaire/workbench/questionnaire/getQuestionnaireResult").param("questionnaireIDs", p + "-q"))
                .andExpect(jsonPath("$.data.length()").value(1))
                .andExpect(jsonPath("$.data[0].userID").value("u7"));
    }
}
