package com.calrenor.pd.dj.domain.reportcomment.commentproject.condition;

import com.calrenor.kduck.base.core.condition.Condition;
import com.calrenor.kduck.base.core.entity.BaseCondition;
import com.calrenor.kduck.dao.sqlbuilder.ConditionBuilder.ConditionType;
import lombok.Data;

import java.util.Date;

/**
 * 点评项目条件对象
 */
@Data
public class CommentProjectCondition extends BaseCondition {
	/** 点评项目标识 */
	@Condition(value = ConditionType.EQUALS, fieldName = "comment_project_id")
	private String commentProjectId;
	/** 点评项目 */
	@Condition(value = ConditionType.EQUALS, fieldName = "project_content")
	private String projectContent;
	/** 项目分数 */
	@Condition(value = ConditionType.EQUALS, fieldName = "project_score")
	private Double projectScore;
	/** 添加时间开始 */
	@Condition(value = ConditionType.GREATER_OR_EQUALS, fieldName = "add_time")
	private Date addTimeStart;
	/** 添加时间结束 */
	@Condition(value = ConditionType.LESS_OR_EQUALS, fieldName = "add_time")
	private Date addTimeEnd;
	/** 上报点评标识 */
	@Condition(value = ConditionType.EQUALS, fieldName = "report_comment_id")
	private String reportCommentId;
}
