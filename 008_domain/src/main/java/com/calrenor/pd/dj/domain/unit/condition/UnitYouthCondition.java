/*
 * Groups optional filters on UNIT_YOUTH_ID and UNIT_ID for a query: a single youth id matched with
 * EQUALS, an id array matched with IN, and a unit id matched with EQUALS, each tagged with
 * @Condition. equals, hashCode and toString are written out by hand over those three fields. They
 * treat the array by its elements.
 */
package com.calrenor.pd.dj.domain.unit.condition;

import com.calrenor.kduck.base.core.entity.BaseCondition;
import com.calrenor.kduck.dao.sqlbuilder.ConditionBuilder;
import com.calrenor.pd.dj.domain.core.annotation.condition.Condition;

public class UnitYouthCondition extends BaseCondition {
    /**
     * The scalar and array fields name the same column, so either one youth id or several can be
     * matched against it.
     */
    @Condition(value = ConditionBuilder.ConditionType.EQUALS, fieldName = "UNIT_YOUTH_ID")
    private String unitYouthId;
    @Condition(value = ConditionBuilder.ConditionType.IN, fieldName = "UNIT_YOUTH_ID")
    private String[] unitYouthIds;
    @Condition(value = ConditionBuilder.ConditionType.EQUALS, fieldName = "UNIT_ID")
    private String unitId;
    public String getUnitYouthId() {
        return unitYouthId;
    }
    public String [] getUnitYouthIds() {
        return unitYouthIds;
    }
    public String getUnitId() {
        return unitId;
    }
    public void setUnitYouthId(String unitYouthId) {
        this.unitYouthId = unitYouthId;
    }
    public void setUnitYouthIds(String[] unitYouthIds) {
        this.unitYouthIds = unitYouthIds;
    }
    public void setUnitId(String unitId) {
        this.unitId = unitId;
    }
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof UnitYouthCondition)) return false;
        final UnitYouthCondition other = (UnitYouthCondition) o;
        // An argument that is not a UnitYouthCondition has already returned false above; this
        // check only matters when one side is a subclass that overrides canEqual.
        if (!other.canEqual((Object) this)) return false;
        final Object this$unitYouthId = this.getUnitYouthId();
        final Object other$unitYouthId = other.getUnitYouthId();
        if (this$unitYouthId == null ? other$unitYouthId != null : !this$unitYouthId.equals(other$unitYouthId)) return false;
        if (!java.util.Arrays.deepEquals(this.getUnitYouthIds(), other.getUnitYouthIds())) return false;
        final Object this$unitId = this.getUnitId();
        final Object other$unitId = other.getUnitId();
        if (this$unitId == null ? other$unitId != null : !this$unitId.equals(other$unitId)) return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof UnitYouthCondition;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $unitYouthId = this.getUnitYouthId();
        result = result * PRIME + ($unitYouthId == null ? 43 : $unitYouthId.hashCode());
        // Arrays.deepHashCode hashes by elements, matching deepEquals above, so two conditions
        // with equal id arrays give the same hash.
        result = result * PRIME + java.util.Arrays.deepHashCode(this.getUnitYouthIds());
        final Object $unitId = this.getUnitId();
        result = result * PRIME + ($unitId == null ? 43 : $unitId.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // toString reads through the getters, so a subclass that overrides a getter changes the
        // output.
        return "UnitYouthCondition(unitYouthId=" + this.getUnitYouthId() + ", unitYouthIds=" + java.util.Arrays.deepToString(this.getUnitYouthIds()) + ", unitId=" + this.getUnitId() + ")";
    }
}
