/*
 * Filter values for study-plan range records, each matched by exact equality on the column its
 * annotation names.
 */
package com.calrenor.pd.dj.domain.centralgrouplearning.studyplan.condition;

import com.calrenor.kduck.base.core.condition.Condition;
import com.calrenor.kduck.base.core.entity.BaseCondition;
import com.calrenor.kduck.dao.sqlbuilder.ConditionBuilder;
import lombok.Data;

/**
 * 学习范围条件类
 */
@Data
public class StudyPlanRangeCondition extends BaseCondition {

	@Condition(fieldName="range_id",value= ConditionBuilder.ConditionType.EQUALS)
	private String rangeId;

	@Condition(fieldName="org_id",value= ConditionBuilder.ConditionType.EQUALS)
	private String orgId;

	/**
	 * study_plan_id is also filtered by StudyPlanOrgCondition, so both record kinds can be
	 * narrowed to one plan.
	 */
	@Condition(fieldName="study_plan_id",value= ConditionBuilder.ConditionType.EQUALS)
	private String studyPlanId;

}
