/*
 * Describes a query filter for form items. Each field carries a @Condition that pairs a column
 * name with a ConditionBuilder comparison type. Two columns are mapped twice, so they can be
 * filtered by single value or by array: ITEM_ID by CONTAINS or IN, and GROUP_PATCH_ID by EQUALS or
 * IN. There is no field for the item's description, so it cannot be filtered through this class.
 */
package com.calrenor.pd.dj.domain.page.formitem.entity;

import com.calrenor.kduck.dao.sqlbuilder.ConditionBuilder;
import com.calrenor.pd.dj.domain.core.annotation.condition.Condition;
import com.calrenor.pd.dj.domain.core.entity.BaseCondition;

@lombok.Setter
@lombok.Getter
@lombok.ToString
@lombok.EqualsAndHashCode
public class PageFormItemCondition extends BaseCondition {
    /**
     * Uses CONTAINS rather than EQUALS, so a single id is compared as a contained value, not as an
     * exact key.
     */
    @Condition(fieldName = "ITEM_ID", value = ConditionBuilder.ConditionType.CONTAINS)
    private String itemId;

    /**
     * Targets the same ITEM_ID column as itemId, but compares with IN against the whole array.
     */
    @Condition(fieldName = "ITEM_ID", value = ConditionBuilder.ConditionType.IN)
    private String[] itemIds;

    @Condition(fieldName = "ORDER_NUMBER", value = ConditionBuilder.ConditionType.EQUALS)
    private Integer orderNumber;

    @Condition(fieldName = "ACTIVE_STATE", value = ConditionBuilder.ConditionType.EQUALS)
    private Integer activeState;

    @Condition(fieldName = "ITEMPROPERTIE", value = ConditionBuilder.ConditionType.EQUALS)
    private String itempropertie;

    /**
     * The title is the only non-key field compared with CONTAINS; all other scalar fields use
     * EQUALS.
     */
    @Condition(fieldName = "ITEM_TITLE", value = ConditionBuilder.ConditionType.CONTAINS)
    private String itemTitle;

    @Condition(fieldName = "ITEM_WIDTH", value = ConditionBuilder.ConditionType.EQUALS)
    private Integer itemWidth;

    @Condition(fieldName = "ITEM_READONLY", value = ConditionBuilder.ConditionType.EQUALS)
    private Integer itemReadonly;

    @Condition(fieldName = "ITEM_REQUIRED", value = ConditionBuilder.ConditionType.EQUALS)
    private Integer itemRequired;

    @Condition(fieldName = "GROUP_PATCH_ID", value = ConditionBuilder.ConditionType.EQUALS)
    private String groupPatchId;

    /**
     * Pairs with groupPatchId on GROUP_PATCH_ID, letting one condition cover several groups
     * through IN.
     */
    @Condition(fieldName = "GROUP_PATCH_ID", value = ConditionBuilder.ConditionType.IN)
    private String[] groupPatchIds;


    /**
     * Lists parameters in field order; unset builder values remain null.
     */
    @lombok.Builder
    public PageFormItemCondition(String itemId, String[] itemIds, Integer orderNumber, Integer activeState, String itempropertie, String itemTitle, Integer itemWidth, Integer itemReadonly, Integer itemRequired, String groupPatchId, String[] groupPatchIds) {
        this.itemId = itemId;
        this.itemIds = itemIds;
        this.orderNumber = orderNumber;
        this.activeState = activeState;
        this.itempropertie = itempropertie;
        this.itemTitle = itemTitle;
        this.itemWidth = itemWidth;
        this.itemReadonly = itemReadonly;
        this.itemRequired = itemRequired;
        this.groupPatchId = groupPatchId;
        this.groupPatchIds = groupPatchIds;
    }

    /**
     * Needed because the builder constructor removes Java's implicit no-arg constructor; every
     * filter field starts null.
     */
    public PageFormItemCondition() {
    }
}
