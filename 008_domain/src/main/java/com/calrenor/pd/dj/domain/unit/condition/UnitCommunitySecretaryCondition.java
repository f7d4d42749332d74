/*
 * Holds filter values for unit community secretary queries, tying a secretary id to
 * COMMUNITY_SECRETARY_ID by EQUALS or IN and a unit id to UNIT_ID by EQUALS. The @Condition type
 * is the domain's own, not the kduck one, so its reader decides how the fields are applied. Value
 * equality, hashing and text output use the three fields declared here.
 */
package com.calrenor.pd.dj.domain.unit.condition;

import com.calrenor.kduck.base.core.entity.BaseCondition;
import com.calrenor.kduck.dao.sqlbuilder.ConditionBuilder;
import com.calrenor.pd.dj.domain.core.annotation.condition.Condition;

public class UnitCommunitySecretaryCondition extends BaseCondition{

	@Condition(fieldName = "COMMUNITY_SECRETARY_ID", value = ConditionBuilder.ConditionType.EQUALS)
	private String communitySecretaryId;

	@Condition(fieldName = "COMMUNITY_SECRETARY_ID", value = ConditionBuilder.ConditionType.IN)
    private String[] communitySecretaryIds;
    	
	@Condition(fieldName = "UNIT_ID", value = ConditionBuilder.ConditionType.EQUALS)
	private String unitId;

	public String getCommunitySecretaryId() {
		return communitySecretaryId;
	}

	public String[] getCommunitySecretaryIds() {
		return communitySecretaryIds;
	}

	public String getUnitId() {
		return unitId;
	}

	public void setCommunitySecretaryId(String communitySecretaryId) {
		this.communitySecretaryId = communitySecretaryId;
	}

	public void setCommunitySecretaryIds(String[] communitySecretaryIds) {
		this.communitySecretaryIds = communitySecretaryIds;
	}

	public void setUnitId(String unitId) {
		this.unitId = unitId;
	}

	@Override
	public boolean equals(final Object o) {
		// The identity check skips the field work for the same instance, and a null o fails the
		// instanceof test below and returns false.
		if (o == this) return true;
		if (!(o instanceof UnitCommunitySecretaryCondition)) return false;
		final UnitCommunitySecretaryCondition other = (UnitCommunitySecretaryCondition) o;
		if (!other.canEqual((Object) this)) return false;
		final Object this$communitySecretaryId = this.getCommunitySecretaryId();
		final Object other$communitySecretaryId = other.getCommunitySecretaryId();
		if (this$communitySecretaryId == null ? other$communitySecretaryId != null : !this$communitySecretaryId.equals(other$communitySecretaryId))
			return false;
		// Element-wise comparison means two separately built arrays holding the same ids in the
		// same order count as equal.
		if (!java.util.Arrays.deepEquals(this.getCommunitySecretaryIds(), other.getCommunitySecretaryIds()))
			return false;
		final Object this$unitId = this.getUnitId();
		final Object other$unitId = other.getUnitId();
		if (this$unitId == null ? other$unitId != null : !this$unitId.equals(other$unitId)) return false;
		return true;
	}

	protected boolean canEqual(final Object other) {
		return other instanceof UnitCommunitySecretaryCondition;
	}

	@Override
	public int hashCode() {
		final int PRIME = 59;
		// Nulls add 43 for the strings and 0 for the array, so an all-null condition hashes to
		// 355105 by way of 102 and 6018; int overflow wraps without error.
		int result = 1;
		final Object $communitySecretaryId = this.getCommunitySecretaryId();
		result = result * PRIME + ($communitySecretaryId == null ? 43 : $communitySecretaryId.hashCode());
		result = result * PRIME + java.util.Arrays.deepHashCode(this.getCommunitySecretaryIds());
		final Object $unitId = this.getUnitId();
		result = result * PRIME + ($unitId == null ? 43 : $unitId.hashCode());
		return result;
	}

	@Override
	public String toString() {
		// deepToString prints the array contents, for example [s1, s2].
		return "UnitCommunitySecretaryCondition(communitySecretaryId=" + this.getCommunitySecretaryId() + ", communitySecretaryIds=" + java.util.Arrays.deepToString(this.getCommunitySecretaryIds()) + ", unitId=" + this.getUnitId() + ")";
	}
}
