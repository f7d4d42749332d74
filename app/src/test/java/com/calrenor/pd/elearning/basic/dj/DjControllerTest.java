/*
 * Checks the dj workbench lookups against rows written straight into the database with
 * JdbcTemplate and then read back through MockMvc. Each test derives every id from one random
 * eight-character key, so rows left by earlier runs in the shared database cannot match. With key
 * k the role is "R"+k, the position "P"+k and the user "U"+k. Rows must be inserted before the
 * request that reads them, and nothing is deleted afterwards.
 */
package com.calrenor.pd.elearning.basic.dj;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.web.servlet.MockMvc;

import java.util.UUID;

import static org.hamcrest.Matchers.contains;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

@SpringBootTest
@AutoConfigureMockMvc
class DjControllerTest {

    @Autowired
    private MockMvc mockMvc;
    @Autowired
    private JdbcTemplate jdbcTemplate;

    @Test
    void theRolesOfAPositionAndOfAUserNameAreListed() throws Exception {
        String key = UUID.randomUUID().toString().substring(0, 8);
        // One BASIC_ROLE_POSITION row links role R+k both to position P+k and to user name U+k, so
        // both lookups below share a single fixture and both expect R+k as their first result.
        jdbcTemplate.update("INSERT INTO BASIC_ROLE_POSITION (ROLE_POSITION_ID, ROLE_ID, POSITION_ID, USER_NAME) VALUES (?, ?, ?, ?)",
                key, "R" + key, "P" + key, "U" + key);

        mockMvc.perform(post("/workbench/dj/listRolePosition").param("positionIds", "P" + key))
                .andExpect(jsonPath("$.data[0]").value("R" + key));
        mockMvc.perform(post("/workbench/dj/listRoleByUserName").param("userName", "U" + key))
                .andExpect(jsonPath("$.data[0]").value("R" + key));
        // A blank user name is expected to give an empty data array, not an error.
        mockMvc.perform(post("/workbench/dj/listRoleByUserName").param("userName", ""))
                .andExpect(jsonPath("$.data.length()").value(0));
    }

    @Test
    void theOrganizationsOfPlatformIdsAreListedWithinTheirModuleOnly() throws Exception {
        String key = UUID.randomUUID().toString().substring(0, 8);
        // Only the organization id, name, BOE id and module are set; "M1" is the value the second
        // lookup varies.
        jdbcTemplate.update("INSERT INTO K_ORGANIZATION (ORG_ID, ORG_NAME, BOE_ORG_ID, BELONG_MODULE) VALUES (?, ?, ?, ?)",
                "O" + key, "N" + key, "B" + key, "M1");

        mockMvc.perform(post("/workbench/dj/listOrgByBoe").param("boeOrgIds", "B" + key).param("belongModule", "M1"))
                .andExpect(jsonPath("$.data[0].orgId").value("O" + key));
        // The same BOE id asked for under module "M2" must return nothing, so the lookup filters
        // on BELONG_MODULE as well as on BOE_ORG_ID.
        mockMvc.perform(post("/workbench/dj/listOrgByBoe").param("boeOrgIds", "B" + key).param("belongModule", "M2"))
                .andExpect(jsonPath("$.data.length()").value(0));
    }

    @Test
    void theScopesAndMenuPermissionsOfAUserComeFromThePartyPlatformsGrants() throws Exception {
        String key = UUID.randomUUID().toString().substring(0, 8);
        // The full name goes in ORG_NAME and a different short name in SHORT_NAME; the scope check
        // below expects the full one back as orgName.
        jdbcTemplate.update("INSERT INTO K_ORGANIZATION (ORG_ID, ORG_NAME, SHORT_NAME, ORDER_NUM, ORG_STATE) VALUES (?, ?, ?, 1, 1)",
                "O" + key, "Branch " + key, "B" + key);
        // the training platform's menu group on the party platform is menu 3 (elearning.menuId), a catalog and its menu below it
        jdbcTemplate.update("INSERT INTO K_MENU (MENU_ID, PARENT_ID, MENU_NAME, MENU_CODE, DATA_PATH, ORDER_NUM)"
                + " SELECT '3', '-2', 'E-learning', 'elearning', '/3/', 1 WHERE NOT EXISTS (SELECT 1 FROM K_MENU WHERE MENU_ID = '3')");
        // The catalog's DATA_PATH extends menu 3's path "/3/" with its own id, giving
        // "/3/C"+k+"/".
        jdbcTemplate.update("INSERT INTO K_MENU (MENU_ID, PARENT_ID, MENU_NAME, MENU_CODE, DATA_PATH, ORDER_NUM) VALUES (?, '3', 'Training', 'c', ?, 1)",
                "C" + key, "/3/C" + key + "/");
        // The menu sits under the catalog, so its path is the catalog's path plus its own id, for
        // example "/3/Ck/Lk/".
        jdbcTemplate.update("INSERT INTO K_MENU (MENU_ID, PARENT_ID, MENU_NAME, MENU_CODE, DATA_PATH, ORDER_NUM) VALUES (?, ?, 'Courses', 'l', ?, 1)",
                "L" + key, "C" + key, "/3/C" + key + "/L" + key + "/");
        // The grant ties user U+k in organization O+k to the leaf menu, and listAllScope is
        // expected to return O+k as the only scope for that user.
        jdbcTemplate.update("INSERT INTO K_MENU_GROUP_AUTHORITY (AUTHORITY_ID, MENU_ID, GROUP_ID, USER_ID, ORG_ID) VALUES (?, ?, '1', ?, ?)",
                "A" + key, "L" + key, "U" + key, "O" + key);
        // The request URL is attached to the same leaf menu, which is how the permission listing
        // reaches it from the grant.
        jdbcTemplate.update("INSERT INTO BASIC_MENU_PERMISSIONS (MENU_PERMISSIONS_ID, MENU_ID, REQUEST_URL) VALUES (?, ?, ?)",
                "MP" + key, "L" + key, "/course/" + key);

        // the system path "/" reaches the platform's proxy served at this program's root
        mockMvc.perform(get("/workbench/dj/listAllScope").header("authService.USERID", "U" + key).header("authService.systemCode", "/"))
                .andExpect(jsonPath("$.data[*].id", contains("O" + key)))
                .andExpect(jsonPath("$.data[0].orgName").value("Branch " + key));
        // userScope carries the organization id of the grant, and the result must hold exactly the
        // one URL.
        mockMvc.perform(get("/workbench/dj/listUserMenuPermissions").param("systemCode", "/").param("userCode", "U" + key)
                        .param("userScope", "O" + key))
                .andExpect(jsonPath("$.data[*].requestUrl", contains("/course/" + key)));
    }
}
