/*
 * Query criteria for handbook book pages: each annotated field names a column and the comparison
 * to apply to it, while Lombok supplies accessors, a builder and both constructors.
 */
package com.calrenor.pd.dj.domain.handbook.bookpage.entity;

import com.calrenor.kduck.dao.sqlbuilder.ConditionBuilder;
import com.calrenor.pd.dj.domain.core.annotation.condition.Condition;
import com.calrenor.pd.dj.domain.core.entity.BaseCondition;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.Date;

/**
 * The builder relies on the all-args constructor, while the no-args constructor allows plain
 * construction followed by setters.
 */
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class HandbookBookPageCondition extends BaseCondition{
    @Condition(fieldName = "BOOK_PAGE_ID", value = ConditionBuilder.ConditionType.EQUALS)
    private String bookPageId;
    /**
     * Same column as bookPageId, but matched with IN against several ids instead of one.
     */
    @Condition(fieldName = "BOOK_PAGE_ID", value = ConditionBuilder.ConditionType.IN)
    private String[] bookPageIds;
    @Condition(fieldName = "BOOK_ID", value = ConditionBuilder.ConditionType.EQUALS)
    private String bookId;
    @Condition(fieldName = "BOOK_ID", value = ConditionBuilder.ConditionType.IN)
    private String[] bookIds;
    @Condition(fieldName = "ITEM_PAGE_ID", value = ConditionBuilder.ConditionType.EQUALS)
    private String itemPageId;
    @Condition(fieldName = "ITEM_PAGE_ID", value = ConditionBuilder.ConditionType.IN)
    private String[] itemPageIds;
    @Condition(fieldName = "ORDER_NUMBER", value = ConditionBuilder.ConditionType.EQUALS)
    private Integer orderNumber;
    /**
     * Together with startTimeEnd this bounds START_TIME inclusively at both ends, so setting them
     * one day apart keeps rows whose START_TIME lies on or between those two instants.
     */
    @Condition(fieldName = "START_TIME", value = ConditionBuilder.ConditionType.GREATER_OR_EQUALS)
    private Date startTimeStart;
    @Condition(fieldName = "START_TIME", value = ConditionBuilder.ConditionType.LESS_OR_EQUALS)
    private Date startTimeEnd;
    /**
     * The same inclusive pair of bounds, applied to END_TIME.
     */
    @Condition(fieldName = "END_TIME", value = ConditionBuilder.ConditionType.GREATER_OR_EQUALS)
    private Date endTimeStart;
    @Condition(fieldName = "END_TIME", value = ConditionBuilder.ConditionType.LESS_OR_EQUALS)
    private Date endTimeEnd;
}
