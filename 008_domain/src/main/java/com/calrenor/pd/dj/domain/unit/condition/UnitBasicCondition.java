/*
 * Holds filter values for unit queries: each field's @Condition pairs it with a column, UNIT_ID or
 * UNIT_NAME, and a ConditionBuilder comparison type, so one column can be tested with EQUALS, IN
 * or CONTAINS depending on which field is set. Callers fill it through the setters and pass it on
 * as a BaseCondition. equals, hashCode and toString use only the four fields declared here.
 */
package com.calrenor.pd.dj.domain.unit.condition;

import com.calrenor.kduck.base.core.condition.Condition;
import com.calrenor.kduck.base.core.entity.BaseCondition;
import com.calrenor.kduck.dao.sqlbuilder.ConditionBuilder;

public class UnitBasicCondition extends BaseCondition {
	
	@Condition(fieldName = "UNIT_ID", value = ConditionBuilder.ConditionType.EQUALS)
	private String unitId;

	
	@Condition(fieldName = "UNIT_ID", value = ConditionBuilder.ConditionType.IN)
	private String[] unitIds;


	@Condition(fieldName = "UNIT_NAME", value = ConditionBuilder.ConditionType.EQUALS)
	private String unitName;

	
	@Condition(fieldName = "UNIT_NAME", value = ConditionBuilder.ConditionType.CONTAINS)
	private String likeUnitName;

	
	public String getUnitId() {
		return unitId;
	}

	public String[] getUnitIds() {
		return unitIds;
	}

	public String getUnitName() {
		return unitName;
	}
	
	public String getLikeUnitName() {
		return likeUnitName;
	}


	public void setUnitId(String unitId) {
		this.unitId = unitId;
	}

	/**
	 * The caller's array is kept as is, not copied, so editing its elements later changes what
	 * equals and hashCode see.
	 */
	public void setUnitIds(String[] unitIds) {
		this.unitIds = unitIds;
	}
	public void setUnitName(String unitName) {
		this.unitName = unitName;
	}
	public void setLikeUnitName(String likeUnitName) {
		this.likeUnitName = likeUnitName;
	}

	@Override
	public boolean equals(final Object o) {
		if (o == this) return true;
		if (!(o instanceof UnitBasicCondition)) return false;
		final UnitBasicCondition other = (UnitBasicCondition) o;
		// Asking the other object's canEqual lets a subclass that overrides it refuse a plain
		// UnitBasicCondition, which keeps a.equals(b) and b.equals(a) in step.
		if (!other.canEqual((Object) this)) return false;
		final Object this$unitId = this.getUnitId();
		final Object other$unitId = other.getUnitId();
		if (this$unitId == null ? other$unitId != null : !this$unitId.equals(other$unitId)) return false;
		// deepEquals goes element by element in order, so {"u1","u2"} matches a separately built
		// {"u1","u2"} but not {"u2","u1"}.
		if (!java.util.Arrays.deepEquals(this.getUnitIds(), other.getUnitIds())) return false;
		final Object this$unitName = this.getUnitName();
		final Object other$unitName = other.getUnitName();
		if (this$unitName == null ? other$unitName != null : !this$unitName.equals(other$unitName)) return false;
		final Object this$likeUnitName = this.getLikeUnitName();
		final Object other$likeUnitName = other.getLikeUnitName();
		if (this$likeUnitName == null ? other$likeUnitName != null : !this$likeUnitName.equals(other$likeUnitName))
			return false;
		return true;
	}

	protected boolean canEqual(final Object other) {
		return other instanceof UnitBasicCondition;
	}

	@Override
	public int hashCode() {
		final int PRIME = 59;
		// Each field adds as result*59 plus its hash, with 43 for a null string and 0 for a null
		// array; with all fields null the steps are 1, 102, 6018, 355105, 20951238.
		int result = 1;
		final Object $unitId = this.getUnitId();
		result = result * PRIME + ($unitId == null ? 43 : $unitId.hashCode());
		result = result * PRIME + java.util.Arrays.deepHashCode(this.getUnitIds());
		final Object $unitName = this.getUnitName();
		result = result * PRIME + ($unitName == null ? 43 : $unitName.hashCode());
		final Object $likeUnitName = this.getLikeUnitName();
		result = result * PRIME + ($likeUnitName == null ? 43 : $likeUnitName.hashCode());
		return result;
	}

	@Override
	public String toString() {
		return "UnitBasicCondition(unitId=" + this.getUnitId() + ", unitIds=" + java.util.Arrays.deepToString(this.getUnitIds()) + ", unitName=" + this.getUnitName() + ", likeUnitName=" + this.getLikeUnitName() + ")";
	}
}
