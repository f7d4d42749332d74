/*
 * Drives the info-publishing HTTP endpoints end to end through MockMvc in a full Spring Boot
 * context, and checks results both in the JSON replies and directly in the database through
 * JdbcTemplate. Before each test, setup inserts an organization, links a user to it and adds a
 * top-level category scoped to it. Every name is keyed by a random suffix, so lookups by title or
 * code see only this run's rows. The helpers add info as the signed-in user and push it through
 * the audit endpoint. The tests then read lists, details, the database and cache keys to check
 * state changes, filters and errors.
 */
package com.calrenor.pd.infopublish;

import com.calrenor.kduck.cache.CacheHelper;
import com.jayway.jsonpath.JsonPath;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;

import java.util.UUID;

import static org.hamcrest.Matchers.endsWith;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.delete;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.put;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

@SpringBootTest
@AutoConfigureMockMvc
class InfoContentControllerTest {

    @Autowired
    private MockMvc mvc;
    @Autowired
    private JdbcTemplate jdbcTemplate;

    /**
     * Eight characters of a random UUID. Every code and title embeds it because addInfo finds its
     * row by title alone, and queryForObject throws unless exactly one row matches.
     */
    private final String suffix = UUID.randomUUID().toString().substring(0, 8);
    private final String userId = "writer-" + suffix;
    private final String orgId = "org-" + suffix;
    /**
     * Set afresh by the setup method before each test, since JUnit creates a new instance for each
     * test method by default.
     */
    private String categoryId;

    /**
     * The user is linked to the organization before the category is added. The first test expects
     * the signed-in list to show this organization's name as the creating organization.
     */
    @BeforeEach
    void categoryAndSignedInUser() throws Exception {
        jdbcTemplate.update("INSERT INTO K_ORGANIZATION (ORG_ID, ORG_NAME) VALUES (?, ?)", orgId, "Org " + suffix);
        jdbcTemplate.update("INSERT INTO K_ORGANIZATION_USER (ORG_USER_ID, ORG_ID, USER_ID) VALUES (?, ?, ?)", "ou-" + suffix, orgId, userId);
        categoryId = addCategory("INFO-" + suffix, null);
    }

    /**
     * Adds the two headers the endpoints read as the current user. The anonymous-add test shows
     * that adding info without them fails with IllegalStateException, and revoke stores the
     * X-User-Name value.
     */
    private MockHttpServletRequestBuilder signedIn(MockHttpServletRequestBuilder request) {
        return request.header("X-User-Id", userId).header("X-User-Name", "writer");
    }

    /**
     * Uses the code as both name and code, with one auth scope of object type 1 pointing at this
     * organization, and returns the new id from the reply's data field. A null parentId leaves the
     * category at the top level.
     */
    private String addCategory(String code, String parentId) throws Exception {
        var request = post("/infoPublish/category/add").param("categoryName", code).param("categoryCode", code)
                .param("authScopes[0].objectType", "1").param("authScopes[0].objectId", orgId);
        if (parentId != null) {
            request.param("parentId", parentId);
        }
        return JsonPath.read(mvc.perform(request).andReturn().getResponse().getContentAsString(), "$.data");
    }

    /**
     * The add reply must carry code 0, but the id is read back by the unique title instead. Info
     * type 3 is the type whose text the first test checks.
     */
    private String addInfo(String category, String title) throws Exception {
        mvc.perform(signedIn(post("/infoPublish/info/add")).param("categoryId", category).param("title", title)
                .param("infoType", "3").param("summary", "about " + title)).andExpect(jsonPath("$.code").value(0));
        return jdbcTemplate.queryForObject("SELECT INFO_ID FROM INFO_CONTENT WHERE TITLE = ?", String.class, title);
    }

    /**
     * Submits info state 3 with the given result. The tests expect result 1 to give state 4 and a
     * public listing, 2 to give state 2 with the opinion kept, and 9 still to answer code 0.
     */
    private void audit(String infoId, int result) throws Exception {
        mvc.perform(signedIn(put("/infoPublish/audit/submit")).param("infoId", infoId).param("infoState", "3")
                .param("auditResult", String.valueOf(result)).param("auditOpinion", "opinion " + result))
                .andExpect(jsonPath("$.code").value(0));
    }

    @Test
    void draftIsListedForItsOrganizationThenPublishedToThePublicList() throws Exception {
        // A new info starts in the state whose text is checked below and appears in the signed-in
        // list for its category; only after a passing audit is it found by category code in the
        // public list.
        String infoId = addInfo(categoryId, "Draft " + suffix);
        mvc.perform(signedIn(get("/infoPublish/info/list")).param("categoryId", categoryId))
                .andExpect(jsonPath("$.count").value(1))
                .andExpect(jsonPath("$.data[0].createOrgName").value("Org " + suffix))
                .andExpect(jsonPath("$.data[0].infoStateText").value("草稿"))
                .andExpect(jsonPath("$.data[0].infoTypeText").value("视频"));

        audit(infoId, 1);
        mvc.perform(get("/infoPublish/info/public/list").param("categoryCode", "INFO-" + suffix))
                .andExpect(jsonPath("$.count").value(1))
                .andExpect(jsonPath("$.data[0].publishOrgName").value("Org " + suffix));
        // The first public get is made only to record a view, and the second must report a browse
        // total of 1, so a view recorded by one get shows up in the next reply.
        mvc.perform(get("/infoPublish/info/public/get").param("infoId", infoId));
        mvc.perform(get("/infoPublish/info/public/get").param("infoId", infoId))
                .andExpect(jsonPath("$.data.browseTotal").value(1));
    }

    @Test
    void addingWithoutASignedInUserFails() {
        // MockMvc rethrows an exception from the handler wrapped in a ServletException, so the
        // cause is checked rather than the thrown type.
        Exception noUser = assertThrows(Exception.class, () -> mvc.perform(post("/infoPublish/info/add")
                .param("categoryId", categoryId).param("title", "anonymous " + suffix)));
        assertTrue(noUser.getCause() instanceof IllegalStateException);
    }

    @Test
    void auditResultDecidesTheStateAndARejectionCarriesTheOpinion() throws Exception {
        String passed = addInfo(categoryId, "Pass " + suffix);
        String rejected = addInfo(categoryId, "Reject " + suffix);
        String kept = addInfo(categoryId, "Keep " + suffix);
        audit(passed, 1);
        audit(rejected, 2);
        // Result 9 is neither pass nor reject. The audit list below still counts all three infos,
        // while the forTop list holds only the passed one.
        audit(kept, 9);

        mvc.perform(get("/infoPublish/info/get").param("infoId", rejected))
                .andExpect(jsonPath("$.data.infoState").value(2))
                .andExpect(jsonPath("$.data.auditOpinion").value("opinion 2"))
                .andExpect(jsonPath("$.data.categoryName").value("INFO-" + suffix));
        mvc.perform(get("/infoPublish/info/audit/get").param("infoId", passed))
                .andExpect(jsonPath("$.data.infoContent.infoState").value(4))
                .andExpect(jsonPath("$.data.infoAudit.auditResult").value(1));
        mvc.perform(signedIn(get("/infoPublish/audit/list")).param("categoryId", categoryId))
                .andExpect(jsonPath("$.count").value(3));
        mvc.perform(signedIn(get("/infoPublish/info/forTop/list")).param("categoryId", categoryId))
                .andExpect(jsonPath("$.data[0].infoId").value(passed))
                .andExpect(jsonPath("$.count").value(1));

        // Asking the audit list for info state 1 is refused with a message checked by its text,
        // and a submit with no audit result is refused with IllegalArgumentException.
        Exception drafts = assertThrows(Exception.class, () -> mvc.perform(signedIn(get("/infoPublish/audit/list"))
                .param("categoryId", categoryId).param("infoState", "1")));
        assertTrue(drafts.getCause().getMessage().contains("不能查看该类型的信息"));
        Exception noResult = assertThrows(Exception.class, () -> mvc.perform(signedIn(put("/infoPublish/audit/submit"))
                .param("infoId", kept)));
        assertTrue(noResult.getCause() instanceof IllegalArgumentException);
    }

    @Test
    void aCreateDateFilterCoversTheWholeDay() throws Exception {
        String infoId = addInfo(categoryId, "Late " + suffix);
        audit(infoId, 1);
        // The create date is moved to the last second of the day. A createDate filter for that day
        // finds the row only if it runs to 23:59:59 rather than stopping at midnight.
        jdbcTemplate.update("UPDATE INFO_CONTENT SET CREATE_DATE = ? WHERE INFO_ID = ?", "2020-05-06 23:59:59", infoId);
        mvc.perform(signedIn(get("/infoPublish/audit/list")).param("categoryId", categoryId).param("createDate", "2020-05-06"))
                .andExpect(jsonPath("$.data[0].infoId").value(infoId));
    }

    @Test
    void publicListsTakeTheSubtreeAndTheBoeListFillsTheDetailUrl() throws Exception {
        // The info sits in a child category, so finding it through the parent's id shows that the
        // public list takes in the subtree.
        String child = addCategory("INFO-C-" + suffix, categoryId);
        String infoId = addInfo(child, "Child " + suffix);
        audit(infoId, 1);

        mvc.perform(get("/infoPublish/info/public/list").param("categoryId", categoryId))
                .andExpect(jsonPath("$.data[0].infoId").value(infoId));
        // A comma-separated code list returns a map keyed by each code, and the same info appears
        // under both the parent and the child.
        mvc.perform(get("/infoPublish/info/public/byCode/list").param("code", "INFO-" + suffix + ",INFO-C-" + suffix))
                .andExpect(jsonPath("$.data['INFO-" + suffix + "'][0].infoId").value(infoId))
                .andExpect(jsonPath("$.data['INFO-C-" + suffix + "'][0].infoId").value(infoId));
        // The boe list reports 200 or 500 in the body's code instead of throwing, and fills a
        // detail URL ending in the info id. The mixInfo list instead throws
        // IllegalArgumentException for an unknown code.
        mvc.perform(get("/infoPublish/info/public/mixInfo/boe/list").param("code", "INFO-" + suffix))
                .andExpect(jsonPath("$.code").value(200))
                .andExpect(jsonPath("$.data['INFO-" + suffix + "'][0].infoDetailUrl").value(endsWith("infoId=" + infoId)));
        mvc.perform(get("/infoPublish/info/public/mixInfo/boe/list").param("code", "NONE-" + suffix))
                .andExpect(jsonPath("$.code").value(500));
        Exception unknown = assertThrows(Exception.class, () -> mvc.perform(get("/infoPublish/info/public/mixInfo/list")
                .param("code", "NONE-" + suffix)));
        assertTrue(unknown.getCause() instanceof IllegalArgumentException);
    }

    @Test
    void guideIsTheLatestOneDueByToday() throws Exception {
        String older = addInfo(categoryId, "Old guide " + suffix);
        String newer = addInfo(categoryId, "New guide " + suffix);
        String future = addInfo(categoryId, "Future guide " + suffix);
        // Each update sets a guide text and a due date. The guide get must return the latest one
        // not after today, so the 2999 entry is skipped and 2021 wins over 2020.
        mvc.perform(signedIn(put("/infoPublish/info/update")).param("infoId", older).param("guideInfo", "old").param("guideDate", "2020-01-01"));
        mvc.perform(signedIn(put("/infoPublish/info/update")).param("infoId", newer).param("guideInfo", "new").param("guideDate", "2021-01-01"));
        mvc.perform(signedIn(put("/infoPublish/info/update")).param("infoId", future).param("guideInfo", "later").param("guideDate", "2999-01-01"));
        mvc.perform(get("/infoPublish/info/public/guide/get").param("code", "INFO-" + suffix))
                .andExpect(jsonPath("$.data.guideInfo").value("new"));
    }

    @Test
    void revokeMoveAndDeleteChangeTheRowsAndEvictTheCategoryCache() throws Exception {
        String other = addCategory("INFO-O-" + suffix, null);
        String infoId = addInfo(categoryId, "Moving " + suffix);
        audit(infoId, 1);

        // The cache is seeded under the category code and must be empty after revoke, which also
        // sets state 5 and stores the X-User-Name value as the revoke user.
        CacheHelper.put("INFO-" + suffix, "cached");
        mvc.perform(signedIn(get("/infoPublish/info/revoke")).param("infoId", infoId)).andExpect(jsonPath("$.code").value(0));
        assertNull(CacheHelper.get("INFO-" + suffix));
        assertEquals("writer", jdbcTemplate.queryForObject("SELECT REVOKE_USER_NAME FROM INFO_CONTENT WHERE INFO_ID = ? AND INFO_STATE = 5",
                String.class, infoId));

        // Move must evict the target category's code, so that key is seeded here.
        CacheHelper.put("INFO-O-" + suffix, "cached");
        mvc.perform(get("/infoPublish/info/move").param("infoIds", infoId).param("categoryId", other)).andExpect(jsonPath("$.code").value(0));
        assertNull(CacheHelper.get("INFO-O-" + suffix));
        assertEquals(other, jdbcTemplate.queryForObject("SELECT CATEGORY_ID FROM INFO_CONTENT WHERE INFO_ID = ?", String.class, infoId));

        // The info now belongs to the other category, so delete is expected to evict that
        // category's key.
        CacheHelper.put("INFO-O-" + suffix, "cached");
        mvc.perform(delete("/infoPublish/info/delete").param("ids", infoId)).andExpect(jsonPath("$.code").value(0));
        assertNull(CacheHelper.get("INFO-O-" + suffix));
        assertEquals(0, jdbcTemplate.queryForObject("SELECT COUNT(*) FROM INFO_CONTENT WHERE INFO_ID = ?", Integer.class, infoId));
    }
}
