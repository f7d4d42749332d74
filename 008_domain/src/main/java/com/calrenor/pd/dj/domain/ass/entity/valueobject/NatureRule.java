/*
 * Lombok @Data bean holding one qualitative rule's code, value, qualified flag and order number.
 */
package com.calrenor.pd.dj.domain.ass.entity.valueobject;

import lombok.Data;

@Data
public class NatureRule {
    private String ruleCode;
    private String ruleValue;
    private Boolean qualified;
    private Integer orderNum;
}
