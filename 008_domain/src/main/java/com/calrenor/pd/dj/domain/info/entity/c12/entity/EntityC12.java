/*
 * Carries ten values, six strings and four dates, as a plain mutable object: the type that
 * EntityC12Service and its implementation are declared over together with String. Every field
 * starts null and changes only through its setter, which stores the given value or reference as
 * is, with no checks or defaults. equals, hashCode and toString each read all ten fields through
 * the getters in the same declared order, so two objects that compare equal also produce the same
 * hash.
 */
package com.calrenor.pd.dj.domain.info.entity.c12.entity;

import com.calrenor.kduck.base.core.entity.Entity;

import java.util.Date;

public class EntityC12 extends Entity<EntityC12> {
    private String C12ID;

    private String C01ID;

    private String C12001;

    private String C12002;

    private Date C12003;

    private String C12004;

    private String C12UP1;

    private Date C12UP2;

    private String C12UP3;

    private Date C12UP4;

    /* ----------style setter and getter---------- */

    public String getC12ID() {
        return C12ID;
    }

    public String getC01ID() {
        return C01ID;
    }

    public String getC12001() {
        return C12001;
    }

    public String getC12002() {
        return C12002;
    }

    public Date getC12003() {
        return C12003;
    }

    public String getC12004() {
        return C12004;
    }

    public String getC12UP1() {
        return C12UP1;
    }

    public Date getC12UP2() {
        return C12UP2;
    }

    public String getC12UP3() {
        return C12UP3;
    }

    public Date getC12UP4() {
        return C12UP4;
    }

    /**
     * Setters accept null and store it unchanged; equals and hashCode treat a null field as a
     * distinct value that matches only another null.
     */
    public void setC12ID(final String C12ID) {
        this.C12ID = C12ID;
    }

    public void setC01ID(final String C01ID) {
        this.C01ID = C01ID;
    }

    public void setC12001(final String C12001) {
        this.C12001 = C12001;
    }

    public void setC12002(final String C12002) {
        this.C12002 = C12002;
    }

    /**
     * The caller's Date reference is kept, not copied, so changing that Date later also changes
     * what equals, hashCode and toString report for this object.
     */
    public void setC12003(final Date C12003) {
        this.C12003 = C12003;
    }

    public void setC12004(final String C12004) {
        this.C12004 = C12004;
    }

    public void setC12UP1(final String C12UP1) {
        this.C12UP1 = C12UP1;
    }

    public void setC12UP2(final Date C12UP2) {
        this.C12UP2 = C12UP2;
    }

    public void setC12UP3(final String C12UP3) {
        this.C12UP3 = C12UP3;
    }

    public void setC12UP4(final Date C12UP4) {
        this.C12UP4 = C12UP4;
    }

    /**
     * Compares field by field and returns false at the first mismatch, so the result depends only
     * on these ten fields; Entity's equals is not called.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof EntityC12)) return false;
        final EntityC12 other = (EntityC12) o;
        // Asking the other object, not this one, lets a subclass whose canEqual rejects EntityC12
        // refuse equality in both directions, which keeps equals symmetric.
        if (!other.canEqual(this)) return false;
        final Object this$C12ID = this.getC12ID();
        final Object other$C12ID = other.getC12ID();
        // Null-safe test: two nulls count as equal, one null and one value do not, and two values
        // use String.equals, so "a" matches "a".
        if (this$C12ID == null ? other$C12ID != null : !this$C12ID.equals(other$C12ID)) return false;
        final Object this$C01ID = this.getC01ID();
        final Object other$C01ID = other.getC01ID();
        if (this$C01ID == null ? other$C01ID != null : !this$C01ID.equals(other$C01ID)) return false;
        final Object this$C12001 = this.getC12001();
        final Object other$C12001 = other.getC12001();
        if (this$C12001 == null ? other$C12001 != null : !this$C12001.equals(other$C12001)) return false;
        final Object this$C12002 = this.getC12002();
        final Object other$C12002 = other.getC12002();
        if (this$C12002 == null ? other$C12002 != null : !this$C12002.equals(other$C12002)) return false;
        final Object this$C12003 = this.getC12003();
        final Object other$C12003 = other.getC12003();
        // Date.equals compares the millisecond instants, so two separate Date objects holding the
        // same time are equal.
        if (this$C12003 == null ? other$C12003 != null : !this$C12003.equals(other$C12003)) return false;
        final Object this$C12004 = this.getC12004();
        final Object other$C12004 = other.getC12004();
        if (this$C12004 == null ? other$C12004 != null : !this$C12004.equals(other$C12004)) return false;
        final Object this$C12UP1 = this.getC12UP1();
        final Object other$C12UP1 = other.getC12UP1();
        if (this$C12UP1 == null ? other$C12UP1 != null : !this$C12UP1.equals(other$C12UP1)) return false;
        final Object this$C12UP2 = this.getC12UP2();
        final Object other$C12UP2 = other.getC12UP2();
        if (this$C12UP2 == null ? other$C12UP2 != null : !this$C12UP2.equals(other$C12UP2)) return false;
        final Object this$C12UP3 = this.getC12UP3();
        final Object other$C12UP3 = other.getC12UP3();
        if (this$C12UP3 == null ? other$C12UP3 != null : !this$C12UP3.equals(other$C12UP3)) return false;
        final Object this$C12UP4 = this.getC12UP4();
        final Object other$C12UP4 = other.getC12UP4();
        if (this$C12UP4 == null ? other$C12UP4 != null : !this$C12UP4.equals(other$C12UP4)) return false;
        return true;
    }

    /**
     * A subclass that adds state can override this to accept only its own type; otherwise any
     * EntityC12 instance qualifies.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof EntityC12;
    }

    /**
     * Folds the ten fields in the same order as equals, so objects that equals accepts always hash
     * alike; a null field adds 43 in place of a hash.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $C12ID = this.getC12ID();
        // Worked example with null fields: 1*59+43 = 102, then 102*59+43 = 6061, then 6061*59+43 =
        // 357642 after three fields.
        result = result * PRIME + ($C12ID == null ? 43 : $C12ID.hashCode());
        final Object $C01ID = this.getC01ID();
        result = result * PRIME + ($C01ID == null ? 43 : $C01ID.hashCode());
        final Object $C12001 = this.getC12001();
        result = result * PRIME + ($C12001 == null ? 43 : $C12001.hashCode());
        final Object $C12002 = this.getC12002();
        result = result * PRIME + ($C12002 == null ? 43 : $C12002.hashCode());
        final Object $C12003 = this.getC12003();
        result = result * PRIME + ($C12003 == null ? 43 : $C12003.hashCode());
        final Object $C12004 = this.getC12004();
        result = result * PRIME + ($C12004 == null ? 43 : $C12004.hashCode());
        final Object $C12UP1 = this.getC12UP1();
        result = result * PRIME + ($C12UP1 == null ? 43 : $C12UP1.hashCode());
        final Object $C12UP2 = this.getC12UP2();
        result = result * PRIME + ($C12UP2 == null ? 43 : $C12UP2.hashCode());
        final Object $C12UP3 = this.getC12UP3();
        result = result * PRIME + ($C12UP3 == null ? 43 : $C12UP3.hashCode());
        final Object $C12UP4 = this.getC12UP4();
        // Later multiplications exceed the int range and wrap around, which Java defines, so the
        // result may be negative but is still deterministic.
        result = result * PRIME + ($C12UP4 == null ? 43 : $C12UP4.hashCode());
        return result;
    }

    /**
     * String concatenation prints a null field as "null" and a Date in Date.toString form, which
     * depends on the default time zone.
     */
    @Override
    public String toString() {
        return "EntityC12(C12ID=" + this.getC12ID() + ", C01ID=" + this.getC01ID() + ", C12001=" + this.getC12001() + ", C12002=" + this.getC12002() + ", C12003=" + this.getC12003() + ", C12004=" + this.getC12004() + ", C12UP1=" + this.getC12UP1() + ", C12UP2=" + this.getC12UP2() + ", C12UP3=" + this.getC12UP3() + ", C12UP4=" + this.getC12UP4() + ")";
    }
}
