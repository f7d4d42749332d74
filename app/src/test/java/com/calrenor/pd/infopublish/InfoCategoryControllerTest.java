/*
 * Covers the category endpoints for add, read, child ordering, move, code lookup, delete and
 * authorization scopes, plus the per-user authorization tree. addCategory posts a type-2 category
 * as "cat-" plus suffix, optionally under a parent and with one scope. It requires code 0 and
 * returns the new id from $.data. Every code carries the 8-character suffix, so duplicate checks
 * and lookups never collide with other runs. Deletion and organisation membership are checked or
 * prepared directly with JdbcTemplate.
 */
package com.calrenor.pd.infopublish;

import com.jayway.jsonpath.JsonPath;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.http.MediaType;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.web.servlet.MockMvc;

import java.util.List;
import java.util.UUID;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.delete;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

@SpringBootTest
@AutoConfigureMockMvc
class InfoCategoryControllerTest {

    @Autowired
    private MockMvc mvc;
    @Autowired
    private JdbcTemplate jdbcTemplate;

    /**
     * JUnit creates a new instance per test method, so each test gets its own suffix.
     */
    private final String suffix = UUID.randomUUID().toString().substring(0, 8);

    /**
     * scope is either empty or [objectType, objectId]. A single-element array would throw at
     * scope[1].
     */
    private String addCategory(String code, String parentId, String... scope) throws Exception {
        var request = post("/infoPublish/category/add").header("X-User-Id", "cat-" + suffix)
                .param("categoryName", "name " + code).param("categoryCode", code).param("categoryType", "2");
        if (parentId != null) {
            request.param("parentId", parentId);
        }
        if (scope.length > 0) {
            // Indexed parameter names bind a one-element authScopes list, and the object name is
            // derived as "scope " plus the id.
            request.param("authScopes[0].objectType", scope[0]).param("authScopes[0].objectId", scope[1])
                    .param("authScopes[0].objectName", "scope " + scope[1]);
        }
        String body = mvc.perform(request).andExpect(jsonPath("$.code").value(0)).andReturn().getResponse().getContentAsString();
        return JsonPath.read(body, "$.data");
    }

    @Test
    void addedCategoryIsReadBackWithItsScopesAndDictionaryText() throws Exception {
        // A root category gets parent "-1" and dataPath "/-1/" plus its id. authScope is built
        // from the scope names, and both type codes come back with dictionary text.
        String id = addCategory("C-" + suffix, null, "62", "org-" + suffix);
        mvc.perform(get("/infoPublish/category/get").param("categoryId", id))
                .andExpect(jsonPath("$.data.parentId").value("-1"))
                .andExpect(jsonPath("$.data.dataPath").value("/-1/" + id))
                .andExpect(jsonPath("$.data.authScope").value("scope org-" + suffix))
                .andExpect(jsonPath("$.data.categoryTypeText").value("图片"))
                .andExpect(jsonPath("$.data.authScopes[0].objectId").value("org-" + suffix))
                .andExpect(jsonPath("$.data.authScopes[0].objectTypeText").value("区域"));
    }

    @Test
    void duplicateCodeIsRefusedAndMissingCodeFails() throws Exception {
        addCategory("D-" + suffix, null);
        // A second add with the same code answers -1 and echoes the code in data.
        mvc.perform(post("/infoPublish/category/add").param("categoryName", "again").param("categoryCode", "D-" + suffix))
                .andExpect(jsonPath("$.code").value(-1))
                .andExpect(jsonPath("$.data").value("D-" + suffix));
        // Without categoryCode the handler throws IllegalArgumentException. MockMvc rethrows it
        // wrapped, so perform itself throws.
        Exception noCode = assertThrows(Exception.class, () ->
                mvc.perform(post("/infoPublish/category/add").param("categoryName", "no code")));
        assertTrue(noCode.getCause() instanceof IllegalArgumentException);
    }

    @Test
    void childrenAreOrderedAndMoveSwapsTheirPlaces() throws Exception {
        String parent = addCategory("P-" + suffix, null);
        String first = addCategory("P1-" + suffix, parent);
        String second = addCategory("P2-" + suffix, parent);
        // Two children come back with the first-added one first, and the second child's orderNum
        // is 1.
        mvc.perform(get("/infoPublish/category/byParent/list").param("parentId", parent))
                .andExpect(jsonPath("$.count").value(2))
                .andExpect(jsonPath("$.data[0].categoryId").value(first))
                .andExpect(jsonPath("$.data[1].orderNum").value(1));

        // Moving the second child onto the first swaps their places, so the list comes back
        // reversed.
        mvc.perform(get("/infoPublish/category/move").param("sourceCategoryId", second).param("targetCategoryId", first))
                .andExpect(jsonPath("$.code").value(0));
        mvc.perform(get("/infoPublish/category/byParent/list").param("parentId", parent))
                .andExpect(jsonPath("$.data[0].categoryId").value(second))
                .andExpect(jsonPath("$.data[1].categoryId").value(first));

        // The tree for the parent's code has the parent at the top with both children.
        mvc.perform(get("/infoPublish/category/byCode/tree").param("code", "P-" + suffix))
                .andExpect(jsonPath("$.data[0].id").value(parent))
                .andExpect(jsonPath("$.data[0].children.length()").value(2));
        // An unknown code answers -1 rather than an empty list.
        mvc.perform(get("/infoPublish/category/byCode/list").param("code", "NONE-" + suffix))
                .andExpect(jsonPath("$.code").value(-1));
    }

    @Test
    void categoryHoldingInfoIsNotDeletedAndAnEmptyOneGoesWithItsChildren() throws Exception {
        String full = addCategory("F-" + suffix, null, "1", "org-" + suffix);
        // An info item in the category makes the delete below refuse with -1.
        mvc.perform(post("/infoPublish/info/add").header("X-User-Id", "cat-" + suffix)
                .param("categoryId", full).param("title", "held"));
        mvc.perform(delete("/infoPublish/category/delete").param("categoryId", full))
                .andExpect(jsonPath("$.code").value(-1));

        String empty = addCategory("E-" + suffix, null, "1", "org-" + suffix);
        String child = addCategory("E1-" + suffix, empty);
        // Deleting an empty category also removes its child and its authorization rows, as the
        // counts below confirm.
        mvc.perform(delete("/infoPublish/category/delete").param("categoryId", empty))
                .andExpect(jsonPath("$.code").value(0));
        assertEquals(0, jdbcTemplate.queryForObject("SELECT COUNT(*) FROM INFO_CATEGORY WHERE CATEGORY_ID IN (?, ?)",
                Integer.class, empty, child));
        assertEquals(0, jdbcTemplate.queryForObject("SELECT COUNT(*) FROM INFO_CATEGORY_AUTHORIZATION WHERE CATEGORY_ID = ?",
                Integer.class, empty));
    }

    @Test
    void authorizationSaveReplacesTheScopesAndRefusesAnEmptyList() throws Exception {
        String id = addCategory("A-" + suffix, null, "1", "old-" + suffix);
        // Saving two scopes replaces the single old one, so the list has 2. authScope joins the
        // names in saved order with a comma.
        mvc.perform(post("/infoPublish/category/authorization/save").param("categoryId", id)
                        .contentType(MediaType.APPLICATION_JSON)
                        .content("[{\"objectType\":1,\"objectId\":\"g-" + suffix + "\",\"objectName\":\"G\"},"
                                + "{\"objectType\":2,\"objectId\":\"a-" + suffix + "\",\"objectName\":\"A\"}]"))
                .andExpect(jsonPath("$.code").value(0));
        mvc.perform(get("/infoPublish/category/authorization/list").param("categoryId", id))
                .andExpect(jsonPath("$.data.length()").value(2));
        mvc.perform(get("/infoPublish/category/get").param("categoryId", id))
                .andExpect(jsonPath("$.data.authScope").value("G,A"));
        // An empty scope list is refused with -1.
        mvc.perform(post("/infoPublish/category/authorization/save").param("categoryId", id)
                        .contentType(MediaType.APPLICATION_JSON).content("[]"))
                .andExpect(jsonPath("$.code").value(-1));
    }

    @Test
    void authorizationTreeEnablesOnlyTheCategoriesOfTheUsersOrganization() throws Exception {
        String orgId = "org-" + suffix;
        String userId = "tree-" + suffix;
        // The user belongs to orgId only, so of the two categories only the one scoped to orgId
        // should be enabled.
        jdbcTemplate.update("INSERT INTO K_ORGANIZATION (ORG_ID, ORG_NAME) VALUES (?, ?)", orgId, "Org " + suffix);
        jdbcTemplate.update("INSERT INTO K_ORGANIZATION_USER (ORG_USER_ID, ORG_ID, USER_ID) VALUES (?, ?, ?)", "ou-" + suffix, orgId, userId);
        String mine = addCategory("M-" + suffix, null, "1", orgId);
        String other = addCategory("O-" + suffix, null, "1", "elsewhere-" + suffix);

        String body = mvc.perform(get("/infoPublish/category/authorization/tree").header("X-User-Id", userId))
                .andExpect(jsonPath("$.data[0].layer").value(1))
                .andReturn().getResponse().getContentAsString();
        // The deep scan returns a list, and exactly one match with the expected flag is required
        // for each category.
        List<Boolean> mineDisabled = JsonPath.read(body, "$..children[?(@.id == '" + mine + "')].data.disabled");
        List<Boolean> otherDisabled = JsonPath.read(body, "$..children[?(@.id == '" + other + "')].data.disabled");
        assertEquals(List.of(false), mineDisabled);
        assertEquals(List.of(true), otherDisabled);

        // a user in no organization gives the builder no condition, which it refuses
        Exception noOrg = assertThrows(Exception.class, () ->
                mvc.perform(get("/infoPublish/category/authorization/tree").header("X-User-Id", "nobody-" + suffix)));
        assertTrue(noOrg.getCause().getMessage().contains("至少包含一个筛选条件"));
    }
}
