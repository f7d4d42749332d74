/*
 * Holds query criteria for the C02 records, one field per filter, each bound by its @Condition
 * annotation to a column name and a comparison type. C02ID can be matched singly through EQUALS or
 * as a set through IN. Columns C02003, C02004, C02006, C02UP2 and C02UP4 each take a Start/End
 * pair of dates that bound a range; setting both c02003Start and c02003End asks for C02003 >=
 * start and C02003 <= end. C02UP2 differs: its Start uses GREATER, so a record equal to
 * c02up2Start fails that bound while one equal to c02up2End passes. The remaining fields use
 * EQUALS.
 */
package com.calrenor.pd.dj.domain.info.entity.c02.condition;

import com.calrenor.kduck.base.core.condition.Condition;
import com.calrenor.kduck.base.core.entity.BaseCondition;
import com.calrenor.kduck.dao.sqlbuilder.ConditionBuilder;

import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.Date;

@Data
@EqualsAndHashCode(callSuper = false)
public class EntityC02Condition extends BaseCondition {

    /** c02id */
    @Condition(fieldName = "C02ID", value = ConditionBuilder.ConditionType.EQUALS)
    private String c02id;

    /** c02id数组 */
    @Condition(fieldName = "C02ID", value = ConditionBuilder.ConditionType.IN)
    private String[] c02ids;

    /** c01id */
    @Condition(fieldName = "C01ID", value = ConditionBuilder.ConditionType.EQUALS)
    private String c01id;

    /** c02001 */
    @Condition(fieldName = "C02001", value = ConditionBuilder.ConditionType.EQUALS)
    private String c02001;

    /** c02002 */
    @Condition(fieldName = "C02002", value = ConditionBuilder.ConditionType.EQUALS)
    private Integer c02002;

    /** c02003Start */
    @Condition(fieldName = "C02003", value = ConditionBuilder.ConditionType.GREATER_OR_EQUALS)
    private Date c02003Start;
    /** c02003End */
    @Condition(fieldName = "C02003", value = ConditionBuilder.ConditionType.LESS_OR_EQUALS)
    private Date c02003End;

    /** c02004Start */
    @Condition(fieldName = "C02004", value = ConditionBuilder.ConditionType.GREATER_OR_EQUALS)
    private Date c02004Start;
    /** c02004End */
    @Condition(fieldName = "C02004", value = ConditionBuilder.ConditionType.LESS_OR_EQUALS)
    private Date c02004End;

    /** c02005 */
    @Condition(fieldName = "C02005", value = ConditionBuilder.ConditionType.EQUALS)
    private String c02005;

    /** c02006Start */
    @Condition(fieldName = "C02006", value = ConditionBuilder.ConditionType.GREATER_OR_EQUALS)
    private Date c02006Start;
    /** c02006End */
    @Condition(fieldName = "C02006", value = ConditionBuilder.ConditionType.LESS_OR_EQUALS)
    private Date c02006End;

    /** c02007 */
    @Condition(fieldName = "C02007", value = ConditionBuilder.ConditionType.EQUALS)
    private String c02007;

    /** c02008 */
    @Condition(fieldName = "C02008", value = ConditionBuilder.ConditionType.EQUALS)
    private String c02008;

    /** c02up1 */
    @Condition(fieldName = "C02UP1", value = ConditionBuilder.ConditionType.EQUALS)
    private String c02up1;

    /** c02up2Start */
    @Condition(fieldName = "C02UP2", value = ConditionBuilder.ConditionType.GREATER)
    private Date c02up2Start;
    /** c02up2End */
    @Condition(fieldName = "C02UP2", value = ConditionBuilder.ConditionType.LESS_OR_EQUALS)
    private Date c02up2End;

    /** c02up3 */
    @Condition(fieldName = "C02UP3", value = ConditionBuilder.ConditionType.EQUALS)
    private String c02up3;

    /** c02up4Start */
    @Condition(fieldName = "C02UP4", value = ConditionBuilder.ConditionType.GREATER_OR_EQUALS)
    private Date c02up4Start;
    /** c02up4End */
    @Condition(fieldName = "C02UP4", value = ConditionBuilder.ConditionType.LESS_OR_EQUALS)
    private Date c02up4End;

}
