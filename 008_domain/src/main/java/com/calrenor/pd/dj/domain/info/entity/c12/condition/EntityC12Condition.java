/*
 * Query filter whose fields each carry a @Condition naming a column and a comparison, so a
 * condition builder can turn the values into criteria. Ids and codes match by equality, and
 * Start/End pairs on one date column bound it from both sides.
 */
package com.calrenor.pd.dj.domain.info.entity.c12.condition;

import com.calrenor.kduck.base.core.condition.Condition;
import com.calrenor.kduck.base.core.entity.BaseCondition;
import com.calrenor.kduck.dao.sqlbuilder.ConditionBuilder;
import lombok.Data;

import java.util.Date;

@Data
public class EntityC12Condition extends BaseCondition {


    @Condition(fieldName = "C12ID", value = ConditionBuilder.ConditionType.EQUALS)
    private String C12ID;

    @Condition(fieldName = "C01ID", value = ConditionBuilder.ConditionType.EQUALS)
    private String C01ID;

    @Condition(fieldName = "C12001", value = ConditionBuilder.ConditionType.EQUALS)
    private String C12001;

    @Condition(fieldName = "C12002", value = ConditionBuilder.ConditionType.EQUALS)
    private String C12002;

    /**
     * Both fields target column C12003, so setting both keeps rows whose C12003 lies between them,
     * with both boundaries included.
     */
    @Condition(fieldName = "C12003", value = ConditionBuilder.ConditionType.GREATER_OR_EQUALS)
    private Date C12003Start;
    @Condition(fieldName = "C12003", value = ConditionBuilder.ConditionType.LESS_OR_EQUALS)
    private Date C12003End;

    @Condition(fieldName = "C12004", value = ConditionBuilder.ConditionType.EQUALS)
    private String C12004;

    @Condition(fieldName = "C12UP1", value = ConditionBuilder.ConditionType.EQUALS)
    private String C12UP1;

    /**
     * Unlike the other Start fields, this lower bound is strict: a row stamped exactly at
     * C12UP2Start is excluded, while one exactly at C12UP2End is kept.
     */
    @Condition(fieldName = "C12UP2", value = ConditionBuilder.ConditionType.GREATER)
    private Date C12UP2Start;
    @Condition(fieldName = "C12UP2", value = ConditionBuilder.ConditionType.LESS_OR_EQUALS)
    private Date C12UP2End;

    @Condition(fieldName = "C12UP3", value = ConditionBuilder.ConditionType.EQUALS)
    private String C12UP3;

    @Condition(fieldName = "C12UP4", value = ConditionBuilder.ConditionType.GREATER_OR_EQUALS)
    private Date C12UP4Start;
    @Condition(fieldName = "C12UP4", value = ConditionBuilder.ConditionType.LESS_OR_EQUALS)
    private Date C12UP4End;

}
