/*
 * Describes a search filter over C14 records: each annotated field names a column and how its
 * value is compared, with EQUALS for exact matches. Date columns get a Start and an End field on
 * the same column, compared with GREATER_OR_EQUALS and LESS_OR_EQUALS, so the pair bounds that
 * column on both ends inclusively.
 */
package com.calrenor.pd.dj.domain.info.entity.c14.condition;

import com.calrenor.kduck.base.core.condition.Condition;
import com.calrenor.kduck.base.core.entity.BaseCondition;
import com.calrenor.kduck.dao.sqlbuilder.ConditionBuilder.ConditionType;

import lombok.Data;

import java.util.Date;

@Data
public class EntityC14Condition extends BaseCondition {

	/**
	 * 主键
	 */
	@Condition(fieldName = "C14ID", value = ConditionType.EQUALS)
	private String C14ID;
	@Condition(fieldName = "C01ID", value = ConditionType.EQUALS)
	private String C01ID;
	@Condition(fieldName = "C14001", value = ConditionType.EQUALS)
	private String C14001;
	@Condition(fieldName = "C14002", value = ConditionType.EQUALS)
	private String C14002;
	/**
	 * C14003Start and C14003End both target C14003, and a record whose C14003 equals either bound
	 * still matches because both comparisons include equality.
	 */
	@Condition(fieldName = "C14003", value = ConditionType.GREATER_OR_EQUALS)
	private Date C14003Start;
	@Condition(fieldName = "C14003", value = ConditionType.LESS_OR_EQUALS)
	private Date C14003End;
	@Condition(fieldName = "C14004", value = ConditionType.EQUALS)
	private String C14004;
	@Condition(fieldName = "C14005", value = ConditionType.GREATER_OR_EQUALS)
	private Date C14005Start;
	@Condition(fieldName = "C14005", value = ConditionType.LESS_OR_EQUALS)
	private Date C14005End;
	@Condition(fieldName = "C14006", value = ConditionType.EQUALS)
	private String C14006;
	@Condition(fieldName = "C14007", value = ConditionType.EQUALS)
	private String C14007;
	@Condition(fieldName = "C14008", value = ConditionType.EQUALS)
	private String C14008;
	@Condition(fieldName = "C14009", value = ConditionType.GREATER_OR_EQUALS)
	private Date C14009Start;
	@Condition(fieldName = "C14009", value = ConditionType.LESS_OR_EQUALS)
	private Date C14009End;
	/**
	 * The UP columns follow the same scheme: string columns match exactly, while the date columns
	 * C14UP2 and C14UP4 each take inclusive Start and End bounds.
	 */
	@Condition(fieldName = "C14UP1", value = ConditionType.EQUALS)
	private String C14UP1;
	@Condition(fieldName = "C14UP2", value = ConditionType.GREATER_OR_EQUALS)
	private Date C14UP2Start;
	@Condition(fieldName = "C14UP2", value = ConditionType.LESS_OR_EQUALS)
	private Date C14UP2End;
	@Condition(fieldName = "C14UP3", value = ConditionType.EQUALS)
	private String C14UP3;
	@Condition(fieldName = "C14UP4", value = ConditionType.GREATER_OR_EQUALS)
	private Date C14UP4Start;
	@Condition(fieldName = "C14UP4", value = ConditionType.LESS_OR_EQUALS)
	private Date C14UP4End;


}
