/*
 * Carries optional filters for querying page list items. Each field's @Condition ties it to a
 * column name and a match type. Lombok generates accessors, an empty constructor, an all-fields
 * constructor, and a builder for setting just the filters a query uses.
 */
package com.calrenor.pd.dj.domain.page.listitem.entity;

import com.calrenor.kduck.dao.sqlbuilder.ConditionBuilder;
import com.calrenor.pd.dj.domain.core.annotation.condition.Condition;
import com.calrenor.pd.dj.domain.core.entity.BaseCondition;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
@Builder
public class PageListItemCondition extends BaseCondition {


    /**
     * ITEM_ID is mapped twice: this single value is matched with CONTAINS, while itemIds tests the
     * same column against a set of values through IN.
     */
    @Condition(fieldName = "ITEM_ID", value = ConditionBuilder.ConditionType.CONTAINS)
    private String itemId;
    @Condition(fieldName = "ITEM_ID", value = ConditionBuilder.ConditionType.IN)
    private String[] itemIds;
    @Condition(fieldName = "ORDER_NUMBER", value = ConditionBuilder.ConditionType.EQUALS)
    private Integer orderNumber;
    @Condition(fieldName = "ACTIVE_STATE", value = ConditionBuilder.ConditionType.EQUALS)
    private Integer activeState;
    @Condition(fieldName = "ITEMPROPERTIE", value = ConditionBuilder.ConditionType.EQUALS)
    private String itempropertie;
    @Condition(fieldName = "ITEM_TITLE", value = ConditionBuilder.ConditionType.CONTAINS)
    private String itemTitle;
    @Condition(fieldName = "ITEM_WIDTH", value = ConditionBuilder.ConditionType.EQUALS)
    private Integer itemWidth;
    @Condition(fieldName = "ITEM_MIN_WIDTH", value = ConditionBuilder.ConditionType.EQUALS)
    private Integer itemMinWidth;
    @Condition(fieldName = "GROUP_PATCH_ID", value = ConditionBuilder.ConditionType.EQUALS)
    private String groupPatchId;
    /**
     * Array form of groupPatchId on the same GROUP_PATCH_ID column, matched with IN instead of
     * EQUALS.
     */
    @Condition(fieldName = "GROUP_PATCH_ID", value = ConditionBuilder.ConditionType.IN)
    private String[] groupPatchIds;
}
