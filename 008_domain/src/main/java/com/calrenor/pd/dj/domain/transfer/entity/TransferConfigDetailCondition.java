/*
 * Carries query criteria for transfer configuration detail records, extending BaseCondition. Each
 * field names a database column and the match type applied to it: CONTAINS for the text ids and
 * categories, EQUALS for the integer flags and the order number, and IN for the id array. Lombok
 * generates accessors, equals, hashCode, toString, a builder, and both a no-argument and an
 * all-argument constructor, so criteria can be set field by field or through the builder.
 */
package com.calrenor.pd.dj.domain.transfer.entity;

import com.calrenor.kduck.dao.sqlbuilder.ConditionBuilder;
import com.calrenor.pd.dj.domain.core.annotation.condition.Condition;
import com.calrenor.pd.dj.domain.core.entity.BaseCondition;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.ToString;

/**
 * 流转配置详情bean
 */
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
@ToString
public class TransferConfigDetailCondition extends BaseCondition {
	/**
	 * Maps to the same column as configDetailIds below: this field holds a single value under a
	 * CONTAINS match, while the array uses IN.
	 */
	@Condition(fieldName = "CONFIG_DETAIL_ID",value = ConditionBuilder.ConditionType.CONTAINS)
	private String configDetailId;

	@Condition(fieldName = "CONFIG_DETAIL_ID",value = ConditionBuilder.ConditionType.IN)
	private String[] configDetailIds;

	/**
	 * 来源项目组织类别
	 */
	@Condition(fieldName = "ORG_CATEGORY",value = ConditionBuilder.ConditionType.CONTAINS)
	private String orgCategory;

	/**
	 * 种类
	 */
	@Condition(fieldName = "CONFIG_TYPE",value = ConditionBuilder.ConditionType.CONTAINS)
	private String configType;

	/**
	 * 是否可见
	 */
	@Condition(fieldName = "IS_SHOW",value = ConditionBuilder.ConditionType.EQUALS)
	private Integer isShow;

	/**
	 * 是否需要审批
	 */
	@Condition(fieldName = "IS_APPROVAL",value = ConditionBuilder.ConditionType.EQUALS)
	private Integer isApproval;

	/**
	 * 是否存在审批
	 */
	@Condition(fieldName = "EXIST_APPROVAL",value = ConditionBuilder.ConditionType.EQUALS)
	private Integer existApproval;

	/**
	 * 顺序编码
	 */
	@Condition(fieldName = "ORDER_NUMBER",value = ConditionBuilder.ConditionType.EQUALS)
	private Integer orderNumber;

	/**
	 * 配置表id
	 */
	@Condition(fieldName = "CONFIG_ID",value = ConditionBuilder.ConditionType.CONTAINS)
	private String configId;

}
