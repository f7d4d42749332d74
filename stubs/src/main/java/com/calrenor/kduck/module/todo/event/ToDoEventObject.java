package com.calrenor.kduck.module.todo.event;

/**
 * Stand-in for the kduck todo event body (events CREATE_TODO and COMPLETE_TODO): the item, its business
 * fields as JSON, and who dealt with it.
 */
public class ToDoEventObject {

    private String itemId;
    private String itemName;
    private String itemCode;
    private String businessId;
    private String businessFields;
    private String itemNumber;
    private String systemCode;
    private String systemType;
    private String processUserId;
    private String processUser;

    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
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

    public String getBusinessFields() {
        return businessFields;
    }

    public void setBusinessFields(String businessFields) {
        this.businessFields = businessFields;
    }

    public String getItemNumber() {
        return itemNumber;
    }

    public void setItemNumber(String itemNumber) {
        this.itemNumber = itemNumber;
    }

    public String getSystemCode() {
        return systemCode;
    }

    public void setSystemCode(String systemCode) {
        this.systemCode = systemCode;
    }

    public String getSystemType() {
        return systemType;
    }

    public void setSystemType(String systemType) {
        this.systemType = systemType;
    }

    public String getProcessUserId() {
        return processUserId;
    }

    public void setProcessUserId(String processUserId) {
        this.processUserId = processUserId;
    }

    public String getProcessUser() {
        return processUser;
    }

    public void setProcessUser(String processUser) {
        this.processUser = processUser;
    }
}
