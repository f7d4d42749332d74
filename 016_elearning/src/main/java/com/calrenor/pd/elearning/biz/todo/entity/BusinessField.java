/*
 * Pairs a field code with its value, with Lombok empty and all-arguments constructors.
 */
package com.calrenor.pd.elearning.biz.todo.entity;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 待办的业务字段：字段代码及其值
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class BusinessField {
    private String fieldCode;
    private String fieldValue;
}
