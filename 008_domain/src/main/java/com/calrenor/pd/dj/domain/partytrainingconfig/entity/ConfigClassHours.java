/*
 * Class-hour configuration row. It records a number of class hours for an index configuration, a
 * configuration type and an organization type, with an order number and a benchmark id. Lombok
 * supplies the accessors, a builder and the constructors.
 */
package com.calrenor.pd.dj.domain.partytrainingconfig.entity;

import com.calrenor.pd.dj.domain.core.entity.BaseEntity;
import com.calrenor.pd.dj.domain.partytrainingconfig.repository.po.ConfigClassHoursPO;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 课程学时配置（CONFIG_CLASS_HOURS）
 */
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class ConfigClassHours extends BaseEntity<ConfigClassHours, ConfigClassHoursPO> {

	private String classHoursId;
	private String indexConfigId;
	private String configType;
	private String orgType;
	private Integer orderNum;
	private String benchmarkId;
	private Integer classHours;

}
