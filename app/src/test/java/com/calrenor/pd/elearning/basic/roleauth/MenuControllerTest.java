/*
 * Drives the menu endpoints through MockMvc against the full application context and checks the
 * code and data fields of each JSON reply. Each test tags its names, codes and role ids with a
 * fresh UUID, so rows left by earlier runs in the same database don't clash, since nothing here
 * deletes them afterwards. The first test builds a group with two children through addMenu,
 * reorders them, then links a role straight in the tables with JdbcTemplate. The second test adds
 * a menu operation and deletes it.
 */
package com.calrenor.pd.elearning.basic.roleauth;

import java.util.UUID;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.web.servlet.MockMvc;

import com.jayway.jsonpath.JsonPath;

import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.delete;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.put;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

@SpringBootTest
@AutoConfigureMockMvc
class MenuControllerTest {

    private static final String BASE = "/workbench/menu";

    @Autowired
    private MockMvc mockMvc;

    @Autowired
    private JdbcTemplate jdbcTemplate;

    /**
     * Posts the menu as form parameters and fails at once unless the reply code is the string
     * 2000. It returns the new id read from data.menuID. The first test passes an empty
     * parentMenuId for its top-level group.
     */
    private String addMenu(String name, String code, String parentMenuId) throws Exception {
        String body = mockMvc.perform(post(BASE).param("menuName", name).param("menuCode", code)
                        .param("parentMenuId", parentMenuId))
                .andExpect(jsonPath("$.code").value("2000"))
                .andReturn().getResponse().getContentAsString();
        return JsonPath.read(body, "$.data.menuID");
    }

    @Test
    void groupsHoldTheirMenusInOrderAndAUserSeesOnlyHisRolesMenus() throws Exception {
        // The key is also used as the role id and in the user id below, which ties the seeded
        // links to this run alone.
        String key = UUID.randomUUID().toString();
        String group = addMenu("group-" + key, "G-" + key, "");
        String first = addMenu("first-" + key, "A-" + key, group);
        String second = addMenu("second-" + key, "B-" + key, group);

        // A second menu with the group's code and no parent must be refused with code 5000, so
        // menu codes must be unique.
        mockMvc.perform(post(BASE).param("menuName", "again").param("menuCode", "G-" + key))
                .andExpect(jsonPath("$.code").value("5000"));

        // Moves the second child to row 1. The reply isn't checked here; the listing below shows
        // the effect.
        mockMvc.perform(put(BASE + "/orderByRow").param("targetRow", "1").param("sourceID", second));
        // Searching by the group's name returns the group with its children nested, now ordered
        // second before first.
        mockMvc.perform(get(BASE).param("searchMenuName", "group-" + key))
                .andExpect(jsonPath("$.data[0].menuID").value(group))
                .andExpect(jsonPath("$.data[0].children[0].menuID").value(second))
                .andExpect(jsonPath("$.data[0].children[1].menuID").value(first));

        // The role gets only the first child, so the user's current menu tree is the group holding
        // that one child.
        jdbcTemplate.update("INSERT INTO BASIC_ROLEAUTH_ROLE_USER (ROLE_ID, USER_ID) VALUES (?, ?)", key, "user-" + key);
        jdbcTemplate.update("INSERT INTO BASIC_ROLEAUTH_ROLE_MENU (ROLE_ID, MENU_ID) VALUES (?, ?)", key, first);
        // The user is taken from the authService.USERID header, not from a parameter.
        mockMvc.perform(get(BASE + "/getCurrentMenu").header("authService.USERID", "user-" + key))
                .andExpect(jsonPath("$.data.length()").value(1))
                .andExpect(jsonPath("$.data[0].children.length()").value(1))
                .andExpect(jsonPath("$.data[0].children[0].menuID").value(first));

        // With the role id given, the children listed under the group are only the one the role
        // wasn't granted: second, not first.
        mockMvc.perform(get(BASE + "/listMenuByParentID").param("searchParentMenuId", group).param("searchRoleID", key))
                .andExpect(jsonPath("$.data.length()").value(1))
                .andExpect(jsonPath("$.data[0].menuID").value(second));
    }

    @Test
    void aMenuOperationIsDeletedByItsOperationId() throws Exception {
        String key = UUID.randomUUID().toString();
        // The menu id is never created as a menu row here. The operation id comes back in
        // data.operationID.
        String operation = JsonPath.read(mockMvc.perform(post(BASE + "/addMenuOperation").param("menuID", "menu-" + key)
                        .param("opName", "op-" + key).param("opCode", "OP-" + key).param("reqMethod", "GET").param("reqUrl", "/op/" + key))
                .andReturn().getResponse().getContentAsString(), "$.data.operationID");

        mockMvc.perform(delete(BASE + "/deleteMenuOperation").param("operationIDs", operation))
                .andExpect(jsonPath("$.code").value("2000"));
        // After the delete, the lookup by path returns no data field at all.
        mockMvc.perform(get(BASE + "/getMenuOperation/" + operation)).andExpect(jsonPath("$.data").doesNotExist());
    }
}
