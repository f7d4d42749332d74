/*
 * Query filter for page texts: the Condition annotation on each field names the column it filters
 * and the match type that BaseCondition uses when it builds the query.
 */
package com.calrenor.pd.dj.domain.page.text.entity;

import com.calrenor.kduck.dao.sqlbuilder.ConditionBuilder;
import com.calrenor.pd.dj.domain.core.annotation.condition.Condition;
import com.calrenor.pd.dj.domain.core.entity.BaseCondition;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

@AllArgsConstructor
@NoArgsConstructor
@Data
@Builder
@EqualsAndHashCode(callSuper = false)
public class PageTextCondition extends BaseCondition {

    /**
     * CONTAINS on the id column matches part of an id, while pageTextIds below filters the same
     * column against an exact list with IN.
     */
    @Condition(fieldName = "PAGE_TEXT_ID", value = ConditionBuilder.ConditionType.CONTAINS)
    private String pageTextId;

    @Condition(fieldName = "PAGE_TEXT_ID", value = ConditionBuilder.ConditionType.IN)
    private String[] pageTextIds;

    @Condition(fieldName = "TEXT_TYPE", value = ConditionBuilder.ConditionType.EQUALS)
    private String textType;

    @Condition(fieldName = "TEXT_CODE", value = ConditionBuilder.ConditionType.EQUALS)
    private String textCode;

    /**
     * Text content is matched with CONTAINS, unlike type and code, which need an exact EQUALS
     * match.
     */
    @Condition(fieldName = "TEXT_CONTENT", value = ConditionBuilder.ConditionType.CONTAINS)
    private String textContent;

    @Condition(fieldName = "ACTIVE_STATE", value = ConditionBuilder.ConditionType.EQUALS)
    private Integer activeState;

    @Condition(fieldName = "PAGE_ID", value = ConditionBuilder.ConditionType.EQUALS)
    private String pageId;
}
