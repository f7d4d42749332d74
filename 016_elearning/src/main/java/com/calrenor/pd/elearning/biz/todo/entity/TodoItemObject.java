/*
 * Holds one to-do item as plain fields; Lombok's @Data generates getters, setters, equals,
 * hashCode and toString, so two items with equal fields compare equal.
 */
package com.calrenor.pd.elearning.biz.todo.entity;

import java.util.Date;

import lombok.Data;

/**
 * 推送到统一待办的待办事项；businessFields、operateInfo、todoUser 为 JSON 数组串
 */
@Data
public class TodoItemObject {
    private String itemId;
    private String itemCode;
    private String itemName;
    private String itemGroup;
    private String itemType;
    private String itemNumber;
    private String businessId;
    private String bpmState;
    private String systemType;
    private String systemCode;
    private Date assignDate;
    private String assignUserId;
    private String assignUser;
    private String processUserId;
    private String processUser;
    /** 业务字段 */
    private String businessFields;
    /** 操作信息 */
    private String operateInfo;
    /** 待办用户 */
    private String todoUser;
}
