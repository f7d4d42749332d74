package com.calrenor.kduck.module.todo.entity;

import com.calrenor.kduck.domain.todoconfig.entity.valueobject.CustomField;

/**
 * Stand-in for the kduck todo config: how items of one code look (name, icon, group, type), the fields they
 * show and the message sent when one is created (row of K_TODO_CONFIG and its K_TODO_CONFIG_FIELD rows).
 */
public class BusinessTodoConfig {

    private String itemCode;
    private String itemName;
    private String itemIcon;
    private String itemGroup;
    private String itemType;
    private CustomField[] fields;
    private TodoMessage todoMessage;

    public String getItemCode() {
        return itemCode;
    }

    public void setItemCode(String itemCode) {
        this.itemCode = itemCode;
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

    public CustomField[] getFields() {
        return fields;
    }

    public void setFields(CustomField[] fields) {
        this.fields = fields;
    }

    public TodoMessage getTodoMessage() {
        return todoMessage;
    }

    public void setTodoMessage(TodoMessage todoMessage) {
        this.todoMessage = todoMessage;
    }

    /** Whether (isSendMessage 1) and which message is sent to the users of a new item. */
    public static class TodoMessage {

        private Integer isSendMessage;
        private String messageCode;

        public Integer getIsSendMessage() {
            return isSendMessage;
        }

        public void setIsSendMessage(Integer isSendMessage) {
            this.isSendMessage = isSendMessage;
        }

        public String getMessageCode() {
            return messageCode;
        }

        public void setMessageCode(String messageCode) {
            this.messageCode = messageCode;
        }
    }
}
