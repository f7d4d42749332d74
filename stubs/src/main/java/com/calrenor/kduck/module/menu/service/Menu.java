package com.calrenor.kduck.module.menu.service;

import java.util.Map;

import com.calrenor.kduck.service.ValueMap;

/**
 * Stand-in for the kduck menu: a row of K_MENU; DATA_PATH lists the ids from the root, "/a/b/".
 */
public class Menu extends ValueMap {

    public Menu() {
    }

    public Menu(Map<String, Object> map) {
        super(map);
    }

    public String getMenuId() {
        return getValueAsString("menuId");
    }

    public void setMenuId(String menuId) {
        setValue("menuId", menuId);
    }

    public String getParentId() {
        return getValueAsString("parentId");
    }

    public String getMenuName() {
        return getValueAsString("menuName");
    }

    public String getMenuCode() {
        return getValueAsString("menuCode");
    }

    public String getDataPath() {
        return getValueAsString("dataPath");
    }

    public void setDataPath(String dataPath) {
        setValue("dataPath", dataPath);
    }
}
