/*
 * Creates, for one test, the organisation, user and membership rows that the hardship endpoints
 * read, and offers helpers that post JSON on behalf of user tester. Every id starts with a random
 * eight-character prefix, so separate instances do not clash, and filters by branch or year see
 * only their own rows.
 */
package com.calrenor.pd.poor;

import com.jayway.jsonpath.JsonPath;

import java.util.UUID;

import org.springframework.http.MediaType;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.web.servlet.MockMvc;

import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;

/**
 * Rows of one test: a committee with a branch holding three members, the third of whom has left.
 */
class PoorTestData {

    /**
     * The first eight characters of a random UUID, for example ab12cd34, giving ids such as
     * ab12cd34-dw.
     */
    final String p = UUID.randomUUID().toString().substring(0, 8);
    final String root = p + "-dw";
    final String branch = p + "-zb";
    final String user1 = p + "-u1";
    final String user2 = p + "-u2";
    final String user3 = p + "-u3";
    /** a year no other test writes, so that year-wide counts are this test's own */
    final int year = 3000 + (int) (Math.abs(UUID.randomUUID().getMostSignificantBits()) % 5000);

    PoorTestData(JdbcTemplate jdbc) {
        String org = "INSERT INTO K_ORGANIZATION (ORG_ID, ORG_NAME, SHORT_NAME, PARENT_ID, DATA_PATH, ORG_CATEGORY, ORG_CATEGORY_CODE, ORG_STATE, ORDER_NUM)"
                + " VALUES (?, ?, ?, ?, ?, ?, ?, 1, 1)";
        // The committee has no parent; its DATA_PATH holds only itself.
        jdbc.update(org, root, "committee " + p, "dw" + p, null, "/" + root + "/", "党委", "61");
        jdbc.update(org, branch, "branch " + p, "zb" + p, root, "/" + root + "/" + branch + "/", "党支部", "63");
        int i = 0;
        for (String user : new String[]{user1, user2, user3}) {
            i++;
            // Each user gets phone 1380000000 followed by its position (1 to 3) and the ID number
            // "ID" plus its id.
            jdbc.update("INSERT INTO K_USER (USER_ID, USER_NAME, GENDER, PHONE, ID_CARD_NUM, FAMILY_ADDR) VALUES (?, ?, '1', ?, ?, 'road')",
                    user, "name " + user, "1380000000" + i, "ID" + user);
            jdbc.update("INSERT INTO K_ORGANIZATION_USER (ORG_USER_ID, ORG_ID, USER_ID, USER_TYPE, ORDER_NUM) VALUES (?, ?, ?, 1, ?)",
                    "ou" + user, branch, user, i);
        }
        // The leaving entry for user3 is what makes listUser leave user3 out.
        jdbc.update("INSERT INTO HI_PARTY_USER (HISTORY_PARTY_USER_ID, USER_ID, OUT_TYPE) VALUES (?, ?, 'HYYCLX03')", "hi" + user3, user3);
    }

    /** adds the user's hardship record of the year through the endpoint; its id */
    String addPoor(MockMvc mvc, String user, int logYear, String familyJson) throws Exception {
        // Fixed income and help step; only the user, year and family vary between calls.
        String body = "{\"yearPoor\":{\"orgId\":\"" + branch + "\",\"logYear\":" + logYear + ",\"userId\":\"" + user
                + "\",\"annualIncome\":\"1200\",\"helpStep\":\"DC01\"},\"familyList\":" + familyJson + "}";
        String answer = mvc.perform(post("/module/gj/poor/addPoor").header("X-User-Id", "tester")
                .contentType(MediaType.APPLICATION_JSON).content(body)).andReturn().getResponse().getContentAsString();
        return JsonPath.read(answer, "$.data.yearPoorId");
    }

    /** posts the body to the endpoint; the answer */
    static String postJson(MockMvc mvc, String path, String body) throws Exception {
        // Decodes the answer as UTF-8 so that the Chinese messages compare equal.
        return mvc.perform(post(path).header("X-User-Id", "tester").contentType(MediaType.APPLICATION_JSON).content(body))
                .andReturn().getResponse().getContentAsString(java.nio.charset.StandardCharsets.UTF_8);
    }
}
