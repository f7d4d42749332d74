/*
 * Holds filter values for unit coach queries: the coach id can be tested against UNIT_COACH_ID by
 * EQUALS or IN, and the unit id against UNIT_ID by EQUALS. Its @Condition comes from the domain's
 * own annotation package rather than the kduck one, so that type decides how these fields are
 * read. Equality and hashing cover only the three fields here.
 */
package com.calrenor.pd.dj.domain.unit.condition;

import com.calrenor.kduck.base.core.entity.BaseCondition;
import com.calrenor.kduck.dao.sqlbuilder.ConditionBuilder;
import com.calrenor.pd.dj.domain.core.annotation.condition.Condition;

public class UnitCoachCondition extends BaseCondition{

	@Condition(fieldName = "UNIT_COACH_ID", value = ConditionBuilder.ConditionType.EQUALS)
	private String unitCoachId;
	
	@Condition(fieldName = "UNIT_COACH_ID", value = ConditionBuilder.ConditionType.IN)
    private String[] unitCoachIds;
    	
	@Condition(fieldName = "UNIT_ID", value = ConditionBuilder.ConditionType.EQUALS)
	private String unitId;

	public String getUnitCoachId() {
		return unitCoachId;
	}

	public String[] getUnitCoachIds() {
		return unitCoachIds;
	}

	public String getUnitId() {
		return unitId;
	}

	public void setUnitCoachId(String unitCoachId) {
		this.unitCoachId = unitCoachId;
	}

	public void setUnitCoachIds(String[] unitCoachIds) {
		this.unitCoachIds = unitCoachIds;
	}

	public void setUnitId(String unitId) {
		this.unitId = unitId;
	}

	@Override
	public boolean equals(final Object o) {
		if (o == this) return true;
		if (!(o instanceof UnitCoachCondition)) return false;
		final UnitCoachCondition other = (UnitCoachCondition) o;
		if (!other.canEqual((Object) this)) return false;
		final Object this$unitCoachId = this.getUnitCoachId();
		final Object other$unitCoachId = other.getUnitCoachId();
		if (this$unitCoachId == null ? other$unitCoachId != null : !this$unitCoachId.equals(other$unitCoachId))
			return false;
		// A null array and an empty one are not equal here, because deepEquals treats only null as
		// matching null.
		if (!java.util.Arrays.deepEquals(this.getUnitCoachIds(), other.getUnitCoachIds())) return false;
		final Object this$unitId = this.getUnitId();
		final Object other$unitId = other.getUnitId();
		if (this$unitId == null ? other$unitId != null : !this$unitId.equals(other$unitId)) return false;
		return true;
	}

	protected boolean canEqual(final Object other) {
		return other instanceof UnitCoachCondition;
	}

	@Override
	public int hashCode() {
		final int PRIME = 59;
		// An empty unitCoachIds hashes to 1, not 0: with the other fields null the result runs 1,
		// 102, 6019, 355164, against 355105 when the array is null.
		int result = 1;
		final Object $unitCoachId = this.getUnitCoachId();
		result = result * PRIME + ($unitCoachId == null ? 43 : $unitCoachId.hashCode());
		result = result * PRIME + java.util.Arrays.deepHashCode(this.getUnitCoachIds());
		final Object $unitId = this.getUnitId();
		result = result * PRIME + ($unitId == null ? 43 : $unitId.hashCode());
		return result;
	}

	@Override
	public String toString() {
		// deepToString shows the id list as [c1, c2], or null.
		return "UnitCoachCondition(unitCoachId=" + this.getUnitCoachId() + ", unitCoachIds=" + java.util.Arrays.deepToString(this.getUnitCoachIds()) + ", unitId=" + this.getUnitId() + ")";
	}
}
