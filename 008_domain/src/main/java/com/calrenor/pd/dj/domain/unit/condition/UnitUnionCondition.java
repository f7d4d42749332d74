/*
 * Bundles optional query filters on UNIT_UNION_ID and UNIT_ID, and each field's annotation gives
 * the column it targets and whether it matches one value (EQUALS) or a list (IN). Two instances
 * are equal when all three fields match. equals and hashCode read the same fields, so equal
 * instances behave alike as map keys or set members.
 */
package com.calrenor.pd.dj.domain.unit.condition;

import com.calrenor.kduck.base.core.entity.BaseCondition;
import com.calrenor.kduck.dao.sqlbuilder.ConditionBuilder;
import com.calrenor.pd.dj.domain.core.annotation.condition.Condition;

public class UnitUnionCondition extends BaseCondition {
    @Condition(value = ConditionBuilder.ConditionType.EQUALS, fieldName = "UNIT_UNION_ID")
    private String unitUnionId;
    /**
     * Array form of the UNIT_UNION_ID filter, matched with IN; a null array and an empty array are
     * different values here, since deepEquals and deepHashCode tell them apart.
     */
    @Condition(value = ConditionBuilder.ConditionType.IN, fieldName = "UNIT_UNION_ID")
    private String[] unitUnionIds;
    @Condition(value = ConditionBuilder.ConditionType.EQUALS, fieldName = "UNIT_ID")
    private String unitId;
    public String getUnitUnionId() {
        return unitUnionId;
    }
    public String [] getUnitUnionIds() {
        return unitUnionIds;
    }
    public String getUnitId() {
        return unitId;
    }
    public void setUnitUnionId(String unitUnionId) {
        this.unitUnionId = unitUnionId;
    }
    public void setUnitUnionIds(String[] unitUnionIds) {
        this.unitUnionIds = unitUnionIds;
    }
    public void setUnitId(String unitId) {
        this.unitId = unitId;
    }
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof UnitUnionCondition)) return false;
        final UnitUnionCondition other = (UnitUnionCondition) o;
        // Calling canEqual on the other object, not on this one, keeps equality symmetric if a
        // subclass narrows canEqual to its own type.
        if (!other.canEqual((Object) this)) return false;
        final Object this$unitUnionId = this.getUnitUnionId();
        final Object other$unitUnionId = other.getUnitUnionId();
        // Null-safe comparison: two nulls match, a null against a value does not, and otherwise
        // String.equals decides.
        if (this$unitUnionId == null ? other$unitUnionId != null : !this$unitUnionId.equals(other$unitUnionId)) return false;
        if (!java.util.Arrays.deepEquals(this.getUnitUnionIds(), other.getUnitUnionIds())) return false;
        final Object this$unitId = this.getUnitId();
        final Object other$unitId = other.getUnitId();
        if (this$unitId == null ? other$unitId != null : !this$unitId.equals(other$unitId)) return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof UnitUnionCondition;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $unitUnionId = this.getUnitUnionId();
        result = result * PRIME + ($unitUnionId == null ? 43 : $unitUnionId.hashCode());
        // An empty array hashes to 1 but a null one to 0, so with both string fields null the
        // totals are 355164 and 355105 respectively.
        result = result * PRIME + java.util.Arrays.deepHashCode(this.getUnitUnionIds());
        final Object $unitId = this.getUnitId();
        result = result * PRIME + ($unitId == null ? 43 : $unitId.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "UnitUnionCondition(unitUnionId=" + this.getUnitUnionId() + ", unitUnionIds=" + java.util.Arrays.deepToString(this.getUnitUnionIds()) + ", unitId=" + this.getUnitId() + ")";
    }
}
