package com.calrenor.pd.dj.domain.page.tipsinfo.entity;

import com.calrenor.kduck.dao.sqlbuilder.ConditionBuilder;
import com.calrenor.pd.dj.domain.core.annotation.condition.Condition;
import com.calrenor.pd.dj.domain.core.entity.BaseCondition;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 模块文案表  实体对象
 */
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class PageTipsInfoCondition extends BaseCondition {
	/**
	 * 主键
	 */
	@Condition(value = ConditionBuilder.ConditionType.CONTAINS, fieldName = "TIPS_INFO_ID")
	private String tipsInfoId ;
	/**
	 * 主键
	 */
	@Condition(value = ConditionBuilder.ConditionType.IN, fieldName = "TIPS_INFO_ID")
	private String[] tipsInfoIds ;
	/**
	 * 标题
	 */
	@Condition(value = ConditionBuilder.ConditionType.CONTAINS, fieldName = "TIPS_TITLE")
	private String tipsTitle ;
	/**
	 * 内容
	 */
	@Condition(value = ConditionBuilder.ConditionType.CONTAINS, fieldName = "TIPS_CONTENT")
	private String tipsContent ;
	/**
	 * 类型
	 */
	@Condition(value = ConditionBuilder.ConditionType.EQUALS, fieldName = "TIPS_TYPE")
	private Integer tipsType ;
	/**
	 * 状态
	 */
	@Condition(value = ConditionBuilder.ConditionType.EQUALS, fieldName = "ACTIVE_STATE")
	private Integer activeState ;
	/**
	 * 排序
	 */
	@Condition(value = ConditionBuilder.ConditionType.EQUALS, fieldName = "ORDER_NUMBER")
	private Integer orderNumber ;

}
