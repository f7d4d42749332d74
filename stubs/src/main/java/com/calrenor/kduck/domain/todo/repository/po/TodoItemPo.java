package com.calrenor.kduck.domain.todo.repository.po;

import java.util.Date;
import java.util.Map;

import com.calrenor.kduck.service.ValueMap;

/**
 * Stand-in for the kduck todo item record: a row of K_TODO_ITEM (users, fields and operations as JSON).
 */
public class TodoItemPo extends ValueMap {

    public TodoItemPo() {
    }

    public TodoItemPo(Map<String, Object> map) {
        super(map);
    }

    public String getItemId() {
        return getValueAsString("itemId");
    }

    public void setItemId(String itemId) {
        setValue("itemId", itemId);
    }

    public String getItemName() {
        return getValueAsString("itemName");
    }

    public void setItemName(String itemName) {
        setValue("itemName", itemName);
    }

    public String getItemIcon() {
        return getValueAsString("itemIcon");
    }

    public void setItemIcon(String itemIcon) {
        setValue("itemIcon", itemIcon);
    }

    public String getItemCode() {
        return getValueAsString("itemCode");
    }

    public void setItemCode(String itemCode) {
        setValue("itemCode", itemCode);
    }

    public String getItemGroup() {
        return getValueAsString("itemGroup");
    }

    public void setItemGroup(String itemGroup) {
        setValue("itemGroup", itemGroup);
    }

    public String getItemType() {
        return getValueAsString("itemType");
    }

    public void setItemType(String itemType) {
        setValue("itemType", itemType);
    }

    public String getItemState() {
        return getValueAsString("itemState");
    }

    public void setItemState(String itemState) {
        setValue("itemState", itemState);
    }

    public String getBusinessId() {
        return getValueAsString("businessId");
    }

    public void setBusinessId(String businessId) {
        setValue("businessId", businessId);
    }

    public String getTodoUser() {
        return getValueAsString("todoUser");
    }

    public void setTodoUser(String todoUser) {
        setValue("todoUser", todoUser);
    }

    public String getFieldInfo() {
        return getValueAsString("fieldInfo");
    }

    public void setFieldInfo(String fieldInfo) {
        setValue("fieldInfo", fieldInfo);
    }

    public String getOperateInfo() {
        return getValueAsString("operateInfo");
    }

    public void setOperateInfo(String operateInfo) {
        setValue("operateInfo", operateInfo);
    }

    public String getAssignUserId() {
        return getValueAsString("assignUserId");
    }

    public void setAssignUserId(String assignUserId) {
        setValue("assignUserId", assignUserId);
    }

    public String getAssignUser() {
        return getValueAsString("assignUser");
    }

    public void setAssignUser(String assignUser) {
        setValue("assignUser", assignUser);
    }

    public Date getAssignDate() {
        return getValueAsDate("assignDate");
    }

    public void setAssignDate(Date assignDate) {
        setValue("assignDate", assignDate);
    }

    public String getProcessUserId() {
        return getValueAsString("processUserId");
    }

    public void setProcessUserId(String processUserId) {
        setValue("processUserId", processUserId);
    }

    public String getProcessUser() {
        return getValueAsString("processUser");
    }

    public void setProcessUser(String processUser) {
        setValue("processUser", processUser);
    }

    public Date getProcessDate() {
        return getValueAsDate("processDate");
    }

    public void setProcessDate(Date processDate) {
        setValue("processDate", processDate);
    }
}
