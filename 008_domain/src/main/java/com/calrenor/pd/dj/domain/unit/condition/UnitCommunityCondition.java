/*
 * Holds filter values for queries over community and unit links: COMMUNITY_ID and UNIT_ID can each
 * be tested by EQUALS with a single id or by IN with an array. Setters store the values, and the
 * object is passed on as a BaseCondition. equals and hashCode compare the same four fields with
 * the same deep array handling, so equal instances always hash alike.
 */
package com.calrenor.pd.dj.domain.unit.condition;

import com.calrenor.kduck.base.core.condition.Condition;
import com.calrenor.kduck.base.core.entity.BaseCondition;
import com.calrenor.kduck.dao.sqlbuilder.ConditionBuilder;

public class UnitCommunityCondition extends BaseCondition {
    @Condition(fieldName = "COMMUNITY_ID", value = ConditionBuilder.ConditionType.EQUALS)
    private String communityId;


    @Condition(fieldName = "COMMUNITY_ID", value = ConditionBuilder.ConditionType.IN)
    private String[] communityIds;
    

    @Condition(fieldName = "UNIT_ID", value = ConditionBuilder.ConditionType.EQUALS)
    private String unitId;

    @Condition(fieldName = "UNIT_ID", value = ConditionBuilder.ConditionType.IN)
    private String[] unitIds;


    public String getCommunityId() {
        return communityId;
    }

    public String[] getCommunityIds() {
        return communityIds;
    }
    

    public String getUnitId() {
        return unitId;
    }

    public String[] getUnitIds() {
        return unitIds;
    }


    public void setCommunityId(String communityId) {
        this.communityId = communityId;
    }

    public void setCommunityIds(String[] communityIds) {
        this.communityIds = communityIds;
    }

    public void setUnitId(String unitId) {
        this.unitId = unitId;
    }

    /**
     * The array reference is stored directly, and the getter hands back that same array, so
     * callers share it with this condition.
     */
    public void setUnitIds(String[] unitIds) {
        this.unitIds = unitIds;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof UnitCommunityCondition)) return false;
        final UnitCommunityCondition other = (UnitCommunityCondition) o;
        // Both the instanceof test above and canEqual on the other side must pass, so a subclass
        // overriding canEqual can decline equality in both directions.
        if (!other.canEqual((Object) this)) return false;
        final Object this$communityId = this.getCommunityId();
        final Object other$communityId = other.getCommunityId();
        if (this$communityId == null ? other$communityId != null : !this$communityId.equals(other$communityId))
            return false;
        if (!java.util.Arrays.deepEquals(this.getCommunityIds(), other.getCommunityIds())) return false;
        final Object this$unitId = this.getUnitId();
        final Object other$unitId = other.getUnitId();
        if (this$unitId == null ? other$unitId != null : !this$unitId.equals(other$unitId)) return false;
        // Comparison stops at the first field that differs; both arrays are compared by contents,
        // so conditions built with separate but equal id arrays are equal.
        if (!java.util.Arrays.deepEquals(this.getUnitIds(), other.getUnitIds())) return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof UnitCommunityCondition;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        // With every field null the sum runs 1, 102, 6018, 355105, 20951195; the last step adds 0
        // because deepHashCode of a null array is 0.
        int result = 1;
        final Object $communityId = this.getCommunityId();
        result = result * PRIME + ($communityId == null ? 43 : $communityId.hashCode());
        result = result * PRIME + java.util.Arrays.deepHashCode(this.getCommunityIds());
        final Object $unitId = this.getUnitId();
        result = result * PRIME + ($unitId == null ? 43 : $unitId.hashCode());
        result = result * PRIME + java.util.Arrays.deepHashCode(this.getUnitIds());
        return result;
    }

    @Override
    public String toString() {
        return "UnitCommunityCondition(communityId=" + this.getCommunityId() + ", communityIds=" + java.util.Arrays.deepToString(this.getCommunityIds()) + ", unitId=" + this.getUnitId() + ", unitIds=" + java.util.Arrays.deepToString(this.getUnitIds()) + ")";
    }
}
