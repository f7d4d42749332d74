package com.calrenor.kduck.module.authority.service;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import com.calrenor.kduck.module.menu.service.Menu;
import com.calrenor.kduck.module.support.JdbcRows;
import com.calrenor.kduck.utils.TreeNodeUtils;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.stereotype.Service;

/**
 * Stand-in for the kduck authority service: menus granted in K_MENU_AUTHORITY to a user (AUTHORITY_TYPE
 * USER), to a role the user holds (ROLE, by K_ROLE_USER) or to a position the user holds in the
 * organisation (POSITION, by K_POSITION_USER).
 */
@Service
public class AuthorityService {

    @Autowired
    private JdbcTemplate jdbcTemplate;

    /**
     * The menu menuId as the single root, with the menus below it (K_MENU.DATA_PATH) that the user
     * may use in the organisation, and the menus between them and the root; empty when the root
     * menu does not exist.
     */
    public List<TreeNodeUtils.Node<Menu>> getAuthorityMenuTree(String menuId, String userId, String orgId) {
        Menu root = JdbcRows.first(jdbcTemplate, Menu::new, "SELECT * FROM K_MENU WHERE MENU_ID = ?", menuId);
        if (root == null) {
            return new ArrayList<>();
        }
        List<Menu> below = JdbcRows.query(jdbcTemplate, Menu::new,
                "SELECT * FROM K_MENU WHERE DATA_PATH LIKE ? AND MENU_ID <> ? ORDER BY ORDER_NUM, MENU_ID",
                "%/" + menuId + "/%", menuId);
        String sql = "SELECT a.MENU_ID FROM K_MENU_AUTHORITY a WHERE (a.AUTHORITY_TYPE = 'USER' AND a.AUTHORITY_OBJECT_ID = ?)"
                + " OR (a.AUTHORITY_TYPE = 'ROLE' AND a.AUTHORITY_OBJECT_ID IN (SELECT ROLE_ID FROM K_ROLE_USER WHERE USER_ID = ?))"
                + " OR (a.AUTHORITY_TYPE = 'POSITION' AND a.AUTHORITY_OBJECT_ID IN"
                + " (SELECT POSITION_ID FROM K_POSITION_USER WHERE USER_ID = ?" + (orgId == null ? "" : " AND ORG_ID = ?") + "))";
        Object[] args = orgId == null ? new Object[]{userId, userId, userId} : new Object[]{userId, userId, userId, orgId};
        Set<String> granted = new LinkedHashSet<>(jdbcTemplate.queryForList(sql, String.class, args));
        Map<String, Menu> byId = below.stream().collect(Collectors.toMap(Menu::getMenuId, menu -> menu));
        Set<String> shown = new LinkedHashSet<>();
        for (Menu menu : below) {
            if (granted.contains(menu.getMenuId()) && menu.getDataPath() != null) {
                for (String id : menu.getDataPath().split("/")) {
                    if (byId.containsKey(id)) {
                        shown.add(id);
                    }
                }
            }
        }
        List<Menu> menus = new ArrayList<>();
        menus.add(root);
        below.stream().filter(menu -> shown.contains(menu.getMenuId())).forEach(menus::add);
        List<TreeNodeUtils.Node<Menu>> roots = TreeNodeUtils.formatTreeNode(menus, Menu::getMenuId, Menu::getMenuName,
                menu -> menu == root ? null : menu.getParentId());
        return new ArrayList<>(roots.subList(0, 1));
    }
}
