/*
 * Tests the workbench and portal category endpoints. Categories are created under ROOT or a
 * parent, with a user and a scope code given as headers. Random codes keep each test's categories
 * apart from earlier data. The family helper builds a parent with two children in different
 * scopes. Several tests use it to check scope filtering, rights, portal visibility, breadcrumbs
 * and marking the selected branch.
 */
package com.calrenor.pd.elearning.basic;

import com.jayway.jsonpath.JsonPath;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.ResultActions;

import java.util.UUID;

import static org.hamcrest.Matchers.contains;
import static org.hamcrest.Matchers.containsInAnyOrder;
import static org.hamcrest.Matchers.startsWith;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.put;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

@SpringBootTest
@AutoConfigureMockMvc
class CategoryControllerTest {

    @Autowired
    private MockMvc mockMvc;

    /**
     * Uses the scope "1/" for tests that don't care about scopes.
     */
    private ResultActions add(String parentID, String parentTreePath, String code, String name) throws Exception {
        return add(parentID, parentTreePath, code, name, "1/");
    }

    private ResultActions add(String parentID, String parentTreePath, String code, String name, String scopeCode) throws Exception {
        return mockMvc.perform(post("/workbench/category").header("authService.USERID", "u1").header("authService.SCOPECODE", scopeCode)
                .param("parentID", parentID).param("parentTreePath", parentTreePath)
                .param("categoryCode", code).param("categoryName", name));
    }

    @Test
    void aNewCategoryComesFirstUnderItsParent() throws Exception {
        // Eight characters of a random UUID keep codes and names unique from run to run, which the
        // duplicate checks depend on.
        String code = "C" + UUID.randomUUID().toString().substring(0, 8);
        // A new category's tree path begins with the parent path it was given, here "1/".
        add("ROOT", "1/", code + "1", code + "一").andExpect(jsonPath("$.code").value("2000"))
                .andExpect(jsonPath("$.data.treePath").value(startsWith("1/")));
        add("ROOT", "1/", code + "2", code + "二").andExpect(jsonPath("$.code").value("2000"));

        // The category added last is listed first among ROOT's children: "二" comes before "一".
        mockMvc.perform(get("/workbench/category/tree").header("authService.SCOPECODE", "1/").param("categoryCode", "ROOT"))
                .andExpect(jsonPath("$.data[0].children[0].title").value(code + "二"))
                .andExpect(jsonPath("$.data[0].children[1].title").value(code + "一"));
    }

    @Test
    void aNameOrCodeTakenUnderTheRootIsRejected() throws Exception {
        String code = "C" + UUID.randomUUID().toString().substring(0, 8);
        add("ROOT", "1/", code, code + "名").andExpect(jsonPath("$.code").value("2000"));
        // Under the root, reusing the code with a new name is rejected with "5000", and so is
        // reusing the name with a new code.
        add("ROOT", "1/", code, "other" + code).andExpect(jsonPath("$.code").value("5000"));
        add("ROOT", "1/", code + "x", code + "名").andExpect(jsonPath("$.code").value("5000"));
    }

    /** a category under the root with two children, the second of another scope; answers the ids (parent, first, second) */
    private String[] family(String code) throws Exception {
        // The parent's stored tree path is read back after creation and passed when its children
        // are added. The children get the scopes "/1/5/" and "/2/".
        String parent = JsonPath.read(add("ROOT", "1/", code, code + "父", "/1/").andReturn().getResponse().getContentAsString(), "$.data.categoryID");
        String treePath = JsonPath.read(mockMvc.perform(get("/workbench/category/" + parent)).andReturn().getResponse().getContentAsString(), "$.data.treePath");
        String mine = JsonPath.read(add(parent, treePath, code + "a", code + "甲", "/1/5/").andReturn().getResponse().getContentAsString(), "$.data.categoryID");
        String other = JsonPath.read(add(parent, treePath, code + "b", code + "乙", "/2/").andReturn().getResponse().getContentAsString(), "$.data.categoryID");
        return new String[]{parent, mine, other};
    }

    @Test
    void aManagerSeesOnlyTheCategoriesOfHisScope() throws Exception {
        String code = "S" + UUID.randomUUID().toString().substring(0, 8);
        String[] ids = family(code);

        // With scope "/1/", the listing holds the parent and the "/1/5/" child but not the "/2/"
        // child.
        mockMvc.perform(get("/workbench/category/scope/listAllCategoryByCode").header("authService.SCOPECODE", "/1/").param("categoryCode", code))
                .andExpect(jsonPath("$.data[*].categoryID", containsInAnyOrder(ids[0], ids[1])));
        mockMvc.perform(get("/workbench/category/scope/tree").header("authService.USERID", "u1").header("authService.SCOPECODE", "/1/")
                        .param("categoryCode", code))
                .andExpect(jsonPath("$.data[0].id").value(ids[0])).andExpect(jsonPath("$.data[0].children[*].id", contains(ids[1])));
        // The manager sees the child but may not change it: the request answers with the
        // permission message instead of succeeding.
        mockMvc.perform(put("/workbench/category/scope/recommend").header("authService.USERID", "u1").header("authService.SCOPECODE", "/1/")
                .param("categoryID", ids[1]).param("isRecommend", "1")).andExpect(jsonPath("$.message").value("您无权限修改此分类"));
    }

    @Test
    void thePortalShowsTheShownCategoriesAndTheWayDownToOne() throws Exception {
        String code = "P" + UUID.randomUUID().toString().substring(0, 8);
        String[] ids = family(code);
        // Hiding the "/2/" child from the portal leaves only the first child in the open tree.
        mockMvc.perform(put("/workbench/category/updatePortalShow").param("categoryID", ids[2]).param("isPortalShow", "0"));

        mockMvc.perform(get("/portal/open/category/tree").param("categoryCode", code))
                .andExpect(jsonPath("$.data[0].children[*].id", contains(ids[1])));
        // The breadcrumb runs from ROOT through the parent down to the child.
        mockMvc.perform(get("/portal/open/category/getCategoryCrumb").param("categoryID", ids[1]))
                .andExpect(jsonPath("$.data[*].categoryID", contains("ROOT", ids[0], ids[1])));
    }

    @Test
    void theTreeMarksTheWayDownToACategorySelectedTwoLevelsBelowItsTop() throws Exception {
        String code = "T" + UUID.randomUUID().toString().substring(0, 8);
        String[] ids = family(code);
        String treePath = JsonPath.read(mockMvc.perform(get("/workbench/category/" + ids[1])).andReturn().getResponse().getContentAsString(), "$.data.treePath");
        // The new category hangs under the first child, two levels below the parent at the top of
        // the tree.
        String selected = JsonPath.read(add(ids[1], treePath, code + "c", code + "丙").andReturn().getResponse().getContentAsString(), "$.data.categoryID");

        // The first child and its child, the selected one, both carry isSelect 1.
        mockMvc.perform(get("/portal/open/category/tree").param("categoryCode", code).param("categoryID", selected))
                .andExpect(jsonPath("$.data[0].children[?(@.id == '" + ids[1] + "')].isSelect", contains(1)))
                .andExpect(jsonPath("$.data[0].children[?(@.id == '" + ids[1] + "')].children[0].isSelect", contains(1)));
    }
}
