package com.calrenor.kduck.module.authority.service;

import com.calrenor.kduck.dao.ParamMap;
import com.calrenor.kduck.dao.definition.BeanEntityDef;
import com.calrenor.kduck.dao.sqlbuilder.ConditionBuilder;
import com.calrenor.kduck.dao.sqlbuilder.SelectBuilder;
import com.calrenor.kduck.module.menu.service.Menu;
import com.calrenor.kduck.service.DefaultService;
import com.calrenor.kduck.utils.TreeNodeUtils;

import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

/**
 * Stand-in for the kduck authority service: the menu tree a user may work on in an organisation,
 * from the menu-group grants in K_MENU_GROUP_AUTHORITY (table shipped by 002_calrenor, its only
 * user). The tree holds the menu asked for, the granted menus below it and the menus between them.
 */
@Service
public class AuthorityService extends DefaultService {

    /** empty when the user holds no grant below menuId in orgId; else one root, the menu menuId */
    public List<TreeNodeUtils.Node<Menu>> getAuthorityMenuTree(String menuId, String userId, String orgId) {
        String rootPath = "/" + menuId + "/";
        SelectBuilder menuSelect = new SelectBuilder(getEntityDef("K_MENU"), ParamMap.create("rootPath", rootPath).toMap());
        menuSelect.where().and("data_path", ConditionBuilder.ConditionType.CONTAINS, "rootPath")
                .orderBy().asc("data_path").asc("order_num");
        List<Menu> menus = super.list(menuSelect.build()).stream().map(Menu::new).collect(Collectors.toList());

        BeanEntityDef grantDef = getEntityDef("K_MENU_GROUP_AUTHORITY");
        SelectBuilder grantSelect = new SelectBuilder(grantDef, ParamMap.create("userId", userId).set("orgId", orgId).toMap());
        grantSelect.where().and("user_id", ConditionBuilder.ConditionType.EQUALS, "userId")
                .and("org_id", ConditionBuilder.ConditionType.EQUALS, "orgId");
        Set<String> granted = super.list(grantSelect.build()).stream()
                .map(grant -> grant.getValueAsString("menuId")).collect(Collectors.toSet());
        List<String> grantedPaths = menus.stream().filter(menu -> granted.contains(menu.getMenuId())
                && !menu.getMenuId().equals(menuId)).map(Menu::getDataPath).collect(Collectors.toList());
        if (!StringUtils.hasText(userId) || !StringUtils.hasText(orgId) || grantedPaths.isEmpty()) {
            return Collections.emptyList();
        }
        List<Menu> kept = menus.stream().filter(menu -> grantedPaths.stream()
                .anyMatch(path -> path.contains("/" + menu.getMenuId() + "/"))).collect(Collectors.toList());
        return TreeNodeUtils.formatTreeNode(kept, Menu::getMenuId, Menu::getMenuName, Menu::getParentId);
    }
}
