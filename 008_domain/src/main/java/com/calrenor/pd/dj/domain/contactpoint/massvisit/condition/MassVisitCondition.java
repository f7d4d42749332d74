/*
 * Query filter for mass visit records, in which the @Condition annotation binds each field to a
 * column and a comparison. Text, ID and state fields match exactly. Each Start/End date pair
 * targets one column, using greater-or-equal and less-or-equal. Setting both gives an inclusive
 * range, and setting only one leaves the other side open.
 */
package com.calrenor.pd.dj.domain.contactpoint.massvisit.condition;

import com.calrenor.kduck.base.core.condition.Condition;
import com.calrenor.kduck.base.core.entity.BaseCondition;
import com.calrenor.kduck.dao.sqlbuilder.ConditionBuilder;
import lombok.Data;

import java.util.Date;

@Data
public class MassVisitCondition extends BaseCondition {
    /**
     * 走访ID
     */
    @Condition(fieldName = "visit_id", value = ConditionBuilder.ConditionType.EQUALS)
    private String visitId;

    /**
     * 走访日期开始
     */
    @Condition(fieldName = "visit_date", value = ConditionBuilder.ConditionType.GREATER_OR_EQUALS)
    private Date visitDateStart;

    /**
     * 走访日期截止
     */
    @Condition(fieldName = "visit_date", value = ConditionBuilder.ConditionType.LESS_OR_EQUALS)
    private Date visitDateEnd;

    /**
     * 走访名称
     */
    @Condition(fieldName = "visit_name", value = ConditionBuilder.ConditionType.EQUALS)
    private String visitName;

    /**
     * 记录人
     */
    @Condition(fieldName = "recorder", value = ConditionBuilder.ConditionType.EQUALS)
    private String recorder;

    /**
     * 走访问题
     */
    @Condition(fieldName = "visit_question", value = ConditionBuilder.ConditionType.EQUALS)
    private String visitQuestion;

    /**
     * 解决方案
     */
    @Condition(fieldName = "solution", value = ConditionBuilder.ConditionType.EQUALS)
    private String solution;

    /**
     * 办理日期开始
     */
    @Condition(fieldName = "process_date", value = ConditionBuilder.ConditionType.GREATER_OR_EQUALS)
    private Date processDateStart;

    /**
     * 办理日期截止
     */
    @Condition(fieldName = "process_date", value = ConditionBuilder.ConditionType.LESS_OR_EQUALS)
    private Date processDateEnd;

    /**
     * 办理人
     */
    @Condition(fieldName = "process_user", value = ConditionBuilder.ConditionType.EQUALS)
    private String processUser;

    /**
     * 办理状态
     */
    @Condition(fieldName = "process_state", value = ConditionBuilder.ConditionType.EQUALS)
    private Byte processState;

    /**
     * 所属联系点ID
     */
    @Condition(fieldName = "point_id", value = ConditionBuilder.ConditionType.EQUALS)
    private String pointId;

}
