/*
 * Holds filter values for unit community team queries: a team id is matched against
 * COMMUNITY_TEAM_ID by EQUALS or, as an array, by IN, and a unit id against UNIT_ID by EQUALS. It
 * uses the domain's own @Condition type rather than the kduck one. Equality, hashing and toString
 * cover only these three fields.
 */
package com.calrenor.pd.dj.domain.unit.condition;

import com.calrenor.kduck.base.core.entity.BaseCondition;
import com.calrenor.kduck.dao.sqlbuilder.ConditionBuilder;
import com.calrenor.pd.dj.domain.core.annotation.condition.Condition;

public class UnitCommunityTeamCondition extends BaseCondition{

	@Condition(fieldName = "COMMUNITY_TEAM_ID", value = ConditionBuilder.ConditionType.EQUALS)
	private String communityTeamId;

	@Condition(fieldName = "COMMUNITY_TEAM_ID", value = ConditionBuilder.ConditionType.IN)
    private String[] communityTeamIds;
    	
	@Condition(fieldName = "UNIT_ID", value = ConditionBuilder.ConditionType.EQUALS)
	private String unitId;

	public String getCommunityTeamId() {
		return communityTeamId;
	}

	public String[] getCommunityTeamIds() {
		return communityTeamIds;
	}

	public String getUnitId() {
		return unitId;
	}

	public void setCommunityTeamId(String communityTeamId) {
		this.communityTeamId = communityTeamId;
	}

	/**
	 * No copy is made, so if the array changes after this condition is used as a hash key, its
	 * hashCode changes and lookups can miss it.
	 */
	public void setCommunityTeamIds(String[] communityTeamIds) {
		this.communityTeamIds = communityTeamIds;
	}

	public void setUnitId(String unitId) {
		this.unitId = unitId;
	}

	@Override
	public boolean equals(final Object o) {
		if (o == this) return true;
		if (!(o instanceof UnitCommunityTeamCondition)) return false;
		final UnitCommunityTeamCondition other = (UnitCommunityTeamCondition) o;
		// canEqual is asked of the other object so that a subclass overriding it can refuse to
		// equal this type.
		if (!other.canEqual((Object) this)) return false;
		final Object this$communityTeamId = this.getCommunityTeamId();
		final Object other$communityTeamId = other.getCommunityTeamId();
		if (this$communityTeamId == null ? other$communityTeamId != null : !this$communityTeamId.equals(other$communityTeamId))
			return false;
		// Order matters in deepEquals: {"t1","t2"} and {"t2","t1"} are different filters here.
		if (!java.util.Arrays.deepEquals(this.getCommunityTeamIds(), other.getCommunityTeamIds())) return false;
		final Object this$unitId = this.getUnitId();
		final Object other$unitId = other.getUnitId();
		if (this$unitId == null ? other$unitId != null : !this$unitId.equals(other$unitId)) return false;
		return true;
	}

	protected boolean canEqual(final Object other) {
		return other instanceof UnitCommunityTeamCondition;
	}

	@Override
	public int hashCode() {
		final int PRIME = 59;
		int result = 1;
		// Fields fold in order as result*59 plus their hash, so all null gives 1, 102, 6018,
		// 355105, and reordering the fields would change every hash.
		final Object $communityTeamId = this.getCommunityTeamId();
		result = result * PRIME + ($communityTeamId == null ? 43 : $communityTeamId.hashCode());
		result = result * PRIME + java.util.Arrays.deepHashCode(this.getCommunityTeamIds());
		final Object $unitId = this.getUnitId();
		result = result * PRIME + ($unitId == null ? 43 : $unitId.hashCode());
		return result;
	}

	@Override
	public String toString() {
		return "UnitCommunityTeamCondition(communityTeamId=" + this.getCommunityTeamId() + ", communityTeamIds=" + java.util.Arrays.deepToString(this.getCommunityTeamIds()) + ", unitId=" + this.getUnitId() + ")";
	}
}
