/*
 * Describes filters for querying handbook history records: each field names a column and a
 * comparison through its Condition annotation, so one instance can carry equality, list and
 * date-range criteria together.
 */
package com.calrenor.pd.dj.domain.handbook.history.entity;

import com.calrenor.kduck.dao.sqlbuilder.ConditionBuilder;
import com.calrenor.pd.dj.domain.core.annotation.condition.Condition;
import com.calrenor.pd.dj.domain.core.entity.BaseCondition;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

import java.util.Date;

/**
 * The builder and constructors let callers set only the filters they need; equals and hashCode
 * ignore fields inherited from BaseCondition.
 */
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
@EqualsAndHashCode(callSuper = false)
public class HandbookHistoryCondition extends BaseCondition {

	@Condition(fieldName = "HISTORY_ID",value = ConditionBuilder.ConditionType.EQUALS)
	private String historyId;

	/**
	 * Holds several IDs for the same HISTORY_ID column that historyId matches singly.
	 */
	@Condition(fieldName = "HISTORY_ID",value = ConditionBuilder.ConditionType.IN)
	private String[] historyIds;

	@Condition(fieldName = "ORG_ID",value = ConditionBuilder.ConditionType.EQUALS)
	private String orgId;

	@Condition(fieldName = "ORG_ID",value = ConditionBuilder.ConditionType.IN)
	private String[] orgIds;

	/**
	 * Together with createTimeEnd this forms an inclusive CREATE_TIME range; if both are set to
	 * the same instant, only rows created at that instant match.
	 */
	@Condition(fieldName = "CREATE_TIME",value = ConditionBuilder.ConditionType.GREATER_OR_EQUALS)
	private Date createTimeStart;
	@Condition(fieldName = "CREATE_TIME",value = ConditionBuilder.ConditionType.LESS_OR_EQUALS)
	private Date createTimeEnd;

	@Condition(fieldName = "HISTORY_STATE",value = ConditionBuilder.ConditionType.EQUALS)
	private Integer historyState;

	@Condition(fieldName = "BOOK_ID",value = ConditionBuilder.ConditionType.EQUALS)
	private String bookId;

	@Condition(fieldName = "BOOK_ID",value = ConditionBuilder.ConditionType.IN)
	private String[] bookIds;

	@Condition(fieldName = "FILE_ID",value = ConditionBuilder.ConditionType.EQUALS)
	private String fileId;

	@Condition(fieldName = "FILE_ID",value = ConditionBuilder.ConditionType.IN)
	private String[] fileIds;
}
