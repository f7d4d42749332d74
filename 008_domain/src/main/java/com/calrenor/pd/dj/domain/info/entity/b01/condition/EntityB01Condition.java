/*
 * Query criteria for the B01 custom-field records. Each field carries a @Condition annotation
 * naming a column and a comparison type, which ConditionBuilder uses to turn the value into a
 * predicate. Lombok @Data generates the accessors through which the criteria are set and read.
 * Most fields are equality matches; the ID list uses IN, and two date columns take a pair of range
 * bounds each.
 */
package com.calrenor.pd.dj.domain.info.entity.b01.condition;

import com.calrenor.kduck.base.core.condition.Condition;
import com.calrenor.kduck.base.core.entity.BaseCondition;
import com.calrenor.kduck.dao.sqlbuilder.ConditionBuilder;
import lombok.Data;

import java.util.Date;

/**
 * 自定义字段查询条件
 */

@Data
public class EntityB01Condition extends BaseCondition {
	/**
	 * 主键
	 */
	@Condition(fieldName = "B01ID", value = ConditionBuilder.ConditionType.EQUALS)
	private String b01id;

	/**
	 * Targets the same B01ID column as b01id, but as an IN list, so several keys can be matched in
	 * one query. Both fields can be filled at once, giving two predicates on one column.
	 */
	@Condition(fieldName = "B01ID", value = ConditionBuilder.ConditionType.IN)
	private String[] b01ids;
	/**
	 * 字段名称
	 */
	@Condition(fieldName = "B01001", value = ConditionBuilder.ConditionType.EQUALS)
	private String b01001;
	/**
	 * 显示字段名称
	 */
	@Condition(fieldName = "B01003", value = ConditionBuilder.ConditionType.EQUALS)
	private String b01003;
	/**
	 * 字段CODE
	 */
	@Condition(fieldName = "B01004", value = ConditionBuilder.ConditionType.EQUALS)
	private String b01004;
	/**
	 * 相关表CODE
	 */
	@Condition(fieldName = "B01005", value = ConditionBuilder.ConditionType.EQUALS)
	private String b01005;
	/**
	 * 相关字段CODE
	 */
	@Condition(fieldName = "B01006", value = ConditionBuilder.ConditionType.EQUALS)
	private String b01006;
	/**
	 * 字段类型
	 */
	@Condition(fieldName = "B01010", value = ConditionBuilder.ConditionType.EQUALS)
	private Integer b01010;
	/**
	 * 字段长度
	 */
	@Condition(fieldName = "B01011", value = ConditionBuilder.ConditionType.EQUALS)
	private Integer b01011;
	/**
	 * 小数位
	 */
	@Condition(fieldName = "B01031", value = ConditionBuilder.ConditionType.EQUALS)
	private String b01031;
	/**
	 * 展示类型
	 */
	@Condition(fieldName = "B01032", value = ConditionBuilder.ConditionType.EQUALS)
	private String b01032;
	/**
	 * 维护类型
	 */
	@Condition(fieldName = "B01033", value = ConditionBuilder.ConditionType.EQUALS)
	private String b01033;
	/**
	 * 对应字段
	 */
	@Condition(fieldName = "B01034", value = ConditionBuilder.ConditionType.EQUALS)
	private String b01034;
	/**
	 * 是否可空
	 */
	@Condition(fieldName = "B01035", value = ConditionBuilder.ConditionType.EQUALS)
	private String b01035;
	/**
	 * 是否可编辑
	 */
	@Condition(fieldName = "B01036", value = ConditionBuilder.ConditionType.EQUALS)
	private String b01036;
	/**
	 * 字段类型[1=String|2=Date|3=Number|4=Boolean|5=File]
	 */
	@Condition(fieldName = "B01037", value = ConditionBuilder.ConditionType.EQUALS)
	private Integer b01037;
	/**
	 * 删除标识 0未删除
	 */
	@Condition(fieldName = "B01038", value = ConditionBuilder.ConditionType.EQUALS)
	private Integer b01038;
	/**
	 * An equality match on column B01039. It has no descriptive comment, so its meaning is not
	 * stated here.
	 */
	@Condition(fieldName = "B01039", value = ConditionBuilder.ConditionType.EQUALS)
	private Integer b01039;
	/**
	 * 排序号
	 */
	@Condition(fieldName = "B01040", value = ConditionBuilder.ConditionType.EQUALS)
	private Integer b01040;
	/**
	 * 是否用户特色字段：1是，0否
	 */
	@Condition(fieldName = "B01041", value = ConditionBuilder.ConditionType.EQUALS)
	private Integer b01041;
	/**
	 * 处理标识：是否已建立项目字段扩展属性信息：1是
	 */
	@Condition(fieldName = "B01042", value = ConditionBuilder.ConditionType.EQUALS)
	private Integer b01042;
	/**
	 * 字段类别
	 */
	@Condition(fieldName = "B01043", value = ConditionBuilder.ConditionType.EQUALS)
	private String b01043;
	/**
	 * 是否系统字段：1系统字段
	 */
	@Condition(fieldName = "B01044", value = ConditionBuilder.ConditionType.EQUALS)
	private Integer b01044;
	/**
	 * An exact match on column B01UP1.
	 */
	@Condition(fieldName = "B01UP1", value = ConditionBuilder.ConditionType.EQUALS)
	private String b01up1;
	/**
	 * A strict lower bound on B01UP2. Paired with b01up2End, it gives the range (start, end]: a
	 * row whose B01UP2 equals b01up2Start is excluded, while one equal to b01up2End is included.
	 */
	@Condition(fieldName = "B01UP2", value = ConditionBuilder.ConditionType.GREATER)
	private Date b01up2Start;
	/**
	 * An inclusive upper bound on B01UP2.
	 */
	@Condition(fieldName = "B01UP2", value = ConditionBuilder.ConditionType.LESS_OR_EQUALS)
	private Date b01up2End;
	/**
	 * An exact match on column B01UP3.
	 */
	@Condition(fieldName = "B01UP3", value = ConditionBuilder.ConditionType.EQUALS)
	private String b01up3;
	/**
	 * Unlike the B01UP2 bound, this lower bound is inclusive, so the range on B01UP4 is [start,
	 * end]. A row equal to either bound matches.
	 */
	@Condition(fieldName = "B01UP4", value = ConditionBuilder.ConditionType.GREATER_OR_EQUALS)
	private Date b01up4Start;
	/**
	 * An inclusive upper bound on B01UP4.
	 */
	@Condition(fieldName = "B01UP4", value = ConditionBuilder.ConditionType.LESS_OR_EQUALS)
	private Date b01up4End;
}
