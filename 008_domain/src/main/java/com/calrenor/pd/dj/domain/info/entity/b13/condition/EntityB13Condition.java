/*
 * Holds filter values for annual performance assessment queries; each field's @Condition names the
 * B13 column it targets and the comparison, which is equality except for the two date ranges on
 * B13UP2 and B13UP4.
 */
package com.calrenor.pd.dj.domain.info.entity.b13.condition;

import com.calrenor.kduck.base.core.condition.Condition;
import com.calrenor.kduck.base.core.entity.BaseCondition;
import com.calrenor.kduck.dao.sqlbuilder.ConditionBuilder.ConditionType;

import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.Date;

/**
 * 年度绩效考核表的条件类
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class EntityB13Condition extends BaseCondition {

	/**
	 * 年度绩效考核ID
	 */
	@Condition(fieldName = "B13ID", value = ConditionType.EQUALS)
	private String B13ID;

	/**
	 * 班子成员id
	 */
	@Condition(fieldName = "B01ID", value = ConditionType.EQUALS)
	private String B01ID;

	/**
	 * 考核年度
	 */
	@Condition(fieldName = "B13001", value = ConditionType.EQUALS)
	private Integer B13001;

	/**
	 * 考核等级
	 */
	@Condition(fieldName = "B13002", value = ConditionType.EQUALS)
	private String B13002;

	/**
	 * 文件名
	 */
	@Condition(fieldName = "B13003", value = ConditionType.EQUALS)
	private String B13003;

	/**
	 * 文件路径
	 */
	@Condition(fieldName = "B13004", value = ConditionType.EQUALS)
	private String B13004;

	/**
	 * Exact-match filter on column B13005; the fieldName string, not the Java field name, is what
	 * identifies the column.
	 */
	@Condition(fieldName = "B13005", value = ConditionType.EQUALS)
	private String B13005;

	@Condition(fieldName = "B13006", value = ConditionType.EQUALS)
	private String B13006;

	@Condition(fieldName = "B13007", value = ConditionType.EQUALS)
	private String B13007;

	@Condition(fieldName = "B13UP1", value = ConditionType.EQUALS)
	private String B13UP1;

	/**
	 * Lower bound of an inclusive range on B13UP2, paired with B13UP2End on the same column;
	 * setting both to one date matches records with exactly that value.
	 */
	@Condition(fieldName = "B13UP2", value = ConditionType.GREATER_OR_EQUALS)
	private Date B13UP2Start;

	@Condition(fieldName = "B13UP2", value = ConditionType.LESS_OR_EQUALS)
	private Date B13UP2End;

	@Condition(fieldName = "B13UP3", value = ConditionType.EQUALS)
	private String B13UP3;

	/**
	 * Lower bound on B13UP4, working with B13UP4End the same way as the B13UP2 pair.
	 */
	@Condition(fieldName = "B13UP4", value = ConditionType.GREATER_OR_EQUALS)
	private Date B13UP4Start;

	@Condition(fieldName = "B13UP4", value = ConditionType.LESS_OR_EQUALS)
	private Date B13UP4End;

}
