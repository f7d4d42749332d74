package com.calrenor.kduck.domain.todo.repository.po;

import java.util.Map;

import com.calrenor.kduck.service.ValueMap;

/**
 * Stand-in for the kduck todo user record: a row of K_TODO_USER, one user an item is handed to.
 */
public class TodoUserPo extends ValueMap {

    public TodoUserPo() {
    }

    public TodoUserPo(Map<String, Object> map) {
        super(map);
    }

    public String getItemId() {
        return getValueAsString("itemId");
    }

    public void setItemId(String itemId) {
        setValue("itemId", itemId);
    }

    public String getUserId() {
        return getValueAsString("userId");
    }

    public void setUserId(String userId) {
        setValue("userId", userId);
    }

    public String getUserName() {
        return getValueAsString("userName");
    }

    public void setUserName(String userName) {
        setValue("userName", userName);
    }
}
