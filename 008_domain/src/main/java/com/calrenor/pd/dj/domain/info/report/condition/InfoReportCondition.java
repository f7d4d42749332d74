/*
 * Query filter for report-task records: each field's @Condition annotation ties it to a column and
 * a comparison, so callers fill in only the fields they need. Most fields are exact matches. The
 * create_time and end_time columns each have a Start/End pair that bounds an inclusive range.
 */
package com.calrenor.pd.dj.domain.info.report.condition;

import com.calrenor.kduck.base.core.condition.Condition;
import com.calrenor.kduck.base.core.entity.BaseCondition;
import com.calrenor.kduck.dao.sqlbuilder.ConditionBuilder.ConditionType;

import lombok.Data;

import java.util.Date;

/**
 * 智慧党建上报表condition
 */
@Data
public class InfoReportCondition extends BaseCondition {

	/**
	 * EQUALS needs the exact stored value, so part of an id or code will not match.
	 */
	@Condition(fieldName = "report_id", value = ConditionType.EQUALS)
	private String reportId;

	@Condition(fieldName = "report_type", value = ConditionType.EQUALS)
	private String reportType;

	@Condition(fieldName = "report_info_code", value = ConditionType.EQUALS)
	private String reportInfoCode;

	@Condition(fieldName = "report_info_id", value = ConditionType.EQUALS)
	private String reportInfoId;

	/**
	 * createTimeStart and createTimeEnd both target create_time, and both bounds are inclusive.
	 * Because Date carries a time, an end of 31 Jan 00:00 leaves out a row created at 10:00 that
	 * day.
	 */
	@Condition(fieldName = "create_time", value = ConditionType.GREATER_OR_EQUALS)
	private Date createTimeStart;

	@Condition(fieldName = "create_time", value = ConditionType.LESS_OR_EQUALS)
	private Date createTimeEnd;

	@Condition(fieldName = "create_user_id", value = ConditionType.EQUALS)
	private String createUserId;

	@Condition(fieldName = "create_user_name", value = ConditionType.EQUALS)
	private String createUserName;

	@Condition(fieldName = "info_state", value = ConditionType.EQUALS)
	private String infoState;

	/**
	 * The same inclusive pairing applies to end_time, the time the report finished.
	 */
	@Condition(fieldName = "end_time", value = ConditionType.GREATER_OR_EQUALS)
	private Date endTimeStart;

	@Condition(fieldName = "end_time", value = ConditionType.LESS_OR_EQUALS)
	private Date endTimeEnd;

	@Condition(fieldName = "report_file_id", value = ConditionType.EQUALS)
	private String reportFileId;

	@Condition(fieldName = "report_result", value = ConditionType.EQUALS)
	private String reportResult;


}
