/*
 * Data holder for one category node as another service returns it: id, code, display name, parent
 * id and tree path. Tree extends it without adding fields, so the answers that carry Tree nodes
 * hold exactly these five values per node.
 */
package com.calrenor.pd.elearning.basic.information.basic.information.feign;

/**
 * ms-basic 栏目 (answer of /workbench/category/getCateIDByCode).
 */
public class Category {

    private String categoryID;

    private String categoryCode;

    private String categoryName;

    /**
     * Refers to another node's categoryID.
     */
    private String parentID;

    /**
     * Kept exactly as received. This class does not parse it or check it against parentID.
     */
    private String treePath;

    public String getCategoryID() {
        return categoryID;
    }

    public void setCategoryID(String categoryID) {
        this.categoryID = categoryID;
    }

    public String getCategoryCode() {
        return categoryCode;
    }

    public void setCategoryCode(String categoryCode) {
        this.categoryCode = categoryCode;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public String getParentID() {
        return parentID;
    }

    public void setParentID(String parentID) {
        this.parentID = parentID;
    }

    public String getTreePath() {
        return treePath;
    }

    public void setTreePath(String treePath) {
        this.treePath = treePath;
    }

}
