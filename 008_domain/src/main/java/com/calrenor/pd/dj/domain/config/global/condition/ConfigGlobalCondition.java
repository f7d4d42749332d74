/*
 * Query filter for global configuration rows. Each field is bound by its @Condition annotation to
 * a column that is compared by equality. Lombok @Data generates the accessors, equals, hashCode
 * and toString.
 */
package com.calrenor.pd.dj.domain.config.global.condition;

import com.calrenor.kduck.base.core.condition.Condition;
import com.calrenor.kduck.base.core.entity.BaseCondition;
import com.calrenor.kduck.dao.sqlbuilder.ConditionBuilder;
import lombok.Data;

@Data
public class ConfigGlobalCondition extends BaseCondition {

    @Condition(fieldName = "global_id",value = ConditionBuilder.ConditionType.EQUALS)
    private String globalId;

    @Condition(fieldName = "other_search",value = ConditionBuilder.ConditionType.EQUALS)
    private Integer otherSearch;

    @Condition(fieldName = "other_duty_type",value = ConditionBuilder.ConditionType.EQUALS)
    private String otherDutyType;

    @Condition(fieldName = "zb_duty_type",value = ConditionBuilder.ConditionType.EQUALS)
    private String zbDutyType;
}
