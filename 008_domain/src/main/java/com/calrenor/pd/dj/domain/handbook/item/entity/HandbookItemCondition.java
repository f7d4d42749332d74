/*
 * Query filter for handbook pages, where each field's @Condition names the column and comparison
 * it maps to.
 */
package com.calrenor.pd.dj.domain.handbook.item.entity;

import com.calrenor.kduck.dao.sqlbuilder.ConditionBuilder;
import com.calrenor.pd.dj.domain.core.annotation.condition.Condition;
import com.calrenor.pd.dj.domain.core.entity.BaseCondition;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.Date;

/**分页信息*/
@lombok.Builder
@Data
@NoArgsConstructor
@AllArgsConstructor
public class HandbookItemCondition extends BaseCondition {

    @Condition(fieldName = "ITEM_ID", value = ConditionBuilder.ConditionType.EQUALS)
    private String itemId;

    /**
     * Matches ITEM_ID against a set, alongside the single-value itemId filter.
     */
    @Condition(fieldName = "ITEM_ID", value = ConditionBuilder.ConditionType.IN)
    private String[] itemIds;

    /**
     * CONTAINS gives a substring match on the title.
     */
    @Condition(fieldName = "ITEM_TITLE", value = ConditionBuilder.ConditionType.CONTAINS)
    private String itemTitle; //分页名称

    @Condition(fieldName = "ITEM_STATE", value = ConditionBuilder.ConditionType.EQUALS)
    private Integer itemState; //分页状态 1:启用

    /**
     * Together with createTimeEnd this forms a CREATE_TIME range that includes both ends.
     */
    @Condition(fieldName = "CREATE_TIME", value = ConditionBuilder.ConditionType.GREATER_OR_EQUALS)
    private Date createTimeStart;

    @Condition(fieldName = "CREATE_TIME", value = ConditionBuilder.ConditionType.LESS_OR_EQUALS)
    private Date createTimeEnd;
}
