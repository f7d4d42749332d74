package com.calrenor.pd.elearning.biz.todo.service;

public class TodoItem {
    /**
     * itemState values: 1 open, 2 completed, 3 revoked. Only open items can be completed or
     * revoked.
     */
    public static final int ITEM_STATE_TODO = 1;
    public static final int ITEM_STATE_DONE = 2;
    public static final int ITEM_STATE_DELETE = 3;

    private String itemId;
    private String itemCode;
    private String businessId;
    private Integer itemState;
    private String itemObject;

    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public String getItemCode() {
        return itemCode;
    }

    public void setItemCode(String itemCode) {
        this.itemCode = itemCode;
    }

    public String getBusinessId() {
        return businessId;
    }

    public void setBusinessId(String businessId) {
        this.businessId = businessId;
    }

    public Integer getItemState() {
        return itemState;
    }

    public void setItemState(Integer itemState) {
        this.itemState = itemState;
    }

    public String getItemObject() {
        return itemObject;
    }

    public void setItemObject(String itemObject) {
        this.itemObject = itemObject;
    }
}
