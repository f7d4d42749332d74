/*
 * Holds nine single values and an array of unit ids as plain mutable fields, with no validation or
 * conversion anywhere. Values enter through the all-argument constructor or the setters and leave
 * through the getters. Equality, hashing and the string form all read the fields through the
 * getters in declaration order. They treat the unitIds array by its contents, so two instances
 * filled with equal values are equal, hash alike and print alike.
 */
package com.calrenor.pd.dj.domain.unit.entity;

import com.calrenor.kduck.base.core.entity.Entity;

import java.util.Arrays;

/**
 * Entity is extended with this class as its type argument, but equals and hashCode below read only
 * the fields declared here.
 */
public class UnitCorporate extends Entity<UnitCorporate> {

    private String unitCorporateId;
    private String userId;
    private String userName;
    private String idCardNum;
    private String political;
    /**
     * Being an Integer, this can be null as well as any int value; equals compares it by value, so
     * null never matches a set value.
     */
    private Integer isPartySecretary;
    private String lineTelephone;
    private String linePhone;
    /**
     * unitId and unitIds are stored independently; nothing here keeps unitId among the entries of
     * unitIds or fills one from the other.
     */
    private String unitId;
    private String[] unitIds;

    public String getUnitCorporateId() {
        return unitCorporateId;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getIdCardNum() {
        return idCardNum;
    }

    public String getPolitical() {
        return political;
    }

    public Integer getIsPartySecretary() {
        return isPartySecretary;
    }

    public String getLineTelephone() {
        return lineTelephone;
    }

    public String getLinePhone() {
        return linePhone;
    }

    public String getUnitId() {
        return unitId;
    }

    /**
     * Returns the stored array itself, so a caller that changes an element also changes what
     * equals, hashCode and toString see for this entity.
     */
    public String[] getUnitIds() {
        return unitIds;
    }

    public void setUnitCorporateId(final String unitCorporateId) {
        this.unitCorporateId = unitCorporateId;
    }

    public void setUserId(final String userId) {
        this.userId = userId;
    }

    public void setUserName(final String userName) {
        this.userName = userName;
    }

    public void setIdCardNum(final String idCardNum) {
        this.idCardNum = idCardNum;
    }

    public void setPolitical(final String political) {
        this.political = political;
    }

    public void setIsPartySecretary(final Integer isPartySecretary) {
        this.isPartySecretary = isPartySecretary;
    }

    public void setLineTelephone(final String lineTelephone) {
        this.lineTelephone = lineTelephone;
    }

    public void setLinePhone(final String linePhone) {
        this.linePhone = linePhone;
    }

    public void setUnitId(final String unitId) {
        this.unitId = unitId;
    }

    /**
     * Stores the caller's array reference as is; later edits made through that reference show up
     * in this entity.
     */
    public void setUnitIds(final String[] unitIds) {
        this.unitIds = unitIds;
    }

    @Override
    public boolean equals(final Object o) {
        // Same-reference shortcut, so an instance equals itself without walking the fields.
        if (o == this) {
            return true;
        }
        // The instanceof test lets subclass instances through; canEqual below then decides whether
        // the other side accepts the comparison.
        if (!(o instanceof UnitCorporate)) {
            return false;
        }
        final UnitCorporate other = (UnitCorporate) o;
        // The check calls canEqual on the other object, not on this one, so a subclass that
        // narrows canEqual makes the comparison false from both sides and keeps equals symmetric.
        if (!other.canEqual(this)) {
            return false;
        }
        final Object this$unitCorporateId = this.getUnitCorporateId();
        final Object other$unitCorporateId = other.getUnitCorporateId();
        // Null-safe pattern used for every field: two nulls match, null against a value fails,
        // otherwise the value's own equals decides.
        if (this$unitCorporateId == null ? other$unitCorporateId != null : !this$unitCorporateId.equals(other$unitCorporateId)) {
            return false;
        }
        final Object this$userId = this.getUserId();
        final Object other$userId = other.getUserId();
        if (this$userId == null ? other$userId != null : !this$userId.equals(other$userId)) {
            return false;
        }
        final Object this$userName = this.getUserName();
        final Object other$userName = other.getUserName();
        if (this$userName == null ? other$userName != null : !this$userName.equals(other$userName)) {
            return false;
        }
        final Object this$idCardNum = this.getIdCardNum();
        final Object other$idCardNum = other.getIdCardNum();
        if (this$idCardNum == null ? other$idCardNum != null : !this$idCardNum.equals(other$idCardNum)) {
            return false;
        }
        final Object this$political = this.getPolitical();
        final Object other$political = other.getPolitical();
        if (this$political == null ? other$political != null : !this$political.equals(other$political)) {
            return false;
        }
        final Object this$isPartySecretary = this.getIsPartySecretary();
        final Object other$isPartySecretary = other.getIsPartySecretary();
        if (this$isPartySecretary == null ? other$isPartySecretary != null : !this$isPartySecretary.equals(other$isPartySecretary)) {
            return false;
        }
        final Object this$lineTelephone = this.getLineTelephone();
        final Object other$lineTelephone = other.getLineTelephone();
        if (this$lineTelephone == null ? other$lineTelephone != null : !this$lineTelephone.equals(other$lineTelephone)) {
            return false;
        }
        final Object this$linePhone = this.getLinePhone();
        final Object other$linePhone = other.getLinePhone();
        if (this$linePhone == null ? other$linePhone != null : !this$linePhone.equals(other$linePhone)) {
            return false;
        }
        final Object this$unitId = this.getUnitId();
        final Object other$unitId = other.getUnitId();
        if (this$unitId == null ? other$unitId != null : !this$unitId.equals(other$unitId)) {
            return false;
        }
        // deepEquals compares the arrays element by element, so two distinct arrays holding equal
        // strings match. Two null arrays match, while null against an empty array does not.
        if (!Arrays.deepEquals(this.getUnitIds(), other.getUnitIds())) {
            return false;
        }
        return true;
    }

    /**
     * Subclasses override this to refuse equality with plain UnitCorporate instances; equals
     * relies on it being consulted from the other object.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof UnitCorporate;
    }

    @Override
    public int hashCode() {
        // Each field's hash is folded in as result * 59 plus the field hash, with 43 standing in
        // for null. For example, with unitCorporateId and userId both null, result goes 1*59+43 =
        // 102, then 102*59+43 = 6061. Int overflow in later steps wraps silently, which is
        // harmless for a hash.
        final int PRIME = 59;
        int result = 1;
        final Object $unitCorporateId = this.getUnitCorporateId();
        result = result * PRIME + ($unitCorporateId == null ? 43 : $unitCorporateId.hashCode());
        final Object $userId = this.getUserId();
        result = result * PRIME + ($userId == null ? 43 : $userId.hashCode());
        final Object $userName = this.getUserName();
        result = result * PRIME + ($userName == null ? 43 : $userName.hashCode());
        final Object $idCardNum = this.getIdCardNum();
        result = result * PRIME + ($idCardNum == null ? 43 : $idCardNum.hashCode());
        final Object $political = this.getPolitical();
        result = result * PRIME + ($political == null ? 43 : $political.hashCode());
        final Object $isPartySecretary = this.getIsPartySecretary();
        result = result * PRIME + ($isPartySecretary == null ? 43 : $isPartySecretary.hashCode());
        final Object $lineTelephone = this.getLineTelephone();
        result = result * PRIME + ($lineTelephone == null ? 43 : $lineTelephone.hashCode());
        final Object $linePhone = this.getLinePhone();
        result = result * PRIME + ($linePhone == null ? 43 : $linePhone.hashCode());
        final Object $unitId = this.getUnitId();
        result = result * PRIME + ($unitId == null ? 43 : $unitId.hashCode());
        // deepHashCode gives 0 for a null array and 1 for an empty one, so unlike the other fields
        // a null array does not contribute 43.
        result = result * PRIME + Arrays.deepHashCode(this.getUnitIds());
        return result;
    }

    @Override
    public String toString() {
        // Every field is printed, idCardNum included, and the array goes through deepToString,
        // giving "[a, b]" or "null".
        return "UnitCorporate(unitCorporateId=" + this.getUnitCorporateId() + ", userId=" + this.getUserId() + ", userName=" + this.getUserName() + ", idCardNum=" + this.getIdCardNum() + ", political=" + this.getPolitical() + ", isPartySecretary=" + this.getIsPartySecretary() + ", lineTelephone=" + this.getLineTelephone() + ", linePhone=" + this.getLinePhone() + ", unitId=" + this.getUnitId() + ", unitIds=" + Arrays.deepToString(this.getUnitIds()) + ")";
    }

    /**
     * All ten parameters are positional and eight are Strings, so swapping two String arguments
     * still compiles; the order must follow the field list exactly.
     */
    public UnitCorporate(final String unitCorporateId, final String userId, final String userName, final String idCardNum, final String political, final Integer isPartySecretary, final String lineTelephone, final String linePhone, final String unitId, final String[] unitIds) {
        this.unitCorporateId = unitCorporateId;
        this.userId = userId;
        this.userName = userName;
        this.idCardNum = idCardNum;
        this.political = political;
        this.isPartySecretary = isPartySecretary;
        this.lineTelephone = lineTelephone;
        this.linePhone = linePhone;
        this.unitId = unitId;
        this.unitIds = unitIds;
    }

    /**
     * Leaves every field null, so any two instances made this way are equal and share one hash
     * code.
     */
    public UnitCorporate() {
    }

}
