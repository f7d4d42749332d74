package com.calrenor.pd.dj.domain.centralgrouplearning.studyplan.entity;

import com.calrenor.kduck.base.core.entity.Entity;
import lombok.Data;

/**
 * 学习计划发布范围
 *
 */
@Data
public class StudyPlanRange extends Entity<StudyPlanRange> {
	/**
	 * 范围编号
	 */
	private String rangeId;

	/**
	 * 组织编号
	 */
	private String orgId;

	/**
	 * 学习计划编号
	 */
	private String studyPlanId;
}
