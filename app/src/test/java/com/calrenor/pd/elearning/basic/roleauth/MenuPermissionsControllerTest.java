/*
 * Checks that a user's menu permissions follow from the links role to user and role to menu. Rows
 * are inserted straight with JdbcTemplate: a group menu of type 1 under the parent value
 * GROUP_MENU, a menu of type 2 beneath it, and the links from a fresh role to a user and to that
 * menu. Two permissions are then added through the endpoint, one on the linked menu and one on a
 * menu id the role doesn't hold. Only the first may reach the user.
 */
package com.calrenor.pd.elearning.basic.roleauth;

import java.util.UUID;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.web.servlet.MockMvc;

import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

@SpringBootTest
@AutoConfigureMockMvc
class MenuPermissionsControllerTest {

    private static final String BASE = "/workbench/menuPermissions";

    @Autowired
    private MockMvc mockMvc;

    @Autowired
    private JdbcTemplate jdbcTemplate;

    @Test
    void aUsersPermissionsAreThoseOfHisRolesMenus() throws Exception {
        String key = UUID.randomUUID().toString();
        String group = "group-" + key;
        String menu = "menu-" + key;
        // The literal GROUP_MENU stands in the parent column of the top-level entry; its name
        // equals its id.
        jdbcTemplate.update("INSERT INTO BASIC_ROLEAUTH_MENU (MENU_ID, PARENT_MENU_ID, MENU_NAME, ORDER_NUM, MENU_TYPE) VALUES (?, 'GROUP_MENU', ?, 1, 1)", group, group);
        jdbcTemplate.update("INSERT INTO BASIC_ROLEAUTH_MENU (MENU_ID, PARENT_MENU_ID, MENU_NAME, ORDER_NUM, MENU_TYPE) VALUES (?, ?, ?, 1, 2)", menu, group, menu);
        jdbcTemplate.update("INSERT INTO BASIC_ROLEAUTH_ROLE_USER (ROLE_ID, USER_ID) VALUES (?, ?)", key, "user-" + key);
        jdbcTemplate.update("INSERT INTO BASIC_ROLEAUTH_ROLE_MENU (ROLE_ID, MENU_ID) VALUES (?, ?)", key, menu);

        mockMvc.perform(post(BASE + "/add").param("menuId", menu).param("requestUrl", "/x/" + key).param("operationType", "GET"));
        // This control permission is on a menu id that exists in no table and in no role link.
        mockMvc.perform(post(BASE + "/add").param("menuId", "other-" + key).param("requestUrl", "/y/" + key).param("operationType", "GET"));

        // Only the linked menu's permission is listed, so the count is 1 and its URL is /x/
        // followed by the key.
        mockMvc.perform(get(BASE + "/listUserMenuPermissions").param("userId", "user-" + key))
                .andExpect(jsonPath("$.data.length()").value(1))
                .andExpect(jsonPath("$.data[0].requestUrl").value("/x/" + key));
        // The user comes from the header. The linked menu yields true and the unlinked id yields
        // false below.
        mockMvc.perform(get(BASE + "/checkPermissions").param("menuID", menu).header("authService.USERID", "user-" + key))
                .andExpect(jsonPath("$.data").value(true));
        mockMvc.perform(get(BASE + "/checkPermissions").param("menuID", "other-" + key).header("authService.USERID", "user-" + key))
                .andExpect(jsonPath("$.data").value(false));
    }
}
