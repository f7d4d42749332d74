/*
 * Holds the filter values for queries on report_comment rows. Each field carries a @Condition
 * annotation that pairs a column name with a comparison type. Single-valued columns such as
 * org_id, year, publish_state or is_enable use EQUALS. Every Date column is split into a ...Start
 * field marked GREATER_OR_EQUALS and a ...End field marked LESS_OR_EQUALS, so filling both bounds
 * gives an inclusive range on that column. For example, setting publishTimeStart and
 * publishTimeEnd to the first and last instant of a month matches publish_time values inside that
 * month, endpoints included. Lombok @Data supplies the accessors, equals and hashCode, while
 * toString is written by hand below.
 */
package com.calrenor.pd.dj.domain.reportcomment.reportcomment.condition;

import com.calrenor.kduck.base.core.condition.Condition;
import com.calrenor.kduck.base.core.entity.BaseCondition;
import com.calrenor.kduck.dao.sqlbuilder.ConditionBuilder.ConditionType;
import lombok.Data;

import java.util.Date;

/**
* Description： ReportComment 条件实体类 <br>
*/
@Data
public class ReportCommentCondition extends BaseCondition{
	/**等于 report_comment ID*/
	@Condition(fieldName = "report_comment_id", value = ConditionType.EQUALS)
	private String reportCommentId;
	/**等于 机构id*/
	@Condition(fieldName = "org_id", value = ConditionType.EQUALS)
	private String orgId;
	/**等于 民主评议年份*/
	@Condition(fieldName = "year", value = ConditionType.EQUALS)
	private Integer year;
	/**起始 活动开始时间*/
	@Condition(fieldName = "start_time", value = ConditionType.GREATER_OR_EQUALS)
	private Date startTimeStart;
	/**结束 活动开始时间*/
	@Condition(fieldName = "start_time", value = ConditionType.LESS_OR_EQUALS)
	private Date startTimeEnd;
	/**起始 活动结束时间*/
	@Condition(fieldName = "end_time", value = ConditionType.GREATER_OR_EQUALS)
	private Date endTimeStart;
	/**结束 活动结束时间*/
	@Condition(fieldName = "end_time", value = ConditionType.LESS_OR_EQUALS)
	private Date endTimeEnd;
	/**起始 活动提交关闭时间*/
	@Condition(fieldName = "submit_stop_time", value = ConditionType.GREATER_OR_EQUALS)
	private Date submitStopTimeStart;
	/**结束 活动提交关闭时间*/
	@Condition(fieldName = "submit_stop_time", value = ConditionType.LESS_OR_EQUALS)
	private Date submitStopTimeEnd;
	/**等于 民主评议名称*/
	@Condition(fieldName = "embodiment", value = ConditionType.EQUALS)
	private String embodiment;
	/**等于 备注*/
	@Condition(fieldName = "remark", value = ConditionType.EQUALS)
	private String remark;
	/**等于 附件组ID*/
	@Condition(fieldName = "attachment_group_id", value = ConditionType.EQUALS)
	private String attachmentGroupId;
	/**等于 发布状态：0-未发布,1-已发布*/
	@Condition(fieldName = "publish_state", value = ConditionType.EQUALS)
	private Integer publishState;
	/**起始 发布时间*/
	@Condition(fieldName = "publish_time", value = ConditionType.GREATER_OR_EQUALS)
	private Date publishTimeStart;
	/**结束 发布时间*/
	@Condition(fieldName = "publish_time", value = ConditionType.LESS_OR_EQUALS)
	private Date publishTimeEnd;
	/**起始 撤销时间*/
	@Condition(fieldName = "put_out_time", value = ConditionType.GREATER_OR_EQUALS)
	private Date putOutTimeStart;
	/**结束 撤销时间*/
	@Condition(fieldName = "put_out_time", value = ConditionType.LESS_OR_EQUALS)
	private Date putOutTimeEnd;
	/**等于 是否已撤销*/
	@Condition(fieldName = "is_put_out_comment", value = ConditionType.EQUALS)
	private Integer isPutOutComment;
	/**等于 是否有项目 0否  1是*/
	@Condition(fieldName = "is_has_project", value = ConditionType.EQUALS)
	private Integer isHasProject;
	/**等于 是否已维度指标 0否  1是*/
	@Condition(fieldName = "is_has_level", value = ConditionType.EQUALS)
	private Integer isHasLevel;
	/**等于 是否启用*/
	@Condition(fieldName = "is_enable", value = ConditionType.EQUALS)
	private Integer isEnable;
	/**起始 创建时间*/
	@Condition(fieldName = "create_time", value = ConditionType.GREATER_OR_EQUALS)
	private Date createTimeStart;
	/**结束 创建时间*/
	@Condition(fieldName = "create_time", value = ConditionType.LESS_OR_EQUALS)
	private Date createTimeEnd;
	/**等于 创建人ID*/
	@Condition(fieldName = "create_user_id", value = ConditionType.EQUALS)
	private String createUserId;
	/**等于 创建人名称*/
	@Condition(fieldName = "create_user_name", value = ConditionType.EQUALS)
	private String createUserName;
	/**起始 修改时间*/
	@Condition(fieldName = "last_modify_time", value = ConditionType.GREATER_OR_EQUALS)
	private Date lastModifyTimeStart;
	/**结束 修改时间*/
	@Condition(fieldName = "last_modify_time", value = ConditionType.LESS_OR_EQUALS)
	private Date lastModifyTimeEnd;
	/**等于 最后一次修改人id*/
	@Condition(fieldName = "last_modify_user_id", value = ConditionType.EQUALS)
	private String lastModifyUserId;
	/**等于 最后一次修改人名称*/
	@Condition(fieldName = "last_modify_user_name", value = ConditionType.EQUALS)
	private String lastModifyUserName;

	@Override
	public String toString() {
		// Values are read through the getters and joined with plain string concatenation, so an
		// unset field prints as null and a Date prints in the default java.util.Date form; for
		// example, year set to 2023 with orgId unset gives ...orgId=null, year=2023,... The order
		// follows the field declarations above. Fields inherited from BaseCondition never appear,
		// since super.toString is not called.
		return "ReportCommentCondition(reportCommentId=" + this.getReportCommentId() + ", orgId=" + this.getOrgId() + ", year=" + this.getYear() + ", startTimeStart=" + this.getStartTimeStart() + ", startTimeEnd=" + this.getStartTimeEnd() + ", endTimeStart=" + this.getEndTimeStart() + ", endTimeEnd=" + this.getEndTimeEnd() + ", submitStopTimeStart=" + this.getSubmitStopTimeStart() + ", submitStopTimeEnd=" + this.getSubmitStopTimeEnd() + ", embodiment=" + this.getEmbodiment() + ", remark=" + this.getRemark() + ", attachmentGroupId=" + this.getAttachmentGroupId() + ", publishState=" + this.getPublishState() + ", publishTimeStart=" + this.getPublishTimeStart() + ", publishTimeEnd=" + this.getPublishTimeEnd() + ", putOutTimeStart=" + this.getPutOutTimeStart() + ", putOutTimeEnd=" + this.getPutOutTimeEnd() + ", isPutOutComment=" + this.getIsPutOutComment() + ", isHasProject=" + this.getIsHasProject() + ", isHasLevel=" + this.getIsHasLevel() + ", isEnable=" + this.getIsEnable() + ", createTimeStart=" + this.getCreateTimeStart() + ", createTimeEnd=" + this.getCreateTimeEnd() + ", createUserId=" + this.getCreateUserId() + ", createUserName=" + this.getCreateUserName() + ", lastModifyTimeStart=" + this.getLastModifyTimeStart() + ", lastModifyTimeEnd=" + this.getLastModifyTimeEnd() + ", lastModifyUserId=" + this.getLastModifyUserId() + ", lastModifyUserName=" + this.getLastModifyUserName() + ")";
	}
}
