/*
 * Query filters for contact point achievements. Each field is tied by @Condition to an equality
 * test on the named column, and BaseCondition turns these into a select.
 */
package com.calrenor.pd.dj.domain.contactpoint.pointachievement.condition;

import com.calrenor.kduck.base.core.condition.Condition;
import com.calrenor.kduck.base.core.entity.BaseCondition;
import com.calrenor.kduck.dao.sqlbuilder.ConditionBuilder;
import lombok.Data;

/**
* 联系点成果查询条件
**/
@Data
public class PointAchieveCondition extends BaseCondition {

    @Condition(fieldName = "extra_id", value = ConditionBuilder.ConditionType.EQUALS)
    private String extraId;

    @Condition(fieldName = "achieve_key", value = ConditionBuilder.ConditionType.EQUALS)
    private String achieveKey;

    /**
     * EQUALS means the whole content must match exactly, not a substring.
     */
    @Condition(fieldName = "achieve_content", value = ConditionBuilder.ConditionType.EQUALS)
    private String achieveContent;

    /**
     * Filters achievements to those linked to one contact point.
     */
    @Condition(fieldName = "point_id", value = ConditionBuilder.ConditionType.EQUALS)
    private String pointId;


}
