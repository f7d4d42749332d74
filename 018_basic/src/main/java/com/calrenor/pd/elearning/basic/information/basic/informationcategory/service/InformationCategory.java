/*
 * Data holder for one row of the link table: its own id, the information id, the category id and
 * the category name. It holds no logic, and the same fields appear in InformationCateGory.
 */
package com.calrenor.pd.elearning.basic.information.basic.informationcategory.service;

/**
 * 资讯分类 (table BASIC_INFORMATION_CATEGORY): links an information (or advert, star) to its category.
 */
public class InformationCategory {

    private String informationCategoryID;

    /**
     * The id of the linked item, whether it is an information, an advert or a star.
     */
    private String informationID;

    private String categoryID;

    /**
     * Not part of the link itself. It is carried so the category can be shown by name.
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
