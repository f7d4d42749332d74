/*
 * Exercises the signed proxy endpoints under /dispatch/elearningProxy/ against rows that each test
 * writes itself. signed() adds the name/value parameters, a timestamp and an md5 signature over
 * the sorted values, the timestamp and a token. call() signs a GET with the current epoch second
 * and the configured token. rows() runs before every test and builds two organisations, three
 * menus under menu 3 and three grants for user1. Every key carries a fresh 8-character id, so runs
 * never see each other's rows. Tests check the JSON answer and, for logging, the ELEARNING_LOG row
 * whose PARAMS contain that id.
 */
package com.calrenor.pd.elearning.web;

import static org.assertj.core.api.Assertions.assertThat;
import static org.hamcrest.Matchers.contains;
import static org.hamcrest.Matchers.containsInAnyOrder;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.http.MediaType;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.ResultActions;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;
import org.springframework.util.DigestUtils;

@SpringBootTest
@AutoConfigureMockMvc
class ElearningProxyControllerTest {

    /**
     * Base path; each test appends the endpoint name.
     */
    private static final String URL = "/dispatch/elearningProxy/";

    @Autowired
    private MockMvc mockMvc;
    @Autowired
    private JdbcTemplate jdbc;
    /**
     * The shared secret from elearning.token, mixed into every valid signature.
     */
    @Value("${elearning.token}")
    private String token;

    /**
     * Reset by rows() before each test. It suffixes every key the test writes and is what logState
     * looks for in PARAMS.
     */
    private String id;
    private String org1;
    private String org2;
    private String user1;
    private String menuRoot;

    /** a request signed as the training side signs it: md5 of the sorted values and the token */
    private MockHttpServletRequestBuilder signed(MockHttpServletRequestBuilder request, long timestamp,
                                                String signToken, String... params) {
        // params are read as name, value pairs, and only the values are signed. An odd trailing
        // name would throw ArrayIndexOutOfBoundsException at params[i + 1].
        List<String> values = new ArrayList<>();
        for (int i = 0; i < params.length; i += 2) {
            request.param(params[i], params[i + 1]);
            values.add(params[i + 1]);
        }
        values.add(String.valueOf(timestamp));
        values.add(signToken);
        // Sorting makes the signature independent of parameter order. For userId=u1-x, the hashed
        // text is "u1-x", the timestamp digits and the token in String order, joined with no
        // separator, then hashed as UTF-8 to lowercase hex.
        Collections.sort(values);
        // timestamp and elearningToken are added after the digest, so their names never enter the
        // signed values.
        return request.param("timestamp", String.valueOf(timestamp))
                .param("elearningToken", DigestUtils.md5DigestAsHex(String.join("", values).getBytes(StandardCharsets.UTF_8)));
    }

    private ResultActions call(String path, String... params) throws Exception {
        // Divides by 1000 because the signature and freshness check work in epoch seconds, not
        // milliseconds.
        return mockMvc.perform(signed(get(URL + path), System.currentTimeMillis() / 1000, token, params));
    }

    @BeforeEach
    void rows() {
        id = UUID.randomUUID().toString().substring(0, 8);
        org1 = "o1-" + id;
        org2 = "o2-" + id;
        user1 = "u1-" + id;
        // org1 gets ORDER_NUM 2 and state 1, org2 gets ORDER_NUM 1 and state 0. Both share the
        // fixed create and modify time that the organisation report test queries.
        org("o1-", 2, 1, "1987-03-02 10:00:00");
        org("o2-", 1, 0, "1987-03-02 10:00:00");
        // the training platform's menu group is menu 3 (elearning.menuId)
        jdbc.update("INSERT INTO K_MENU (MENU_ID, PARENT_ID, MENU_NAME, MENU_CODE, DATA_PATH, ORDER_NUM)"
                + " SELECT '3', '-2', 'E-learning', 'elearning', '/3/', 1 WHERE NOT EXISTS (SELECT 1 FROM K_MENU WHERE MENU_ID = '3')");
        // c- and e- hang directly under group 3, while l- sits under c-. Each DATA_PATH is the
        // parent path plus the menu's own id.
        menu("c-", "3", "/3/");
        menu("l-", "c-" + id, "/3/c-" + id + "/");
        menu("e-", "3", "/3/");
        // user1 gets groups 1 and 7 on l- in org1 and group 2 on e- in org2. The menu test expects
        // only operation "1" on l-.
        grant("l-", "1", org1);
        grant("l-", "7", org1);
        grant("e-", "2", org2);
    }

    /**
     * The id, name and DATA_PATH all derive from prefix plus id. ORG_TYPE is fixed to '1'.
     */
    private void org(String prefix, int orderNum, int state, String time) {
        jdbc.update("INSERT INTO K_ORGANIZATION (ORG_ID, ORG_NAME, ORG_TYPE, DATA_PATH, ORDER_NUM, ORG_STATE, CREATE_TIME, LAST_MODIFY_DATE)"
                + " VALUES (?, ?, '1', ?, ?, ?, ?, ?)", prefix + id, "Org " + prefix + id, "/" + prefix + id + "/", orderNum, state, time, time);
    }

    /**
     * MENU_CODE is the bare prefix, shared across runs, while MENU_ID stays unique.
     */
    private void menu(String prefix, String parentId, String parentPath) {
        jdbc.update("INSERT INTO K_MENU (MENU_ID, PARENT_ID, MENU_NAME, MENU_CODE, DATA_PATH, ORDER_NUM) VALUES (?, ?, ?, ?, ?, 1)",
                prefix + id, parentId, "Menu " + prefix + id, prefix, parentPath + prefix + id + "/");
    }

    /**
     * Every grant is written for user1, whatever organisation it names.
     */
    private void grant(String menuPrefix, String groupId, String orgId) {
        jdbc.update("INSERT INTO K_MENU_GROUP_AUTHORITY (AUTHORITY_ID, MENU_ID, GROUP_ID, USER_ID, ORG_ID) VALUES (?, ?, ?, ?, ?)",
                UUID.randomUUID().toString(), menuPrefix + id, groupId, user1, orgId);
    }

    /**
     * USER_STATE is always 1, and the creation time doubles as the last modify date that the user
     * report filters on.
     */
    private void user(String userId, String code, int type, String created) {
        jdbc.update("INSERT INTO K_USER (USER_ID, USER_CODE, USER_NAME, USER_TYPE, USER_STATE, CREATE_DATE, LAST_MODIFY_DATE)"
                + " VALUES (?, ?, ?, ?, 1, ?, ?)", userId, code, "User " + code, type, created, created);
    }

    /**
     * Both positions land in org1, each with exactly one holder.
     */
    private void position(String name, String benchmarkId, String userId) {
        String positionId = UUID.randomUUID().toString();
        jdbc.update("INSERT INTO K_POSITION (POSITION_ID, POSITION_NAME, ORG_ID, ORDER_NUM, BENCHMARK_ID) VALUES (?, ?, ?, 1, ?)",
                positionId, name, org1, benchmarkId);
        jdbc.update("INSERT INTO K_POSITION_USER (POSITION_USER_ID, POSITION_ID, USER_ID, ORG_ID) VALUES (?, ?, ?, ?)",
                UUID.randomUUID().toString(), positionId, userId, org1);
    }

    /**
     * queryForObject throws unless exactly one log row matches, so a test may call a logged
     * endpoint once before reading its state.
     */
    private Integer logState(String desc) {
        return jdbc.queryForObject("SELECT STATE FROM ELEARNING_LOG WHERE LOG_DESC = ? AND PARAMS LIKE ?",
                Integer.class, desc, "%" + id + "%");
    }

    @Test
    void signedCallsAnswerAndAreLoggedAsSucceeded() throws Exception {
        // The expected order org2 then org1 matches ascending ORDER_NUM (1 before 2).
        call("listAuthorityOrg", "userId", user1)
                .andExpect(jsonPath("$.code").value(0))
                .andExpect(jsonPath("$.data[*].id", contains(org2, org1)));
        // 1 is the success state written to the log.
        assertThat(logState("listAuthorityOrg")).isEqualTo(1);
    }

    @Test
    void badTokenExpiredOrMissingTimestampAreRefusedAndLoggedAsFailed() throws Exception {
        // A wrong token changes the digest, so the call is refused with code -1 and no data, and
        // the log row gets state -1.
        mockMvc.perform(signed(get(URL + "listAuthorityOrg"), System.currentTimeMillis() / 1000, "not-the-token", "userId", user1))
                .andExpect(jsonPath("$.code").value(-1))
                .andExpect(jsonPath("$.message").value("token校验失败"))
                .andExpect(jsonPath("$.data").doesNotExist());
        assertThat(logState("listAuthorityOrg")).isEqualTo(-1);

        // The timestamp is 600 seconds old and is refused as expired even though the signature
        // matches.
        mockMvc.perform(signed(get(URL + "getProxyPosition"), System.currentTimeMillis() / 1000 - 600, token, "userId", user1))
                .andExpect(jsonPath("$.message").value("接口已过期"));
        // No timestamp parameter is sent at all, and the refusal message names that field.
        mockMvc.perform(get(URL + "getProxyPosition").param("userId", user1).param("elearningToken", "x"))
                .andExpect(jsonPath("$.message").value("时间戳：timestamp 不能为空"));
    }

    @Test
    void menusOfTheOrganisationComeAsATreeWithTheirViewAndEditOperations() throws Exception {
        // Only c- is top-level for org1 because l- is its child. The group menu gets type 1, the
        // leaf type 2, and menuGroup carries menu 3's name.
        call("getAuthorityMenus", "orgId", org1, "userId", user1)
                .andExpect(jsonPath("$.data.length()").value(1))
                .andExpect(jsonPath("$.data[0].menuID").value("c-" + id))
                .andExpect(jsonPath("$.data[0].menuType").value(1))
                .andExpect(jsonPath("$.data[0].menuGroup").value("E-learning"))
                .andExpect(jsonPath("$.data[0].children[0].menuID").value("l-" + id))
                .andExpect(jsonPath("$.data[0].children[0].menuType").value(2))
                .andExpect(jsonPath("$.data[0].children[0].opList[*].operateId", contains("1")));
        call("getAuthorityMenus", "orgId", org2, "userId", user1)
                .andExpect(jsonPath("$.data[0].menuID").value("e-" + id))
                .andExpect(jsonPath("$.data[0].opList[*].operateId", contains("2")));
        // An organisation with no grants yields an empty list, not an error.
        call("getAuthorityMenus", "orgId", "elsewhere-" + id, "userId", user1)
                .andExpect(jsonPath("$.data.length()").value(0));
    }

    @Test
    void positionsOfAnOrganisationAndTheirHolders() throws Exception {
        // user1 holds the trainer position and a second user holds the clerk position, both in
        // org1.
        position("Trainer " + id, "bm-" + id, user1);
        position("Clerk " + id, "bm2-" + id, "u2-" + id);
        call("getProxyPosition", "orgId", org1, "userId", user1)
                .andExpect(jsonPath("$.data[*].positionName", containsInAnyOrder("Trainer " + id, "Clerk " + id)));
        // Holders are found by position name here and by benchmark id in the next call.
        call("getPositionUsers", "positionName", "Trainer " + id, "orgId", org1)
                .andExpect(jsonPath("$.data", contains(user1)));
        call("listPositionUserIds", "benchmarkId", "bm2-" + id, "orgId", org1)
                .andExpect(jsonPath("$.data", contains("u2-" + id)));
    }

    @Test
    void userReportHoldsOnlyPlainUsersChangedInTheRangeWithTheirHrUnit() throws Exception {
        // Three users are created: a plain type-1 user changed on the day, a type-2 user on the
        // same day, and a plain user outside the range. Only user1 may appear. Its dept is
        // ORG_PATH and its unit is ORG_NAME from the PARTY_HR_USER row that shares its USER_CODE.
        String day = "1986-05-17";
        user(user1, "C1-" + id, 1, day + " 10:00:00");
        user("adm-" + id, "C2-" + id, 2, day + " 11:00:00");
        user("old-" + id, "C3-" + id, 1, "1970-01-01 10:00:00");
        jdbc.update("INSERT INTO PARTY_HR_USER (USER_INFO_ID, USER_CODE, USER_NAME, ORG_NAME, ORG_PATH) VALUES (?, ?, 'x', 'Unit', 'Unit/Dept')",
                "hr-" + id, "C1-" + id);
        call("listUserData", "startDate", day + " 00:00:00", "endDate", day + " 23:59:59", "currentPage", "1", "pageSize", "100")
                .andExpect(jsonPath("$.data.resultList[?(@.userId == '" + user1 + "')].dept").value("Unit/Dept"))
                .andExpect(jsonPath("$.data.resultList[?(@.userId == '" + user1 + "')].unit").value("Unit"))
                .andExpect(jsonPath("$.data.resultList[?(@.userId == 'adm-" + id + "')]").isEmpty())
                .andExpect(jsonPath("$.data.resultList[?(@.userId == 'old-" + id + "')]").isEmpty());
    }

    @Test
    void organisationReportFiltersByRangeAndState() throws Exception {
        // Both organisations fall in the range. State 1 keeps org1 (ORG_STATE 1) and drops org2
        // (ORG_STATE 0).
        call("listOrgData", "startDate", "1987-03-02 00:00:00", "endDate", "1987-03-02 23:59:59", "state", "1",
                        "currentPage", "1", "pageSize", "1000")
                .andExpect(jsonPath("$.data.resultList[?(@.orgId == '" + org1 + "')]").isNotEmpty())
                .andExpect(jsonPath("$.data.resultList[?(@.orgId == '" + org2 + "')]").isEmpty());
    }

    @Test
    void messagesGoToTheUsersOfTheGivenCodes() throws Exception {
        user(user1, "M1-" + id, 1, "1990-01-01 10:00:00");
        // userCodes carries USER_CODE values, and the record must hold the matching K_USER's
        // USER_ID.
        String body = "{\"msgCode\":\"notice-" + id + "\",\"userCodes\":[\"M1-" + id + "\"],\"paramMap\":{\"course\":\"Safety\"}}";
        // Signed with no parameters, so only the timestamp and token are hashed and the JSON body
        // takes no part in the signature.
        mockMvc.perform(signed(post(URL + "sendMessage"), System.currentTimeMillis() / 1000, token)
                        .contentType(MediaType.APPLICATION_JSON).content(body))
                .andExpect(jsonPath("$.code").value(0));
        assertThat(jdbc.queryForList("SELECT USER_ID FROM K_MESSAGE_RECORD WHERE MESSAGE_CODE = ?", String.class, "notice-" + id))
                .containsExactly(user1);
    }

    @Test
    void getServiceEchoesItsParameterUnsigned() throws Exception {
        // Sent with no timestamp or token and still answered.
        mockMvc.perform(get(URL + "getService").param("systemService", "ms-file"))
                .andExpect(jsonPath("$.data").value("ms-file"));
    }
}
