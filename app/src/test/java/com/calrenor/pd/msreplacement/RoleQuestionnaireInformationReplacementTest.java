package com.calrenor.pd.msreplacement;

import java.util.List;
import java.util.UUID;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.web.servlet.MockMvc;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.delete;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

/**
 * ms-roleauth, ms-questionnaire and ms-information replacements, called as RoleFeignClient,
 * QuestionaireFeignClient and InformationFeignClient (018_basic) and
 * MsInformationFeignClient.delRecommendClass (016_elearning) send their requests.
 */
@SpringBootTest
@AutoConfigureMockMvc
class RoleQuestionnaireInformationReplacementTest {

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

    @Test
    void evaluationsAverageAndNameTheUsersObjects() throws Exception {
        String p = UUID.randomUUID().toString();
        jdbc.update("INSERT INTO MS_INFORMATION_EVALUATE (EVALUATE_ID, SOURCE_ID, ITEM_ID, USER_ID, SCORE) VALUES"
                + " (?, ?, 'ITEM', 'u1', 4), (?, ?, 'ITEM', 'u2', 5), (?, ?, 'OTHER', 'u1', 1)",
                p + "-1", p + "-s", p + "-2", p + "-s", p + "-3", p + "-s2");

        mvc.perform(get("/ms-information/portal/open/eval/evaluate/listAvgEval").param("sourceIDs", p + "-s", p + "-s2").param("itemID", "ITEM"))
                .andExpect(jsonPath("$.data.length()").value(1))
                .andExpect(jsonPath("$.data[0].sourceID").value(p + "-s"))
                .andExpect(jsonPath("$.data[0].score").value(4.5));
        mvc.perform(get("/ms-information/workbench/eval/evaluate/listEvalByUser").param("searchSourceIDList", p + "-s", p + "-s2")
                .param("searchItemID", "OTHER").param("searchUserId", "u1"))
                .andExpect(jsonPath("$.data.length()").value(1))
                .andExpect(jsonPath("$.data[0]").value(p + "-s2"));
    }

    @Test
    void aCancelledClassLeavesTheRecommendationPlaces() throws Exception {
        String p = UUID.randomUUID().toString();
        jdbc.update("INSERT INTO MS_INFORMATION_RECOMMEND_CLASS (RECOMMEND_ID, CLASS_ID) VALUES (?, ?), (?, ?), (?, ?)",
                p + "-1", p + "-c", p + "-2", p + "-c", p + "-3", p + "-kept");

        mvc.perform(delete("/ms-information/workbench/recommend/delRecommendClass").param("classIDs", p + "-c"))
                .andExpect(jsonPath("$.code").value("2000"));
        assertEquals(List.of(p + "-kept"), jdbc.queryForList("SELECT CLASS_ID FROM MS_INFORMATION_RECOMMEND_CLASS"
                + " WHERE RECOMMEND_ID LIKE ?", String.class, p + "%"));
    }
}
