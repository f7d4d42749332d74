/*
 * Filter for querying contact-point achievement keys. Each field is annotated with the column it
 * is compared against and an EQUALS match, covering key id, code, name, order number and point
 * type; Lombok's @Data supplies the getters and setters.
 */
package com.calrenor.pd.dj.domain.contactpoint.achievementkeys.condition;

import com.calrenor.kduck.base.core.condition.Condition;
import com.calrenor.kduck.base.core.entity.BaseCondition;
import com.calrenor.kduck.dao.sqlbuilder.ConditionBuilder;
import lombok.Data;

@Data
public class ContactPointAchieveKeyCondition extends BaseCondition {

    @Condition(fieldName = "key_id", value = ConditionBuilder.ConditionType.EQUALS)
    private String keyId;

    @Condition(fieldName = "key_code", value = ConditionBuilder.ConditionType.EQUALS)
    private String keyCode;

    @Condition(fieldName = "key_name", value = ConditionBuilder.ConditionType.EQUALS)
    private String keyName;

    @Condition(fieldName = "order_num", value = ConditionBuilder.ConditionType.EQUALS)
    private Integer orderNum;

    @Condition(fieldName = "point_type", value = ConditionBuilder.ConditionType.EQUALS)
    private String pointType;

}
