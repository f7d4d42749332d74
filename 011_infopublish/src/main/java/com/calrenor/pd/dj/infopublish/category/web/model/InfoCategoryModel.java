/*
 * A mutable form bean with one getter and setter per field; only authScopes starts with a value.
 */
package com.calrenor.pd.dj.infopublish.category.web.model;

import java.util.ArrayList;
import java.util.List;

/**
 * A category as the add and update forms send it, with its authorization scopes
 * (authScopes[0].objectType ...).
 */
public class InfoCategoryModel {

    private String categoryId;

    private String categoryName;

    private String categoryCode;

    private Integer categoryType;

    private String parentId;

    /**
     * Starts as an empty list, so a form that sends no authScopes entries binds to an empty list,
     * not null. The indexed names fill it element by element. The setter can still replace it with
     * null.
     */
    private List<AuthorizationModel> authScopes = new ArrayList<>();

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public String getCategoryCode() {
        return categoryCode;
    }

    public void setCategoryCode(String categoryCode) {
        this.categoryCode = categoryCode;
    }

    public Integer getCategoryType() {
        return categoryType;
    }

    public void setCategoryType(Integer categoryType) {
        this.categoryType = categoryType;
    }

    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public List<AuthorizationModel> getAuthScopes() {
        return authScopes;
    }

    public void setAuthScopes(List<AuthorizationModel> authScopes) {
        this.authScopes = authScopes;
    }
}
