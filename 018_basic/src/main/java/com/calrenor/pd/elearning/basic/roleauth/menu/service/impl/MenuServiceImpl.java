/*
 * Menu service over MenuDao. Most reads pass straight through, while listMenu and findMyMenuList
 * add one child query per group to build two-level trees. saveMenu and the moveToRow overloads
 * keep order numbers as 1-based sibling positions. The move paths share private helpers that find
 * the parent, copy the sibling list, locate and remove the source, then write 1..n back.
 */
package com.calrenor.pd.elearning.basic.roleauth.menu.service.impl;

import com.calrenor.pd.elearning.basic.roleauth.menu.dao.MenuDao;
import com.calrenor.pd.elearning.basic.roleauth.menu.service.Menu;
import com.calrenor.pd.elearning.basic.roleauth.menu.service.MenuOperation;
import com.calrenor.pd.elearning.basic.roleauth.menu.service.MenuOperationQuery;
import com.calrenor.pd.elearning.basic.roleauth.menu.service.MenuQuery;
import com.calrenor.pd.elearning.basic.roleauth.menu.service.MenuService;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 菜单服务：分组菜单的上级为GROUP_MENU，菜单挂在分组菜单下，同级按ORDER_NUM排序
 */
@Service
public class MenuServiceImpl implements MenuService {

    /**
     * Parent value that marks group menus; used as searchParentMenuId to list groups.
     */
    private static final String GROUP_MENU = "GROUP_MENU";

    @Autowired
    private MenuDao menuDao;

    @Override
    public Menu getMenuByMenuCode(String menuCode) {
        if (menuCode == null || menuCode.isEmpty()) {
            return null;
        }
        return menuDao.getMenu(null, menuCode);
    }

    @Override
    public Menu getMenuByMenuId(String menuID) {
        return menuDao.getMenu(menuID, null);
    }

    @Override
    public void saveMenu(Menu menu) {
        if (menu.getOrderNum() == null) {
            // Appends at the end: with 3 siblings under the parent, the new menu gets 4. This
            // happens only when orderNum is null, and the passed menu is changed in place.
            menu.setOrderNum(listSiblings(menu.getParentMenuId()).size() + 1);
        }
        menuDao.addMenu(menu);
    }

    @Override
    public void updateMenu(Menu menu) {
        menuDao.updateMenu(menu);
    }

    @Override
    public void deleteMenu(String[] menuIDs) {
        menuDao.deleteMenu(menuIDs);
    }

    @Override
    public List<Menu> listMenu(MenuQuery<Menu> query) {
        List<Menu> menus = menuDao.listMenu(query);
        // Only group listings get children, with one listChildren call per group; other listings
        // keep children as mapped.
        if (GROUP_MENU.equals(query.getSearchParentMenuId())) {
            for (Menu group : menus) {
                group.setChildren(menuDao.listChildren(group.getMenuID(), null));
            }
        }
        return menus;
    }

    @Override
    public List<Menu> listMenuByParentID(MenuQuery<Menu> query) {
        return menuDao.listMenuByParentID(query);
    }

    @Override
    public List<String> listMenuGroup() {
        return menuDao.listMenuGroup(null);
    }

    @Override
    public List<String> listMenuGroupByName(String menuName) {
        return menuDao.listMenuGroup(menuName);
    }

    @Override
    public List<Menu> listMenuWithNoGroup(String menuGroup, String menuName) {
        return menuDao.listMenuWithNoGroup(menuGroup, menuName);
    }

    @Override
    public List<Menu> findMyMenuList(String userId) {
        List<String> menuIds = menuDao.listUserMenuIds(userId);
        List<Menu> result = new ArrayList<>();
        // With no visible IDs no group can qualify, so the method returns early without listing
        // groups.
        if (menuIds.isEmpty()) {
            return result;
        }
        MenuQuery<Menu> query = new MenuQuery<>();
        query.setPageSize(-1);
        query.setSearchParentMenuId(GROUP_MENU);
        for (Menu group : menuDao.listMenu(query)) {
            List<Menu> children = menuDao.listChildren(group.getMenuID(), menuIds);
            // A group is kept if any child is visible or its own ID is listed. With IDs [A1],
            // group A holding A1 is kept with children [A1], while group B, with no visible child
            // and not listed itself, is dropped.
            if (!children.isEmpty() || menuIds.contains(group.getMenuID())) {
                group.setChildren(children);
                result.add(group);
            }
        }
        return result;
    }

    @Override
    @Transactional
    public void moveToRow(String parentID, int targetRow, String sourceID) {
        List<Menu> siblings = siblingsOf(parentID, sourceID);
        Menu source = removeById(siblings, sourceID);
        if (source == null) {
            return;
        }
        // The row is 1-based and clamped into the list left after removal. With siblings
        // [a,b,c,d], moving a to row 3 leaves [b,c,d], and index min(2,3)=2 gives [b,c,a,d]. Row
        // 10 gives index 3, an append; row 0 or less gives 0.
        int index = Math.max(0, Math.min(targetRow - 1, siblings.size()));
        siblings.add(index, source);
        // Rewrites every sibling's orderNum as 1..n, one update each, so stored gaps or duplicates
        // disappear. @Transactional groups these writes.
        renumber(siblings);
    }

    @Override
    @Transactional
    public void moveToRow(String parentID, String targetID, String sourceID) {
        List<Menu> siblings = siblingsOf(parentID, sourceID);
        // The target index is taken before the source is removed, so the source lands in the
        // target's old slot. Moving a onto c in [a,b,c,d] gives [b,c,a,d]; moving d onto b gives
        // [a,d,b,c].
        int targetIndex = indexOf(siblings, targetID);
        Menu source = removeById(siblings, sourceID);
        // If either menu is not among the siblings, nothing is written.
        if (source == null || targetIndex < 0) {
            return;
        }
        siblings.add(Math.min(targetIndex, siblings.size()), source);
        renumber(siblings);
    }

    @Override
    public void saveMenuOperation(MenuOperation menuOperation) {
        menuDao.addMenuOperation(menuOperation);
    }

    @Override
    public void updateMenuOperation(MenuOperation menuOperation) {
        menuDao.updateMenuOperation(menuOperation);
    }

    @Override
    public void deleteMenuOperation(String[] operationIDs) {
        menuDao.deleteMenuOperation(operationIDs);
    }

    @Override
    public List<MenuOperation> listMenuOperation(MenuOperationQuery query) {
        return menuDao.listMenuOperation(query);
    }

    @Override
    public MenuOperation getMenuOperationByOperationId(String operationID) {
        return menuDao.getMenuOperation(operationID);
    }

    private List<Menu> siblingsOf(String parentID, String sourceID) {
        // With no parent given, the source's own parent is looked up; if the source is missing,
        // null is used as the parent.
        if (parentID == null || parentID.isEmpty()) {
            Menu source = menuDao.getMenu(sourceID, null);
            parentID = source == null ? null : source.getParentMenuId();
        }
        return listSiblings(parentID);
    }

    private List<Menu> listSiblings(String parentID) {
        // Copied into a new ArrayList so the move code can remove and insert without touching the
        // mapper's list.
        return new ArrayList<>(menuDao.listChildren(parentID, null));
    }

    private static int indexOf(List<Menu> menus, String menuID) {
        for (int i = 0; i < menus.size(); i++) {
            // Calls equals on each stored ID, so every listed menu needs a non-null menuID; a null
            // argument simply gives -1.
            if (menus.get(i).getMenuID().equals(menuID)) {
                return i;
            }
        }
        return -1;
    }

    private static Menu removeById(List<Menu> menus, String menuID) {
        int index = indexOf(menus, menuID);
        return index < 0 ? null : menus.remove(index);
    }

    private void renumber(List<Menu> menus) {
        for (int i = 0; i < menus.size(); i++) {
            menuDao.updateOrderNum(menus.get(i).getMenuID(), i + 1);
        }
    }
}
