/*
 * Holds the filters for querying electronic handbook records. Each field carries a @Condition that
 * names a database column and a comparison type, so a query builder can turn the set fields into
 * conditions on that column. Time filters come in Start/End pairs on the same column: Start uses
 * greater-or-equal and End uses less-or-equal, so both bounds are inclusive. Lombok generates the
 * accessors, a builder named HandbookBookConditionBuilder, and both constructors.
 */
package com.calrenor.pd.dj.domain.handbook.book.entity;

import com.calrenor.kduck.dao.sqlbuilder.ConditionBuilder;
import com.calrenor.pd.dj.domain.core.annotation.condition.Condition;
import com.calrenor.pd.dj.domain.core.entity.BaseCondition;

import java.util.Date;

/**
 * 电子手册管理 条件对象
 */
@lombok.Data

@lombok.Builder(builderClassName = "HandbookBookConditionBuilder")

@lombok.AllArgsConstructor

@lombok.NoArgsConstructor
public class HandbookBookCondition extends BaseCondition {

    /**
     * 电子手册Id
     */
    @Condition(value = ConditionBuilder.ConditionType.EQUALS,fieldName = "BOOK_ID")
    private String bookId;

    /**
     * Multi-value form of the bookId filter on the same BOOK_ID column, using an IN comparison. A
     * row matches when its BOOK_ID equals any element of the array, for example {"a","b"} selects
     * both books.
     */
    @Condition(value = ConditionBuilder.ConditionType.IN,fieldName = "BOOK_ID")
    private String[] bookIds;

    /**
     * 电子手册名称
     */
    @Condition(value = ConditionBuilder.ConditionType.CONTAINS,fieldName = "BOOK_NAME")
    private String bookName;

    /**
     * 封面标题
     */
    @Condition(value = ConditionBuilder.ConditionType.CONTAINS,fieldName = "COVER_TITLE")
    private String coverTitle;

    /**
     * 开始时间 开始
     */
    @Condition(value = ConditionBuilder.ConditionType.GREATER_OR_EQUALS,fieldName = "START_TIME")
    private Date startTimeStart;

    /**
     * 开始时间 结束
     */
    @Condition(value = ConditionBuilder.ConditionType.LESS_OR_EQUALS,fieldName = "START_TIME")
    private Date startTimeEnd;

    /**
     * 结束时间 开始
     */
    @Condition(value = ConditionBuilder.ConditionType.GREATER_OR_EQUALS,fieldName = "END_TIME")
    private Date endTimeStart;

    /**
     * 结束时间 结束
     */
    @Condition(value = ConditionBuilder.ConditionType.LESS_OR_EQUALS,fieldName = "END_TIME")
    private Date endTimeEnd;

    /**
     * 状态
     */
    @Condition(value = ConditionBuilder.ConditionType.EQUALS,fieldName = "BOOK_STATE")
    private Integer bookState;

    /**
     * 创建时间 开始
     */
    @Condition(value = ConditionBuilder.ConditionType.GREATER_OR_EQUALS,fieldName = "CREATE_TIME")
    private Date createTimeStart;

    /**
     * 创建时间 结束
     */
    @Condition(value = ConditionBuilder.ConditionType.LESS_OR_EQUALS,fieldName = "CREATE_TIME")
    private Date createTimeEnd;

    /**
     * 发布时间 开始
     */
    @Condition(value = ConditionBuilder.ConditionType.GREATER_OR_EQUALS,fieldName = "PUBLIC_TIME")
    private Date publicTimeStart;

    /**
     * 发布时间 结束
     */
    @Condition(value = ConditionBuilder.ConditionType.LESS_OR_EQUALS,fieldName = "PUBLIC_TIME")
    private Date publicTimeEnd;

    /**
     * 所属项目ID
     */
    @Condition(value = ConditionBuilder.ConditionType.EQUALS,fieldName = "ITEM_ID")
    private String itemId;

    /**
     * Multi-value form of the itemId filter on the same ITEM_ID column, using an IN comparison. It
     * selects handbooks belonging to any of the listed items.
     */
    @Condition(value = ConditionBuilder.ConditionType.IN,fieldName = "ITEM_ID")
    private String[] itemIds;


}
