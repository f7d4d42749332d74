/*
 * Holds one record as a mutable bean of 26 nullable values (11 String, 13 Integer and 2 Date
 * fields) and extends Entity parameterized with its own type. Values enter only through the
 * setters and leave only through the getters, since no constructor, default or check is declared.
 * equals, hashCode and toString each read every field through its getter in the same declared
 * order. That keeps them consistent only while a newly added field is added to all three. Because
 * equality and hashing depend on every field, changing any value after the object is placed in a
 * hash-based collection changes its hash.
 */
package com.calrenor.pd.dj.domain.info.entity.d16.entity;

import com.calrenor.kduck.base.core.entity.Entity;

import java.util.Date;

public class EntityD16 extends Entity<EntityD16> {
    /**
     * Every field starts as null and stays null until its setter runs. equals treats two nulls as
     * matching, and hashCode folds a null in as the constant 43.
     */
    private String d16id;
    private String d01id;
    private Integer d16001;
    private String d16002;
    private String d16003;
    private Integer d16004;
    private Integer d16005;
    private Integer d16006;
    private Integer d16007;
    private Integer d16008;
    private String d16009;
    private String d16010;
    private String d16011;
    private String d16012;
    private Integer d16013;
    private Integer d16014;
    private Integer d16015;
    private Integer d16016;
    private String d16017;
    private Integer d16018;
    private Integer d16019;
    private Integer d16020;
    private String d16UP1;
    /**
     * This field and d16UP4 are the only Date fields. Date is mutable, and the getter and setter
     * pass the same reference through, so a caller that changes the Date also changes this
     * object's equality and hash.
     */
    private Date d16UP2;
    private String d16UP3;
    private Date d16UP4;


    /**
     * Each getter returns the field reference as stored, with no copy and no null substitution.
     * equals, hashCode and toString all go through these getters rather than the fields, so a
     * subclass overriding a getter changes what those three methods see.
     */
    public String getD16id() {
        return d16id;
    }

    public String getD01id() {
        return d01id;
    }

    public Integer getD16001() {
        return d16001;
    }

    public String getD16002() {
        return d16002;
    }

    public String getD16003() {
        return d16003;
    }

    public Integer getD16004() {
        return d16004;
    }

    public Integer getD16005() {
        return d16005;
    }

    public Integer getD16006() {
        return d16006;
    }

    public Integer getD16007() {
        return d16007;
    }

    public Integer getD16008() {
        return d16008;
    }

    public String getD16009() {
        return d16009;
    }

    public String getD16010() {
        return d16010;
    }

    public String getD16011() {
        return d16011;
    }

    public String getD16012() {
        return d16012;
    }

    public Integer getD16013() {
        return d16013;
    }

    public Integer getD16014() {
        return d16014;
    }

    public Integer getD16015() {
        return d16015;
    }

    public Integer getD16016() {
        return d16016;
    }

    public String getD16017() {
        return d16017;
    }

    public Integer getD16018() {
        return d16018;
    }

    public Integer getD16019() {
        return d16019;
    }

    public Integer getD16020() {
        return d16020;
    }

    public String getD16UP1() {
        return d16UP1;
    }

    /**
     * The returned Date is the stored instance itself. Calling setTime on it alters this entity in
     * place.
     */
    public Date getD16UP2() {
        return d16UP2;
    }

    public String getD16UP3() {
        return d16UP3;
    }

    public Date getD16UP4() {
        return d16UP4;
    }


    /**
     * Each setter stores its argument unchecked, so null, empty strings and any Integer value,
     * including negative ones, are accepted. Setting a field never touches any other field.
     */
    public void setD16id(final String d16id) {
        this.d16id = d16id;
    }

    public void setD01id(final String d01id) {
        this.d01id = d01id;
    }

    public void setD16001(final Integer d16001) {
        this.d16001 = d16001;
    }

    public void setD16002(final String d16002) {
        this.d16002 = d16002;
    }

    public void setD16003(final String d16003) {
        this.d16003 = d16003;
    }

    public void setD16004(final Integer d16004) {
        this.d16004 = d16004;
    }

    public void setD16005(final Integer d16005) {
        this.d16005 = d16005;
    }

    public void setD16006(final Integer d16006) {
        this.d16006 = d16006;
    }

    public void setD16007(final Integer d16007) {
        this.d16007 = d16007;
    }

    public void setD16008(final Integer d16008) {
        this.d16008 = d16008;
    }

    public void setD16009(final String d16009) {
        this.d16009 = d16009;
    }

    public void setD16010(final String d16010) {
        this.d16010 = d16010;
    }

    public void setD16011(final String d16011) {
        this.d16011 = d16011;
    }

    public void setD16012(final String d16012) {
        this.d16012 = d16012;
    }

    public void setD16013(final Integer d16013) {
        this.d16013 = d16013;
    }

    public void setD16014(final Integer d16014) {
        this.d16014 = d16014;
    }

    public void setD16015(final Integer d16015) {
        this.d16015 = d16015;
    }

    public void setD16016(final Integer d16016) {
        this.d16016 = d16016;
    }

    public void setD16017(final String d16017) {
        this.d16017 = d16017;
    }

    public void setD16018(final Integer d16018) {
        this.d16018 = d16018;
    }

    public void setD16019(final Integer d16019) {
        this.d16019 = d16019;
    }

    public void setD16020(final Integer d16020) {
        this.d16020 = d16020;
    }

    public void setD16UP1(final String d16UP1) {
        this.d16UP1 = d16UP1;
    }

    /**
     * Stores the caller's Date reference itself. Later changes the caller makes to that Date show
     * up in this entity's getter, equals and hashCode.
     */
    public void setD16UP2(final Date d16UP2) {
        this.d16UP2 = d16UP2;
    }

    public void setD16UP3(final String d16UP3) {
        this.d16UP3 = d16UP3;
    }

    public void setD16UP4(final Date d16UP4) {
        this.d16UP4 = d16UP4;
    }

    @Override
    public boolean equals(final Object o) {
        // The identity shortcut returns true before any field is read, which also covers comparing
        // an object with itself when every field is null.
        if (o == this) return true;
        // instanceof is false for null, so equals(null) returns false here without a
        // NullPointerException. A subclass instance passes this check and is judged by canEqual
        // next.
        if (!(o instanceof EntityD16)) return false;
        final EntityD16 other = (EntityD16) o;
        // Asking the other object's canEqual with this keeps equality symmetric. If a subclass
        // overrides canEqual to accept only its own type, both a.equals(b) and b.equals(a) return
        // false for a mix of the two types.
        if (!other.canEqual(this)) return false;
        // Only the 26 fields declared in this class are compared, and super.equals is never
        // called. Any state held by the Entity superclass plays no part in the result.
        final Object this$d16id = this.getD16id();
        final Object other$d16id = other.getD16id();
        // The null-safe test returns false when exactly one side is null, or when both are
        // non-null and String.equals differs. String comparison is exact and case-sensitive.
        if (this$d16id == null ? other$d16id != null : !this$d16id.equals(other$d16id)) return false;
        final Object this$d01id = this.getD01id();
        final Object other$d01id = other.getD01id();
        if (this$d01id == null ? other$d01id != null : !this$d01id.equals(other$d01id)) return false;
        final Object this$d16001 = this.getD16001();
        final Object other$d16001 = other.getD16001();
        // Integer.equals compares numeric values, so two separately created Integer objects
        // holding 7 are equal here even when == would be false.
        if (this$d16001 == null ? other$d16001 != null : !this$d16001.equals(other$d16001)) return false;
        final Object this$d16002 = this.getD16002();
        final Object other$d16002 = other.getD16002();
        if (this$d16002 == null ? other$d16002 != null : !this$d16002.equals(other$d16002)) return false;
        final Object this$d16003 = this.getD16003();
        final Object other$d16003 = other.getD16003();
        if (this$d16003 == null ? other$d16003 != null : !this$d16003.equals(other$d16003)) return false;
        final Object this$d16004 = this.getD16004();
        final Object other$d16004 = other.getD16004();
        if (this$d16004 == null ? other$d16004 != null : !this$d16004.equals(other$d16004)) return false;
        final Object this$d16005 = this.getD16005();
        final Object other$d16005 = other.getD16005();
        if (this$d16005 == null ? other$d16005 != null : !this$d16005.equals(other$d16005)) return false;
        final Object this$d16006 = this.getD16006();
        final Object other$d16006 = other.getD16006();
        if (this$d16006 == null ? other$d16006 != null : !this$d16006.equals(other$d16006)) return false;
        final Object this$d16007 = this.getD16007();
        final Object other$d16007 = other.getD16007();
        if (this$d16007 == null ? other$d16007 != null : !this$d16007.equals(other$d16007)) return false;
        final Object this$d16008 = this.getD16008();
        final Object other$d16008 = other.getD16008();
        if (this$d16008 == null ? other$d16008 != null : !this$d16008.equals(other$d16008)) return false;
        final Object this$d16009 = this.getD16009();
        final Object other$d16009 = other.getD16009();
        if (this$d16009 == null ? other$d16009 != null : !this$d16009.equals(other$d16009)) return false;
        final Object this$d16010 = this.getD16010();
        final Object other$d16010 = other.getD16010();
        if (this$d16010 == null ? other$d16010 != null : !this$d16010.equals(other$d16010)) return false;
        final Object this$d16011 = this.getD16011();
        final Object other$d16011 = other.getD16011();
        if (this$d16011 == null ? other$d16011 != null : !this$d16011.equals(other$d16011)) return false;
        final Object this$d16012 = this.getD16012();
        final Object other$d16012 = other.getD16012();
        if (this$d16012 == null ? other$d16012 != null : !this$d16012.equals(other$d16012)) return false;
        final Object this$d16013 = this.getD16013();
        final Object other$d16013 = other.getD16013();
        if (this$d16013 == null ? other$d16013 != null : !this$d16013.equals(other$d16013)) return false;
        final Object this$d16014 = this.getD16014();
        final Object other$d16014 = other.getD16014();
        if (this$d16014 == null ? other$d16014 != null : !this$d16014.equals(other$d16014)) return false;
        final Object this$d16015 = this.getD16015();
        final Object other$d16015 = other.getD16015();
        if (this$d16015 == null ? other$d16015 != null : !this$d16015.equals(other$d16015)) return false;
        final Object this$d16016 = this.getD16016();
        final Object other$d16016 = other.getD16016();
        if (this$d16016 == null ? other$d16016 != null : !this$d16016.equals(other$d16016)) return false;
        final Object this$d16017 = this.getD16017();
        final Object other$d16017 = other.getD16017();
        if (this$d16017 == null ? other$d16017 != null : !this$d16017.equals(other$d16017)) return false;
        final Object this$d16018 = this.getD16018();
        final Object other$d16018 = other.getD16018();
        if (this$d16018 == null ? other$d16018 != null : !this$d16018.equals(other$d16018)) return false;
        final Object this$d16019 = this.getD16019();
        final Object other$d16019 = other.getD16019();
        if (this$d16019 == null ? other$d16019 != null : !this$d16019.equals(other$d16019)) return false;
        final Object this$d16020 = this.getD16020();
        final Object other$d16020 = other.getD16020();
        if (this$d16020 == null ? other$d16020 != null : !this$d16020.equals(other$d16020)) return false;
        final Object this$d16UP1 = this.getD16UP1();
        final Object other$d16UP1 = other.getD16UP1();
        if (this$d16UP1 == null ? other$d16UP1 != null : !this$d16UP1.equals(other$d16UP1)) return false;
        final Object this$d16UP2 = this.getD16UP2();
        final Object other$d16UP2 = other.getD16UP2();
        // Date.equals compares millisecond timestamps, so two Date objects built from the same
        // time value are equal.
        if (this$d16UP2 == null ? other$d16UP2 != null : !this$d16UP2.equals(other$d16UP2)) return false;
        final Object this$d16UP3 = this.getD16UP3();
        final Object other$d16UP3 = other.getD16UP3();
        if (this$d16UP3 == null ? other$d16UP3 != null : !this$d16UP3.equals(other$d16UP3)) return false;
        final Object this$d16UP4 = this.getD16UP4();
        final Object other$d16UP4 = other.getD16UP4();
        if (this$d16UP4 == null ? other$d16UP4 != null : !this$d16UP4.equals(other$d16UP4)) return false;
        // Reaching this line means all 26 fields matched pairwise, with each pair either both null
        // or equal by their own equals.
        return true;
    }

    /**
     * Lets a subclass opt out of equality with this class by overriding this method. Leaving it
     * unchanged in a subclass keeps instances of both types comparable field by field.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof EntityD16;
    }

    @Override
    public int hashCode() {
        // 59 is the multiplier applied before each field's hash is added, so the same values in
        // different fields give different results. For example, swapping the strings held in
        // d16002 and d16003 usually changes the hash.
        final int PRIME = 59;
        // Starting from 1 rather than 0 keeps the first field's contribution from being lost. If
        // every field is null, the first step gives 1 * 59 + 43 = 102 and the second gives 102 *
        // 59 + 43 = 6061.
        int result = 1;
        final Object $d16id = this.getD16id();
        // The int arithmetic wraps silently on overflow, which happens after a few fields. The
        // result can be any int, including negative, and callers may rely only on equal objects
        // giving equal hashes.
        result = result * PRIME + ($d16id == null ? 43 : $d16id.hashCode());
        final Object $d01id = this.getD01id();
        result = result * PRIME + ($d01id == null ? 43 : $d01id.hashCode());
        final Object $d16001 = this.getD16001();
        // An Integer's hash is its own int value, so d16001 = 5 adds 5 after the multiply, while a
        // null there adds 43.
        result = result * PRIME + ($d16001 == null ? 43 : $d16001.hashCode());
        final Object $d16002 = this.getD16002();
        result = result * PRIME + ($d16002 == null ? 43 : $d16002.hashCode());
        final Object $d16003 = this.getD16003();
        result = result * PRIME + ($d16003 == null ? 43 : $d16003.hashCode());
        final Object $d16004 = this.getD16004();
        result = result * PRIME + ($d16004 == null ? 43 : $d16004.hashCode());
        final Object $d16005 = this.getD16005();
        result = result * PRIME + ($d16005 == null ? 43 : $d16005.hashCode());
        final Object $d16006 = this.getD16006();
        result = result * PRIME + ($d16006 == null ? 43 : $d16006.hashCode());
        final Object $d16007 = this.getD16007();
        result = result * PRIME + ($d16007 == null ? 43 : $d16007.hashCode());
        final Object $d16008 = this.getD16008();
        result = result * PRIME + ($d16008 == null ? 43 : $d16008.hashCode());
        final Object $d16009 = this.getD16009();
        result = result * PRIME + ($d16009 == null ? 43 : $d16009.hashCode());
        final Object $d16010 = this.getD16010();
        result = result * PRIME + ($d16010 == null ? 43 : $d16010.hashCode());
        final Object $d16011 = this.getD16011();
        result = result * PRIME + ($d16011 == null ? 43 : $d16011.hashCode());
        final Object $d16012 = this.getD16012();
        result = result * PRIME + ($d16012 == null ? 43 : $d16012.hashCode());
        final Object $d16013 = this.getD16013();
        result = result * PRIME + ($d16013 == null ? 43 : $d16013.hashCode());
        final Object $d16014 = this.getD16014();
        result = result * PRIME + ($d16014 == null ? 43 : $d16014.hashCode());
        final Object $d16015 = this.getD16015();
        result = result * PRIME + ($d16015 == null ? 43 : $d16015.hashCode());
        final Object $d16016 = this.getD16016();
        result = result * PRIME + ($d16016 == null ? 43 : $d16016.hashCode());
        final Object $d16017 = this.getD16017();
        result = result * PRIME + ($d16017 == null ? 43 : $d16017.hashCode());
        final Object $d16018 = this.getD16018();
        result = result * PRIME + ($d16018 == null ? 43 : $d16018.hashCode());
        final Object $d16019 = this.getD16019();
        result = result * PRIME + ($d16019 == null ? 43 : $d16019.hashCode());
        final Object $d16020 = this.getD16020();
        result = result * PRIME + ($d16020 == null ? 43 : $d16020.hashCode());
        final Object $d16UP1 = this.getD16UP1();
        result = result * PRIME + ($d16UP1 == null ? 43 : $d16UP1.hashCode());
        final Object $d16UP2 = this.getD16UP2();
        // Date.hashCode is derived from the stored millisecond time, so mutating the Date through
        // its reference after hashing changes this result.
        result = result * PRIME + ($d16UP2 == null ? 43 : $d16UP2.hashCode());
        final Object $d16UP3 = this.getD16UP3();
        result = result * PRIME + ($d16UP3 == null ? 43 : $d16UP3.hashCode());
        final Object $d16UP4 = this.getD16UP4();
        result = result * PRIME + ($d16UP4 == null ? 43 : $d16UP4.hashCode());
        // The fields are hashed in the same order, and with the same null handling, as equals
        // compares them. Objects that equals reports as equal therefore always return the same
        // hash.
        return result;
    }

    @Override
    public String toString() {
        // Builds the text by concatenating every field through its getter in declared order. A
        // null prints as the word null, and each Date prints in Date.toString form. No field is
        // masked or shortened, so every stored value appears in logs that print this object.
        return "EntityD16(d16id=" + this.getD16id() + ", d01id=" + this.getD01id() + ", d16001=" + this.getD16001() + ", d16002=" + this.getD16002() + ", d16003=" + this.getD16003() + ", d16004=" + this.getD16004() + ", d16005=" + this.getD16005() + ", d16006=" + this.getD16006() + ", d16007=" + this.getD16007() + ", d16008=" + this.getD16008() + ", d16009=" + this.getD16009() + ", d16010=" + this.getD16010() + ", d16011=" + this.getD16011() + ", d16012=" + this.getD16012() + ", d16013=" + this.getD16013() + ", d16014=" + this.getD16014() + ", d16015=" + this.getD16015() + ", d16016=" + this.getD16016() + ", d16017=" + this.getD16017() + ", d16018=" + this.getD16018() + ", d16019=" + this.getD16019() + ", d16020=" + this.getD16020() + ", d16UP1=" + this.getD16UP1() + ", d16UP2=" + this.getD16UP2() + ", d16UP3=" + this.getD16UP3() + ", d16UP4=" + this.getD16UP4() + ")";
    }
}
