/*
 * Carries one user targeted by a to-do item: the user ID and name, a scope ID, and an item number
 * that marks users added in the same batch.
 */
package com.calrenor.pd.elearning.biz.todo.entity;

/**
 * 待办用户实体
 */
public class TodoUser {

    /** 用户ID */
    private String userId;
    /** 用户名 */
    private String userName;
    /** 范围ID */
    private String scopeId;
    /** 表明同一批次 */
    private String itemNumber;

    public TodoUser() {
    }

    /**
     * All four parameters are strings in the order ID, name, scope, item number, so swapped
     * arguments still compile and go unnoticed.
     */
    public TodoUser(String userId, String userName, String scopeId, String itemNumber) {
        this.userId = userId;
        this.userName = userName;
        this.scopeId = scopeId;
        this.itemNumber = itemNumber;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getScopeId() {
        return scopeId;
    }

    public void setScopeId(String scopeId) {
        this.scopeId = scopeId;
    }

    public String getItemNumber() {
        return itemNumber;
    }

    public void setItemNumber(String itemNumber) {
        this.itemNumber = itemNumber;
    }
}
