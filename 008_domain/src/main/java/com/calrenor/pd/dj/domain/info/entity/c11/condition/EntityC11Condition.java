/*
 * Filter object for querying C11 records: every field is tagged with @Condition, which pairs a
 * column name with a comparison, and Lombok's @Data supplies the accessors and equality. IDs,
 * status, type and reserved strings match by equality, while the four date columns each get a
 * Start and End field on the same column, giving a range. For example, setting C11005Start and
 * C11005End to the same instant selects rows whose C11005 equals that instant; C11UP2Start alone
 * uses a strict greater-than bound.
 */
package com.calrenor.pd.dj.domain.info.entity.c11.condition;

import com.calrenor.kduck.base.core.condition.Condition;
import com.calrenor.kduck.base.core.entity.BaseCondition;
import com.calrenor.kduck.dao.sqlbuilder.ConditionBuilder.ConditionType;
import lombok.Data;

/**
 * 实体类组装条件类
 */
@Data
public class EntityC11Condition extends BaseCondition {

	/** 实体开关ID **/
	@Condition(fieldName = "C11ID", value = ConditionType.EQUALS)
	private String C11ID;

	/** 组织ID **/
	@Condition(fieldName = "C01ID", value = ConditionType.EQUALS)
	private String C01ID;

	/** 实体ID **/
	@Condition(fieldName = "C11001", value = ConditionType.EQUALS)
	private String C11001;

	/** 事项ID **/
	@Condition(fieldName = "C11002", value = ConditionType.EQUALS)
	private String C11002;

	/** 办事指南ID **/
	@Condition(fieldName = "C11003", value = ConditionType.EQUALS)
	private String C11003;

	/** 开关状态 **/
	@Condition(fieldName = "C11004", value = ConditionType.EQUALS)
	private String C11004;

	/** 开始时间>= **/
	@Condition(fieldName = "C11005", value = ConditionType.GREATER_OR_EQUALS)
	private java.util.Date C11005Start;

	/** 开始时间<= **/
	@Condition(fieldName = "C11005", value = ConditionType.LESS_OR_EQUALS)
	private java.util.Date C11005End;

	/** 结束时间>= **/
	@Condition(fieldName = "C11006", value = ConditionType.GREATER_OR_EQUALS)
	private java.util.Date C11006Start;

	/** 结束时间<= **/
	@Condition(fieldName = "C11006", value = ConditionType.LESS_OR_EQUALS)
	private java.util.Date C11006End;

	/** 实体类型 **/
	@Condition(fieldName = "C11007", value = ConditionType.EQUALS)
	private String C11007;

	/** 预留字段1 **/
	@Condition(fieldName = "C11UP1", value = ConditionType.EQUALS)
	private String C11UP1;

	/** 预留字段2> **/
	@Condition(fieldName = "C11UP2", value = ConditionType.GREATER)
	private java.util.Date C11UP2Start;

	/** 预留字段2<= **/
	@Condition(fieldName = "C11UP2", value = ConditionType.LESS_OR_EQUALS)
	private java.util.Date C11UP2End;

	/** 预留字段3 **/
	@Condition(fieldName = "C11UP3", value = ConditionType.EQUALS)
	private String C11UP3;

	/** 预留字段4>= **/
	@Condition(fieldName = "C11UP4", value = ConditionType.GREATER_OR_EQUALS)
	private java.util.Date C11UP4Start;

	/** 预留字段4<= **/
	@Condition(fieldName = "C11UP4", value = ConditionType.LESS_OR_EQUALS)
	private java.util.Date C11UP4End;


	/**
	 * Lombok's generated equals asks the other object's canEqual, so two conditions match only if
	 * both are EntityC11Condition instances whose fields declared here are equal; inherited
	 * BaseCondition fields are not compared by default.
	 */
	protected boolean canEqual(final Object other) {
		return other instanceof EntityC11Condition;
	}

}
