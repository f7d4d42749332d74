package com.calrenor.kduck.domain.todo.entity.valueobject;

/**
 * Stand-in for the kduck todo item state; its value (the name) is what ITEM_STATE holds.
 */
public enum ItemState {
    TODO, DONE, DELETED;

    public String getValue() {
        return name();
    }
}
