/*
 * Tests the job that copies the party platform's organizations, users and their links into the dj
 * module. Rows for the source are written straight into K_ORGANIZATION, K_USER and
 * K_ORGANIZATION_USER. The job then runs either directly or through the workbench sync endpoint,
 * and the dj copies are found by BOE_ORG_ID. Each change to a source row also updates its
 * LAST_MODIFY_DATE before the next run. Random keys keep the rows of each test apart.
 */
package com.calrenor.pd.elearning.basic;

import com.calrenor.pd.elearning.basic.job.OrgUserTask;
import com.xxl.job.core.biz.model.ReturnT;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.web.servlet.MockMvc;

import java.util.List;
import java.util.UUID;

import static org.hamcrest.Matchers.contains;
import static org.hamcrest.Matchers.hasItem;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

@SpringBootTest
@AutoConfigureMockMvc
class OrgUserTaskTest {

    @Autowired
    private OrgUserTask orgUserTask;

    @Autowired
    private MockMvc mockMvc;

    @Autowired
    private JdbcTemplate jdbcTemplate;

    /** an organization of the party platform, as its proxy (002) reports it */
    private void partyOrg(String orgId, String parentId, int state) {
        // ORDER_NUM is fixed at 1. A parent of "-1" marks a top-level organization, and state 1
        // marks an active one.
        jdbcTemplate.update("INSERT INTO K_ORGANIZATION (ORG_ID, ORG_NAME, PARENT_ID, ORDER_NUM, ORG_STATE, CREATE_TIME, LAST_MODIFY_DATE)"
                + " VALUES (?, ?, ?, 1, ?, CURRENT_TIMESTAMP, CURRENT_TIMESTAMP)", orgId, "Party " + orgId, parentId, state);
    }

    @Test
    void aRunBringsThePartyPlatformsOrganizationsAndUsersIntoTheDjModule() throws Exception {
        String key = UUID.randomUUID().toString().substring(0, 8);
        partyOrg("pc-" + key, "-1", 1);
        partyOrg("pb-" + key, "pc-" + key, 1);
        jdbcTemplate.update("INSERT INTO K_USER (USER_ID, USER_CODE, USER_NAME, USER_TYPE, USER_STATE, CREATE_DATE, LAST_MODIFY_DATE)"
                + " VALUES (?, ?, ?, 1, 1, CURRENT_TIMESTAMP, CURRENT_TIMESTAMP)", "pu-" + key, "PU" + key, "Member " + key);
        jdbcTemplate.update("INSERT INTO K_ORGANIZATION_USER (ORG_USER_ID, ORG_ID, USER_ID, MODIFY_TIME) VALUES (?, ?, ?, CURRENT_TIMESTAMP)",
                "pou-" + key, "pb-" + key, "pu-" + key);
        // Success log entries are counted first, so the check after the run holds whatever earlier
        // runs left behind.
        Integer before = jdbcTemplate.queryForObject("SELECT COUNT(*) FROM BASIC_SYNC_INFO_LOG WHERE IS_SUCCESS = 'success'", Integer.class);

        // The job must report success for a run started with a null parameter.
        assertEquals(ReturnT.SUCCESS_CODE, orgUserTask.syncOrgUser(null).getCode());

        assertEquals(before + 1, jdbcTemplate.queryForObject("SELECT COUNT(*) FROM BASIC_SYNC_INFO_LOG WHERE IS_SUCCESS = 'success'", Integer.class));
        // queryForObject needs exactly one row, so each source organization must have exactly one
        // copy in the dj module.
        String branch = jdbcTemplate.queryForObject("SELECT ORG_ID FROM K_ORGANIZATION WHERE BOE_ORG_ID = ? AND BELONG_MODULE = 'dj'",
                String.class, "pb-" + key);
        String committee = jdbcTemplate.queryForObject("SELECT ORG_ID FROM K_ORGANIZATION WHERE BOE_ORG_ID = ? AND BELONG_MODULE = 'dj'",
                String.class, "pc-" + key);
        // the member belongs to the branch in the basic service, the branch hangs under its committee
        mockMvc.perform(get("/workbench/orguser/listOrgUser").param("searchUserIds", "pu-" + key))
                .andExpect(jsonPath("$.data[?(@.organizationCode == 'pb-" + key + "')].organizationId", contains(branch)))
                .andExpect(jsonPath("$.data[?(@.organizationCode == 'pb-" + key + "')].scopeCode",
                        contains(committee + "/" + branch + "/")))
                .andExpect(jsonPath("$.data[*].name", hasItem("Member " + key)));

        // an organization the platform voids is removed on the next run
        jdbcTemplate.update("UPDATE K_ORGANIZATION SET ORG_STATE = 0, LAST_MODIFY_DATE = CURRENT_TIMESTAMP WHERE ORG_ID = ?", "pc-" + key);
        orgUserTask.syncOrgUser(null);
        // After the committee is voided, its dj copy must be gone after the next run.
        assertEquals(0, jdbcTemplate.queryForObject("SELECT COUNT(*) FROM K_ORGANIZATION WHERE ORG_ID = ?", Integer.class, committee));
    }

    @Test
    void aNameChangedOnThePlatformReachesTheDjModule() throws Exception {
        String key = UUID.randomUUID().toString().substring(0, 8);
        partyOrg("pr-" + key, "-1", 1);
        orgUserTask.syncOrgUser(null);

        // Changing the name and the modify date in the source must carry the new name over on the
        // next run.
        jdbcTemplate.update("UPDATE K_ORGANIZATION SET ORG_NAME = ?, LAST_MODIFY_DATE = CURRENT_TIMESTAMP WHERE ORG_ID = ?", "Renamed " + key, "pr-" + key);
        orgUserTask.syncOrgUser(null);

        assertEquals("Renamed " + key, jdbcTemplate.queryForObject(
                "SELECT ORG_NAME FROM K_ORGANIZATION WHERE BOE_ORG_ID = ? AND BELONG_MODULE = 'dj'", String.class, "pr-" + key));
    }

    /** the user's links to organizations of the dj module */
    private List<String> djLinks(String userId) {
        // Only links to organizations that belong to the dj module are counted, not the user's
        // link to the source organization.
        return jdbcTemplate.queryForList("SELECT OU.ORG_ID FROM K_ORGANIZATION_USER OU JOIN K_ORGANIZATION O ON O.ORG_ID = OU.ORG_ID"
                + " WHERE OU.USER_ID = ? AND O.BELONG_MODULE = 'dj'", String.class, userId);
    }

    @Test
    void usersOfTwoOrganizationsAreLinkedAndAVoidedUsersLinkIsRemoved() throws Exception {
        String key = UUID.randomUUID().toString().substring(0, 8);
        // Creates two top-level organizations, a and b, each with one user linked to it.
        for (String side : new String[]{"a", "b"}) {
            partyOrg("p" + side + "-" + key, "-1", 1);
            jdbcTemplate.update("INSERT INTO K_USER (USER_ID, USER_CODE, USER_NAME, USER_TYPE, USER_STATE, CREATE_DATE, LAST_MODIFY_DATE)"
                    + " VALUES (?, ?, ?, 1, 1, CURRENT_TIMESTAMP, CURRENT_TIMESTAMP)", "u" + side + "-" + key, "U" + side + key, "Member " + side);
            jdbcTemplate.update("INSERT INTO K_ORGANIZATION_USER (ORG_USER_ID, ORG_ID, USER_ID, MODIFY_TIME) VALUES (?, ?, ?, CURRENT_TIMESTAMP)",
                    "ou" + side + "-" + key, "p" + side + "-" + key, "u" + side + "-" + key);
        }
        mockMvc.perform(get("/workbench/syncInfo/sync"));
        // The lookup is not limited to the dj module, so it needs exactly one row with this
        // BOE_ORG_ID.
        String orgA = jdbcTemplate.queryForObject("SELECT ORG_ID FROM K_ORGANIZATION WHERE BOE_ORG_ID = ?", String.class, "pa-" + key);
        assertEquals(List.of(orgA), djLinks("ua-" + key));
        assertEquals(1, djLinks("ub-" + key).size());

        // each user now has two links (the platform's and the dj module's)
        jdbcTemplate.update("UPDATE K_USER SET USER_STATE = 0, LAST_MODIFY_DATE = CURRENT_TIMESTAMP WHERE USER_ID = ?", "ua-" + key);
        // After the second run the voided user has no dj link, while the other user keeps exactly
        // one.
        mockMvc.perform(get("/workbench/syncInfo/sync"));
        assertEquals(List.of(), djLinks("ua-" + key));
        assertEquals(1, djLinks("ub-" + key).size());
    }

    @Test
    void aSyncAskedFromTheWorkbenchBringsANewOrganization() throws Exception {
        String key = UUID.randomUUID().toString().substring(0, 8);
        partyOrg("pw-" + key, "-1", 1);

        // Starting the sync from the workbench answers "2000", and the new organization's dj copy
        // keeps the source name.
        mockMvc.perform(get("/workbench/syncInfo/sync")).andExpect(jsonPath("$.code").value("2000"));

        assertEquals("Party pw-" + key, jdbcTemplate.queryForObject(
                "SELECT ORG_NAME FROM K_ORGANIZATION WHERE BOE_ORG_ID = ? AND BELONG_MODULE = 'dj'", String.class, "pw-" + key));
    }
}
