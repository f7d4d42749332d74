/*
 * Holds the filter values for a query on the C06 data. Each field carries a @Condition that names
 * a column and a comparison, so a column can be filtered by a single value, a set of values, or a
 * date range. Lombok generates the accessors and toString. It also generates an equals and
 * hashCode built only from the fields declared here, not from those inherited from BaseCondition.
 */
package com.calrenor.pd.dj.domain.info.entity.c06.condition;

import com.calrenor.kduck.base.core.condition.Condition;
import com.calrenor.kduck.base.core.entity.BaseCondition;
import com.calrenor.kduck.dao.sqlbuilder.ConditionBuilder.ConditionType;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.util.Date;

@Getter
@Setter
@EqualsAndHashCode
@ToString
public class EntityC06Condition extends BaseCondition {
    /**
     * Targets the same column as c01ids, but matches a single value by equality.
     */
    @Condition(fieldName = "C01ID", value = ConditionType.EQUALS)
    private String c01id;

    /**
     * Matches C01ID against any of the given values, using an IN comparison.
     */
    @Condition(fieldName = "C01ID", value = ConditionType.IN)
    private String[] c01ids;

    @Condition(fieldName = "C06005", value = ConditionType.EQUALS)
    private String c06005;

    @Condition(fieldName = "C06006", value = ConditionType.EQUALS)
    private String c06006;

    /**
     * Start and End pair on C06008, with both bounds inclusive, so setting both to the same date
     * matches rows exactly equal to it.
     */
    @Condition(fieldName = "C06008", value = ConditionType.GREATER_OR_EQUALS)
    private Date c06008Start;

    @Condition(fieldName = "C06008", value = ConditionType.LESS_OR_EQUALS)
    private Date c06008End;

    @Condition(fieldName = "C06009", value = ConditionType.GREATER_OR_EQUALS)
    private Date c06009Start;

    @Condition(fieldName = "C06009", value = ConditionType.LESS_OR_EQUALS)
    private Date c06009End;

    @Condition(fieldName = "C06010", value = ConditionType.EQUALS)
    private String c06010;

    @Condition(fieldName = "C06011", value = ConditionType.EQUALS)
    private String c06011;

    @Condition(fieldName = "C06012", value = ConditionType.GREATER_OR_EQUALS)
    private Date c06012Start;

    @Condition(fieldName = "C06012", value = ConditionType.LESS_OR_EQUALS)
    private Date c06012End;

    @Condition(fieldName = "C06013", value = ConditionType.EQUALS)
    private String c06013;

    @Condition(fieldName = "C06014", value = ConditionType.EQUALS)
    private String c06014;

    /**
     * As with the other Start and End pairs, C06015 is bounded on both sides with inclusive
     * comparisons.
     */
    @Condition(fieldName = "C06015", value = ConditionType.GREATER_OR_EQUALS)
    private Date c06015Start;

    @Condition(fieldName = "C06015", value = ConditionType.LESS_OR_EQUALS)
    private Date c06015End;

    @Condition(fieldName = "C06016", value = ConditionType.GREATER_OR_EQUALS)
    private Date c06016Start;

    @Condition(fieldName = "C06016", value = ConditionType.LESS_OR_EQUALS)
    private Date c06016End;

    @Condition(fieldName = "C06017", value = ConditionType.EQUALS)
    private String c06017;

    @Condition(fieldName = "C06018", value = ConditionType.EQUALS)
    private String c06018;

    @Condition(fieldName = "C06UP1", value = ConditionType.EQUALS)
    private String c06up1;

    @Condition(fieldName = "C06UP2", value = ConditionType.GREATER)
    private Date c06up2Start;

    @Condition(fieldName = "C06UP2", value = ConditionType.LESS_OR_EQUALS)
    private Date c06up2End;

    @Condition(fieldName = "C06UP3", value = ConditionType.EQUALS)
    private String c06up3;

    /**
     * Inclusive lower bound on C06UP4, paired with c06up4End below.
     */
    @Condition(fieldName = "C06UP4", value = ConditionType.GREATER_OR_EQUALS)
    private Date c06up4Start;

    @Condition(fieldName = "C06UP4", value = ConditionType.LESS_OR_EQUALS)
    private Date c06up4End;
}
