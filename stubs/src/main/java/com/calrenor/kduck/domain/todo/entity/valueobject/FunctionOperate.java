package com.calrenor.kduck.domain.todo.entity.valueobject;

/**
 * Stand-in for the kduck todo item operation: a named link offered while the item is in one of its states.
 */
public class FunctionOperate {

    private String operateName;
    private String operateUrl;
    private ItemState[] states;

    public FunctionOperate() {
    }

    public FunctionOperate(String operateName, String operateUrl, ItemState... states) {
        this.operateName = operateName;
        this.operateUrl = operateUrl;
        this.states = states;
    }

    /** Whether the operation is offered in the state; one without states is offered in every state. */
    public boolean hasThisState(ItemState state) {
        if (states == null || states.length == 0) {
            return true;
        }
        for (ItemState s : states) {
            if (s == state) {
                return true;
            }
        }
        return false;
    }

    public String getOperateName() {
        return operateName;
    }

    public void setOperateName(String operateName) {
        this.operateName = operateName;
    }

    public String getOperateUrl() {
        return operateUrl;
    }

    public void setOperateUrl(String operateUrl) {
        this.operateUrl = operateUrl;
    }

    public ItemState[] getStates() {
        return states;
    }

    public void setStates(ItemState[] states) {
        this.states = states;
    }
}
