/*
 * Holds fourteen values, including a Date, several Integer flags, a unitId and an array of
 * unitIds, as plain mutable fields with no validation. Data comes in through the all-argument
 * constructor or the setters and leaves through the getters. equals, hashCode and toString each
 * walk the fields in declaration order. They compare the Date and wrapper values with their own
 * equals and the unitIds array by content. Mutable members, the Date and the array, are stored and
 * returned by reference, so outside changes to them alter this entity's equality and hash.
 */
package com.calrenor.pd.dj.domain.unit.entity;

import com.calrenor.kduck.base.core.entity.Entity;

import java.util.Arrays;
import java.util.Date;

/**
 * Entity is extended with this class as its type argument; the equality and hashing below use only
 * fields declared in this class.
 */
public class UnitEnterprise extends Entity<UnitEnterprise> {

    private String enterpriseId;
    /**
     * Date is mutable and stored by reference; equality on it compares the millisecond instant,
     * not just the calendar day.
     */
    private Date registTime;
    private String registType;
    /**
     * Kept as text, so values compare as strings: "100" and "100.00" are unequal here even if
     * numerically the same.
     */
    private String lastYearIncome;
    /**
     * isCompliant, isInternet and isListed are Integers and may be null; equals treats null as
     * distinct from every number.
     */
    private Integer isCompliant;
    private Integer isInternet;
    private Integer isListed;
    private String partyWorkType;
    /**
     * unitId and unitIds are independent fields; nothing ties the single id to the array's
     * contents.
     */
    private String unitId;
    private String[] unitIds;
    /**
     * These four fields are held, compared, hashed and printed like the others, after unitIds in
     * that order; cstzgzddwrys is the only Integer among them.
     */
    private String zzfsjsffgjyglgz;
    private Integer cstzgzddwrys;
    private String sfdjgzyqxrlgszc;
    private String sfdzzsjdszyyrdr;


    public String getEnterpriseId() {
        return enterpriseId;
    }

    /**
     * Hands out the stored Date object, so calling setTime on the result changes this entity's
     * registTime, equality and hash code.
     */
    public Date getRegistTime() {
        return registTime;
    }

    public String getRegistType() {
        return registType;
    }

    public String getLastYearIncome() {
        return lastYearIncome;
    }

    public Integer getIsCompliant() {
        return isCompliant;
    }

    public Integer getIsInternet() {
        return isInternet;
    }

    public Integer getIsListed() {
        return isListed;
    }

    public String getPartyWorkType() {
        return partyWorkType;
    }

    public String getUnitId() {
        return unitId;
    }

    /**
     * Returns the stored array itself, not a copy.
     */
    public String[] getUnitIds() {
        return unitIds;
    }

    public String getZzfsjsffgjyglgz() {
        return zzfsjsffgjyglgz;
    }

    public Integer getCstzgzddwrys() {
        return cstzgzddwrys;
    }

    public String getSfdjgzyqxrlgszc() {
        return sfdjgzyqxrlgszc;
    }

    public String getSfdzzsjdszyyrdr() {
        return sfdzzsjdszyyrdr;
    }

    public void setEnterpriseId(final String enterpriseId) {
        this.enterpriseId = enterpriseId;
    }

    /**
     * Keeps the given Date reference; mutating that Date afterwards also changes this entity.
     */
    public void setRegistTime(final Date registTime) {
        this.registTime = registTime;
    }

    public void setRegistType(final String registType) {
        this.registType = registType;
    }

    public void setLastYearIncome(final String lastYearIncome) {
        this.lastYearIncome = lastYearIncome;
    }

    public void setIsCompliant(final Integer isCompliant) {
        this.isCompliant = isCompliant;
    }

    public void setIsInternet(final Integer isInternet) {
        this.isInternet = isInternet;
    }

    public void setIsListed(final Integer isListed) {
        this.isListed = isListed;
    }

    public void setPartyWorkType(final String partyWorkType) {
        this.partyWorkType = partyWorkType;
    }

    public void setUnitId(final String unitId) {
        this.unitId = unitId;
    }

    /**
     * Stores the caller's array reference unchanged.
     */
    public void setUnitIds(final String[] unitIds) {
        this.unitIds = unitIds;
    }

    public void setZzfsjsffgjyglgz(final String zzfsjsffgjyglgz) {
        this.zzfsjsffgjyglgz = zzfsjsffgjyglgz;
    }

    public void setCstzgzddwrys(final Integer cstzgzddwrys) {
        this.cstzgzddwrys = cstzgzddwrys;
    }

    public void setSfdjgzyqxrlgszc(final String sfdjgzyqxrlgszc) {
        this.sfdjgzyqxrlgszc = sfdjgzyqxrlgszc;
    }

    public void setSfdzzsjdszyyrdr(final String sfdzzsjdszyyrdr) {
        this.sfdzzsjdszyyrdr = sfdzzsjdszyyrdr;
    }

    @Override
    public boolean equals(final Object o) {
        // Same-reference shortcut before any field is read.
        if (o == this) {
            return true;
        }
        if (!(o instanceof UnitEnterprise)) {
            return false;
        }
        final UnitEnterprise other = (UnitEnterprise) o;
        // Asking the other object's canEqual keeps equals symmetric when a subclass restricts
        // which types it will equal.
        if (!other.canEqual(this)) {
            return false;
        }
        final Object this$enterpriseId = this.getEnterpriseId();
        final Object other$enterpriseId = other.getEnterpriseId();
        // Null-safe comparison used for every scalar field: both null match, one null fails,
        // otherwise the value's equals decides.
        if (this$enterpriseId == null ? other$enterpriseId != null : !this$enterpriseId.equals(other$enterpriseId)) {
            return false;
        }
        final Object this$registTime = this.getRegistTime();
        final Object other$registTime = other.getRegistTime();
        // Date.equals matches only identical millisecond values, so two registTimes on the same
        // day but different times are unequal.
        if (this$registTime == null ? other$registTime != null : !this$registTime.equals(other$registTime)) {
            return false;
        }
        final Object this$registType = this.getRegistType();
        final Object other$registType = other.getRegistType();
        if (this$registType == null ? other$registType != null : !this$registType.equals(other$registType)) {
            return false;
        }
        final Object this$lastYearIncome = this.getLastYearIncome();
        final Object other$lastYearIncome = other.getLastYearIncome();
        if (this$lastYearIncome == null ? other$lastYearIncome != null : !this$lastYearIncome.equals(other$lastYearIncome)) {
            return false;
        }
        final Object this$isCompliant = this.getIsCompliant();
        final Object other$isCompliant = other.getIsCompliant();
        if (this$isCompliant == null ? other$isCompliant != null : !this$isCompliant.equals(other$isCompliant)) {
            return false;
        }
        final Object this$isInternet = this.getIsInternet();
        final Object other$isInternet = other.getIsInternet();
        if (this$isInternet == null ? other$isInternet != null : !this$isInternet.equals(other$isInternet)) {
            return false;
        }
        final Object this$isListed = this.getIsListed();
        final Object other$isListed = other.getIsListed();
        if (this$isListed == null ? other$isListed != null : !this$isListed.equals(other$isListed)) {
            return false;
        }
        final Object this$partyWorkType = this.getPartyWorkType();
        final Object other$partyWorkType = other.getPartyWorkType();
        if (this$partyWorkType == null ? other$partyWorkType != null : !this$partyWorkType.equals(other$partyWorkType)) {
            return false;
        }
        final Object this$unitId = this.getUnitId();
        final Object other$unitId = other.getUnitId();
        if (this$unitId == null ? other$unitId != null : !this$unitId.equals(other$unitId)) {
            return false;
        }
        // Arrays are compared element by element; two null arrays are equal, and null against an
        // empty array is not.
        if (!Arrays.deepEquals(this.getUnitIds(), other.getUnitIds())) {
            return false;
        }
        // The four trailing fields are compared last, in declaration order, with the same
        // null-safe rule.
        final Object this$zzfsjsffgjyglgz = this.getZzfsjsffgjyglgz();
        final Object other$zzfsjsffgjyglgz = other.getZzfsjsffgjyglgz();
        if (this$zzfsjsffgjyglgz == null ? other$zzfsjsffgjyglgz != null : !this$zzfsjsffgjyglgz.equals(other$zzfsjsffgjyglgz)) {
            return false;
        }
        final Object this$cstzgzddwrys = this.getCstzgzddwrys();
        final Object other$cstzgzddwrys = other.getCstzgzddwrys();
        if (this$cstzgzddwrys == null ? other$cstzgzddwrys != null : !this$cstzgzddwrys.equals(other$cstzgzddwrys)) {
            return false;
        }
        final Object this$sfdjgzyqxrlgszc = this.getSfdjgzyqxrlgszc();
        final Object other$sfdjgzyqxrlgszc = other.getSfdjgzyqxrlgszc();
        if (this$sfdjgzyqxrlgszc == null ? other$sfdjgzyqxrlgszc != null : !this$sfdjgzyqxrlgszc.equals(other$sfdjgzyqxrlgszc)) {
            return false;
        }
        final Object this$sfdzzsjdszyyrdr = this.getSfdzzsjdszyyrdr();
        final Object other$sfdzzsjdszyyrdr = other.getSfdzzsjdszyyrdr();
        if (this$sfdzzsjdszyyrdr == null ? other$sfdzzsjdszyyrdr != null : !this$sfdzzsjdszyyrdr.equals(other$sfdzzsjdszyyrdr)) {
            return false;
        }
        return true;
    }

    /**
     * Subclasses can override this to refuse equality with a plain UnitEnterprise; equals calls it
     * on the other side.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof UnitEnterprise;
    }

    @Override
    public int hashCode() {
        // Each field's hash is folded in as result * 59 plus the field hash, with 43 for null. For
        // example, enterpriseId "a" (hash 97) gives 1*59+97 = 156, then a null registTime gives
        // 156*59+43 = 9247. Overflow over fourteen steps wraps silently.
        final int PRIME = 59;
        int result = 1;
        final Object $enterpriseId = this.getEnterpriseId();
        result = result * PRIME + ($enterpriseId == null ? 43 : $enterpriseId.hashCode());
        final Object $registTime = this.getRegistTime();
        // Date's hash derives from its millisecond value, so it follows any later mutation of the
        // shared Date.
        result = result * PRIME + ($registTime == null ? 43 : $registTime.hashCode());
        final Object $registType = this.getRegistType();
        result = result * PRIME + ($registType == null ? 43 : $registType.hashCode());
        final Object $lastYearIncome = this.getLastYearIncome();
        result = result * PRIME + ($lastYearIncome == null ? 43 : $lastYearIncome.hashCode());
        final Object $isCompliant = this.getIsCompliant();
        result = result * PRIME + ($isCompliant == null ? 43 : $isCompliant.hashCode());
        final Object $isInternet = this.getIsInternet();
        result = result * PRIME + ($isInternet == null ? 43 : $isInternet.hashCode());
        final Object $isListed = this.getIsListed();
        result = result * PRIME + ($isListed == null ? 43 : $isListed.hashCode());
        final Object $partyWorkType = this.getPartyWorkType();
        result = result * PRIME + ($partyWorkType == null ? 43 : $partyWorkType.hashCode());
        final Object $unitId = this.getUnitId();
        result = result * PRIME + ($unitId == null ? 43 : $unitId.hashCode());
        // A null array contributes 0, not 43, and an array {"x"} contributes 31*1+120 = 151 via
        // deepHashCode.
        result = result * PRIME + Arrays.deepHashCode(this.getUnitIds());
        final Object $zzfsjsffgjyglgz = this.getZzfsjsffgjyglgz();
        result = result * PRIME + ($zzfsjsffgjyglgz == null ? 43 : $zzfsjsffgjyglgz.hashCode());
        final Object $cstzgzddwrys = this.getCstzgzddwrys();
        result = result * PRIME + ($cstzgzddwrys == null ? 43 : $cstzgzddwrys.hashCode());
        final Object $sfdjgzyqxrlgszc = this.getSfdjgzyqxrlgszc();
        result = result * PRIME + ($sfdjgzyqxrlgszc == null ? 43 : $sfdjgzyqxrlgszc.hashCode());
        final Object $sfdzzsjdszyyrdr = this.getSfdzzsjdszyyrdr();
        result = result * PRIME + ($sfdzzsjdszyyrdr == null ? 43 : $sfdzzsjdszyyrdr.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // registTime prints through Date.toString in the JVM's default time zone, and the array
        // through deepToString as "[a, b]" or "null".
        return "UnitEnterprise(enterpriseId=" + this.getEnterpriseId() + ", registTime=" + this.getRegistTime() + ", registType=" + this.getRegistType() + ", lastYearIncome=" + this.getLastYearIncome() + ", isCompliant=" + this.getIsCompliant() + ", isInternet=" + this.getIsInternet() + ", isListed=" + this.getIsListed() + ", partyWorkType=" + this.getPartyWorkType() + ", unitId=" + this.getUnitId() + ", unitIds=" + Arrays.deepToString(this.getUnitIds()) + ", zzfsjsffgjyglgz=" + this.getZzfsjsffgjyglgz() + ", cstzgzddwrys=" + this.getCstzgzddwrys() + ", sfdjgzyqxrlgszc=" + this.getSfdjgzyqxrlgszc() + ", sfdzzsjdszyyrdr=" + this.getSfdzzsjdszyyrdr() + ")";
    }

    /**
     * Fourteen positional parameters, many of them String or Integer, so two arguments of the same
     * type can be swapped and still compile; the order must match the field list.
     */
    public UnitEnterprise(final String enterpriseId, final Date registTime, final String registType, final String lastYearIncome, final Integer isCompliant, final Integer isInternet, final Integer isListed, final String partyWorkType, final String unitId, final String[] unitIds, final String zzfsjsffgjyglgz, final Integer cstzgzddwrys, final String sfdjgzyqxrlgszc, final String sfdzzsjdszyyrdr) {
        this.enterpriseId = enterpriseId;
        this.registTime = registTime;
        this.registType = registType;
        this.lastYearIncome = lastYearIncome;
        this.isCompliant = isCompliant;
        this.isInternet = isInternet;
        this.isListed = isListed;
        this.partyWorkType = partyWorkType;
        this.unitId = unitId;
        this.unitIds = unitIds;
        this.zzfsjsffgjyglgz = zzfsjsffgjyglgz;
        this.cstzgzddwrys = cstzgzddwrys;
        this.sfdjgzyqxrlgszc = sfdjgzyqxrlgszc;
        this.sfdzzsjdszyyrdr = sfdzzsjdszyyrdr;
    }

    /**
     * Leaves every field null, so any two instances built this way are equal and hash alike.
     */
    public UnitEnterprise() {
    }

}
