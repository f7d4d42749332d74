/*
 * Holds one node of a menu tree that the elearning proxy passes out: its code, name, parent, type,
 * child nodes and operation entries. Children are appended one at a time through addChildren.
 */
package com.calrenor.pd.elearning;

public class ProxyMenu {

    /**
     * 菜单编码
     */
    private String menuCode;

    /**
     * 所属分组
     */
    private String menuGroup;

    private String parentMenuId;

    private String menuID;
    private String menuName;
    /**
     * AuthorityMenuProxyServiceImpl sets this to 1 for a node that has children and to 2 for a
     * leaf.
     */
    private Integer menuType;
    /**
     * Stays null until the first addChildren or setChildren call, so a leaf reports null rather
     * than an empty array.
     */
    private ProxyMenu[] children;
    private ProxyOperate[] opList;

    public String getMenuCode() {
        return menuCode;
    }

    public void setMenuCode(String menuCode) {
        this.menuCode = menuCode;
    }

    public String getMenuGroup() {
        return menuGroup;
    }

    public void setMenuGroup(String menuGroup) {
        this.menuGroup = menuGroup;
    }

    public String getParentMenuId() {
        return parentMenuId;
    }

    public void setParentMenuId(String parentMenuId) {
        this.parentMenuId = parentMenuId;
    }

    public String getMenuID() {
        return menuID;
    }

    public void setMenuID(String menuID) {
        this.menuID = menuID;
    }

    public String getMenuName() {
        return menuName;
    }

    public void setMenuName(String menuName) {
        this.menuName = menuName;
    }

    public Integer getMenuType() {
        return menuType;
    }

    public void setMenuType(Integer menuType) {
        this.menuType = menuType;
    }

    public ProxyMenu[] getChildren() {
        return children;
    }

    public void setChildren(ProxyMenu[] children) {
        this.children = children;
    }

    /**
     * Copies the current children into a new array one slot longer and puts the argument in the
     * last slot, so earlier children keep their order. With three children, the new array has
     * length 4 and the argument sits at index 3. Every call copies the whole array.
     */
    public void addChildren(ProxyMenu children) {
        if (this.children == null) {
            this.children = new ProxyMenu[]{children};
        } else {
            ProxyMenu[] childrens = new ProxyMenu[this.children.length + 1];
            System.arraycopy(this.children, 0, childrens, 0, this.children.length);
            childrens[this.children.length] = children;
            this.children = childrens;
        }
    }

    public ProxyOperate[] getOpList() {
        return opList;
    }

    public void setOpList(ProxyOperate[] opList) {
        this.opList = opList;
    }
}
