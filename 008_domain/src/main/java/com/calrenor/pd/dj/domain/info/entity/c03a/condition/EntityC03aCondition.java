/*
 * Query filter for verification records, where each field's @Condition annotation pairs it with a
 * database column and a ConditionBuilder comparison type. Paired Start/End fields bound one column
 * from both sides: C03A004, C03A005 and C03AUP4 use inclusive bounds at both ends. The C03AUP2
 * start bound uses a strict GREATER, so a record whose C03AUP2 equals c03aup2Start is excluded
 * while one equal to c03aup2End is kept. Lombok @Data generates the getters and setters for every
 * field.
 */
package com.calrenor.pd.dj.domain.info.entity.c03a.condition;

import com.calrenor.kduck.base.core.condition.Condition;
import com.calrenor.kduck.base.core.entity.BaseCondition;
import com.calrenor.kduck.dao.sqlbuilder.ConditionBuilder;
import lombok.Data;

import java.util.Date;

/**
 * 核验条件
 */
@Data
public class EntityC03aCondition extends BaseCondition {
	/**
	 * Exact match on one C03AID value, while c03aids below filters the same column with IN.
	 */
	@Condition(fieldName = "C03AID", value = ConditionBuilder.ConditionType.EQUALS)
	private String c03aid;

	/**
	 * IN match on C03AID, so an array such as {a, b} selects records whose C03AID is a or b.
	 */
	@Condition(fieldName = "C03AID", value = ConditionBuilder.ConditionType.IN)
	private String[] c03aids;

	/**
	* 核验计划ID
	*/
	@Condition(fieldName = "C01ID", value = ConditionBuilder.ConditionType.EQUALS)
	private String c01id;

	/**
	* 核验方式
	*/
	@Condition(fieldName = "C03A001", value = ConditionBuilder.ConditionType.EQUALS)
	private String c03a001;

	/**
	* 核验对象
	*/
	@Condition(fieldName = "C03A003", value = ConditionBuilder.ConditionType.EQUALS)
	private String c03a003;

	/**
	* 核验时间-起始时间
	*/
	@Condition(fieldName = "C03A004", value = ConditionBuilder.ConditionType.GREATER_OR_EQUALS)
	private Date c03a004Start;

	/**
	* 核验时间-结束时间
	*/
	@Condition(fieldName = "C03A004", value = ConditionBuilder.ConditionType.LESS_OR_EQUALS)
	private Date c03a004End;

	/**
	* 截至日期-起始日期
	*/
	@Condition(fieldName = "C03A005", value = ConditionBuilder.ConditionType.GREATER_OR_EQUALS)
	private Date c03a005Start;

	/**
	* 截至日期-结束日期
	*/
	@Condition(fieldName = "C03A005", value = ConditionBuilder.ConditionType.LESS_OR_EQUALS)
	private Date c03a005End;

	/**
	* 核验组
	*/
	@Condition(fieldName = "C03A006", value = ConditionBuilder.ConditionType.EQUALS)
	private String c03a006;

	/**
	* 核验结果
	*/
	@Condition(fieldName = "C03A007", value = ConditionBuilder.ConditionType.EQUALS)
	private String c03a007;

	/**
	* 创建者
	*/
	@Condition(fieldName = "C03A008", value = ConditionBuilder.ConditionType.EQUALS)
	private String c03a008;

	/**
	* 创建单位
	*/
	@Condition(fieldName = "C03A009", value = ConditionBuilder.ConditionType.EQUALS)
	private String c03a009;

	/**
	* 预留字段
	*/
	@Condition(fieldName = "C03AUP1", value = ConditionBuilder.ConditionType.EQUALS)
	private String c03aup1;

	/**
	* 预留字段-起始时间
	*/
	@Condition(fieldName = "C03AUP2", value = ConditionBuilder.ConditionType.GREATER)
	private Date c03aup2Start;

	/**
	* 预留字段-结束时间
	*/
	@Condition(fieldName = "C03AUP2", value = ConditionBuilder.ConditionType.LESS_OR_EQUALS)
	private Date c03aup2End;

	/**
	* 预留字段
	*/
	@Condition(fieldName = "C03AUP3", value = ConditionBuilder.ConditionType.EQUALS)
	private String c03aup3;

	/**
	* 预留字段-起始日期
	*/
	@Condition(fieldName = "C03AUP4", value = ConditionBuilder.ConditionType.GREATER_OR_EQUALS)
	private Date c03aup4Start;

	/**
	* 预留字段-结束日期
	*/
	@Condition(fieldName = "C03AUP4", value = ConditionBuilder.ConditionType.LESS_OR_EQUALS)
	private Date c03aup4End;

}
