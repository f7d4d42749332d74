/*
 * Index-course configuration row with an index configuration id, a configId, an index type and a
 * serial number. ConfigClassHours rows refer to it by indexConfigId. Lombok gives the accessors, a
 * builder and the constructors.
 */
package com.calrenor.pd.dj.domain.partytrainingconfig.entity;

import com.calrenor.pd.dj.domain.core.entity.BaseEntity;
import com.calrenor.pd.dj.domain.partytrainingconfig.repository.po.ConfigIndexClassHoursPO;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 指标课程配置（CONFIG_INDEX_CLASS_HOURS）
 */
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class ConfigIndexClassHours extends BaseEntity<ConfigIndexClassHours, ConfigIndexClassHoursPO> {

	private String indexConfigId;
	private String configId;
	private Integer indexType;
	private Integer serialNumber;

}
