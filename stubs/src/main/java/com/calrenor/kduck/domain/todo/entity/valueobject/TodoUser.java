/*
 * Plain bean for a to-do user: id, name, scope id and item number, with accessors and three
 * constructors.
 */
package com.calrenor.kduck.domain.todo.entity.valueobject;

public class TodoUser {

    /** 待办人ID */
    private String userId;

    /** 待办人名称*/
    private String userName;

    private String scopeId;

    private String itemNumber;

    public TodoUser(){}

    public TodoUser(String userId, String userName) {
        this.userId = userId;
        this.userName = userName;
    }

    public TodoUser(String userId, String userName, String scopeId,String itemNumber) {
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
