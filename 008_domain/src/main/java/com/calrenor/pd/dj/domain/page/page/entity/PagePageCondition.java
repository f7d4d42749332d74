/*
 * Query criteria for pages; each field is bound by its Condition annotation to a table column and
 * a match type.
 */
package com.calrenor.pd.dj.domain.page.page.entity;

import com.calrenor.kduck.dao.sqlbuilder.ConditionBuilder;
import com.calrenor.pd.dj.domain.core.annotation.condition.Condition;
import com.calrenor.pd.dj.domain.core.entity.BaseCondition;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.ToString;

@AllArgsConstructor
@NoArgsConstructor
@ToString
@Builder
@Data
public class PagePageCondition extends BaseCondition {
    /**
     * Partial match on PAGE_ID, unlike pageIds below, which matches whole ids.
     */
    @Condition(fieldName = "PAGE_ID", value = ConditionBuilder.ConditionType.CONTAINS)
    private String pageId;//页面id
    /**
     * Matches any of the given ids on the same PAGE_ID column.
     */
    @Condition(fieldName = "PAGE_ID", value = ConditionBuilder.ConditionType.IN)
    private String[] pageIds;//页面id
    /**
     * Partial text match on the page name.
     */
    @Condition(fieldName = "PAGE_NAME", value = ConditionBuilder.ConditionType.CONTAINS)
    private String pageName;//页面名称
    /**
     * Exact match only, as the code identifies a page.
     */
    @Condition(fieldName = "PAGE_CODE", value = ConditionBuilder.ConditionType.EQUALS)
    private String pageCode;//页面标识
    @Condition(fieldName = "ORDER_NUMBER", value = ConditionBuilder.ConditionType.EQUALS)
    private Integer orderNumber;//排序号
    /**
     * Exact match, used to pick the pages of one module.
     */
    @Condition(fieldName = "MODULE_ID", value = ConditionBuilder.ConditionType.EQUALS)
    private String moduleId;//模块id
}
