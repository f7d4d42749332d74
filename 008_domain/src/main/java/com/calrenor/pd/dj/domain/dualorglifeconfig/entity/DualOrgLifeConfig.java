/*
 * Holds one meeting configuration entry: organization type, meeting type, display name and sort
 * position.
 */
package com.calrenor.pd.dj.domain.dualorglifeconfig.entity;

import com.calrenor.kduck.base.core.entity.Entity;
import lombok.Data;

/**
 * [双重组织生活会会议配置]-实体
 */

@Data
public class DualOrgLifeConfig extends Entity<DualOrgLifeConfig> {

	/**
	 * Holds the record's key, which the condition class filters on as config_id.
	 */
	private String configId;

	/**
	 * 组织类型
	 */
	private String orgType;

	/**
	 * 会议类型
	 */
	private String meetingType;

	/**
	 * 会议名称
	 */
	private String meetingName;
	/**
	 * 排序
	 */
	private Integer orderNum;
}
