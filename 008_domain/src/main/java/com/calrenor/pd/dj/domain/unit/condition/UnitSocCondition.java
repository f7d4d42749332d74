/*
 * Holds optional filter values for looking up rows by UNIT_SOC_ID or UNIT_ID, and each field's
 * @Condition names the column and the ConditionBuilder match type it feeds. The hand-written
 * equals, hashCode and toString cover just the three fields declared here. They treat the id array
 * by its contents, not by its reference.
 */
package com.calrenor.pd.dj.domain.unit.condition;

import com.calrenor.kduck.base.core.entity.BaseCondition;
import com.calrenor.kduck.dao.sqlbuilder.ConditionBuilder;
import com.calrenor.pd.dj.domain.core.annotation.condition.Condition;

public class UnitSocCondition extends BaseCondition {
    /**
     * This field and unitSocIds both point at UNIT_SOC_ID: this one uses EQUALS for a single id,
     * and the array uses IN for a set of ids.
     */
    @Condition(value = ConditionBuilder.ConditionType.EQUALS, fieldName = "UNIT_SOC_ID")
    private String unitSocId;
    @Condition(value = ConditionBuilder.ConditionType.IN, fieldName = "UNIT_SOC_ID")
    private String[] unitSocIds;
    @Condition(value = ConditionBuilder.ConditionType.EQUALS, fieldName = "UNIT_ID")
    private String unitId;
    public String getUnitSocId() {
        return unitSocId;
    }
    public String [] getUnitSocIds() {
        return unitSocIds;
    }
    public String getUnitId() {
        return unitId;
    }
    public void setUnitSocId(String unitSocId) {
        this.unitSocId = unitSocId;
    }
    public void setUnitSocIds(String[] unitSocIds) {
        this.unitSocIds = unitSocIds;
    }
    public void setUnitId(String unitId) {
        this.unitId = unitId;
    }
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof UnitSocCondition)) return false;
        final UnitSocCondition other = (UnitSocCondition) o;
        if (!other.canEqual((Object) this)) return false;
        final Object this$unitSocId = this.getUnitSocId();
        final Object other$unitSocId = other.getUnitSocId();
        if (this$unitSocId == null ? other$unitSocId != null : !this$unitSocId.equals(other$unitSocId)) return false;
        // Arrays.deepEquals compares element by element, so two separate arrays holding the same
        // ids count as equal, and two null arrays are equal as well.
        if (!java.util.Arrays.deepEquals(this.getUnitSocIds(), other.getUnitSocIds())) return false;
        final Object this$unitId = this.getUnitId();
        final Object other$unitId = other.getUnitId();
        if (this$unitId == null ? other$unitId != null : !this$unitId.equals(other$unitId)) return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof UnitSocCondition;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $unitSocId = this.getUnitSocId();
        // Each step multiplies by 59 and adds the field's hash, using 43 for a null string and 0
        // for a null array; with all three fields null the result is ((1*59+43)*59+0)*59+43 =
        // 355105.
        result = result * PRIME + ($unitSocId == null ? 43 : $unitSocId.hashCode());
        result = result * PRIME + java.util.Arrays.deepHashCode(this.getUnitSocIds());
        final Object $unitId = this.getUnitId();
        result = result * PRIME + ($unitId == null ? 43 : $unitId.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "UnitSocCondition(unitSocId=" + this.getUnitSocId() + ", unitSocIds=" + java.util.Arrays.deepToString(this.getUnitSocIds()) + ", unitId=" + this.getUnitId() + ")";
    }
}
