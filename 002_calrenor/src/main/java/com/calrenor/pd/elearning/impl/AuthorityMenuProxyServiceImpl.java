/*
 * Answers authority lookups for the elearning menu group and maps the platform's organization,
 * position and menu objects into Proxy types. For menus, it loads the user's authorised menu tree
 * and the user's menu group grants, then groups the grants by menu id. It then walks the tree
 * depth first, turning each node into a ProxyMenu with the operations allowed for it.
 */
package com.calrenor.pd.elearning.impl;

import com.calrenor.kduck.module.authority.service.AuthorityExtendService;
import com.calrenor.kduck.module.authority.service.AuthorityService;
import com.calrenor.kduck.module.menu.service.Menu;
import com.calrenor.kduck.module.menugroup.service.MenuGroupAuthority;
import com.calrenor.kduck.module.organization.service.Organization;
import com.calrenor.kduck.module.position.service.Position;
import com.calrenor.kduck.utils.TreeNodeUtils;
import com.calrenor.pd.elearning.AuthorityMenuProxyService;
import com.calrenor.pd.elearning.ProxyMenu;
import com.calrenor.pd.elearning.ProxyOperate;
import com.calrenor.pd.elearning.ProxyOrganization;
import com.calrenor.pd.elearning.ProxyPosition;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

@Service
public class AuthorityMenuProxyServiceImpl implements AuthorityMenuProxyService {

    private final AuthorityExtendService authorityExtendService;

    private final AuthorityService authorityService;

    @Autowired
    public AuthorityMenuProxyServiceImpl(AuthorityExtendService authorityExtendService, AuthorityService authorityService) {
        this.authorityExtendService = authorityExtendService;
        this.authorityService = authorityService;
    }

    /**
     * Defaults to "3" when the property is not set. All three lookups pass it as the menu group
     * id.
     */
    @Value("${elearning.menuId:3}")
    private String elearningMenuId;

    @Override
    public ProxyOrganization[] getAuthorityOrgs(String userId) {
        final List<Organization> organizations = authorityExtendService.listAuthorityOrg(userId, elearningMenuId);
        // Produces one ProxyOrganization per organization, in the order the authority service
        // returned them. The two category fields are read by key from the organization's values.
        return organizations.stream().map(p -> {
            final ProxyOrganization proxyOrganization = new ProxyOrganization();
            proxyOrganization.setId(p.getOrgId());
            proxyOrganization.setOrgName(p.getOrgName());
            proxyOrganization.setShortName(p.getShortName());
            proxyOrganization.setOrgType(p.getOrgType());
            proxyOrganization.setOrgCategoryCode(p.getValueAsString("orgCategoryCode"));
            proxyOrganization.setOrgCategory(p.getValueAsString("orgCategory"));
            proxyOrganization.setOrderNum(p.getOrderNum());
            return proxyOrganization;
        }).toArray(ProxyOrganization[]::new);
    }

    @Override
    public ProxyPosition[] getProxyPosition(String orgId, String userId) {
        final List<Position> positions = authorityExtendService.listAuthorityPositions(userId, orgId, elearningMenuId);

        // Each Position is wrapped through the ProxyPosition constructor that takes it.
        return positions.stream().map(ProxyPosition::new).toArray(ProxyPosition[]::new);
    }

    @Override
    public ProxyMenu[] getAuthorityMenus(String orgId, String userId) {
        //先列出当前人在当前组织权限下可处理的菜单
        final List<TreeNodeUtils.Node<Menu>> authorityMenuTree = authorityService.getAuthorityMenuTree(elearningMenuId, userId, orgId);
        // With no authorised tree there is nothing to convert, so an empty array is returned
        // before any grants are loaded.
        if (CollectionUtils.isEmpty(authorityMenuTree))
            return new ProxyMenu[]{};
        // 列出当前人拥有权限的菜单和菜单组
        final List<MenuGroupAuthority> menuGroupAuthorities = authorityExtendService.listAllAuthority(orgId, userId, elearningMenuId, true);
        //菜单拥有的操作，key:菜单id，value:菜单组id
        final Map<String, List<String>> menuGroupMap = menuGroupAuthorities.stream()
                .collect(Collectors.groupingBy(p -> p.getValueAsString("menuId"),
                        Collectors.mapping(p -> p.getValueAsString("groupId"), Collectors.toList())));
        // Only the first root is used. It is converted but not returned, and its children become
        // the result. If it has no children, addChildren is never called and null is returned.
        final TreeNodeUtils.Node<Menu> rootNode = authorityMenuTree.get(0);
        ProxyMenu rootMenu = convertMenu(rootNode.getData(), null, true, menuGroupMap);
        convertMenus(rootNode.getChildren(), rootMenu, menuGroupMap);
        return rootMenu.getChildren();
    }

    /**
     * Siblings are appended in list order, and each one's subtree is filled before moving to the
     * next sibling, so the output keeps the tree's shape and order.
     */
    private void convertMenus(List<TreeNodeUtils.Node<Menu>> nodes, ProxyMenu parentMenu, Map<String, List<String>> menuGroupMap) {
        if (CollectionUtils.isEmpty(nodes)) {
            return;
        }
        for (TreeNodeUtils.Node<Menu> node : nodes) {
            Menu menu = node.getData();
            List<TreeNodeUtils.Node<Menu>> children = node.getChildren();
            // Each node's menuGroup is its parent's menu name, so top-level results carry the
            // root's name.
            ProxyMenu proxyMenu = convertMenu(menu, parentMenu.getMenuName(), !CollectionUtils.isEmpty(children), menuGroupMap);
            parentMenu.addChildren(proxyMenu);
            convertMenus(children, proxyMenu, menuGroupMap);
        }
    }

    private ProxyMenu convertMenu(Menu menu, String parentName, boolean hasChild, Map<String, List<String>> menuGroupMap) {
        ProxyMenu proxyMenu = new ProxyMenu();
        proxyMenu.setMenuID(menu.getMenuId());
        proxyMenu.setMenuName(menu.getMenuName());
        // 1 marks a node with children and 2 marks a leaf. The root is always given 1.
        proxyMenu.setMenuType(hasChild ? 1 : 2);
        proxyMenu.setParentMenuId(menu.getParentId());
        proxyMenu.setMenuCode(menu.getMenuCode());
        proxyMenu.setMenuGroup(parentName);
        final List<String> opList = menuGroupMap.get(menu.getMenuId());
        if (!CollectionUtils.isEmpty(opList)) {
            // Only group ids "1" and "2" become operations: m1 → [1, 5, 2] yields (m1,1) and
            // (m1,2). A menu with no grants keeps a null opList, and a menu whose grants all have
            // other ids gets an empty array.
            final ProxyOperate[] proxyOperates = opList.stream().filter(p -> p.equals("1") || p.equals("2")).map(p -> new ProxyOperate(menu.getMenuId(), p)).toArray(ProxyOperate[]::new);
            proxyMenu.setOpList(proxyOperates);
        }
        return proxyMenu;
    }
}
