/*
 * Holds filter values for unit corporate queries: UNIT_CORPORATE_ID and UNIT_ID can each be tested
 * by EQUALS with one id or by IN with an array, through the kduck @Condition annotation. Setters
 * store the values as given. equals, hashCode and toString use exactly these four fields,
 * comparing arrays by content.
 */
package com.calrenor.pd.dj.domain.unit.condition;

import com.calrenor.kduck.base.core.condition.Condition;
import com.calrenor.kduck.base.core.entity.BaseCondition;
import com.calrenor.kduck.dao.sqlbuilder.ConditionBuilder;

public class UnitCorporateCondition extends BaseCondition{
	

	@Condition(fieldName = "UNIT_CORPORATE_ID", value = ConditionBuilder.ConditionType.EQUALS)
	private String unitCorporateId;
	
	@Condition(fieldName = "UNIT_CORPORATE_ID", value = ConditionBuilder.ConditionType.IN)
    private String[] unitCorporateIds;
    	
	@Condition(fieldName = "UNIT_ID", value = ConditionBuilder.ConditionType.EQUALS)
	private String unitId;
	
	@Condition(fieldName = "UNIT_ID", value = ConditionBuilder.ConditionType.IN)
	private String[] unitIds;

	public String getUnitCorporateId() {
		return unitCorporateId;
	}

	public String[] getUnitCorporateIds() {
		return unitCorporateIds;
	}

	public String getUnitId() {
		return unitId;
	}
	
	public String[] getUnitIds() {
		return unitIds;
	}

	public void setUnitCorporateId(String unitCorporateId) {
		this.unitCorporateId = unitCorporateId;
	}

	public void setUnitCorporateIds(String[] unitCorporateIds) {
		this.unitCorporateIds = unitCorporateIds;
	}

	public void setUnitId(String unitId) {
		this.unitId = unitId;
	}
	
	/**
	 * The stored array is the caller's own, and the getter above returns it unchanged, so both
	 * sides see the same elements.
	 */
	public void setUnitIds(String[] unitIds) {
		this.unitIds = unitIds;
	}

	@Override
	public boolean equals(final Object o) {
		if (o == this) return true;
		if (!(o instanceof UnitCorporateCondition)) return false;
		final UnitCorporateCondition other = (UnitCorporateCondition) o;
		// Checking canEqual on the other side keeps equality symmetric when a subclass overrides
		// canEqual.
		if (!other.canEqual((Object) this)) return false;
		final Object this$unitCorporateId = this.getUnitCorporateId();
		final Object other$unitCorporateId = other.getUnitCorporateId();
		if (this$unitCorporateId == null ? other$unitCorporateId != null : !this$unitCorporateId.equals(other$unitCorporateId))
			return false;
		// A null array equals only null; an empty array equals any other empty array but not null.
		if (!java.util.Arrays.deepEquals(this.getUnitCorporateIds(), other.getUnitCorporateIds())) return false;
		final Object this$unitId = this.getUnitId();
		final Object other$unitId = other.getUnitId();
		if (this$unitId == null ? other$unitId != null : !this$unitId.equals(other$unitId)) return false;
		// Both the single unitId and the unitIds array must match, so the same ids in a different
		// array order make a different condition.
		if (!java.util.Arrays.deepEquals(this.getUnitIds(), other.getUnitIds())) return false;
		return true;
	}

	protected boolean canEqual(final Object other) {
		return other instanceof UnitCorporateCondition;
	}

	@Override
	public int hashCode() {
		final int PRIME = 59;
		// Starting from 1, each field multiplies by 59 and adds its hash; all null yields 1, 102,
		// 6018, 355105, 20951195, while an empty unitIds instead would end at 20951196.
		int result = 1;
		final Object $unitCorporateId = this.getUnitCorporateId();
		result = result * PRIME + ($unitCorporateId == null ? 43 : $unitCorporateId.hashCode());
		result = result * PRIME + java.util.Arrays.deepHashCode(this.getUnitCorporateIds());
		final Object $unitId = this.getUnitId();
		result = result * PRIME + ($unitId == null ? 43 : $unitId.hashCode());
		result = result * PRIME + java.util.Arrays.deepHashCode(this.getUnitIds());
		return result;
	}

	@Override
	public String toString() {
		// deepToString lists the array contents, giving output such as unitIds=[u1, u2].
		return "UnitCorporateCondition(unitCorporateId=" + this.getUnitCorporateId() + ", unitCorporateIds=" + java.util.Arrays.deepToString(this.getUnitCorporateIds()) + ", unitId=" + this.getUnitId() + ", unitIds=" + java.util.Arrays.deepToString(this.getUnitIds()) + ")";
	}
}
