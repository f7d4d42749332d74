/*
 * Holds optional filter values for querying B16 records. Each field's @Condition names the column
 * it targets and the comparison applied, and Lombok's @Data generates the accessors. Paired Start
 * and End fields on one column form a range: the Start field takes a lower-bound comparison and
 * the End field takes LESS_OR_EQUALS.
 */
package com.calrenor.pd.dj.domain.info.entity.b16.condition;

import com.calrenor.kduck.base.core.condition.Condition;
import com.calrenor.kduck.base.core.entity.BaseCondition;
import com.calrenor.kduck.dao.sqlbuilder.ConditionBuilder;
import lombok.Data;

import java.util.Date;

@Data
public class EntityB16Condition extends BaseCondition {
    /**
     * B16ID, B01ID and C01ID each filter their column by exact equality.
     */
    @Condition(fieldName = "B16ID", value = ConditionBuilder.ConditionType.EQUALS)
    private String B16ID;
    
    @Condition(fieldName = "B01ID", value = ConditionBuilder.ConditionType.EQUALS)
    private String B01ID;
    
    @Condition(fieldName = "C01ID", value = ConditionBuilder.ConditionType.EQUALS)
    private String C01ID;
    
    /**
     * B16001Start and B16001End bound the same column, and both bounds are inclusive. For example,
     * if both are set to the same instant, only rows equal to that instant match.
     */
    @Condition(fieldName = "B16001", value = ConditionBuilder.ConditionType.GREATER_OR_EQUALS)
    private Date B16001Start;
    
    @Condition(fieldName = "B16001", value = ConditionBuilder.ConditionType.LESS_OR_EQUALS)
    private Date B16001End;
    
    @Condition(fieldName = "B16002", value = ConditionBuilder.ConditionType.EQUALS)
    private String B16002;
    
    @Condition(fieldName = "B16003", value = ConditionBuilder.ConditionType.EQUALS)
    private String B16003;
    
    @Condition(fieldName = "B16004", value = ConditionBuilder.ConditionType.GREATER_OR_EQUALS)
    private java.util.Date B16004Start;
    
    @Condition(fieldName = "B16004", value = ConditionBuilder.ConditionType.LESS_OR_EQUALS)
    private java.util.Date B16004End;
    
    @Condition(fieldName = "B16005", value = ConditionBuilder.ConditionType.EQUALS)
    private String B16005;
    
    @Condition(fieldName = "B16006", value = ConditionBuilder.ConditionType.EQUALS)
    private String B16006;
    
    @Condition(fieldName = "B16UP1", value = ConditionBuilder.ConditionType.EQUALS)
    private String B16UP1;
    
    /**
     * Unlike the other Start fields, this lower bound uses GREATER, so the range is open at its
     * start. A row whose B16UP2 equals B16UP2Start is excluded, while one equal to B16UP2End is
     * kept.
     */
    @Condition(fieldName = "B16UP2", value = ConditionBuilder.ConditionType.GREATER)
    private java.util.Date B16UP2Start;
    
    @Condition(fieldName = "B16UP2", value = ConditionBuilder.ConditionType.LESS_OR_EQUALS)
    private java.util.Date B16UP2End;
    
    @Condition(fieldName = "B16UP3", value = ConditionBuilder.ConditionType.EQUALS)
    private String B16UP3;
    
    /**
     * B16UP4 is bounded inclusively at both ends, like B16001 and B16004.
     */
    @Condition(fieldName = "B16UP4", value = ConditionBuilder.ConditionType.GREATER_OR_EQUALS)
    private java.util.Date B16UP4Start;
    
    @Condition(fieldName = "B16UP4", value = ConditionBuilder.ConditionType.LESS_OR_EQUALS)
    private java.util.Date B16UP4End;

}
