/*
 * Holds one category's id, code, name and tree path as a plain bean whose fields all start null.
 */
package com.calrenor.pd.elearning.basic.resource.client.basic;

/**
 * ms-basic 分类.
 */
public class CategoryModel {

    private String categoryID;

    private String categoryCode;

    private String categoryName;

    /**
     * Kept as a single opaque string. Nothing here parses it into ancestors.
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

    public String getTreePath() {
        return treePath;
    }

    public void setTreePath(String treePath) {
        this.treePath = treePath;
    }

}
