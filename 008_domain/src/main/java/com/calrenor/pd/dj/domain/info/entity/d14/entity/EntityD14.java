/*
 * Plain mutable value holder with sixteen fields: ten String, four Integer and two Date. Each
 * field has its own getter and setter with no checks, so any field may be null. equals, hashCode
 * and toString all read the fields through the getters in the same fixed order. Two instances are
 * therefore equal, and hash alike, when all sixteen values match, with null matching only null. It
 * extends Entity typed on itself, and EntityD14ServiceImpl manages instances of it.
 */
package com.calrenor.pd.dj.domain.info.entity.d14.entity;

import com.calrenor.kduck.base.core.entity.Entity;

import java.util.Date;

/**
 * 家庭成员 Entity层
 */
public class EntityD14 extends Entity<EntityD14> {

    /**
     * 家庭成员ID
     */
    private String D14ID;

    /**
     * 扶困申报ID
     */
    private String D01ID;

    /**
     * 姓名
     */
    private String D14001;

    /**
     * 与户主关系(字典表)
     */
    private String D14002;

    /**
     * 人员状态(字典表)
     */
    private String D14003;

    /**
     * 证件类型(字典表)
     */
    private String D14004;

    /**
     * 证件号码
     */
    private String D14005;

    /**
     * 联系方式
     */
    private String D14006;

    /**
     * 年月收入
     */
    private Integer D14007;

    /**
     * 净资产(万元)
     */
    private Integer D14008;

    /**
     * 学历
     */
    private Integer D14009;

    /**
     * 职业
     */
    private Integer D14010;

    /**
     * 创建人员账号
     */
    private String D14UP1;

    /**
     * 创建时间
     */
    private Date D14UP2;

    /**
     * 最后操作人员账号
     */
    private String D14UP3;

    /**
     * 最后操作时间
     */
    private Date D14UP4;

    /**
     * Getters have no side effects and never substitute defaults: a field that was never set comes
     * back as null.
     */
    public String getD14ID() {
        return D14ID;
    }

    public String getD01ID() {
        return D01ID;
    }

    public String getD14001() {
        return D14001;
    }

    public String getD14002() {
        return D14002;
    }

    public String getD14003() {
        return D14003;
    }

    public String getD14004() {
        return D14004;
    }

    public String getD14005() {
        return D14005;
    }

    public String getD14006() {
        return D14006;
    }

    /**
     * The Integer fields are boxed, so unboxing an unset one to int, for example int x =
     * getD14007(), throws NullPointerException.
     */
    public Integer getD14007() {
        return D14007;
    }

    public Integer getD14008() {
        return D14008;
    }

    public Integer getD14009() {
        return D14009;
    }

    public Integer getD14010() {
        return D14010;
    }

    public String getD14UP1() {
        return D14UP1;
    }

    /**
     * The stored Date reference is returned as is. A caller that changes it also changes what
     * equals, hashCode and toString see on this object.
     */
    public Date getD14UP2() {
        return D14UP2;
    }

    public String getD14UP3() {
        return D14UP3;
    }

    public Date getD14UP4() {
        return D14UP4;
    }

    /**
     * Setters assign the argument directly, with no validation or trimming, and passing null
     * clears the field.
     */
    public void setD14ID(final String D14ID) {
        this.D14ID = D14ID;
    }

    public void setD01ID(final String D01ID) {
        this.D01ID = D01ID;
    }

    public void setD14001(final String D14001) {
        this.D14001 = D14001;
    }

    public void setD14002(final String D14002) {
        this.D14002 = D14002;
    }

    public void setD14003(final String D14003) {
        this.D14003 = D14003;
    }

    public void setD14004(final String D14004) {
        this.D14004 = D14004;
    }

    public void setD14005(final String D14005) {
        this.D14005 = D14005;
    }

    public void setD14006(final String D14006) {
        this.D14006 = D14006;
    }

    /**
     * No range check is made, so negative or very large Integer values are stored as given.
     */
    public void setD14007(final Integer D14007) {
        this.D14007 = D14007;
    }

    public void setD14008(final Integer D14008) {
        this.D14008 = D14008;
    }

    public void setD14009(final Integer D14009) {
        this.D14009 = D14009;
    }

    public void setD14010(final Integer D14010) {
        this.D14010 = D14010;
    }

    public void setD14UP1(final String D14UP1) {
        this.D14UP1 = D14UP1;
    }

    /**
     * The Date is kept by reference, not copied, so later changes the caller makes to that object
     * show up here.
     */
    public void setD14UP2(final Date D14UP2) {
        this.D14UP2 = D14UP2;
    }

    public void setD14UP3(final String D14UP3) {
        this.D14UP3 = D14UP3;
    }

    public void setD14UP4(final Date D14UP4) {
        this.D14UP4 = D14UP4;
    }

    @Override
    public boolean equals(final Object o) {
        // Identity shortcut: an instance always equals itself, even when every field is null.
        if (o == this) return true;
        // instanceof is false for null, so equals(null) returns false without a
        // NullPointerException. Subclass instances still pass this test and reach the canEqual
        // check.
        if (!(o instanceof EntityD14)) return false;
        final EntityD14 other = (EntityD14) o;
        // Asking the other object's canEqual keeps equals symmetric. If a subclass overrides
        // canEqual to accept only its own type, both a.equals(b) and b.equals(a) return false
        // between it and a plain EntityD14.
        if (!other.canEqual((Object) this)) return false;
        final Object this$D14ID = this.getD14ID();
        final Object other$D14ID = other.getD14ID();
        // Each field check treats two nulls as equal and a null against a non-null as unequal,
        // then falls back to the value's own equals. The first mismatch returns false, so later
        // fields are not read.
        if (this$D14ID == null ? other$D14ID != null : !this$D14ID.equals(other$D14ID)) return false;
        final Object this$D01ID = this.getD01ID();
        final Object other$D01ID = other.getD01ID();
        if (this$D01ID == null ? other$D01ID != null : !this$D01ID.equals(other$D01ID)) return false;
        final Object this$D14001 = this.getD14001();
        final Object other$D14001 = other.getD14001();
        if (this$D14001 == null ? other$D14001 != null : !this$D14001.equals(other$D14001)) return false;
        final Object this$D14002 = this.getD14002();
        final Object other$D14002 = other.getD14002();
        if (this$D14002 == null ? other$D14002 != null : !this$D14002.equals(other$D14002)) return false;
        final Object this$D14003 = this.getD14003();
        final Object other$D14003 = other.getD14003();
        if (this$D14003 == null ? other$D14003 != null : !this$D14003.equals(other$D14003)) return false;
        final Object this$D14004 = this.getD14004();
        final Object other$D14004 = other.getD14004();
        if (this$D14004 == null ? other$D14004 != null : !this$D14004.equals(other$D14004)) return false;
        final Object this$D14005 = this.getD14005();
        final Object other$D14005 = other.getD14005();
        if (this$D14005 == null ? other$D14005 != null : !this$D14005.equals(other$D14005)) return false;
        final Object this$D14006 = this.getD14006();
        final Object other$D14006 = other.getD14006();
        if (this$D14006 == null ? other$D14006 != null : !this$D14006.equals(other$D14006)) return false;
        final Object this$D14007 = this.getD14007();
        final Object other$D14007 = other.getD14007();
        // Integer fields are compared with equals rather than ==, so two separately boxed values
        // of 1000 still match.
        if (this$D14007 == null ? other$D14007 != null : !this$D14007.equals(other$D14007)) return false;
        final Object this$D14008 = this.getD14008();
        final Object other$D14008 = other.getD14008();
        if (this$D14008 == null ? other$D14008 != null : !this$D14008.equals(other$D14008)) return false;
        final Object this$D14009 = this.getD14009();
        final Object other$D14009 = other.getD14009();
        if (this$D14009 == null ? other$D14009 != null : !this$D14009.equals(other$D14009)) return false;
        final Object this$D14010 = this.getD14010();
        final Object other$D14010 = other.getD14010();
        if (this$D14010 == null ? other$D14010 != null : !this$D14010.equals(other$D14010)) return false;
        final Object this$D14UP1 = this.getD14UP1();
        final Object other$D14UP1 = other.getD14UP1();
        if (this$D14UP1 == null ? other$D14UP1 != null : !this$D14UP1.equals(other$D14UP1)) return false;
        final Object this$D14UP2 = this.getD14UP2();
        final Object other$D14UP2 = other.getD14UP2();
        // Date.equals compares millisecond time values, so two distinct Date objects for the same
        // instant match.
        if (this$D14UP2 == null ? other$D14UP2 != null : !this$D14UP2.equals(other$D14UP2)) return false;
        final Object this$D14UP3 = this.getD14UP3();
        final Object other$D14UP3 = other.getD14UP3();
        if (this$D14UP3 == null ? other$D14UP3 != null : !this$D14UP3.equals(other$D14UP3)) return false;
        final Object this$D14UP4 = this.getD14UP4();
        final Object other$D14UP4 = other.getD14UP4();
        if (this$D14UP4 == null ? other$D14UP4 != null : !this$D14UP4.equals(other$D14UP4)) return false;
        // Only fields declared in this class are compared. super.equals is never called, so any
        // state inherited from Entity takes no part.
        return true;
    }

    /**
     * Returns true for this class and for any subclass that does not override it. A subclass that
     * overrides it to demand its own type stops comparing equal to plain EntityD14 objects.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof EntityD14;
    }

    @Override
    public int hashCode() {
        // Each step multiplies the running value by 59 and adds the next field's hash, or 43 for a
        // null field. The field order matches equals, so equal objects get equal hashes.
        final int PRIME = 59;
        int result = 1;
        final Object $D14ID = this.getD14ID();
        // Worked example: with D14ID null, result becomes 1 * 59 + 43 = 102. If D01ID is also
        // null, the next step gives 102 * 59 + 43 = 6061.
        result = result * PRIME + ($D14ID == null ? 43 : $D14ID.hashCode());
        final Object $D01ID = this.getD01ID();
        result = result * PRIME + ($D01ID == null ? 43 : $D01ID.hashCode());
        final Object $D14001 = this.getD14001();
        result = result * PRIME + ($D14001 == null ? 43 : $D14001.hashCode());
        final Object $D14002 = this.getD14002();
        result = result * PRIME + ($D14002 == null ? 43 : $D14002.hashCode());
        final Object $D14003 = this.getD14003();
        result = result * PRIME + ($D14003 == null ? 43 : $D14003.hashCode());
        final Object $D14004 = this.getD14004();
        result = result * PRIME + ($D14004 == null ? 43 : $D14004.hashCode());
        final Object $D14005 = this.getD14005();
        result = result * PRIME + ($D14005 == null ? 43 : $D14005.hashCode());
        final Object $D14006 = this.getD14006();
        result = result * PRIME + ($D14006 == null ? 43 : $D14006.hashCode());
        final Object $D14007 = this.getD14007();
        result = result * PRIME + ($D14007 == null ? 43 : $D14007.hashCode());
        final Object $D14008 = this.getD14008();
        result = result * PRIME + ($D14008 == null ? 43 : $D14008.hashCode());
        final Object $D14009 = this.getD14009();
        result = result * PRIME + ($D14009 == null ? 43 : $D14009.hashCode());
        final Object $D14010 = this.getD14010();
        result = result * PRIME + ($D14010 == null ? 43 : $D14010.hashCode());
        final Object $D14UP1 = this.getD14UP1();
        result = result * PRIME + ($D14UP1 == null ? 43 : $D14UP1.hashCode());
        final Object $D14UP2 = this.getD14UP2();
        result = result * PRIME + ($D14UP2 == null ? 43 : $D14UP2.hashCode());
        final Object $D14UP3 = this.getD14UP3();
        result = result * PRIME + ($D14UP3 == null ? 43 : $D14UP3.hashCode());
        final Object $D14UP4 = this.getD14UP4();
        result = result * PRIME + ($D14UP4 == null ? 43 : $D14UP4.hashCode());
        // int arithmetic wraps silently on overflow, so the result can be any int, including a
        // negative one. Changing any field after the object is used as a HashMap key or HashSet
        // element changes this value, and the entry can then no longer be found.
        return result;
    }

    @Override
    public String toString() {
        // Concatenation prints null fields as the text null. Date fields appear in Date.toString
        // form, in the JVM default time zone. All sixteen values are written out in full.
        return "EntityD14(D14ID=" + this.getD14ID() + ", D01ID=" + this.getD01ID() + ", D14001=" + this.getD14001() + ", D14002=" + this.getD14002() + ", D14003=" + this.getD14003() + ", D14004=" + this.getD14004() + ", D14005=" + this.getD14005() + ", D14006=" + this.getD14006() + ", D14007=" + this.getD14007() + ", D14008=" + this.getD14008() + ", D14009=" + this.getD14009() + ", D14010=" + this.getD14010() + ", D14UP1=" + this.getD14UP1() + ", D14UP2=" + this.getD14UP2() + ", D14UP3=" + this.getD14UP3() + ", D14UP4=" + this.getD14UP4() + ")";
    }
}
