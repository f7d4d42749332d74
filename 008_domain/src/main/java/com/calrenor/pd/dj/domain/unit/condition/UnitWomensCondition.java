/*
 * Describes a filter on UNIT_WOMENS_ID, either one id or a list of ids, optionally narrowed by
 * UNIT_ID, and the @Condition on each field gives its column and match type. Values go in through
 * plain setters. Equality, hashing and the text form all come from the same three fields.
 */
package com.calrenor.pd.dj.domain.unit.condition;

import com.calrenor.kduck.base.core.entity.BaseCondition;
import com.calrenor.kduck.dao.sqlbuilder.ConditionBuilder;
import com.calrenor.pd.dj.domain.core.annotation.condition.Condition;

public class UnitWomensCondition extends BaseCondition {
    @Condition(value = ConditionBuilder.ConditionType.EQUALS, fieldName = "UNIT_WOMENS_ID")
    private String unitWomensId;
    @Condition(value = ConditionBuilder.ConditionType.IN, fieldName = "UNIT_WOMENS_ID")
    private String[] unitWomensIds;
    @Condition(value = ConditionBuilder.ConditionType.EQUALS, fieldName = "UNIT_ID")
    private String unitId;
    public String getUnitWomensId() {
        return unitWomensId;
    }
    public String [] getUnitWomensIds() {
        return unitWomensIds;
    }
    public String getUnitId() {
        return unitId;
    }
    public void setUnitWomensId(String unitWomensId) {
        this.unitWomensId = unitWomensId;
    }
    public void setUnitWomensIds(String[] unitWomensIds) {
        this.unitWomensIds = unitWomensIds;
    }
    public void setUnitId(String unitId) {
        this.unitId = unitId;
    }
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof UnitWomensCondition)) return false;
        final UnitWomensCondition other = (UnitWomensCondition) o;
        if (!other.canEqual((Object) this)) return false;
        final Object this$unitWomensId = this.getUnitWomensId();
        final Object other$unitWomensId = other.getUnitWomensId();
        if (this$unitWomensId == null ? other$unitWomensId != null : !this$unitWomensId.equals(other$unitWomensId)) return false;
        // Array equality is by content and order: {"a","b"} equals another {"a","b"} but not
        // {"b","a"}, because deepEquals compares position by position.
        if (!java.util.Arrays.deepEquals(this.getUnitWomensIds(), other.getUnitWomensIds())) return false;
        final Object this$unitId = this.getUnitId();
        final Object other$unitId = other.getUnitId();
        if (this$unitId == null ? other$unitId != null : !this$unitId.equals(other$unitId)) return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof UnitWomensCondition;
    }

    @Override
    public int hashCode() {
        // 59 is the fixed multiplier and 43 the placeholder for null. Changing them only changes
        // hash values, but equals and hashCode must keep reading the same fields for equal objects
        // to hash alike.
        final int PRIME = 59;
        int result = 1;
        final Object $unitWomensId = this.getUnitWomensId();
        result = result * PRIME + ($unitWomensId == null ? 43 : $unitWomensId.hashCode());
        result = result * PRIME + java.util.Arrays.deepHashCode(this.getUnitWomensIds());
        final Object $unitId = this.getUnitId();
        result = result * PRIME + ($unitId == null ? 43 : $unitId.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // deepToString prints the array's contents, e.g. unitWomensIds=[a, b], and prints null for
        // a null array; the string fields also print as null when unset.
        return "UnitWomensCondition(unitWomensId=" + this.getUnitWomensId() + ", unitWomensIds=" + java.util.Arrays.deepToString(this.getUnitWomensIds()) + ", unitId=" + this.getUnitId() + ")";
    }
}
