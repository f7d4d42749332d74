/*
 * Carries optional query filters for the member–organization relation; each field's @Condition
 * gives the target field name and the comparison used. Lombok @Data generates the accessors.
 */
package com.calrenor.pd.dj.domain.info.entity.db01.condition;

import com.calrenor.kduck.base.core.condition.Condition;
import com.calrenor.kduck.base.core.entity.BaseCondition;
import com.calrenor.kduck.dao.sqlbuilder.ConditionBuilder;
import lombok.Data;

import java.util.Date;

/**
 * 对象功能:党员对象关系 Condition类
 */
@Data
public class EntityDb01Condition extends BaseCondition{

	@Condition(fieldName = "DB01ID", value = ConditionBuilder.ConditionType.EQUALS)
	private String DB01ID;
	@Condition(fieldName = "B01ID", value = ConditionBuilder.ConditionType.EQUALS)
	private String B01ID;
	@Condition(fieldName = "D01ID", value = ConditionBuilder.ConditionType.EQUALS)
	private String D01ID;
	@Condition(fieldName = "DB01001", value = ConditionBuilder.ConditionType.EQUALS)
	private Integer DB01001;
	/**
	 * The filter targets the name in fieldName, so DB01UP1 is compared even though the Java field
	 * is spelled DB01up1.
	 */
	@Condition(fieldName = "DB01UP1", value = ConditionBuilder.ConditionType.EQUALS)
	private String DB01up1;
	/**
	 * DB01UP2 is mapped twice: Start compares with >= and End with <=. Setting both gives an
	 * inclusive range, so a join date equal to either bound still matches.
	 */
	@Condition(fieldName = "DB01UP2", value = ConditionBuilder.ConditionType.GREATER_OR_EQUALS)
	private Date DB01UP2Start;
	@Condition(fieldName = "DB01UP2", value = ConditionBuilder.ConditionType.LESS_OR_EQUALS)
	private Date DB01UP2End;
	@Condition(fieldName = "DB01UP3", value = ConditionBuilder.ConditionType.EQUALS)
	private String DB01UP3;
	/**
	 * Same inclusive range pattern as DB01UP2, applied to DB01UP4.
	 */
	@Condition(fieldName = "DB01UP4", value = ConditionBuilder.ConditionType.GREATER_OR_EQUALS)
	private Date DB01UP4Start;
	@Condition(fieldName = "DB01UP4", value = ConditionBuilder.ConditionType.LESS_OR_EQUALS)
	private Date DB01UP4End;

}
