package com.calrenor.pd.dj.domain.pmdplan.entity;

import com.calrenor.kduck.dao.sqlbuilder.ConditionBuilder;
import com.calrenor.pd.dj.domain.core.annotation.condition.Condition;
import com.calrenor.pd.dj.domain.core.entity.BaseCondition;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.Date;

/**
 * 计划清单查询条件。
 */
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class PmdPlanListCondition extends BaseCondition {

	/**
	 * 计划清单ID。
	 */
	@Condition(fieldName = "PLAN_LIST_ID", value = ConditionBuilder.ConditionType.EQUALS)
	private String planListId;

	/**
	 * 计划清单ID。
	 */
	@Condition(fieldName = "PLAN_LIST_ID", value = ConditionBuilder.ConditionType.IN)
	private String[] planListIds;

	/**
	 * 人员组标识。
	 */
	@Condition(fieldName = "PMD_USER_ID", value = ConditionBuilder.ConditionType.EQUALS)
	private String pmdUserId;

	/**
	 * 人员组标识。
	 */
	@Condition(fieldName = "PMD_USER_ID", value = ConditionBuilder.ConditionType.IN)
	private String[] pmdUserIds;

	/**
	 * 计划清单状态。
	 */
	@Condition(fieldName = "PL_STATE", value = ConditionBuilder.ConditionType.IN)
	private String plState;

	/**
	 * 组织标识。
	 */
	@Condition(fieldName = "PL_ORG_ID", value = ConditionBuilder.ConditionType.EQUALS)
	private String plOrgId;

	/**
	 * 组织标识。
	 */
	@Condition(fieldName = "PL_ORG_ID", value = ConditionBuilder.ConditionType.IN)
	private String[] plOrgIds;

	/**
	 * 创建用户。
	 */
	@Condition(fieldName = "CREATE_USER", value = ConditionBuilder.ConditionType.CONTAINS)
	private String createUser;

	/**
	 * 创建时间起始时间。
	 */
	@Condition(fieldName = "CREATE_TIME", value = ConditionBuilder.ConditionType.GREATER_OR_EQUALS)
	private Date createTimeStart;

	/**
	 * 创建时间结束时间。
	 */
	@Condition(fieldName = "CREATE_TIME", value = ConditionBuilder.ConditionType.LESS_OR_EQUALS)
	private Date createTimeEnd;

	/**
	 * 最后修改用户。
	 */
	@Condition(fieldName = "LAST_MODIFY_USER", value = ConditionBuilder.ConditionType.CONTAINS)
	private String lastModifyUser;

	/**
	 * 最后修改时间起始时间。
	 */
	@Condition(fieldName = "LAST_MODIFY_TIME", value = ConditionBuilder.ConditionType.GREATER_OR_EQUALS)
	private Date lastModifyTimeStart;

	/**
	 * 最后修改时间结束时间。
	 */
	@Condition(fieldName = "LAST_MODIFY_TIME", value = ConditionBuilder.ConditionType.LESS_OR_EQUALS)
	private Date lastModifyTimeEnd;

	/**
	 * 计划标识。
	 */
	@Condition(fieldName = "PLAN_ID", value = ConditionBuilder.ConditionType.EQUALS)
	private String planId;

	/**
	 * 计划标识。
	 */
	@Condition(fieldName = "PLAN_ID", value = ConditionBuilder.ConditionType.IN)
	private String[] planIds;

}
