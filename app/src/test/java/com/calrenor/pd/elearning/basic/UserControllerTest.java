/*
 * Integration tests for the workbench user, organization-user, identity, admin, contact and
 * password endpoints, run through MockMvc on a full Spring Boot context. Most tests create their
 * own user with addUser or a direct post, using a letter plus a UUID prefix as the login so
 * searches match only that user. They then check the result through list endpoints, spreadsheet
 * exports or direct SQL via JdbcTemplate. Several tests insert rows straight into tables such as
 * CLASS_USER, K_ORGANIZATION and BASIC_ROLEAUTH_ROLE to set up state before the request, and the
 * phone-code test seeds CacheHolder first.
 */
package com.calrenor.pd.elearning.basic;

import com.calrenor.kcloud.core.cache.CacheHolder;
import com.jayway.jsonpath.JsonPath;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.apache.commons.codec.digest.DigestUtils;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.http.MediaType;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.security.crypto.bcrypt.BCryptPasswordEncoder;
import org.springframework.test.web.servlet.MockMvc;

import java.io.ByteArrayInputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.UUID;

import static org.hamcrest.Matchers.contains;
import static org.hamcrest.Matchers.containsInAnyOrder;
import static org.hamcrest.Matchers.hasSize;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.delete;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.put;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

@SpringBootTest
@AutoConfigureMockMvc
class UserControllerTest {

    @Autowired
    private MockMvc mockMvc;

    @Autowired
    private JdbcTemplate jdbcTemplate;

    @Test
    void anAddedUserIsReadBackAndListedWithHisAccount() throws Exception {
        String login = "w" + UUID.randomUUID().toString().substring(0, 8);
        // Adds a user with an account and position fields as admin1; the reply nests the new id at
        // data.user.userId.
        String body = mockMvc.perform(post("/workbench/user").header("authService.USERID", "admin1")
                        .param("name", "王" + login).param("userName", login).param("gender", "1")
                        .param("position", "p").param("positionClass", "PC1"))
                .andExpect(jsonPath("$.code").value("2000")).andReturn().getResponse().getContentAsString();
        String userId = JsonPath.read(body, "$.data.user.userId");

        // The same user is read three ways: by id, as a registered user with its account, and
        // through the org-user search by login, which must count exactly one.
        mockMvc.perform(get("/workbench/user/" + userId))
                .andExpect(jsonPath("$.data.userName").value(login)).andExpect(jsonPath("$.data.name").value("王" + login));
        mockMvc.perform(get("/workbench/user/registerUser/" + userId)).andExpect(jsonPath("$.data.account.userName").value(login));
        mockMvc.perform(get("/workbench/user/orguser").param("searchUserName", login))
                .andExpect(jsonPath("$.data.count").value(1));

        // without a password the account gets the default one, as its MD5 hex
        String passwd = jdbcTemplate.queryForObject("SELECT PASSWD FROM K_ACCOUNT WHERE USER_ID = ?", String.class, userId);
        // The stored value is a BCrypt hash over the MD5 hex, so the match must be given the
        // digest; matching plain "123456" against it would fail.
        assertTrue(new BCryptPasswordEncoder().matches(DigestUtils.md5Hex("123456"), passwd));
    }

    @Test
    void bothUserExportsHoldTheAddedUsersRow() throws Exception {
        String login = "x" + UUID.randomUUID().toString().substring(0, 8);
        // Adds the user straight into the BASIC_ROOT organization; this endpoint answers data true
        // rather than an id.
        mockMvc.perform(post("/workbench/user/orguser").header("authService.USERID", "admin1").param("organizationId", "BASIC_ROOT")
                        .param("name", "导出" + login).param("userName", login).param("mobileNumber", "13900001111"))
                .andExpect(jsonPath("$.data").value(true));

        // Both exports share one layout: a title row with the name title in column 0, then exactly
        // one data row with name and login, and no row 2 because the login filter matches only
        // this user.
        for (String export : new String[]{"exportOrgUser", "exportRegisterUser"}) {
            byte[] file = mockMvc.perform(get("/workbench/user/" + export).param("searchUserName", login))
                    .andReturn().getResponse().getContentAsByteArray();
            try (XSSFWorkbook book = new XSSFWorkbook(new ByteArrayInputStream(file))) {
                Sheet sheet = book.getSheetAt(0);
                assertEquals("姓名", sheet.getRow(0).getCell(0).getStringCellValue());
                assertEquals("导出" + login, sheet.getRow(1).getCell(0).getStringCellValue());
                assertEquals(login, sheet.getRow(1).getCell(1).getStringCellValue());
                assertNull(sheet.getRow(2));
            }
        }
    }

    /**
     * Adds a user with only a name and login as admin1 and returns its new id; the name is the
     * login behind a fixed prefix.
     */
    private String addUser(String login) throws Exception {
        return JsonPath.read(mockMvc.perform(post("/workbench/user").header("authService.USERID", "admin1")
                .param("name", "名" + login).param("userName", login)).andReturn().getResponse().getContentAsString(), "$.data.user.userId");
    }

    @Test
    void theUsersOfAClassAreLeftOutOfTheListForIt() throws Exception {
        String login = "c" + UUID.randomUUID().toString().substring(0, 8);
        String inClass = addUser(login + "a");
        String other = addUser(login + "b");
        // Uses login as both CLASS_USER_ID and CLASS_ID, so the class exists only for this run;
        // only the first user joins it.
        jdbcTemplate.update("INSERT INTO CLASS_USER (CLASS_USER_ID, CLASS_ID, USER_ID) VALUES (?, ?, ?)", login, login, inClass);

        // searchUserName matches both users (logins login + "a" and login + "b"), and
        // searchNoClassID drops the one in the class, leaving only other.
        mockMvc.perform(get("/workbench/user/orguser").param("searchUserName", login).param("searchNoClassID", login))
                .andExpect(jsonPath("$.data.resultList[*].userId", contains(other)));
    }

    @Test
    void anIdentityGivenToTwoUsersListsBoth() throws Exception {
        String first = addUser("i" + UUID.randomUUID().toString().substring(0, 8));
        String second = addUser("i" + UUID.randomUUID().toString().substring(0, 8));
        // Gives both users the TEACHER identity in one call by repeating userIds.
        mockMvc.perform(post("/workbench/user/identity").param("identityCode", "TEACHER").param("userIds", first, second));

        mockMvc.perform(get("/workbench/user/identity").param("searchIdentityCode", "TEACHER").param("searchUserIds", first, second))
                .andExpect(jsonPath("$.data[*].userId", containsInAnyOrder(first, second)));
        // Adding searchNoIdentity 1 to the same filter must return nothing once both users hold
        // the identity.
        mockMvc.perform(get("/workbench/user/identity").param("searchIdentityCode", "TEACHER").param("searchNoIdentity", "1")
                .param("searchUserIds", first, second)).andExpect(jsonPath("$.data", hasSize(0)));
    }

    @Test
    void anAdminIsListedWithTheNamesOfHisRoles() throws Exception {
        String userId = addUser("a" + UUID.randomUUID().toString().substring(0, 8));
        // MERGE keyed on ROLE_ID lets the role insert repeat across runs without a duplicate key;
        // the role-user link below is new each time because the user id is.
        jdbcTemplate.update("MERGE INTO BASIC_ROLEAUTH_ROLE (ROLE_ID, ROLE_CODE, ROLE_NAME) KEY (ROLE_ID) VALUES ('uc-audit', 'ucAudit', '审核')");
        jdbcTemplate.update("INSERT INTO BASIC_ROLEAUTH_ROLE_USER (ROLE_ID, USER_ID) VALUES ('uc-audit', ?)", userId);
        // setAdmin comes after the role link, and adminUser must list exactly that role's name for
        // the user.
        mockMvc.perform(post("/workbench/user/setAdmin").param("userIds", userId).param("orgIds", "BASIC_ROOT"));

        mockMvc.perform(get("/workbench/user/adminUser").param("searchUserIds", userId))
                .andExpect(jsonPath("$.data[*].roleName", contains("审核")));
    }

    @Test
    void theOrganizationNamesOfAUsersPathAreListed() throws Exception {
        String key = UUID.randomUUID().toString().substring(0, 8);
        String userId = addUser("t" + key);
        // Two nested organizations: the second's SCOPE_CODE extends the first's, '/1/8801/' then
        // '/1/8801/8802/'.
        jdbcTemplate.update("INSERT INTO K_ORGANIZATION (ORG_ID, ORG_NAME, SCOPE_CODE, TREE_VALUE) VALUES (?, '一部', '/1/8801/', 8801),"
                + " (?, '二科', '/1/8801/8802/', 8802)", "t1-" + key, "t2-" + key);
        // Queried before the user is linked to the new organizations; only the response code is
        // checked, so the name-path search must still answer for such a user.
        mockMvc.perform(get("/workbench/user/orguser").param("searchHasChild", "1").param("searchHasOrgNameTree", "1")
                .param("searchUserIds", userId)).andExpect(jsonPath("$.code").value("2000"));
        // Links the user to the inner organization only; the expected orgNameTree joins the outer
        // then the inner organization name with ">>".
        jdbcTemplate.update("INSERT INTO K_ORGANIZATION_USER (ORG_USER_ID, ORG_ID, USER_ID, IS_ENABLE) VALUES (?, ?, ?, TRUE)", "tu-" + key, "t2-" + key, userId);

        mockMvc.perform(get("/workbench/user/orguser").param("searchHasChild", "1").param("searchHasOrgNameTree", "1")
                .param("searchUserIds", userId)).andExpect(jsonPath("$.data.resultList[0].orgNameTree").value("一部>>二科"));
    }

    @Test
    void aDeletedOrganizationLinkLeavesTheLists() throws Exception {
        String userId = addUser("d" + UUID.randomUUID().toString().substring(0, 8));
        // The returned organizationUserId is the link id that the delete call needs, not the user
        // id.
        String orgUserId = JsonPath.read(mockMvc.perform(post("/workbench/orguser").param("organizationId", "BASIC_ROOT").param("userId", userId))
                .andReturn().getResponse().getContentAsString(), "$.data.organizationUserId");
        mockMvc.perform(get("/workbench/orguser/listUser").param("searchUserIds", userId)).andExpect(jsonPath("$.data", hasSize(1)));

        // After the link is deleted, the user must drop out of both the user list and the
        // organization list.
        mockMvc.perform(delete("/workbench/orguser").param("orgUserIds", orgUserId));
        mockMvc.perform(get("/workbench/orguser/listUser").param("searchUserIds", userId)).andExpect(jsonPath("$.data", hasSize(0)));
        mockMvc.perform(get("/workbench/orguser/listOrg").param("searchUserIds", userId)).andExpect(jsonPath("$.data", hasSize(0)));
    }

    @Test
    void aUserMovedToAnotherOrganizationBelongsToIt() throws Exception {
        String userId = addUser("m" + UUID.randomUUID().toString().substring(0, 8));
        // Puts the user in BASIC_ROOT first so there is an existing link to move.
        mockMvc.perform(post("/workbench/orguser").param("organizationId", "BASIC_ROOT").param("userId", userId));
        String orgId = UUID.randomUUID().toString();
        jdbcTemplate.update("INSERT INTO K_ORGANIZATION (ORG_ID, ORG_NAME) VALUES (?, '调入单位')", orgId);

        // orgUserIds is given the user id here; the move is checked on the enabled
        // K_ORGANIZATION_USER row, and queryForObject also requires that exactly one enabled row
        // remains.
        mockMvc.perform(put("/workbench/orguser/updateOrgUser").param("orgUserIds", userId).param("newOrgId", orgId))
                .andExpect(jsonPath("$.code").value("2000"));

        assertEquals(orgId, jdbcTemplate.queryForObject("SELECT ORG_ID FROM K_ORGANIZATION_USER WHERE USER_ID = ? AND IS_ENABLE = TRUE",
                String.class, userId));
    }

    @Test
    void aUsersContactIsAddedChangedListedAndDeleted() throws Exception {
        // A random id with no user created for it; the contacts endpoints are driven with it as
        // given.
        String userId = "cu-" + UUID.randomUUID();
        String contactId = JsonPath.read(mockMvc.perform(post("/workbench/user/contacts").param("userId", userId)
                        .param("name", "母亲").param("gender", "2").param("telephone", "13900002222"))
                .andExpect(jsonPath("$.code").value("2000")).andReturn().getResponse().getContentAsString(), "$.data.contactsID");
        // Changes only the telephone; the list then shows the name kept and the new number.
        mockMvc.perform(put("/workbench/user/contacts").param("contactsID", contactId).param("telephone", "13900003333"))
                .andExpect(jsonPath("$.code").value("2000"));
        mockMvc.perform(get("/workbench/user/contacts").param("searchUserId", userId))
                .andExpect(jsonPath("$.data[*].contactsID", contains(contactId)))
                .andExpect(jsonPath("$.data[0].name").value("母亲")).andExpect(jsonPath("$.data[0].telephone").value("13900003333"));

        mockMvc.perform(delete("/workbench/user/contacts").param("ids", contactId));
        mockMvc.perform(get("/workbench/user/contacts").param("searchUserId", userId)).andExpect(jsonPath("$.data", hasSize(0)));
    }

    @Test
    void anotherServiceFindsTheUserByHisWeChatAndSetsHisPassword() throws Exception {
        String login = "f" + UUID.randomUUID().toString().substring(0, 8);
        mockMvc.perform(post("/portal/user/open/registerUser").contentType(MediaType.APPLICATION_JSON)
                .content("{\"name\":\"服务" + login + "\",\"userName\":\"" + login + "\",\"passwd\":\"pw1\"}"));
        // Binds the open id "open-" + login to the account by user name and password; the feign
        // lookup below then finds the user by that open id under a fixed wxAppid.
        mockMvc.perform(put("/wx/open/redirect/binding").param("openID", "open-" + login).param("username", login).param("password", "pw1"))
                .andExpect(jsonPath("$.code").value("2000"));

        String accountId = JsonPath.read(mockMvc.perform(get("/feign/user/getUserByWxOpenid")
                        .param("wxAppid", "wx-binding-account").param("wxOpenid", "open-" + login))
                .andExpect(jsonPath("$.data.userName").value(login)).andReturn().getResponse().getContentAsString(), "$.data.accountID");
        // Sets "pw2"; the next call with an empty password must get code 5000 and leave pw2 in
        // place, which the BCrypt check on K_ACCOUNT confirms.
        mockMvc.perform(put("/feign/user/updateMyPassWd").param("passwd", "pw2").param("accountId", accountId))
                .andExpect(jsonPath("$.data").value(true));
        mockMvc.perform(put("/feign/user/updateMyPassWd").param("passwd", "").param("accountId", accountId))
                .andExpect(jsonPath("$.code").value("5000"));

        String passwd = jdbcTemplate.queryForObject("SELECT PASSWD FROM K_ACCOUNT WHERE ACCOUNT_ID = ?", String.class, accountId);
        assertTrue(new BCryptPasswordEncoder().matches("pw2", passwd));
    }

    @Test
    void aWrongPhoneCodeVoidsTheCodeForAPasswordChange() throws Exception {
        // "135" plus the first eight digits of nanoTime gives an 11-digit number that differs per
        // run.
        String phone = "135" + String.valueOf(System.nanoTime()).substring(0, 8);
        CacheHolder.put("phoneNum_" + phone, phone);
        // The cached code is "123456", a comma, then the current time to the minute as
        // yyyyMMddHHmm; the request sends a different code.
        CacheHolder.put("vcode_" + phone, "123456," + new SimpleDateFormat("yyyyMMddHHmm").format(new Date()));

        mockMvc.perform(put("/workbench/user/account/updatePasswdPhone").param("phone", phone).param("pvcode", "654321")
                        .param("passwd", "cHcy").param("accountId", "a1"))
                .andExpect(jsonPath("$.message").value("验证码不正确"));
        // A wrong code removes the cached vcode entry, so a second guess has nothing to match.
        assertNull(CacheHolder.get("vcode_" + phone));
    }
}
