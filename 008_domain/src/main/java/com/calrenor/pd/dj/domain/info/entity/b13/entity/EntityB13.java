/*
 * Holds one record as thirteen mutable fields, each read and written through a plain getter and
 * setter: an ID string, an owning B01ID string, seven B13 attributes (B13001 is an Integer), and
 * four UP fields (B13UP2 and B13UP4 are Dates). equals, canEqual and hashCode compare and hash all
 * thirteen fields through the getters in the same order, so two instances with identical values
 * are interchangeable in hash-based collections. toString prints the same thirteen values. The
 * class adds no validation, so any field may be null, empty or of any length.
 */
package com.calrenor.pd.dj.domain.info.entity.b13.entity;

import com.calrenor.kduck.base.core.entity.Entity;

import java.util.Date;

/**
 * 党员奖励信息
 *
 */
public class EntityB13 extends Entity<EntityB13> {

    // ID
    private String B13ID;

    // 实体ID
    private String B01ID;

    // 年度
    private Integer B13001;

    // 名称
    private String B13002;

    // 奖励类别
    private String B13003;

    // 批准单位
    private String B13004;

    // 政治面貌
    private String B13005;

    // 奖励时间
    private String B13006;

    // 奖励代码
    private String B13007;

    // 是否删除
    private String B13UP1;

    // 删除时间
    private Date B13UP2;

    // 删除人
    private String B13UP3;

    // 修改时间
    private Date B13UP4;


    public String getB13ID() {
        // Returns the stored identifier as is. It stays null until setB13ID runs, and equals
        // treats two null IDs as matching, so two fresh unsaved instances agree on this field.
        return B13ID;
    }

    public String getB01ID() {
        // B01ID is only a String here, and nothing in this class checks that it refers to an
        // existing record.
        return B01ID;
    }

    public Integer getB13001() {
        // This is a boxed Integer, so it can be null, and assigning the result to an int throws
        // NullPointerException when the value was never set.
        return B13001;
    }

    public String getB13002() {
        return B13002;
    }

    public String getB13003() {
        return B13003;
    }

    public String getB13004() {
        return B13004;
    }

    public String getB13005() {
        return B13005;
    }

    public String getB13006() {
        // B13006 is kept as free text rather than a Date, so no format is enforced and equals
        // compares it character by character.
        return B13006;
    }

    public String getB13007() {
        return B13007;
    }

    public String getB13UP1() {
        // B13UP1 is a String whose allowed values are not constrained here, and equals compares it
        // case-sensitively, so differently spelled values count as different.
        return B13UP1;
    }

    public Date getB13UP2() {
        // Returns the stored Date reference itself, so mutating the returned object changes this
        // entity's state and its hashCode.
        return B13UP2;
    }

    public String getB13UP3() {
        return B13UP3;
    }

    public Date getB13UP4() {
        return B13UP4;
    }


    /**
     * The setters only assign the argument; they do no trimming, null checks or validation, so the
     * caller must supply well-formed values.
     */
    public void setB13ID(final String B13ID) {
        this.B13ID = B13ID;
    }

    public void setB01ID(final String B01ID) {
        this.B01ID = B01ID;
    }

    public void setB13001(final Integer B13001) {
        this.B13001 = B13001;
    }

    public void setB13002(final String B13002) {
        this.B13002 = B13002;
    }

    public void setB13003(final String B13003) {
        this.B13003 = B13003;
    }

    public void setB13004(final String B13004) {
        this.B13004 = B13004;
    }

    public void setB13005(final String B13005) {
        this.B13005 = B13005;
    }

    public void setB13006(final String B13006) {
        this.B13006 = B13006;
    }

    public void setB13007(final String B13007) {
        this.B13007 = B13007;
    }

    public void setB13UP1(final String B13UP1) {
        this.B13UP1 = B13UP1;
    }

    /**
     * Stores the caller's Date reference, so later changes made to that Date object through the
     * caller's variable also change this entity.
     */
    public void setB13UP2(final Date B13UP2) {
        this.B13UP2 = B13UP2;
    }

    public void setB13UP3(final String B13UP3) {
        this.B13UP3 = B13UP3;
    }

    public void setB13UP4(final Date B13UP4) {
        this.B13UP4 = B13UP4;
    }


    /**
     * Checks fields in declaration order starting with the ID and returns false at the first
     * difference. Each comparison is null-safe, so null matches only null: two fresh instances are
     * equal, while one with B13ID "a" and one with B13ID null are not. Dates compare by their
     * millisecond value.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof EntityB13)) return false;
        final EntityB13 other = (EntityB13) o;
        // Asking the other object's canEqual lets a subclass that overrides canEqual refuse
        // equality in both directions, which keeps equals symmetric.
        if (!other.canEqual((Object) this)) return false;
        final Object this$B13ID = this.getB13ID();
        final Object other$B13ID = other.getB13ID();
        if (this$B13ID == null ? other$B13ID != null : !this$B13ID.equals(other$B13ID)) return false;
        final Object this$B01ID = this.getB01ID();
        final Object other$B01ID = other.getB01ID();
        if (this$B01ID == null ? other$B01ID != null : !this$B01ID.equals(other$B01ID)) return false;
        final Object this$B13001 = this.getB13001();
        final Object other$B13001 = other.getB13001();
        if (this$B13001 == null ? other$B13001 != null : !this$B13001.equals(other$B13001)) return false;
        final Object this$B13002 = this.getB13002();
        final Object other$B13002 = other.getB13002();
        if (this$B13002 == null ? other$B13002 != null : !this$B13002.equals(other$B13002)) return false;
        final Object this$B13003 = this.getB13003();
        final Object other$B13003 = other.getB13003();
        if (this$B13003 == null ? other$B13003 != null : !this$B13003.equals(other$B13003)) return false;
        final Object this$B13004 = this.getB13004();
        final Object other$B13004 = other.getB13004();
        if (this$B13004 == null ? other$B13004 != null : !this$B13004.equals(other$B13004)) return false;
        final Object this$B13005 = this.getB13005();
        final Object other$B13005 = other.getB13005();
        if (this$B13005 == null ? other$B13005 != null : !this$B13005.equals(other$B13005)) return false;
        final Object this$B13006 = this.getB13006();
        final Object other$B13006 = other.getB13006();
        if (this$B13006 == null ? other$B13006 != null : !this$B13006.equals(other$B13006)) return false;
        final Object this$B13007 = this.getB13007();
        final Object other$B13007 = other.getB13007();
        if (this$B13007 == null ? other$B13007 != null : !this$B13007.equals(other$B13007)) return false;
        final Object this$B13UP1 = this.getB13UP1();
        final Object other$B13UP1 = other.getB13UP1();
        if (this$B13UP1 == null ? other$B13UP1 != null : !this$B13UP1.equals(other$B13UP1)) return false;
        final Object this$B13UP2 = this.getB13UP2();
        final Object other$B13UP2 = other.getB13UP2();
        if (this$B13UP2 == null ? other$B13UP2 != null : !this$B13UP2.equals(other$B13UP2)) return false;
        final Object this$B13UP3 = this.getB13UP3();
        final Object other$B13UP3 = other.getB13UP3();
        if (this$B13UP3 == null ? other$B13UP3 != null : !this$B13UP3.equals(other$B13UP3)) return false;
        final Object this$B13UP4 = this.getB13UP4();
        final Object other$B13UP4 = other.getB13UP4();
        if (this$B13UP4 == null ? other$B13UP4 != null : !this$B13UP4.equals(other$B13UP4)) return false;
        return true;
    }

    /**
     * Accepts any EntityB13, including subclasses. A subclass that adds fields should override
     * this to accept only its own type, so that a plain EntityB13 does not report equality with
     * it.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof EntityB13;
    }

    /**
     * Folds each field's hash into an int using multiplier 59 and 43 for null, in the same field
     * order as equals, so equal entities hash alike; int overflow wraps. With B13ID and B01ID both
     * null, the first two steps give 1*59+43 = 102 and 102*59+43 = 6061. Every field is settable,
     * so the hash changes after any setter call, and an instance must not be modified while it is
     * a HashMap key or a HashSet element.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $B13ID = this.getB13ID();
        result = result * PRIME + ($B13ID == null ? 43 : $B13ID.hashCode());
        final Object $B01ID = this.getB01ID();
        result = result * PRIME + ($B01ID == null ? 43 : $B01ID.hashCode());
        final Object $B13001 = this.getB13001();
        result = result * PRIME + ($B13001 == null ? 43 : $B13001.hashCode());
        final Object $B13002 = this.getB13002();
        result = result * PRIME + ($B13002 == null ? 43 : $B13002.hashCode());
        final Object $B13003 = this.getB13003();
        result = result * PRIME + ($B13003 == null ? 43 : $B13003.hashCode());
        final Object $B13004 = this.getB13004();
        result = result * PRIME + ($B13004 == null ? 43 : $B13004.hashCode());
        final Object $B13005 = this.getB13005();
        result = result * PRIME + ($B13005 == null ? 43 : $B13005.hashCode());
        final Object $B13006 = this.getB13006();
        result = result * PRIME + ($B13006 == null ? 43 : $B13006.hashCode());
        final Object $B13007 = this.getB13007();
        result = result * PRIME + ($B13007 == null ? 43 : $B13007.hashCode());
        final Object $B13UP1 = this.getB13UP1();
        result = result * PRIME + ($B13UP1 == null ? 43 : $B13UP1.hashCode());
        final Object $B13UP2 = this.getB13UP2();
        result = result * PRIME + ($B13UP2 == null ? 43 : $B13UP2.hashCode());
        final Object $B13UP3 = this.getB13UP3();
        result = result * PRIME + ($B13UP3 == null ? 43 : $B13UP3.hashCode());
        final Object $B13UP4 = this.getB13UP4();
        result = result * PRIME + ($B13UP4 == null ? 43 : $B13UP4.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Null fields print as the text null and Dates use Date.toString, so the output suits logs
        // but is not meant to be parsed back.
        return "EntityB13(B13ID=" + this.getB13ID() + ", B01ID=" + this.getB01ID() + ", B13001=" + this.getB13001() + ", B13002=" + this.getB13002() + ", B13003=" + this.getB13003() + ", B13004=" + this.getB13004() + ", B13005=" + this.getB13005() + ", B13006=" + this.getB13006() + ", B13007=" + this.getB13007() + ", B13UP1=" + this.getB13UP1() + ", B13UP2=" + this.getB13UP2() + ", B13UP3=" + this.getB13UP3() + ", B13UP4=" + this.getB13UP4() + ")";
    }
}
