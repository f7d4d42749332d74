/*
 * Query filter for C16B records, where each field's @Condition annotation names a column and a
 * comparison. Equality fields match exactly, and each Start and End pair on a date column forms a
 * range. Most ranges include both ends, except that C16BUP2Start excludes its bound.
 */
package com.calrenor.pd.dj.domain.info.entity.c16b.condition;

import com.calrenor.kduck.base.core.condition.Condition;
import com.calrenor.kduck.base.core.entity.BaseCondition;
import com.calrenor.kduck.dao.sqlbuilder.ConditionBuilder;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.Date;

@Data
@EqualsAndHashCode(callSuper=false)
public class EntityC16bCondition extends BaseCondition {
    @Condition(fieldName = "C16BID",value = ConditionBuilder.ConditionType.EQUALS)
    private String C16BID;

    @Condition(fieldName = "C01ID",value = ConditionBuilder.ConditionType.EQUALS)
    private String C01ID;

    @Condition(fieldName = "C16B001",value = ConditionBuilder.ConditionType.EQUALS)
    private String C16B001;

    @Condition(fieldName = "C16B002",value = ConditionBuilder.ConditionType.EQUALS)
    private String C16B002;

    /**
     * With both bounds set, a C16B003 value matches when Start <= value <= End, so a value equal
     * to either bound still matches.
     */
    @Condition(fieldName = "C16B003",value = ConditionBuilder.ConditionType.GREATER_OR_EQUALS)
    private Date C16B003Start;

    @Condition(fieldName = "C16B003",value = ConditionBuilder.ConditionType.LESS_OR_EQUALS)
    private Date C16B003End;

    @Condition(fieldName = "C16BUP1",value = ConditionBuilder.ConditionType.EQUALS)
    private String C16BUP1;

    /**
     * GREATER makes this bound strict: a C16BUP2 equal to C16BUP2Start is excluded, while a value
     * equal to C16BUP2End still matches.
     */
    @Condition(fieldName = "C16BUP2",value = ConditionBuilder.ConditionType.GREATER)
    private Date C16BUP2Start;

    @Condition(fieldName = "C16BUP2",value = ConditionBuilder.ConditionType.LESS_OR_EQUALS)
    private Date C16BUP2End;

    @Condition(fieldName = "C16BUP3",value = ConditionBuilder.ConditionType.EQUALS)
    private String C16BUP3;

    @Condition(fieldName = "C16BUP4",value = ConditionBuilder.ConditionType.GREATER_OR_EQUALS)
    private Date C16BUP4Start;

    @Condition(fieldName = "C16BUP4",value = ConditionBuilder.ConditionType.LESS_OR_EQUALS)
    private Date C16BUP4End;
}
