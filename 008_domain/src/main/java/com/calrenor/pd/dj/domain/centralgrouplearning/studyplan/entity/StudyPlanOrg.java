package com.calrenor.pd.dj.domain.centralgrouplearning.studyplan.entity;

import com.calrenor.kduck.base.core.entity.Entity;
import lombok.Data;

import java.util.Date;

/**
 * 学习计划机构信息
 *
 */
@Data
public class StudyPlanOrg extends Entity<StudyPlanOrg> {
	/**
	 * 未上报状态
	 */
	public static final int AUDIT_STATE_NO_REPORT =1;
	/**
	 * 已上报未审核状态
	 */
	public static final int AUDIT_STATE_ALREADY_REPORT =2;
	/**
	 * 审核未通过状态
	 */
	public static final int AUDIT_STATE_REJECT =3;
	/**
	 * 审核通过状态
	 */
	public static final int AUDIT_STATE_PASS =4;
	/**
	 * 组织学习计划编号
	 */
	private String orgStudyPlanId;

	/**
	 * 上报机构编号
	 */
	private String reportOrgId;

	/**
	 * 上报人员编号
	 */
	private String reportUserId;

	/**
	 * 上报人员姓名
	 */
	private String reportUserName;

	/**
	 * 上报时间
	 */
	private Date reportTime;

	/**
	 * 上报附件
	 */
	private String reportAttachmentId;

	/**
	 * 情况说明
	 */
	private String reportExplain;

	/**
	 * 距离截止督办次数
	 */
	private Integer sendRemindTime;

	/**
	 * 最后督办时间
	 */
	private Date finalRemindTime;

	/**
	 * 机构学习计划填报状态
	 */
	private Integer auditState;

	/**
	 * 审核时间
	 */
	private Date auditTime;

	/**
	 * 学习计划编号
	 */
	private String studyPlanId;

	/**
	 * 发布范围编号
	 */
	private String rangeId;
}
