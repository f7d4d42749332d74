/*
 * Integration tests for resources on the workbench and open portal: numbering and pinning inside a
 * category, state changes, download and preview counting, and visibility by organization. They
 * also cover recommend labels, type and use statistics, multi-image saving, duplicate upload
 * names, drag reordering and paging past the end. Each test creates its own category ID and scope
 * code from a random key. Listings are filtered by that category and, on the workbench, by the
 * scope in the SCOPECODE header, so only the test's own resources are counted.
 */
package com.calrenor.pd.elearning.basic.resource;

import java.util.UUID;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.web.servlet.MockMvc;

import com.jayway.jsonpath.JsonPath;

import static org.hamcrest.Matchers.contains;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.delete;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.put;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

@SpringBootTest
@AutoConfigureMockMvc
class ResourceControllerTest {

    private static final String BASE = "/workbench/resource";

    @Autowired
    private MockMvc mockMvc;

    @Autowired
    private JdbcTemplate jdbc;

    /**
     * Shorthand with resource type "1", use scope "1" and no visible range.
     */
    private String add(String category, String scope, String title) throws Exception {
        return add(category, scope, title, "1", "1");
    }

    /**
     * Creates a resource as "res-user" with an empty user name and role "r". Visible-range entries
     * are comma-joined, giving an empty parameter when none are passed. Requires code "2000" and
     * returns the new resourceID.
     */
    private String add(String category, String scope, String title, String type, String useScope, String... visibleRange) throws Exception {
        String body = mockMvc.perform(post(BASE).header("authService.USERID", "res-user").header("authService.USERNAME", "")
                .header("authService.ROLES", "r").param("resourceTitle", title).param("resourceType", type)
                .param("resourceCategoryID", category).param("scopeCode", scope).param("useScope", useScope)
                .param("visibleRange", String.join(",", visibleRange)))
                .andExpect(jsonPath("$.code").value("2000")).andReturn().getResponse().getContentAsString();
        return JsonPath.read(body, "$.data.resourceID");
    }

    @Test
    void resourcesAreNumberedInTheirCategoryPinnedFirstAndDeleted() throws Exception {
        String key = UUID.randomUUID().toString();
        // The scope "/0/<key>/" is stored on the resource and later sent as the SCOPECODE header
        // when listing.
        String category = "res-cat-" + key, scope = "/0/" + key + "/";
        String first = add(category, scope, "资料1-" + key);
        String second = add(category, scope, "资料2-" + key);

        // New resources get order numbers 1 and 2 in creation order within their category.
        mockMvc.perform(get(BASE).header("authService.SCOPECODE", scope).param("searchCategoryID", category))
                .andExpect(jsonPath("$.data[*].orderNum", contains(1, 2)));

        // Pinning the second resource moves it ahead of the first and sets isTop to 1.
        mockMvc.perform(put(BASE + "/updateTop").param("ids", second).param("state", "1"))
                .andExpect(jsonPath("$.code").value("2000"));
        mockMvc.perform(get(BASE).header("authService.SCOPECODE", scope).param("searchCategoryID", category))
                .andExpect(jsonPath("$.data[*].resourceID", contains(second, first)))
                .andExpect(jsonPath("$.data[0].isTop").value(1));

        // After the delete only the first resource remains in the category.
        mockMvc.perform(delete(BASE).param("ids", second)).andExpect(jsonPath("$.code").value("2000"));
        mockMvc.perform(get(BASE).header("authService.SCOPECODE", scope).param("searchCategoryID", category))
                .andExpect(jsonPath("$.count").value(1));
    }

    @Test
    void theStateReceiverPublishesAResource() throws Exception {
        String key = UUID.randomUUID().toString();
        String category = "res-cat-" + key, scope = "/0/" + key + "/";
        String id = add(category, scope, "资料-" + key);

        // The state receiver call moves the resource from state 1 to state 2. It is then found by
        // a search on state 2.
        mockMvc.perform(post(BASE + "/resourceState").param("modelCode", "resourceState").param("businessID", id)
                .param("fromState", "1").param("toState", "2")).andExpect(jsonPath("$.code").value("2000"));
        mockMvc.perform(get(BASE).header("authService.SCOPECODE", scope).param("searchCategoryID", category).param("searchState", "2"))
                .andExpect(jsonPath("$.data[*].resourceID", contains(id)));
    }

    @Test
    void theOpenPortalListsTeachingMaterialWithItsDownloadsAndPreviewsAreCounted() throws Exception {
        String key = UUID.randomUUID().toString();
        String category = "res-cat-" + key, id = add(category, "/0/" + key + "/", "资料-" + key);

        // One download call raises downloadNum from 0 to 1.
        mockMvc.perform(put("/portal/open/resource/updateDownload").param("resourceID", id)).andExpect(jsonPath("$.code").value("2000"));
        // The portal lists the resource under the "teachingmaterial" category code.
        mockMvc.perform(get("/portal/open/resource").header("authService.USERID", "res-viewer")
                        .param("searchCategoryCode", "teachingmaterial").param("searchCategoryID", category))
                .andExpect(jsonPath("$.data[*].resourceID", contains(id)))
                .andExpect(jsonPath("$.data[0].downloadNum").value(1));

        // every preview counts; the viewer is recorded once
        for (int i = 0; i < 2; i++) {
            // This /portal/api path answers with numeric code 0 rather than "2000".
            mockMvc.perform(put("/portal/api/open/resource/increasePreviewNum").param("resourceID", id).header("authService.USERID", "res-viewer"))
                    .andExpect(jsonPath("$.code").value(0));
        }
        // Two previews by the same viewer give PREVIEW_NUM 2 but only one K_RESOURCE_USER row.
        assertEquals(2, jdbc.queryForObject("SELECT PREVIEW_NUM FROM K_RESOURCE WHERE RESOURCE_ID = ?", Integer.class, id));
        assertEquals(1, jdbc.queryForObject("SELECT COUNT(*) FROM K_RESOURCE_USER WHERE RESOURCE_ID = ?", Integer.class, id));
    }

    @Test
    void theOpenPortalListsTheResourcesOpenToTheUsersOrganization() throws Exception {
        String key = UUID.randomUUID().toString();
        String org = "res-org-" + key, category = "res-cat-" + key, scope = "/0/" + key + "/";
        // An organization under BASIC_ROOT whose scope code is "/<org>/".
        jdbc.update("INSERT INTO K_ORGANIZATION (ORG_ID, ORG_NAME, PARENT_ID, SCOPE_CODE, ORDER_NUM) VALUES (?, ?, 'BASIC_ROOT', ?, 1)",
                org, org, "/" + org + "/");
        // The login is "r" plus 8 key characters, so each run creates a distinct user.
        String login = "r" + key.substring(0, 8);
        mockMvc.perform(post("/workbench/user/orguser").header("authService.USERID", "res-user")
                .param("name", "资源读者").param("userName", login).param("organizationId", org));
        // The user's ID is looked up by login, because the create call's response is not read.
        String user = JsonPath.read(mockMvc.perform(get("/workbench/user/orguser").param("searchUserName", login))
                .andReturn().getResponse().getContentAsString(), "$.data.resultList[0].userId");
        // Both resources use use scope "2". One is visible to the user's organization, the other
        // only to an organization the user does not belong to.
        String open = add(category, scope, "本单位-" + key, "1", "2", org);
        add(category, scope, "他单位-" + key, "1", "2", "res-other-org-" + key);

        mockMvc.perform(get("/portal/open/resource").header("authService.USERID", user).param("searchCategoryID", category))
                .andExpect(jsonPath("$.data[*].resourceID", contains(open)));
    }

    @Test
    void theOpenPortalListsTheResourcesOfARecommendLabel() throws Exception {
        String key = UUID.randomUUID().toString();
        String category = "res-cat-" + key, scope = "/0/" + key + "/";
        String picked = add(category, scope, "推荐-" + key);
        add(category, scope, "未推荐-" + key);
        // A resource label with content type "1" and number "5", to which only the picked resource
        // is attached.
        String label = JsonPath.read(mockMvc.perform(post("/workbench/recommendLabel").param("recommendLabelName", "资源推荐")
                .param("recommendLabelCode", "LABEL_R_" + key).param("recommendObjectID", "resource")
                .param("recommendContentType", "1").param("recommendContentNum", "5")).andReturn().getResponse().getContentAsString(),
                "$.data.recommendLabelID");
        mockMvc.perform(post("/workbench/recommend").header("authService.USERID", "res-user")
                .param("businessIDs", picked).param("recommendLabelID", label)).andExpect(jsonPath("$.code").value("2000"));

        // The portal list must hold the picked resource only, not the unpicked one in the same
        // category.
        mockMvc.perform(get("/portal/open/resource/listRecommendResource").param("searchRecommendLabelId", label))
                .andExpect(jsonPath("$.data[*].resourceID", contains(picked)));
    }

    @Test
    void theStatisticsShareACategorysResourcesOutByTypeAndByUse() throws Exception {
        String key = UUID.randomUUID().toString();
        String category = "res-cat-" + key, scope = "/0/" + key + "/";
        // Three resources: one of type 1 with use 2, and two of type 2 with uses 3 and 1.
        add(category, scope, "视频-" + key, "1", "2");
        add(category, scope, "文档1-" + key, "2", "3");
        add(category, scope, "文档2-" + key, "2", "1");

        // By type: 1 of 3 is 33.33% and 2 of 3 is 66.67%. The expected strings use two decimals.
        mockMvc.perform(get(BASE + "/statistic/resourceStatistic").param("searchCategoryID", category))
                .andExpect(jsonPath("$.data[*].resourceType", contains("视频", "文档")))
                .andExpect(jsonPath("$.data[*].resourceNum", contains(1, 2)))
                .andExpect(jsonPath("$.data[*].proportion", contains("33.33%", "66.67%")));
        // only course (2) and training-project (3) material counts here
        mockMvc.perform(get(BASE + "/statistic/studyResourceStatistic").param("searchCategoryID", category))
                .andExpect(jsonPath("$.data[*].resourceNum", contains(1, 1)))
                .andExpect(jsonPath("$.data[*].proportion", contains("50%", "50%")));
    }

    @Test
    void aMultiImageResourceWithANewNameSavesWithItsClassWhileASameNamedUploadIsRefused() throws Exception {
        String key = UUID.randomUUID().toString();
        String category = "res-cat-" + key, scope = "/0/" + key + "/", classId = "res-class-" + key;
        // This resource's title is the one the later upload collides with.
        add(category, scope, "资料-" + key);
        jdbc.update("INSERT INTO CLASSES_TRAINING_CLASS (CLASS_ID, CLASS_NAME, TRAINING_CLASS_TYPE) VALUES (?, ?, 1)", classId, "班-" + key);

        // Saves a multi-image resource with use scope 3, tied to the inserted class.
        mockMvc.perform(post(BASE + "/addMutiImage").header("authService.USERID", "res-user").header("authService.USERNAME", "")
                        .header("authService.ROLES", "r").header("authService.SCOPECODE", scope).param("resourceTitle", "多图-" + key)
                        .param("resourceCategoryID", category).param("useScope", "3").param("classID", classId))
                .andExpect(jsonPath("$.code").value("2000"));
        // Listing by resource type 5 returns the saved resource with its class name.
        mockMvc.perform(get(BASE).header("authService.SCOPECODE", scope).param("searchCategoryID", category).param("searchResourceType", "5"))
                .andExpect(jsonPath("$.data[*].className", contains("班-" + key)));

        // The upload's file name is the existing title plus ".pdf". It is refused, and the
        // expected message names the title without the extension.
        mockMvc.perform(post(BASE + "/uploadResource").header("authService.USERID", "res-user").header("authService.USERNAME", "")
                        .header("authService.ROLES", "r").header("authService.SCOPECODE", scope)
                        .param("fileName", "资料-" + key + ".pdf").param("categoryID", category))
                .andExpect(jsonPath("$.message").value("资源名：资料-" + key + "已存在"));
    }

    @Test
    void aResourceIsDraggedToARowAfterEarlierMovesLeftGaps() throws Exception {
        String key = UUID.randomUUID().toString(), scope = "/0/" + key + "/";
        // Creates a real category under ROOT through the workbench and uses the category ID it
        // returns.
        String category = JsonPath.read(mockMvc.perform(post("/workbench/category").header("authService.USERID", "res-user")
                .header("authService.SCOPECODE", "1/").param("parentID", "ROOT").param("parentTreePath", "1/")
                .param("categoryCode", "res-" + key).param("categoryName", "res-" + key)).andReturn().getResponse().getContentAsString(),
                "$.data.categoryID");
        String first = add(category, scope, "拖1-" + key), second = add(category, scope, "拖2-" + key), third = add(category, scope, "拖3-" + key);

        // Trace from first, second, third. Row 1 gives third, first, second. Row 3 gives first,
        // second, third. Row 1 again gives third, first, second.
        for (int row : new int[]{1, 3, 1}) {
            mockMvc.perform(put(BASE + "/changOrderNum").param("resourceID", third).param("endRow", String.valueOf(row)))
                    .andExpect(jsonPath("$.code").value("2000"));
        }
        mockMvc.perform(get(BASE).header("authService.SCOPECODE", scope).param("searchCategoryID", category))
                .andExpect(jsonPath("$.data[*].resourceID", contains(third, first, second)));
    }

    @Test
    void aStatisticsPageBeyondTheLastIsEmpty() throws Exception {
        // Page 100000 of 10 lies past the last page, yet the call succeeds with code "2000" and an
        // empty data array.
        mockMvc.perform(get(BASE + "/listResourceStatistic").param("currentPage", "100000").param("pageSize", "10"))
                .andExpect(jsonPath("$.code").value("2000"))
                .andExpect(jsonPath("$.data.length()").value(0));
    }
}
