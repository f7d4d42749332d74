/*
 * Holds one EntityB32 record as fifteen nullable String, Integer and Date fields, each read and
 * written through a plain getter and setter. equals, hashCode and toString each walk the same
 * fifteen fields in declaration order. Two instances with equal field values therefore compare
 * equal, hash alike and print alike. Before comparing any field, equals asks the other object's
 * canEqual, which keeps equality symmetric when subclasses are involved. Nothing in this class
 * sets a default or checks a value, so a fresh instance has every field null.
 */
package com.calrenor.pd.dj.domain.info.entity.b32.entity;

import com.calrenor.kduck.base.core.entity.Entity;

import java.util.Date;

public class EntityB32 extends Entity<EntityB32> {
    private String B32ID;
    private String B01ID;
    private Integer B32001;
    private String B32002;
    private String B32003;
    private Integer B32004;
    private Integer B32005;
    private String B32006;
    private String B32007;
    /**
     * Date is mutable and the setter stores the caller's reference as is. Changing that Date
     * afterwards changes this entity's equals result and hash code. Doing so while the entity sits
     * in a HashSet or is a HashMap key can make it unfindable.
     */
    private Date B32008;
    private String B32009;
    private String B32UP1;
    private Date B32UP2;
    private String B32UP3;
    private Date B32UP4;

    public String getB32ID() {
        return B32ID;
    }

    public String getB01ID() {
        return B01ID;
    }

    public Integer getB32001() {
        return B32001;
    }

    public String getB32002() {
        return B32002;
    }

    public String getB32003() {
        return B32003;
    }

    public Integer getB32004() {
        return B32004;
    }

    public Integer getB32005() {
        return B32005;
    }

    public String getB32006() {
        return B32006;
    }

    public String getB32007() {
        return B32007;
    }

    public Date getB32008() {
        return B32008;
    }

    public String getB32009() {
        return B32009;
    }

    public String getB32UP1() {
        return B32UP1;
    }

    public Date getB32UP2() {
        return B32UP2;
    }

    public String getB32UP3() {
        return B32UP3;
    }

    public Date getB32UP4() {
        return B32UP4;
    }

    /**
     * Each setter assigns its argument unchanged, null included, with no validation, so any
     * combination of values can be stored.
     */
    public void setB32ID(final String B32ID) {
        this.B32ID = B32ID;
    }

    public void setB01ID(final String B01ID) {
        this.B01ID = B01ID;
    }

    public void setB32001(final Integer B32001) {
        this.B32001 = B32001;
    }

    public void setB32002(final String B32002) {
        this.B32002 = B32002;
    }

    public void setB32003(final String B32003) {
        this.B32003 = B32003;
    }

    public void setB32004(final Integer B32004) {
        this.B32004 = B32004;
    }

    public void setB32005(final Integer B32005) {
        this.B32005 = B32005;
    }

    public void setB32006(final String B32006) {
        this.B32006 = B32006;
    }

    public void setB32007(final String B32007) {
        this.B32007 = B32007;
    }

    public void setB32008(final Date B32008) {
        this.B32008 = B32008;
    }

    public void setB32009(final String B32009) {
        this.B32009 = B32009;
    }

    public void setB32UP1(final String B32UP1) {
        this.B32UP1 = B32UP1;
    }

    public void setB32UP2(final Date B32UP2) {
        this.B32UP2 = B32UP2;
    }

    public void setB32UP3(final String B32UP3) {
        this.B32UP3 = B32UP3;
    }

    public void setB32UP4(final Date B32UP4) {
        this.B32UP4 = B32UP4;
    }

    /**
     * Returns true at once on identity. Then it rejects anything that is not an EntityB32, null
     * included, because instanceof is false for null.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof EntityB32)) {
            return false;
        }

        final EntityB32 other = (EntityB32)o;
        // Asking the other object, rather than this one, lets a subclass that overrides canEqual
        // refuse to equal a plain EntityB32. That keeps a.equals(b) and b.equals(a) in agreement.
        if (!other.canEqual(this)) {
            return false;
        }

        final Object thisB32ID = this.getB32ID();
        final Object otherB32ID = other.getB32ID();
        // Two nulls count as equal, and a null against a non-null counts as different. Otherwise
        // the field's own equals decides: Strings and Integers compare by value, and Dates by
        // their millisecond time. The method returns false at the first field that differs.
        if (thisB32ID == null ? otherB32ID != null : !thisB32ID.equals(otherB32ID)) {
            return false;
        }

        final Object thisB01ID = this.getB01ID();
        final Object otherB01ID = other.getB01ID();
        if (thisB01ID == null ? otherB01ID != null : !thisB01ID.equals(otherB01ID)) {
            return false;
        }

        final Object thisB32001 = this.getB32001();
        final Object otherB32001 = other.getB32001();
        if (thisB32001 == null ? otherB32001 != null : !thisB32001.equals(otherB32001)) {
            return false;
        }

        final Object thisB32002 = this.getB32002();
        final Object otherB32002 = other.getB32002();
        if (thisB32002 == null ? otherB32002 != null : !thisB32002.equals(otherB32002)) {
            return false;
        }

        final Object thisB32003 = this.getB32003();
        final Object otherB32003 = other.getB32003();
        if (thisB32003 == null ? otherB32003 != null : !thisB32003.equals(otherB32003)) {
            return false;
        }

        final Object thisB32004 = this.getB32004();
        final Object otherB32004 = other.getB32004();
        if (thisB32004 == null ? otherB32004 != null : !thisB32004.equals(otherB32004)) {
            return false;
        }

        final Object thisB32005 = this.getB32005();
        final Object otherB32005 = other.getB32005();
        if (thisB32005 == null ? otherB32005 != null : !thisB32005.equals(otherB32005)) {
            return false;
        }

        final Object thisB32006 = this.getB32006();
        final Object otherB32006 = other.getB32006();
        if (thisB32006 == null ? otherB32006 != null : !thisB32006.equals(otherB32006)) {
            return false;
        }

        final Object thisB32007 = this.getB32007();
        final Object otherB32007 = other.getB32007();
        if (thisB32007 == null ? otherB32007 != null : !thisB32007.equals(otherB32007)) {
            return false;
        }

        final Object thisB32008 = this.getB32008();
        final Object otherB32008 = other.getB32008();
        if (thisB32008 == null ? otherB32008 != null : !thisB32008.equals(otherB32008)) {
            return false;
        }

        final Object thisB32009 = this.getB32009();
        final Object otherB32009 = other.getB32009();
        if (thisB32009 == null ? otherB32009 != null : !thisB32009.equals(otherB32009)) {
            return false;
        }

        final Object thisB32UP1 = this.getB32UP1();
        final Object otherB32UP1 = other.getB32UP1();
        if (thisB32UP1 == null ? otherB32UP1 != null : !thisB32UP1.equals(otherB32UP1)) {
            return false;
        }

        final Object thisB32UP2 = this.getB32UP2();
        final Object otherB32UP2 = other.getB32UP2();
        if (thisB32UP2 == null ? otherB32UP2 != null : !thisB32UP2.equals(otherB32UP2)) {
            return false;
        }

        final Object thisB32UP3 = this.getB32UP3();
        final Object otherB32UP3 = other.getB32UP3();
        if (thisB32UP3 == null ? otherB32UP3 != null : !thisB32UP3.equals(otherB32UP3)) {
            return false;
        }

        final Object thisB32UP4 = this.getB32UP4();
        final Object otherB32UP4 = other.getB32UP4();
        if (thisB32UP4 == null ? otherB32UP4 != null : !thisB32UP4.equals(otherB32UP4)) {
            return false;
        }

        // Reached only when all fifteen fields matched. super.equals is never called, so only the
        // fields declared in this class decide equality.
        return true;
    }

    /**
     * A subclass that overrides both equals and this method can stay unequal to base instances. A
     * subclass that leaves it alone is compared with EntityB32 field by field like any other
     * instance.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof EntityB32;
    }

    @Override
    public int hashCode() {
        // Folds each field into result as result * 59 + fieldHash, with a null field adding 43, in
        // the same order equals uses, so equal objects get equal hashes. Example: with B32ID and
        // B01ID null and B32001 = 7, result goes 1*59+43 = 102, then 102*59+43 = 6061, then
        // 6061*59+7 = 357606.
        final int PRIME = 59;
        int result = 1;

        final Object b32ID = this.getB32ID();
        result = result * PRIME + (b32ID == null ? 43 : b32ID.hashCode());

        final Object b01ID = this.getB01ID();
        result = result * PRIME + (b01ID == null ? 43 : b01ID.hashCode());

        final Object b32001 = this.getB32001();
        result = result * PRIME + (b32001 == null ? 43 : b32001.hashCode());

        final Object b32002 = this.getB32002();
        result = result * PRIME + (b32002 == null ? 43 : b32002.hashCode());

        final Object b32003 = this.getB32003();
        result = result * PRIME + (b32003 == null ? 43 : b32003.hashCode());

        final Object b32004 = this.getB32004();
        result = result * PRIME + (b32004 == null ? 43 : b32004.hashCode());

        final Object b32005 = this.getB32005();
        result = result * PRIME + (b32005 == null ? 43 : b32005.hashCode());

        final Object b32006 = this.getB32006();
        result = result * PRIME + (b32006 == null ? 43 : b32006.hashCode());

        final Object b32007 = this.getB32007();
        result = result * PRIME + (b32007 == null ? 43 : b32007.hashCode());

        final Object b32008 = this.getB32008();
        result = result * PRIME + (b32008 == null ? 43 : b32008.hashCode());

        final Object b32009 = this.getB32009();
        result = result * PRIME + (b32009 == null ? 43 : b32009.hashCode());

        final Object b32UP1 = this.getB32UP1();
        result = result * PRIME + (b32UP1 == null ? 43 : b32UP1.hashCode());

        final Object b32UP2 = this.getB32UP2();
        result = result * PRIME + (b32UP2 == null ? 43 : b32UP2.hashCode());

        final Object b32UP3 = this.getB32UP3();
        result = result * PRIME + (b32UP3 == null ? 43 : b32UP3.hashCode());

        final Object b32UP4 = this.getB32UP4();
        result = result * PRIME + (b32UP4 == null ? 43 : b32UP4.hashCode());

        // int arithmetic wraps silently on overflow after a few fields. The result is still the
        // same for the same field values, which is all hashCode needs.
        return result;
    }

    @Override
    public String toString() {
        // Concatenation prints each null field as "null" and each Date through Date.toString,
        // which uses the JVM's default time zone. The output therefore suits logs rather than
        // parsing back.
        return "EntityB32(B32ID=" + this.getB32ID() +
                ", B01ID=" + this.getB01ID() +
                ", B32001=" + this.getB32001() +
                ", B32002=" + this.getB32002() +
                ", B32003=" + this.getB32003() +
                ", B32004=" + this.getB32004() +
                ", B32005=" + this.getB32005() +
                ", B32006=" + this.getB32006() +
                ", B32007=" + this.getB32007() +
                ", B32008=" + this.getB32008() +
                ", B32009=" + this.getB32009() +
                ", B32UP1=" + this.getB32UP1() +
                ", B32UP2=" + this.getB32UP2() +
                ", B32UP3=" + this.getB32UP3() +
                ", B32UP4=" + this.getB32UP4() + ")";
    }

}
