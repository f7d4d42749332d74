/*
 * Checks that clearing an organisation tree through the /clear endpoints follows a set order:
 * deleting the organisation is refused while a user still belongs to a unit under it, clearing its
 * users removes each user together with every linked row, and after that the organisation, its
 * sub-unit and their positions go. Every row id carries a random eight-character suffix, so the
 * counts see only this test's rows.
 */
package com.calrenor.pd.common;

import java.util.UUID;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.web.servlet.MockMvc;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.delete;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

@SpringBootTest
@AutoConfigureMockMvc
class ClearUserDataControllerTest {

    @Autowired
    private MockMvc mvc;
    @Autowired
    private JdbcTemplate jdbc;

    /**
     * Counts rows whose column equals the value; table and column are concatenated into the SQL,
     * so only the fixed names written in this test are passed in.
     */
    private int count(String table, String column, String value) {
        return jdbc.queryForObject("SELECT COUNT(*) FROM " + table + " WHERE " + column + " = ?", Integer.class, value);
    }

    @Test
    void anOrganisationIsClearedOnlyOnceItsUsersAreCleared() throws Exception {
        // The first eight characters of a random UUID, e.g. '3f2a9c1b', shared by every id of this
        // run.
        String p = UUID.randomUUID().toString().substring(0, 8);
        String org = "clear-" + p;
        String sub = "clear-sub-" + p;
        String user = "clear-user-" + p;
        String kept = "kept-user-" + p;
        // DATA_PATH lists ids from the root down, slash-delimited; the sub-unit's path, e.g.
        // /clear-3f2a9c1b/clear-sub-3f2a9c1b/, begins with the root's path.
        jdbc.update("INSERT INTO K_ORGANIZATION (ORG_ID, PARENT_ID, DATA_PATH) VALUES (?, '-1', ?)", org, "/" + org + "/");
        jdbc.update("INSERT INTO K_ORGANIZATION (ORG_ID, PARENT_ID, DATA_PATH) VALUES (?, ?, ?)", sub, org, "/" + org + "/" + sub + "/");
        jdbc.update("INSERT INTO K_USER (USER_ID) VALUES (?)", user);
        // This user has no organisation link and must survive the clearing.
        jdbc.update("INSERT INTO K_USER (USER_ID) VALUES (?)", kept);
        // The user belongs only to the sub-unit, not to the root, so the refusal below shows that
        // users further down the tree also block the delete.
        jdbc.update("INSERT INTO K_ORGANIZATION_USER (ORG_USER_ID, ORG_ID, USER_ID) VALUES (?, ?, ?)", "ou-" + p, sub, user);
        // the system administrator's account, which clearing keeps, is always there
        jdbc.update("MERGE INTO ACCOUNT (ACCOUNT_ID, ACCOUNT_NAME, USER_ID) KEY (ACCOUNT_ID) VALUES ('10000', 'sysadmin', '10000')");
        jdbc.update("INSERT INTO ACCOUNT (ACCOUNT_ID, ACCOUNT_NAME, USER_ID) VALUES (?, ?, ?)", "acc-" + p, "acc-" + p, user);
        jdbc.update("INSERT INTO ACCOUNT_CREDENTIAL (CREDENTIAL_ID, ACCOUNT_ID) VALUES (?, ?)", "cred-" + p, "acc-" + p);
        jdbc.update("INSERT INTO K_POSITION (POSITION_ID, ORG_ID) VALUES (?, ?)", "pos-" + p, sub);
        jdbc.update("INSERT INTO K_POSITION_USER (POSITION_USER_ID, POSITION_ID, USER_ID) VALUES (?, ?, ?)", "pu-" + p, "pos-" + p, user);

        // Code -1 with the refusal message, and the sub-unit still present afterwards, show that
        // nothing was deleted.
        mvc.perform(delete("/clear/byOrgId").param("orgId", org))
                .andExpect(jsonPath("$.code").value(-1)).andExpect(jsonPath("$.message").value("请先清除机构下的用户信息"));
        assertEquals(1, count("K_ORGANIZATION", "ORG_ID", sub));

        // Removes the user with its organisation link, account, credential and position link, each
        // checked table by table below.
        mvc.perform(delete("/clear/userByOrgId").param("orgId", org)).andExpect(jsonPath("$.code").value(0));
        assertEquals(0, count("K_USER", "USER_ID", user));
        assertEquals(0, count("K_ORGANIZATION_USER", "USER_ID", user));
        assertEquals(0, count("ACCOUNT", "USER_ID", user));
        assertEquals(0, count("ACCOUNT_CREDENTIAL", "ACCOUNT_ID", "acc-" + p));
        assertEquals(0, count("K_POSITION_USER", "USER_ID", user));
        // Only users of the tree are removed; the unlinked user stays.
        assertEquals(1, count("K_USER", "USER_ID", kept));

        // With no user left in the tree, the same request now succeeds.
        mvc.perform(delete("/clear/byOrgId").param("orgId", org))
                .andExpect(jsonPath("$.code").value(0)).andExpect(jsonPath("$.message").value("清除成功"));
        assertEquals(0, count("K_ORGANIZATION", "ORG_ID", sub));
        assertEquals(0, count("K_ORGANIZATION", "ORG_ID", org));
        // The position was attached to the sub-unit, so it is removed together with the
        // organisations.
        assertEquals(0, count("K_POSITION", "POSITION_ID", "pos-" + p));
    }
}
