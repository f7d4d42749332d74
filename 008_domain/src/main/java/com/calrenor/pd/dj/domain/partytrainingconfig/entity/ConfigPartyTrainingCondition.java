/*
 * Holds the filters for a query on party training configurations. Each field is tied by @Condition
 * to a column and a comparison type, and Lombok generates accessors, a builder and both
 * constructors.
 */
package com.calrenor.pd.dj.domain.partytrainingconfig.entity;

import com.calrenor.kduck.dao.sqlbuilder.ConditionBuilder.ConditionType;
import com.calrenor.pd.dj.domain.core.annotation.condition.Condition;
import com.calrenor.pd.dj.domain.core.entity.BaseCondition;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.Date;

@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class ConfigPartyTrainingCondition extends BaseCondition {

	/**
	 * Both configId and configIds target CONFIG_ID, with CONTAINS and IN respectively, so a caller
	 * can filter by one value or by a set.
	 */
	@Condition(fieldName = "CONFIG_ID", value = ConditionType.CONTAINS)
	private String configId;
	@Condition(fieldName = "CONFIG_ID", value = ConditionType.IN)
	private String[] configIds;
	/**
	 * ASSESSMENT_YEAR and YEAR are separate columns, each matched exactly.
	 */
	@Condition(fieldName = "ASSESSMENT_YEAR", value = ConditionType.EQUALS)
	private Integer assessmentYear;
	@Condition(fieldName = "YEAR", value = ConditionType.EQUALS)
	private Integer year;
	/**
	 * Each Start/End pair bounds one column at both ends. Start uses greater-or-equals and End
	 * uses less-or-equals, so equal start and end values match exactly that instant.
	 */
	@Condition(fieldName = "START_TIME", value = ConditionType.GREATER_OR_EQUALS)
	private Date startTimeStart;
	@Condition(fieldName = "START_TIME", value = ConditionType.LESS_OR_EQUALS)
	private Date startTimeEnd;
	@Condition(fieldName = "END_TIME", value = ConditionType.GREATER_OR_EQUALS)
	private Date endTimeStart;
	@Condition(fieldName = "END_TIME", value = ConditionType.LESS_OR_EQUALS)
	private Date endTimeEnd;
	@Condition(fieldName = "CLOSE_DATE", value = ConditionType.GREATER_OR_EQUALS)
	private Date closeDateStart;
	@Condition(fieldName = "CLOSE_DATE", value = ConditionType.LESS_OR_EQUALS)
	private Date closeDateEnd;
	@Condition(fieldName = "ACTIVE_STATE", value = ConditionType.EQUALS)
	private Integer activeState;

}
