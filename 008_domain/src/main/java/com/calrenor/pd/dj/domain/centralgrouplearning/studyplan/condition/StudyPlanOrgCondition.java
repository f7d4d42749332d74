/*
 * Holds filter values for querying organisation study-plan feedback records. Each field's
 * annotation names the column it is tested against and how: exact match, an inclusive bound, or
 * membership in a set. Lombok's @Data generates the accessors.
 */
package com.calrenor.pd.dj.domain.centralgrouplearning.studyplan.condition;

import com.calrenor.kduck.base.core.condition.Condition;
import com.calrenor.kduck.base.core.entity.BaseCondition;
import com.calrenor.kduck.dao.sqlbuilder.ConditionBuilder;
import lombok.Data;

import java.util.Date;

/**
 * 组织学习反馈条件类
 */
@Data
public class StudyPlanOrgCondition extends BaseCondition {

	@Condition(fieldName="org_study_plan_id",value= ConditionBuilder.ConditionType.EQUALS)
	private String orgStudyPlanId;

	@Condition(fieldName="report_org_id",value= ConditionBuilder.ConditionType.EQUALS)
	private String reportOrgId;

	@Condition(fieldName="report_user_id",value= ConditionBuilder.ConditionType.EQUALS)
	private String reportUserId;

	@Condition(fieldName="report_user_name",value= ConditionBuilder.ConditionType.EQUALS)
	private String reportUserName;

	/**
	 * Paired with reportTimeEnd to bracket report_time from both sides, with each bound inclusive,
	 * so a row reported exactly at either bound is kept.
	 */
	@Condition(fieldName="report_time",value= ConditionBuilder.ConditionType.GREATER_OR_EQUALS)
	private Date reportTimeStart;

	@Condition(fieldName="report_time",value= ConditionBuilder.ConditionType.LESS_OR_EQUALS)
	private Date reportTimeEnd;

	@Condition(fieldName="report_attachment_id",value= ConditionBuilder.ConditionType.EQUALS)
	private String reportAttachmentId;

	@Condition(fieldName="report_explain",value= ConditionBuilder.ConditionType.EQUALS)
	private String reportExplain;

	/**
	 * Unlike the Date-typed final_remind_time bounds below, this is an Integer compared for exact
	 * equality on its own column.
	 */
	@Condition(fieldName="send_remind_time",value= ConditionBuilder.ConditionType.EQUALS)
	private Integer sendRemindTime;

	/**
	 * Same start/end pattern as the report and audit times: both inclusive bounds on
	 * final_remind_time.
	 */
	@Condition(fieldName="final_remind_time",value= ConditionBuilder.ConditionType.GREATER_OR_EQUALS)
	private Date finalRemindTimeStart;

	@Condition(fieldName="final_remind_time",value= ConditionBuilder.ConditionType.LESS_OR_EQUALS)
	private Date finalRemindTimeEnd;

	@Condition(fieldName="audit_state",value= ConditionBuilder.ConditionType.EQUALS)
	private Integer auditState;

	@Condition(fieldName="audit_time",value= ConditionBuilder.ConditionType.GREATER_OR_EQUALS)
	private Date auditTimeStart;

	@Condition(fieldName="audit_time",value= ConditionBuilder.ConditionType.LESS_OR_EQUALS)
	private Date auditTimeEnd;

	@Condition(fieldName="study_plan_id",value= ConditionBuilder.ConditionType.EQUALS)
	private String studyPlanId;

	/**
	 * Tests study_plan_id for membership in the array, the same column that studyPlanId matches
	 * exactly. The two fields are separate filters on one column.
	 */
	@Condition(fieldName="study_plan_id",value= ConditionBuilder.ConditionType.IN)
	private String[] studyPlanIds;

	@Condition(fieldName="range_id",value= ConditionBuilder.ConditionType.EQUALS)
	private String rangeId;

}
