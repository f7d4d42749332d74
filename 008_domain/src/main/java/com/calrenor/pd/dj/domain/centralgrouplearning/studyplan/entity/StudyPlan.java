/*
 * Holds one study plan record as a mutable Lombok @Data bean, so getters, setters, equals,
 * hashCode and toString are generated from the fields below. It extends the framework Entity typed
 * to itself and carries the plan's year, owning organization, fill window, state, and creation and
 * modification audit fields.
 */
package com.calrenor.pd.dj.domain.centralgrouplearning.studyplan.entity;

import com.calrenor.kduck.base.core.entity.Entity;
import com.calrenor.pd.dj.domain.centralgrouplearning.studyplan.entity.valueobject.PlanState;
import lombok.Data;

import java.util.Date;

/**
 * 学习计划
 *
 */
@Data
public class StudyPlan extends Entity<StudyPlan> {
	/**
	 * The four codes 01 to 04 are named for year-start plans and reports, year-end reports and key
	 * content arrangements. As strings they keep their leading zero, so comparisons must use
	 * equals against "01", not an integer 1.
	 */
	public static final String YEAR_START_STUDY_PLAN = "01";
	public static final String YEAR_START_STUDY_REPORT = "02";
	public static final String YEAR_END_STUDY_REPORT = "03";
	public static final String KEY_CONTENT_ARRANGEMENT = "04";
	/**
	 * 督办列表字典
	 */
	public static final String SUPERVISION_LIST_DICT = "GG18";
	/**
	 * 学习计划编号
	 */
	private String studyPlanId;

	/**
	 * 年份
	 */
	private Integer year;

	/**
	 * 所属组织
	 */
	private String orgId;

	/**
	 * 计划类型
	 */
	private String planType;

	/**
	 * 计划标题
	 */
	private String planName;

	/**
	 * 填报开始时间
	 */
	private Date fillTimeStart;

	/**
	 * 填报结束时间
	 */
	private Date fillTimeEnd;

	/**
	 * 学习要求
	 */
	private String studyRequire;

	/**
	 * 发布范围规则
	 */
	private String releaseScopeRules;

	/**
	 * 模板附件编号
	 */
	private String attachmentId;

	/**
	 * 计划状态
	 */
	private PlanState planState;

	/**
	 * 发布时间
	 */
	private Date publishTime;

	/**
	 * 创建人编号
	 */
	private String createUserId;

	/**
	 * 创建人名称
	 */
	private String createUserName;

	/**
	 * 创建时间
	 */
	private Date createTime;

	/**
	 * 最后修改人编号
	 */
	private String lastModifyUserId;

	/**
	 * 最后修改人名称
	 */
	private String lastModifyUserName;

	/**
	 * 最后修改时间
	 */
	private Date lastModifyTime;
}
