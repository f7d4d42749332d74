/*
 * Holds one organization's place in a training class, with its planned headcount, and converts to
 * and from TrainingClassUnitPO by handing the work to BaseEntity.
 */
package com.calrenor.pd.dj.domain.training.entity;

import com.calrenor.pd.dj.domain.core.entity.BaseEntity;
import com.calrenor.pd.dj.domain.training.repository.po.TrainingClassUnitPO;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class TrainingClassUnit extends BaseEntity<TrainingClassUnit, TrainingClassUnitPO>{
	public String traningClassUnitId;
	public String orgId;
	public String orgName;
	public String orgType;
	public String parentOrgId;
	public Integer planUserNum;

	/**
	 * 班级Id
	 */
	public String traningClassId;

	public TrainingClassUnitPO toPO() {
		// The PO constructor is passed as the factory that creates the new instance.
		return super.toPO(TrainingClassUnitPO::new);
	}

	/**
	 * Fills this existing object rather than a new one, then returns it so calls can chain, as in
	 * new TrainingClassUnit().valueOf(po).
	 */
	public TrainingClassUnit valueOf(TrainingClassUnitPO po) {
		super.valueOf(po);
		return this;
	}

}
