/*
 * Holds one operation offered on to-do items: its display name, the item states it is tied to and
 * the link it opens.
 */
package com.calrenor.pd.elearning.biz.todo.entity;

public class OperateInfo {

    /** 操作名称 */
    private String operateName;
    /** 待办状态 */
    private String[] itemStates;
    /** 操作链接 */
    private String operateUrl;

    public OperateInfo() {
    }

    public OperateInfo(String operateName, String[] itemStates, String operateUrl) {
        this.operateName = operateName;
        // The array is stored by reference, and the getter returns that same array, so changes
        // made by a caller show up here.
        this.itemStates = itemStates;
        this.operateUrl = operateUrl;
    }

    public String getOperateName() {
        return operateName;
    }

    public void setOperateName(String operateName) {
        this.operateName = operateName;
    }

    public String[] getItemStates() {
        return itemStates;
    }

    public void setItemStates(String[] itemStates) {
        this.itemStates = itemStates;
    }

    public String getOperateUrl() {
        return operateUrl;
    }

    public void setOperateUrl(String operateUrl) {
        this.operateUrl = operateUrl;
    }
}
