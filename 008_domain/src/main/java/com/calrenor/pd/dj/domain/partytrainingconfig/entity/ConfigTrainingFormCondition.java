/*
 * Describes query criteria for config_training_form rows. Each annotated field is tied to a column
 * name and a ConditionBuilder comparison type, and BaseCondition is the type that consumes them.
 */
package com.calrenor.pd.dj.domain.partytrainingconfig.entity;

import com.calrenor.kduck.dao.sqlbuilder.ConditionBuilder;
import com.calrenor.pd.dj.domain.core.annotation.condition.Condition;
import com.calrenor.pd.dj.domain.core.entity.BaseCondition;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
* @Desrcription config_training_form Condition实体
*
*/
@Data
@NoArgsConstructor
@AllArgsConstructor
@Builder
public class ConfigTrainingFormCondition extends BaseCondition {

    /**
     * Partial (CONTAINS) match on TRAINING_FORM_ID. It targets the same column as trainingFormIds,
     * so setting both puts two criteria on one column.
     */
    @Condition(fieldName = "TRAINING_FORM_ID", value = ConditionBuilder.ConditionType.CONTAINS)
    private String trainingFormId;

    /**
     * Matches TRAINING_FORM_ID against any value in the array (IN), as opposed to the single
     * partial-match field above.
     */
    @Condition(fieldName = "TRAINING_FORM_ID", value = ConditionBuilder.ConditionType.IN)
    private String[] trainingFormIds;

    @Condition(fieldName = "FROM_TYPE", value = ConditionBuilder.ConditionType.CONTAINS)
    private String fromType;

    /**
     * This is the only criterion that uses EQUALS, so the order number must match exactly. The
     * other criteria are contains-style matches.
     */
    @Condition(fieldName = "FROM_ORDER_NUM", value = ConditionBuilder.ConditionType.EQUALS)
    private Integer fromOrderNum;

    @Condition(fieldName = "CONFIG_ID", value = ConditionBuilder.ConditionType.CONTAINS)
    private String configId;

}
