/*
 * Carries query filters for D13 records; each field's @Condition names a column and a
 * ConditionBuilder comparison, and @Data supplies accessors.
 */
package com.calrenor.pd.dj.domain.info.entity.d13.condition;

import com.calrenor.kduck.base.core.condition.Condition;
import com.calrenor.kduck.base.core.entity.BaseCondition;
import lombok.Data;

import java.util.Date;

import static com.calrenor.kduck.dao.sqlbuilder.ConditionBuilder.ConditionType.*;

@Data
public class EntityD13Condition extends BaseCondition {


    @Condition(fieldName = "D13ID",value = EQUALS)
    private String D13ID;

    @Condition(fieldName = "D01ID",value = EQUALS)
    private String D01ID;

    @Condition(fieldName = "D13001",value = EQUALS)
    private String D13001;

    @Condition(fieldName = "D13002",value = EQUALS)
    private String D13002;

    @Condition(fieldName = "D13003",value = EQUALS)
    private String D13003;

    @Condition(fieldName = "D13004",value = EQUALS)
    private String D13004;

    @Condition(fieldName = "D13005",value = EQUALS)
    private String D13005;

    @Condition(fieldName = "D13006",value = EQUALS)
    private Integer D13006;

    @Condition(fieldName = "D13UP1",value = EQUALS)
    private String D13UP1;

    /**
     * GREATER excludes the start while D13UP2End's LESS_OR_EQUALS includes the end, giving the
     * range (start, end]; equal start and end match nothing.
     */
    @Condition(fieldName = "D13UP2",value = GREATER)
    private Date D13UP2Start;

    @Condition(fieldName = "D13UP2",value = LESS_OR_EQUALS)
    private Date D13UP2End;

    @Condition(fieldName = "D13UP3",value = EQUALS)
    private String D13UP3;

    /**
     * GREATER_OR_EQUALS makes both ends inclusive, so equal start and end match rows at exactly
     * that instant.
     */
    @Condition(fieldName = "D13UP4",value = GREATER_OR_EQUALS)
    private Date D13UP4Start;

    @Condition(fieldName = "D13UP4",value = LESS_OR_EQUALS)
    private Date D13UP4End;

}
