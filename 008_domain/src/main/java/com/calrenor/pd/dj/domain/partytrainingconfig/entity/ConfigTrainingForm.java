/*
 * Represents one training-form entry that carries a config id. BaseEntity is parameterized with
 * ConfigTrainingFormPO, pairing this entity with its persistence type; Lombok generates accessors,
 * a builder and constructors.
 */
package com.calrenor.pd.dj.domain.partytrainingconfig.entity;

import com.calrenor.pd.dj.domain.core.entity.BaseEntity;
import com.calrenor.pd.dj.domain.partytrainingconfig.repository.po.ConfigTrainingFormPO;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class ConfigTrainingForm extends BaseEntity<ConfigTrainingForm, ConfigTrainingFormPO> {

	private String trainingFormId;
	private String fromType;
	private Integer fromOrderNum;
	private String configId;

}
