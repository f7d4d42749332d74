/*
 * Holds the filters for querying handbook item pages. Each field names the column it filters and
 * the kind of match. Single-value fields use EQUALS, except pageName, which uses CONTAINS. Each
 * array field uses IN on the same column as its single-value counterpart.
 */
package com.calrenor.pd.dj.domain.handbook.itempage.entity;

import com.calrenor.kduck.dao.sqlbuilder.ConditionBuilder;
import com.calrenor.pd.dj.domain.core.annotation.condition.Condition;
import com.calrenor.pd.dj.domain.core.entity.BaseCondition;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.ToString;

import static com.calrenor.kduck.dao.sqlbuilder.ConditionBuilder.ConditionType.CONTAINS;
import static com.calrenor.kduck.dao.sqlbuilder.ConditionBuilder.ConditionType.EQUALS;

/**
 * 工作手册页面设置条件查询的bean对象。
 *
 */
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
@ToString
public class HandbookItemPageCondition extends BaseCondition {

    /**
     * HandbookItemPageId字段值
     */
    @Condition(fieldName = "ITEM_PAGE_ID", value = EQUALS)
    private String itemPageId;

    /**
     * Pairs with itemPageId on the same column, so a query can match several page ids at once.
     */
    @Condition(fieldName = "ITEM_PAGE_ID", value = ConditionBuilder.ConditionType.IN)
    private String[] itemPageIds;

    /**
     * 所属工作手册ID字段值
     */
    @Condition(fieldName = "ITEM_ID", value = EQUALS)
    private String itemId;

    /**
     * IN counterpart of itemId, for fetching pages of several handbook items together.
     */
    @Condition(fieldName = "ITEM_ID", value = ConditionBuilder.ConditionType.IN)
    private String[] itemIds;

    /**
     * 页面名称字段值
     */
    @Condition(fieldName = "PAGE_NAME", value = CONTAINS)
    private String pageName;

    /**
     * 排序字段值
     */
    @Condition(fieldName = "ORDER_NUMBER", value = EQUALS)
    private Integer orderNumber;

    /**
     * 模板id字段值
     */
    @Condition(fieldName = "TEMPLATE_ID", value = EQUALS)
    private String templateId;

    /**
     * IN counterpart of templateId, matching pages that use any of the given templates.
     */
    @Condition(fieldName = "TEMPLATE_ID", value = ConditionBuilder.ConditionType.IN)
    private String[] templateIds;

}
