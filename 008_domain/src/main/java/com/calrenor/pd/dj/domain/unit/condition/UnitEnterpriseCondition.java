/*
 * Holds filter values for unit enterprise queries: ENTERPRISE_ID and UNIT_ID can each be tested by
 * EQUALS with one id or by IN with an array, using the kduck @Condition annotation. Equality and
 * hashing read the fields through the getters in declaration order, so a subclass that overrides a
 * getter changes what is compared.
 */
package com.calrenor.pd.dj.domain.unit.condition;

import com.calrenor.kduck.base.core.condition.Condition;
import com.calrenor.kduck.base.core.entity.BaseCondition;
import com.calrenor.kduck.dao.sqlbuilder.ConditionBuilder;

public class UnitEnterpriseCondition extends BaseCondition{
	
	
	@Condition(fieldName = "ENTERPRISE_ID", value = ConditionBuilder.ConditionType.EQUALS)
	private String enterpriseId;

	@Condition(fieldName = "ENTERPRISE_ID", value = ConditionBuilder.ConditionType.IN)
    private String[] enterpriseIds;
	
	@Condition(fieldName = "UNIT_ID", value = ConditionBuilder.ConditionType.EQUALS)
	private String unitId;
	
	@Condition(fieldName = "UNIT_ID", value = ConditionBuilder.ConditionType.IN)
	private String[] unitIds;

	public String getEnterpriseId() {
		return enterpriseId;
	}

	public String[] getEnterpriseIds() {
		return enterpriseIds;
	}

	public String getUnitId() {
		return unitId;
	}
	
	public String[] getUnitIds() {
		return unitIds;
	}

	public void setEnterpriseId(String enterpriseId) {
		this.enterpriseId = enterpriseId;
	}

	/**
	 * The array is kept by reference, so later changes to its elements alter this condition's
	 * equality and hash.
	 */
	public void setEnterpriseIds(String[] enterpriseIds) {
		this.enterpriseIds = enterpriseIds;
	}

	public void setUnitId(String unitId) {
		this.unitId = unitId;
	}
	
	public void setUnitIds(String[] unitIds) {
		this.unitIds = unitIds;
	}

	@Override
	public boolean equals(final Object o) {
		if (o == this) return true;
		if (!(o instanceof UnitEnterpriseCondition)) return false;
		final UnitEnterpriseCondition other = (UnitEnterpriseCondition) o;
		// o is already known to be a UnitEnterpriseCondition, and calling its canEqual with this
		// lets a subclass decline the match.
		if (!other.canEqual((Object) this)) return false;
		final Object this$enterpriseId = this.getEnterpriseId();
		final Object other$enterpriseId = other.getEnterpriseId();
		if (this$enterpriseId == null ? other$enterpriseId != null : !this$enterpriseId.equals(other$enterpriseId))
			return false;
		if (!java.util.Arrays.deepEquals(this.getEnterpriseIds(), other.getEnterpriseIds())) return false;
		final Object this$unitId = this.getUnitId();
		final Object other$unitId = other.getUnitId();
		if (this$unitId == null ? other$unitId != null : !this$unitId.equals(other$unitId)) return false;
		// Both arrays are compared only by deep content, so two instances built separately with
		// {"e1"} and {"u1"} compare equal.
		if (!java.util.Arrays.deepEquals(this.getUnitIds(), other.getUnitIds())) return false;
		return true;
	}

	protected boolean canEqual(final Object other) {
		return other instanceof UnitEnterpriseCondition;
	}

	@Override
	public int hashCode() {
		final int PRIME = 59;
		// Null strings add 43 and null arrays 0, so all four null gives 20951195 after 102, 6018
		// and 355105; with real ids the int arithmetic wraps silently on overflow.
		int result = 1;
		final Object $enterpriseId = this.getEnterpriseId();
		result = result * PRIME + ($enterpriseId == null ? 43 : $enterpriseId.hashCode());
		result = result * PRIME + java.util.Arrays.deepHashCode(this.getEnterpriseIds());
		final Object $unitId = this.getUnitId();
		result = result * PRIME + ($unitId == null ? 43 : $unitId.hashCode());
		result = result * PRIME + java.util.Arrays.deepHashCode(this.getUnitIds());
		return result;
	}

	@Override
	public String toString() {
		// deepToString prints enterpriseIds=[e1, e2], or enterpriseIds=null.
		return "UnitEnterpriseCondition(enterpriseId=" + this.getEnterpriseId() + ", enterpriseIds=" + java.util.Arrays.deepToString(this.getEnterpriseIds()) + ", unitId=" + this.getUnitId() + ", unitIds=" + java.util.Arrays.deepToString(this.getUnitIds()) + ")";
	}
}
