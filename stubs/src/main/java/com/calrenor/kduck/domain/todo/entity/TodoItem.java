package com.calrenor.kduck.domain.todo.entity;

import com.calrenor.kduck.domain.todo.entity.valueobject.AssignUser;
import com.calrenor.kduck.domain.todo.entity.valueobject.CustomFieldValue;
import com.calrenor.kduck.domain.todo.entity.valueobject.FunctionOperate;
import com.calrenor.kduck.domain.todo.entity.valueobject.ItemState;
import com.calrenor.kduck.domain.todo.entity.valueobject.ProcessUser;
import com.calrenor.kduck.domain.todo.entity.valueobject.TodoUser;

import java.util.Date;

/**
 * Stand-in for the kduck todo item: a piece of work handed to users, with its fields, operations and state.
 */
public class TodoItem {

    private String itemId;
    private String itemName;
    private String itemIcon;
    private String itemCode;
    private String itemGroup;
    private String itemType;
    /** a new item is to be done */
    private ItemState state = ItemState.TODO;
    private String businessId;
    private String bpmState;
    private String scopeId;
    private String systemCode;
    private String itemNumber;
    private TodoUser[] todoUsers;
    private CustomFieldValue[] fieldValues;
    private FunctionOperate[] operates;
    private AssignUser assignUser;
    private Date assignDate;
    private ProcessUser processUser;
    private Date processDate;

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

    public String getItemIcon() {
        return itemIcon;
    }

    public void setItemIcon(String itemIcon) {
        this.itemIcon = itemIcon;
    }

    public String getItemCode() {
        return itemCode;
    }

    public void setItemCode(String itemCode) {
        this.itemCode = itemCode;
    }

    public String getItemGroup() {
        return itemGroup;
    }

    public void setItemGroup(String itemGroup) {
        this.itemGroup = itemGroup;
    }

    public String getItemType() {
        return itemType;
    }

    public void setItemType(String itemType) {
        this.itemType = itemType;
    }

    public ItemState getState() {
        return state;
    }

    public void setState(ItemState state) {
        this.state = state;
    }

    public String getBusinessId() {
        return businessId;
    }

    public void setBusinessId(String businessId) {
        this.businessId = businessId;
    }

    public String getBpmState() {
        return bpmState;
    }

    public void setBpmState(String bpmState) {
        this.bpmState = bpmState;
    }

    public String getScopeId() {
        return scopeId;
    }

    public void setScopeId(String scopeId) {
        this.scopeId = scopeId;
    }

    public String getSystemCode() {
        return systemCode;
    }

    public void setSystemCode(String systemCode) {
        this.systemCode = systemCode;
    }

    public String getItemNumber() {
        return itemNumber;
    }

    public void setItemNumber(String itemNumber) {
        this.itemNumber = itemNumber;
    }

    public TodoUser[] getTodoUsers() {
        return todoUsers;
    }

    public void setTodoUsers(TodoUser[] todoUsers) {
        this.todoUsers = todoUsers;
    }

    public CustomFieldValue[] getFieldValues() {
        return fieldValues;
    }

    public void setFieldValues(CustomFieldValue[] fieldValues) {
        this.fieldValues = fieldValues;
    }

    public FunctionOperate[] getOperates() {
        return operates;
    }

    public void setOperates(FunctionOperate[] operates) {
        this.operates = operates;
    }

    public AssignUser getAssignUser() {
        return assignUser;
    }

    public void setAssignUser(AssignUser assignUser) {
        this.assignUser = assignUser;
    }

    public Date getAssignDate() {
        return assignDate;
    }

    public void setAssignDate(Date assignDate) {
        this.assignDate = assignDate;
    }

    public ProcessUser getProcessUser() {
        return processUser;
    }

    public void setProcessUser(ProcessUser processUser) {
        this.processUser = processUser;
    }

    public Date getProcessDate() {
        return processDate;
    }

    public void setProcessDate(Date processDate) {
        this.processDate = processDate;
    }
}
