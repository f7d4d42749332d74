/*
 * A mutable organisation bean with getters and setters for the id, full and short name, type,
 * category code and name, and order number. It does no checks and no lookups, so every field holds
 * exactly what a caller set.
 */
package com.calrenor.pd.elearning;

/**
 * 授权组织
 */
public class ProxyOrganization {

    private String id;
    private String orgName;
    private String shortName;
    private String orgType;
    private String orgCategoryCode;
    private String orgCategory;
    /**
     * An Integer, so an organisation without an order reads null rather than 0; nothing in this
     * class sorts by it.
     */
    private Integer orderNum;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getOrgName() {
        return orgName;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    public String getShortName() {
        return shortName;
    }

    public void setShortName(String shortName) {
        this.shortName = shortName;
    }

    public String getOrgType() {
        return orgType;
    }

    public void setOrgType(String orgType) {
        this.orgType = orgType;
    }

    public String getOrgCategoryCode() {
        return orgCategoryCode;
    }

    public void setOrgCategoryCode(String orgCategoryCode) {
        this.orgCategoryCode = orgCategoryCode;
    }

    public String getOrgCategory() {
        return orgCategory;
    }

    public void setOrgCategory(String orgCategory) {
        this.orgCategory = orgCategory;
    }

    public Integer getOrderNum() {
        return orderNum;
    }

    public void setOrderNum(Integer orderNum) {
        this.orderNum = orderNum;
    }
}
