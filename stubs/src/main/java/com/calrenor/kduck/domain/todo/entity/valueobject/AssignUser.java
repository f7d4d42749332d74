package com.calrenor.kduck.domain.todo.entity.valueobject;

/**
 * Stand-in for the kduck todo user who handed a todo item out.
 */
public class AssignUser {

    private String userId;
    private String userName;

    public AssignUser() {
    }

    public AssignUser(String userId, String userName) {
        this.userId = userId;
        this.userName = userName;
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
}
