/*
 * Query filter for handbook item categories. Each field names the column it filters and the
 * comparison used, and Lombok supplies accessors, a builder and both constructors.
 */
package com.calrenor.pd.dj.domain.handbook.itemcategory.entity;

import com.calrenor.kduck.dao.sqlbuilder.ConditionBuilder;
import com.calrenor.pd.dj.domain.core.annotation.condition.Condition;
import com.calrenor.pd.dj.domain.core.entity.BaseCondition;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class HandbookItemCategoryCondition extends BaseCondition {
	
	@Condition(fieldName = "CATEGORY_ID", value = ConditionBuilder.ConditionType.EQUALS)
	private String categoryId;

	/**
	 * Same column as categoryId, but matched with IN, so several categories can be filtered at
	 * once.
	 */
	@Condition(fieldName = "CATEGORY_ID", value = ConditionBuilder.ConditionType.IN)
	private String[] categoryIds;

	@Condition(fieldName = "ORG_CATEGORY", value = ConditionBuilder.ConditionType.EQUALS)
	private String orgCategory;

	@Condition(fieldName = "ORDER_NUMBER", value = ConditionBuilder.ConditionType.EQUALS)
	private Integer orderNumber;

	@Condition(fieldName = "ITEM_ID", value = ConditionBuilder.ConditionType.EQUALS)
	private String itemId;

	/**
	 * The array form of itemId, matched with IN, lets one query cover a batch of item ids.
	 */
	@Condition(fieldName = "ITEM_ID", value = ConditionBuilder.ConditionType.IN)
	private String[] itemIds;

}
