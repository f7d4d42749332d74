/*
 * Data holder for one link between an information and a category, with the category's name carried
 * along. Its fields match InformationCategory in the informationcategory package, but the two are
 * distinct types, so values must be copied between them.
 */
package com.calrenor.pd.elearning.basic.information.basic.information.service;

/**
 * 资讯关联的栏目 (a BASIC_INFORMATION_CATEGORY row read with its information).
 */
public class InformationCateGory {

    private String informationCategoryID;

    private String informationID;

    private String categoryID;

    /**
     * Carried alongside the ids so the name can be shown without a second lookup.
     */
    private String categoryName;

    public String getInformationCategoryID() {
        return informationCategoryID;
    }

    public void setInformationCategoryID(String informationCategoryID) {
        this.informationCategoryID = informationCategoryID;
    }

    public String getInformationID() {
        return informationID;
    }

    public void setInformationID(String informationID) {
        this.informationID = informationID;
    }

    public String getCategoryID() {
        return categoryID;
    }

    public void setCategoryID(String categoryID) {
        this.categoryID = categoryID;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

}
