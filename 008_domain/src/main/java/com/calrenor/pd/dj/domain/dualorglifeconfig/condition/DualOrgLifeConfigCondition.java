/*
 * Holds the filter fields for meeting configuration queries. Each annotated field maps to a column
 * and is compared for equality.
 */
package com.calrenor.pd.dj.domain.dualorglifeconfig.condition;

import com.calrenor.kduck.base.core.condition.Condition;
import com.calrenor.kduck.base.core.entity.BaseCondition;
import com.calrenor.kduck.dao.sqlbuilder.ConditionBuilder;
import lombok.Data;

/**
 * [双重组织生活会会议配置]-过滤条件
*/

@Data
public class DualOrgLifeConfigCondition extends BaseCondition{


	/**
	 * Matches the config_id column exactly.
	 */
	@Condition(fieldName = "config_id", value = ConditionBuilder.ConditionType.EQUALS)
	private String configId;

	@Condition(fieldName = "org_type", value = ConditionBuilder.ConditionType.EQUALS)
	private String orgType;

	@Condition(fieldName = "meeting_type", value = ConditionBuilder.ConditionType.EQUALS)
	private String meetingType;

	/**
	 * Matches exactly, not as a range, so it selects one position in the order.
	 */
	@Condition(fieldName = "order_num", value = ConditionBuilder.ConditionType.EQUALS)
	private Integer orderNum;

}
