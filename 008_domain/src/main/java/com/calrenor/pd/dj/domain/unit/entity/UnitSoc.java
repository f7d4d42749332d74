/*
 * Holds five string values, an id, a type, a department, a rate and a unitId, as plain mutable
 * fields with no checks. Values enter through the all-argument constructor or the setters and
 * leave through the getters. equals, hashCode and toString all read the fields through the getters
 * in declaration order, so two instances with equal strings are equal and hash alike.
 */
package com.calrenor.pd.dj.domain.unit.entity;

import com.calrenor.kduck.base.core.entity.Entity;

public class UnitSoc extends Entity<UnitSoc> {

    private String unitSocId;
    private String unitSocType;
    private String bizManageDept;
    /**
     * Stored as text, so equality compares characters: "5" and "5.0" count as different rates.
     */
    private String socRate;
    /**
     * Only a plain string here; nothing checks that it matches any unit record.
     */
    private String unitId;

    public String getUnitSocId() {
        return unitSocId;
    }

    public String getUnitSocType() {
        return unitSocType;
    }

    public String getBizManageDept() {
        return bizManageDept;
    }

    public String getSocRate() {
        return socRate;
    }

    public String getUnitId() {
        return unitId;
    }

    public void setUnitSocId(final String unitSocId) {
        this.unitSocId = unitSocId;
    }

    public void setUnitSocType(final String unitSocType) {
        this.unitSocType = unitSocType;
    }

    public void setBizManageDept(final String bizManageDept) {
        this.bizManageDept = bizManageDept;
    }

    public void setSocRate(final String socRate) {
        this.socRate = socRate;
    }

    public void setUnitId(final String unitId) {
        this.unitId = unitId;
    }

    @Override
    public boolean equals(final Object o) {
        // Same-reference shortcut before comparing fields.
        if (o == this) {
            return true;
        }
        if (!(o instanceof UnitSoc)) {
            return false;
        }
        final UnitSoc other = (UnitSoc) o;
        // Asking the other object's canEqual keeps equals symmetric if a subclass narrows which
        // types it accepts.
        if (!other.canEqual(this)) {
            return false;
        }
        final Object this$unitSocId = this.getUnitSocId();
        final Object other$unitSocId = other.getUnitSocId();
        // Null-safe comparison used for each field: two nulls match, one null fails, otherwise
        // String.equals decides.
        if (this$unitSocId == null ? other$unitSocId != null : !this$unitSocId.equals(other$unitSocId)) {
            return false;
        }
        final Object this$unitSocType = this.getUnitSocType();
        final Object other$unitSocType = other.getUnitSocType();
        if (this$unitSocType == null ? other$unitSocType != null : !this$unitSocType.equals(other$unitSocType)) {
            return false;
        }
        final Object this$bizManageDept = this.getBizManageDept();
        final Object other$bizManageDept = other.getBizManageDept();
        if (this$bizManageDept == null ? other$bizManageDept != null : !this$bizManageDept.equals(other$bizManageDept)) {
            return false;
        }
        final Object this$socRate = this.getSocRate();
        final Object other$socRate = other.getSocRate();
        if (this$socRate == null ? other$socRate != null : !this$socRate.equals(other$socRate)) {
            return false;
        }
        final Object this$unitId = this.getUnitId();
        final Object other$unitId = other.getUnitId();
        if (this$unitId == null ? other$unitId != null : !this$unitId.equals(other$unitId)) {
            return false;
        }
        return true;
    }

    /**
     * Subclasses override this to refuse equality with a plain UnitSoc; equals consults it on the
     * other object.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof UnitSoc;
    }

    @Override
    public int hashCode() {
        // Each field's hash is folded in as result * 59 plus the field hash, with 43 for null.
        // With all five fields null the result runs 102, 6061, 357642, 21100921 and finally
        // 1244954382.
        final int PRIME = 59;
        int result = 1;
        final Object $unitSocId = this.getUnitSocId();
        result = result * PRIME + ($unitSocId == null ? 43 : $unitSocId.hashCode());
        final Object $unitSocType = this.getUnitSocType();
        result = result * PRIME + ($unitSocType == null ? 43 : $unitSocType.hashCode());
        final Object $bizManageDept = this.getBizManageDept();
        result = result * PRIME + ($bizManageDept == null ? 43 : $bizManageDept.hashCode());
        final Object $socRate = this.getSocRate();
        result = result * PRIME + ($socRate == null ? 43 : $socRate.hashCode());
        final Object $unitId = this.getUnitId();
        result = result * PRIME + ($unitId == null ? 43 : $unitId.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Prints all five fields in declaration order; null fields appear as "null".
        return "UnitSoc(unitSocId=" + this.getUnitSocId() + ", unitSocType=" + this.getUnitSocType() + ", bizManageDept=" + this.getBizManageDept() + ", socRate=" + this.getSocRate() + ", unitId=" + this.getUnitId() + ")";
    }

    /**
     * All five parameters are Strings in field order, so a swapped pair compiles unnoticed.
     */
    public UnitSoc(final String unitSocId, final String unitSocType, final String bizManageDept, final String socRate, final String unitId) {
        this.unitSocId = unitSocId;
        this.unitSocType = unitSocType;
        this.bizManageDept = bizManageDept;
        this.socRate = socRate;
        this.unitId = unitId;
    }

    /**
     * Leaves every field null; such instances are all equal, with hash 1244954382.
     */
    public UnitSoc() {
    }

}
