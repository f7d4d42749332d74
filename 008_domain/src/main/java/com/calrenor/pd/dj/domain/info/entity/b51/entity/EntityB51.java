/*
 * Holds one record as 51 private fields (45 String, 4 Integer and 2 Date), each read and written
 * through a plain getter and setter pair with no checks, conversion or defaults beyond Java's
 * null. The equals, canEqual, hashCode and toString methods each walk the same fields in the same
 * declared order through the getters. So two instances compare equal exactly when every field pair
 * is equal or both null, and equal instances always hash alike. Every field is mutable and takes
 * part in hashing, so an instance placed in a hash-based collection must not be changed while it
 * is there. The class extends the imported Entity type with itself as the type argument, and none
 * of the four value methods reads state held by that superclass.
 */
package com.calrenor.pd.dj.domain.info.entity.b51.entity;

import com.calrenor.kduck.base.core.entity.Entity;

import java.util.Date;

/**
 * Passes itself as the type argument to Entity so that inherited members typed on that parameter
 * work with EntityB51 directly. No constructor is declared, so the implicit no-argument one runs
 * and every field starts as null until a setter fills it.
 */
public class EntityB51  extends Entity<EntityB51>{
    //主键
    private String B51ID;
    /**
     * Like every field here it has no initializer and no check in its setter, so code reading it
     * must allow for null.
     */
    private String B01ID;
    /**
     * Boxed Integer rather than int, so it can hold null. Unboxing it into an int, for example in
     * arithmetic or a comparison with a primitive, throws NullPointerException when it was never
     * set.
     */
    private Integer B51001;
    private Integer B51002;
    private String B51003;
    private String B51004;
    private String B51005;
    private String B51006;
    private String B51007;
    private String B51008;
    private String B51009;
    private String B51010;
    private String B51011;
    private String B51012;
    private String B51013;
    private String B51014;
    private String B51015;
    private String B51016;
    private String B51017;
    private String B51018;
    private String B51019;
    private String B51020;
    private String B51021;
    private String B51022;
    private String B51023;
    private String B51024;
    private String B51025;
    private String B51026;
    private String B51027;
    private String B51028;
    private String B51029;
    private String B51030;
    private String B51031;
    private String B51032;
    private String B51033;
    private String B51034;
    private String B51035;
    private String B51036;
    /**
     * One of only four Integer fields (with B51001, B51002 and B51043), all others but two being
     * String. Any change of its type must be matched in the getter and setter signatures, since
     * callers pass boxed values through them.
     */
    private Integer B51037;
    private String B51038;
    private String B51039;
    private String B51040;
    private String B51041;
    private String B51042;
    /**
     * The last Integer field before the trailing String and Date fields; the same null-unboxing
     * caution as for B51001 applies.
     */
    private Integer B51043;
    private String B51044;
    private String B51045;
    /**
     * The four UP fields alternate String and Date types (UP1 and UP3 String, UP2 and UP4 Date).
     * Code that sets them in pairs must keep that order of types.
     */
    private String B51UP1;
    /**
     * java.util.Date is mutable and is stored by reference, so a caller that keeps the Date it
     * passed to the setter and later changes it also changes this entity, its equality and its
     * hash code.
     */
    private Date B51UP2;
    private String B51UP3;
    private Date B51UP4;

    /**
     * All getters return the field directly with no copy or default, so a never-set field comes
     * back as null rather than an empty string or zero.
     */
    public String getB51ID() {
        return B51ID;
    }

    public String getB01ID() {
        return B01ID;
    }

    /**
     * Returns the boxed value; the caller gets null, not 0, when the field was never assigned.
     */
    public Integer getB51001() {
        return B51001;
    }

    public Integer getB51002() {
        return B51002;
    }

    public String getB51003() {
        return B51003;
    }

    public String getB51004() {
        return B51004;
    }

    public String getB51005() {
        return B51005;
    }

    public String getB51006() {
        return B51006;
    }

    public String getB51007() {
        return B51007;
    }

    public String getB51008() {
        return B51008;
    }

    public String getB51009() {
        return B51009;
    }

    public String getB51010() {
        return B51010;
    }

    public String getB51011() {
        return B51011;
    }

    public String getB51012() {
        return B51012;
    }

    public String getB51013() {
        return B51013;
    }

    public String getB51014() {
        return B51014;
    }

    public String getB51015() {
        return B51015;
    }

    public String getB51016() {
        return B51016;
    }

    public String getB51017() {
        return B51017;
    }

    public String getB51018() {
        return B51018;
    }

    public String getB51019() {
        return B51019;
    }

    public String getB51020() {
        return B51020;
    }

    public String getB51021() {
        return B51021;
    }

    public String getB51022() {
        return B51022;
    }

    public String getB51023() {
        return B51023;
    }

    public String getB51024() {
        return B51024;
    }

    public String getB51025() {
        return B51025;
    }

    public String getB51026() {
        return B51026;
    }

    public String getB51027() {
        return B51027;
    }

    public String getB51028() {
        return B51028;
    }

    public String getB51029() {
        return B51029;
    }

    public String getB51030() {
        return B51030;
    }

    public String getB51031() {
        return B51031;
    }

    public String getB51032() {
        return B51032;
    }

    public String getB51033() {
        return B51033;
    }

    public String getB51034() {
        return B51034;
    }

    public String getB51035() {
        return B51035;
    }

    public String getB51036() {
        return B51036;
    }

    /**
     * Same contract as the other Integer getters: null when unset, so callers comparing with == on
     * Integer objects rather than equals can get false for equal values outside the small cached
     * range.
     */
    public Integer getB51037() {
        return B51037;
    }

    public String getB51038() {
        return B51038;
    }

    public String getB51039() {
        return B51039;
    }

    public String getB51040() {
        return B51040;
    }

    public String getB51041() {
        return B51041;
    }

    public String getB51042() {
        return B51042;
    }

    /**
     * Returns the boxed value as stored; equals and hashCode read the field through this getter,
     * so a subclass override here would change both.
     */
    public Integer getB51043() {
        return B51043;
    }

    public String getB51044() {
        return B51044;
    }

    public String getB51045() {
        return B51045;
    }

    public String getB51UP1() {
        return B51UP1;
    }

    /**
     * Hands out the stored Date itself, so mutating the returned object with setTime changes this
     * entity without going through the setter, and its hash code shifts with it.
     */
    public Date getB51UP2() {
        return B51UP2;
    }

    public String getB51UP3() {
        return B51UP3;
    }

    /**
     * Same shared-reference behaviour as getB51UP2: the returned Date is the one held in the
     * field.
     */
    public Date getB51UP4() {
        return B51UP4;
    }

    /**
     * Setters store the argument as given with no trimming, length check or null guard, so empty
     * strings and null are both accepted and kept distinct. Any setter call changes what hashCode
     * returns, so an instance already inside a HashSet or used as a HashMap key must be removed
     * before it is changed and re-added afterwards.
     */
    public void setB51ID(final String B51ID) {
        this.B51ID = B51ID;
    }

    public void setB01ID(final String B01ID) {
        this.B01ID = B01ID;
    }

    /**
     * Accepts null as well as any int range value; nothing here bounds the number.
     */
    public void setB51001(final Integer B51001) {
        this.B51001 = B51001;
    }

    public void setB51002(final Integer B51002) {
        this.B51002 = B51002;
    }

    public void setB51003(final String B51003) {
        this.B51003 = B51003;
    }

    public void setB51004(final String B51004) {
        this.B51004 = B51004;
    }

    public void setB51005(final String B51005) {
        this.B51005 = B51005;
    }

    public void setB51006(final String B51006) {
        this.B51006 = B51006;
    }

    public void setB51007(final String B51007) {
        this.B51007 = B51007;
    }

    public void setB51008(final String B51008) {
        this.B51008 = B51008;
    }

    public void setB51009(final String B51009) {
        this.B51009 = B51009;
    }

    public void setB51010(final String B51010) {
        this.B51010 = B51010;
    }

    public void setB51011(final String B51011) {
        this.B51011 = B51011;
    }

    public void setB51012(final String B51012) {
        this.B51012 = B51012;
    }

    public void setB51013(final String B51013) {
        this.B51013 = B51013;
    }

    public void setB51014(final String B51014) {
        this.B51014 = B51014;
    }

    public void setB51015(final String B51015) {
        this.B51015 = B51015;
    }

    public void setB51016(final String B51016) {
        this.B51016 = B51016;
    }

    public void setB51017(final String B51017) {
        this.B51017 = B51017;
    }

    public void setB51018(final String B51018) {
        this.B51018 = B51018;
    }

    public void setB51019(final String B51019) {
        this.B51019 = B51019;
    }

    public void setB51020(final String B51020) {
        this.B51020 = B51020;
    }

    public void setB51021(final String B51021) {
        this.B51021 = B51021;
    }

    public void setB51022(final String B51022) {
        this.B51022 = B51022;
    }

    public void setB51023(final String B51023) {
        this.B51023 = B51023;
    }

    public void setB51024(final String B51024) {
        this.B51024 = B51024;
    }

    public void setB51025(final String B51025) {
        this.B51025 = B51025;
    }

    public void setB51026(final String B51026) {
        this.B51026 = B51026;
    }

    public void setB51027(final String B51027) {
        this.B51027 = B51027;
    }

    public void setB51028(final String B51028) {
        this.B51028 = B51028;
    }

    public void setB51029(final String B51029) {
        this.B51029 = B51029;
    }

    public void setB51030(final String B51030) {
        this.B51030 = B51030;
    }

    public void setB51031(final String B51031) {
        this.B51031 = B51031;
    }

    public void setB51032(final String B51032) {
        this.B51032 = B51032;
    }

    public void setB51033(final String B51033) {
        this.B51033 = B51033;
    }

    public void setB51034(final String B51034) {
        this.B51034 = B51034;
    }

    public void setB51035(final String B51035) {
        this.B51035 = B51035;
    }

    public void setB51036(final String B51036) {
        this.B51036 = B51036;
    }

    /**
     * Like the other Integer setters it keeps the caller's boxed object, which is harmless because
     * Integer is immutable.
     */
    public void setB51037(final Integer B51037) {
        this.B51037 = B51037;
    }

    public void setB51038(final String B51038) {
        this.B51038 = B51038;
    }

    public void setB51039(final String B51039) {
        this.B51039 = B51039;
    }

    public void setB51040(final String B51040) {
        this.B51040 = B51040;
    }

    public void setB51041(final String B51041) {
        this.B51041 = B51041;
    }

    public void setB51042(final String B51042) {
        this.B51042 = B51042;
    }

    public void setB51043(final Integer B51043) {
        this.B51043 = B51043;
    }

    public void setB51044(final String B51044) {
        this.B51044 = B51044;
    }

    public void setB51045(final String B51045) {
        this.B51045 = B51045;
    }

    public void setB51UP1(final String B51UP1) {
        this.B51UP1 = B51UP1;
    }

    /**
     * Keeps the caller's Date object rather than a copy, so later changes the caller makes to it
     * show through getB51UP2, equals, hashCode and toString.
     */
    public void setB51UP2(final Date B51UP2) {
        this.B51UP2 = B51UP2;
    }

    public void setB51UP3(final String B51UP3) {
        this.B51UP3 = B51UP3;
    }

    /**
     * Same shared-reference rule as setB51UP2 applies to this second Date field.
     */
    public void setB51UP4(final Date B51UP4) {
        this.B51UP4 = B51UP4;
    }

    /**
     * Compares all 51 fields in declared order and stops at the first differing pair, so the cost
     * is lowest when the leading fields differ.
     */
    @Override
    public boolean equals(final Object o) {
        // Same reference short-circuits to true before any field is read; this also makes
        // x.equals(x) true even if a field is mid-change on another thread.
        if (o == this) return true;
        // instanceof is false for null, so equals(null) returns false here without a
        // NullPointerException.
        if (!(o instanceof EntityB51)) return false;
        final EntityB51 other = (EntityB51) o;
        // Asks the other object whether it accepts this class. If a subclass overrides canEqual to
        // require its own type, a plain EntityB51 and that subclass instance compare unequal both
        // ways, keeping equals symmetric.
        if (!other.canEqual((Object) this)) return false;
        // Values are read through the getters rather than the fields, so a subclass that overrides
        // a getter changes what is compared here.
        final Object this$B51ID = this.getB51ID();
        final Object other$B51ID = other.getB51ID();
        // Null-safe test: both null counts as a match, exactly one null is a mismatch, otherwise
        // String.equals decides, which is case-sensitive, so "abc" and "ABC" differ.
        if (this$B51ID == null ? other$B51ID != null : !this$B51ID.equals(other$B51ID)) return false;
        final Object this$B01ID = this.getB01ID();
        final Object other$B01ID = other.getB01ID();
        if (this$B01ID == null ? other$B01ID != null : !this$B01ID.equals(other$B01ID)) return false;
        // Integer.equals compares numeric value, so two separate Integer objects holding 1000
        // match here even though == on them would be false.
        final Object this$B51001 = this.getB51001();
        final Object other$B51001 = other.getB51001();
        if (this$B51001 == null ? other$B51001 != null : !this$B51001.equals(other$B51001)) return false;
        final Object this$B51002 = this.getB51002();
        final Object other$B51002 = other.getB51002();
        if (this$B51002 == null ? other$B51002 != null : !this$B51002.equals(other$B51002)) return false;
        final Object this$B51003 = this.getB51003();
        final Object other$B51003 = other.getB51003();
        if (this$B51003 == null ? other$B51003 != null : !this$B51003.equals(other$B51003)) return false;
        final Object this$B51004 = this.getB51004();
        final Object other$B51004 = other.getB51004();
        if (this$B51004 == null ? other$B51004 != null : !this$B51004.equals(other$B51004)) return false;
        final Object this$B51005 = this.getB51005();
        final Object other$B51005 = other.getB51005();
        if (this$B51005 == null ? other$B51005 != null : !this$B51005.equals(other$B51005)) return false;
        final Object this$B51006 = this.getB51006();
        final Object other$B51006 = other.getB51006();
        if (this$B51006 == null ? other$B51006 != null : !this$B51006.equals(other$B51006)) return false;
        final Object this$B51007 = this.getB51007();
        final Object other$B51007 = other.getB51007();
        if (this$B51007 == null ? other$B51007 != null : !this$B51007.equals(other$B51007)) return false;
        final Object this$B51008 = this.getB51008();
        final Object other$B51008 = other.getB51008();
        if (this$B51008 == null ? other$B51008 != null : !this$B51008.equals(other$B51008)) return false;
        final Object this$B51009 = this.getB51009();
        final Object other$B51009 = other.getB51009();
        if (this$B51009 == null ? other$B51009 != null : !this$B51009.equals(other$B51009)) return false;
        final Object this$B51010 = this.getB51010();
        final Object other$B51010 = other.getB51010();
        if (this$B51010 == null ? other$B51010 != null : !this$B51010.equals(other$B51010)) return false;
        final Object this$B51011 = this.getB51011();
        final Object other$B51011 = other.getB51011();
        if (this$B51011 == null ? other$B51011 != null : !this$B51011.equals(other$B51011)) return false;
        final Object this$B51012 = this.getB51012();
        final Object other$B51012 = other.getB51012();
        if (this$B51012 == null ? other$B51012 != null : !this$B51012.equals(other$B51012)) return false;
        final Object this$B51013 = this.getB51013();
        final Object other$B51013 = other.getB51013();
        if (this$B51013 == null ? other$B51013 != null : !this$B51013.equals(other$B51013)) return false;
        final Object this$B51014 = this.getB51014();
        final Object other$B51014 = other.getB51014();
        if (this$B51014 == null ? other$B51014 != null : !this$B51014.equals(other$B51014)) return false;
        final Object this$B51015 = this.getB51015();
        final Object other$B51015 = other.getB51015();
        if (this$B51015 == null ? other$B51015 != null : !this$B51015.equals(other$B51015)) return false;
        final Object this$B51016 = this.getB51016();
        final Object other$B51016 = other.getB51016();
        if (this$B51016 == null ? other$B51016 != null : !this$B51016.equals(other$B51016)) return false;
        final Object this$B51017 = this.getB51017();
        final Object other$B51017 = other.getB51017();
        if (this$B51017 == null ? other$B51017 != null : !this$B51017.equals(other$B51017)) return false;
        final Object this$B51018 = this.getB51018();
        final Object other$B51018 = other.getB51018();
        if (this$B51018 == null ? other$B51018 != null : !this$B51018.equals(other$B51018)) return false;
        final Object this$B51019 = this.getB51019();
        final Object other$B51019 = other.getB51019();
        if (this$B51019 == null ? other$B51019 != null : !this$B51019.equals(other$B51019)) return false;
        final Object this$B51020 = this.getB51020();
        final Object other$B51020 = other.getB51020();
        if (this$B51020 == null ? other$B51020 != null : !this$B51020.equals(other$B51020)) return false;
        final Object this$B51021 = this.getB51021();
        final Object other$B51021 = other.getB51021();
        if (this$B51021 == null ? other$B51021 != null : !this$B51021.equals(other$B51021)) return false;
        final Object this$B51022 = this.getB51022();
        final Object other$B51022 = other.getB51022();
        if (this$B51022 == null ? other$B51022 != null : !this$B51022.equals(other$B51022)) return false;
        final Object this$B51023 = this.getB51023();
        final Object other$B51023 = other.getB51023();
        if (this$B51023 == null ? other$B51023 != null : !this$B51023.equals(other$B51023)) return false;
        final Object this$B51024 = this.getB51024();
        final Object other$B51024 = other.getB51024();
        if (this$B51024 == null ? other$B51024 != null : !this$B51024.equals(other$B51024)) return false;
        final Object this$B51025 = this.getB51025();
        final Object other$B51025 = other.getB51025();
        if (this$B51025 == null ? other$B51025 != null : !this$B51025.equals(other$B51025)) return false;
        final Object this$B51026 = this.getB51026();
        final Object other$B51026 = other.getB51026();
        if (this$B51026 == null ? other$B51026 != null : !this$B51026.equals(other$B51026)) return false;
        final Object this$B51027 = this.getB51027();
        final Object other$B51027 = other.getB51027();
        if (this$B51027 == null ? other$B51027 != null : !this$B51027.equals(other$B51027)) return false;
        final Object this$B51028 = this.getB51028();
        final Object other$B51028 = other.getB51028();
        if (this$B51028 == null ? other$B51028 != null : !this$B51028.equals(other$B51028)) return false;
        final Object this$B51029 = this.getB51029();
        final Object other$B51029 = other.getB51029();
        if (this$B51029 == null ? other$B51029 != null : !this$B51029.equals(other$B51029)) return false;
        final Object this$B51030 = this.getB51030();
        final Object other$B51030 = other.getB51030();
        if (this$B51030 == null ? other$B51030 != null : !this$B51030.equals(other$B51030)) return false;
        final Object this$B51031 = this.getB51031();
        final Object other$B51031 = other.getB51031();
        if (this$B51031 == null ? other$B51031 != null : !this$B51031.equals(other$B51031)) return false;
        final Object this$B51032 = this.getB51032();
        final Object other$B51032 = other.getB51032();
        if (this$B51032 == null ? other$B51032 != null : !this$B51032.equals(other$B51032)) return false;
        final Object this$B51033 = this.getB51033();
        final Object other$B51033 = other.getB51033();
        if (this$B51033 == null ? other$B51033 != null : !this$B51033.equals(other$B51033)) return false;
        final Object this$B51034 = this.getB51034();
        final Object other$B51034 = other.getB51034();
        if (this$B51034 == null ? other$B51034 != null : !this$B51034.equals(other$B51034)) return false;
        final Object this$B51035 = this.getB51035();
        final Object other$B51035 = other.getB51035();
        if (this$B51035 == null ? other$B51035 != null : !this$B51035.equals(other$B51035)) return false;
        final Object this$B51036 = this.getB51036();
        final Object other$B51036 = other.getB51036();
        if (this$B51036 == null ? other$B51036 != null : !this$B51036.equals(other$B51036)) return false;
        final Object this$B51037 = this.getB51037();
        final Object other$B51037 = other.getB51037();
        // Same value comparison as for the other Integer fields; null and 0 are different, so an
        // unset field never equals a field set to zero.
        if (this$B51037 == null ? other$B51037 != null : !this$B51037.equals(other$B51037)) return false;
        final Object this$B51038 = this.getB51038();
        final Object other$B51038 = other.getB51038();
        if (this$B51038 == null ? other$B51038 != null : !this$B51038.equals(other$B51038)) return false;
        final Object this$B51039 = this.getB51039();
        final Object other$B51039 = other.getB51039();
        if (this$B51039 == null ? other$B51039 != null : !this$B51039.equals(other$B51039)) return false;
        final Object this$B51040 = this.getB51040();
        final Object other$B51040 = other.getB51040();
        if (this$B51040 == null ? other$B51040 != null : !this$B51040.equals(other$B51040)) return false;
        final Object this$B51041 = this.getB51041();
        final Object other$B51041 = other.getB51041();
        if (this$B51041 == null ? other$B51041 != null : !this$B51041.equals(other$B51041)) return false;
        final Object this$B51042 = this.getB51042();
        final Object other$B51042 = other.getB51042();
        if (this$B51042 == null ? other$B51042 != null : !this$B51042.equals(other$B51042)) return false;
        final Object this$B51043 = this.getB51043();
        final Object other$B51043 = other.getB51043();
        if (this$B51043 == null ? other$B51043 != null : !this$B51043.equals(other$B51043)) return false;
        final Object this$B51044 = this.getB51044();
        final Object other$B51044 = other.getB51044();
        if (this$B51044 == null ? other$B51044 != null : !this$B51044.equals(other$B51044)) return false;
        final Object this$B51045 = this.getB51045();
        final Object other$B51045 = other.getB51045();
        if (this$B51045 == null ? other$B51045 != null : !this$B51045.equals(other$B51045)) return false;
        final Object this$B51UP1 = this.getB51UP1();
        final Object other$B51UP1 = other.getB51UP1();
        if (this$B51UP1 == null ? other$B51UP1 != null : !this$B51UP1.equals(other$B51UP1)) return false;
        // Date.equals compares the millisecond instant, so two Date objects for the same moment
        // match even if created separately, while dates one millisecond apart do not.
        final Object this$B51UP2 = this.getB51UP2();
        final Object other$B51UP2 = other.getB51UP2();
        if (this$B51UP2 == null ? other$B51UP2 != null : !this$B51UP2.equals(other$B51UP2)) return false;
        final Object this$B51UP3 = this.getB51UP3();
        final Object other$B51UP3 = other.getB51UP3();
        if (this$B51UP3 == null ? other$B51UP3 != null : !this$B51UP3.equals(other$B51UP3)) return false;
        final Object this$B51UP4 = this.getB51UP4();
        final Object other$B51UP4 = other.getB51UP4();
        if (this$B51UP4 == null ? other$B51UP4 != null : !this$B51UP4.equals(other$B51UP4)) return false;
        // Reached only when all 51 field pairs matched, each being equal or both null.
        return true;
    }

    /**
     * Lets equals check that the other side accepts comparison with this class. A subclass that
     * adds fields can override it to return instanceof of itself so mixed comparisons fail in both
     * directions.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof EntityB51;
    }

    /**
     * Combines the same 51 fields that equals compares, in the same order, so any two instances
     * equals accepts get the same result.
     */
    @Override
    public int hashCode() {
        // Each step multiplies the running value by 59 and adds the next field's hash, so field
        // order affects the result: swapping two values between fields usually changes the hash.
        final int PRIME = 59;
        // Starting from 1 rather than 0 keeps leading null fields contributing to the result
        // instead of collapsing it.
        int result = 1;
        final Object $B51ID = this.getB51ID();
        // A null field adds the fixed value 43. Example with B51ID = "a" (hash 97): result becomes
        // 1 * 59 + 97 = 156; with B01ID null the next step gives 156 * 59 + 43 = 9247.
        result = result * PRIME + ($B51ID == null ? 43 : $B51ID.hashCode());
        final Object $B01ID = this.getB01ID();
        result = result * PRIME + ($B01ID == null ? 43 : $B01ID.hashCode());
        final Object $B51001 = this.getB51001();
        // For an Integer the added hash is its int value, so B51001 = 5 contributes exactly 5 at
        // this step before the next multiplication.
        result = result * PRIME + ($B51001 == null ? 43 : $B51001.hashCode());
        final Object $B51002 = this.getB51002();
        result = result * PRIME + ($B51002 == null ? 43 : $B51002.hashCode());
        final Object $B51003 = this.getB51003();
        result = result * PRIME + ($B51003 == null ? 43 : $B51003.hashCode());
        final Object $B51004 = this.getB51004();
        result = result * PRIME + ($B51004 == null ? 43 : $B51004.hashCode());
        final Object $B51005 = this.getB51005();
        result = result * PRIME + ($B51005 == null ? 43 : $B51005.hashCode());
        final Object $B51006 = this.getB51006();
        result = result * PRIME + ($B51006 == null ? 43 : $B51006.hashCode());
        final Object $B51007 = this.getB51007();
        result = result * PRIME + ($B51007 == null ? 43 : $B51007.hashCode());
        final Object $B51008 = this.getB51008();
        result = result * PRIME + ($B51008 == null ? 43 : $B51008.hashCode());
        final Object $B51009 = this.getB51009();
        result = result * PRIME + ($B51009 == null ? 43 : $B51009.hashCode());
        final Object $B51010 = this.getB51010();
        result = result * PRIME + ($B51010 == null ? 43 : $B51010.hashCode());
        final Object $B51011 = this.getB51011();
        result = result * PRIME + ($B51011 == null ? 43 : $B51011.hashCode());
        final Object $B51012 = this.getB51012();
        result = result * PRIME + ($B51012 == null ? 43 : $B51012.hashCode());
        final Object $B51013 = this.getB51013();
        result = result * PRIME + ($B51013 == null ? 43 : $B51013.hashCode());
        final Object $B51014 = this.getB51014();
        result = result * PRIME + ($B51014 == null ? 43 : $B51014.hashCode());
        final Object $B51015 = this.getB51015();
        result = result * PRIME + ($B51015 == null ? 43 : $B51015.hashCode());
        final Object $B51016 = this.getB51016();
        result = result * PRIME + ($B51016 == null ? 43 : $B51016.hashCode());
        final Object $B51017 = this.getB51017();
        result = result * PRIME + ($B51017 == null ? 43 : $B51017.hashCode());
        final Object $B51018 = this.getB51018();
        result = result * PRIME + ($B51018 == null ? 43 : $B51018.hashCode());
        final Object $B51019 = this.getB51019();
        result = result * PRIME + ($B51019 == null ? 43 : $B51019.hashCode());
        final Object $B51020 = this.getB51020();
        result = result * PRIME + ($B51020 == null ? 43 : $B51020.hashCode());
        final Object $B51021 = this.getB51021();
        result = result * PRIME + ($B51021 == null ? 43 : $B51021.hashCode());
        final Object $B51022 = this.getB51022();
        result = result * PRIME + ($B51022 == null ? 43 : $B51022.hashCode());
        final Object $B51023 = this.getB51023();
        result = result * PRIME + ($B51023 == null ? 43 : $B51023.hashCode());
        final Object $B51024 = this.getB51024();
        result = result * PRIME + ($B51024 == null ? 43 : $B51024.hashCode());
        final Object $B51025 = this.getB51025();
        result = result * PRIME + ($B51025 == null ? 43 : $B51025.hashCode());
        final Object $B51026 = this.getB51026();
        result = result * PRIME + ($B51026 == null ? 43 : $B51026.hashCode());
        final Object $B51027 = this.getB51027();
        result = result * PRIME + ($B51027 == null ? 43 : $B51027.hashCode());
        final Object $B51028 = this.getB51028();
        result = result * PRIME + ($B51028 == null ? 43 : $B51028.hashCode());
        final Object $B51029 = this.getB51029();
        result = result * PRIME + ($B51029 == null ? 43 : $B51029.hashCode());
        final Object $B51030 = this.getB51030();
        result = result * PRIME + ($B51030 == null ? 43 : $B51030.hashCode());
        final Object $B51031 = this.getB51031();
        result = result * PRIME + ($B51031 == null ? 43 : $B51031.hashCode());
        final Object $B51032 = this.getB51032();
        result = result * PRIME + ($B51032 == null ? 43 : $B51032.hashCode());
        final Object $B51033 = this.getB51033();
        result = result * PRIME + ($B51033 == null ? 43 : $B51033.hashCode());
        final Object $B51034 = this.getB51034();
        result = result * PRIME + ($B51034 == null ? 43 : $B51034.hashCode());
        final Object $B51035 = this.getB51035();
        result = result * PRIME + ($B51035 == null ? 43 : $B51035.hashCode());
        final Object $B51036 = this.getB51036();
        result = result * PRIME + ($B51036 == null ? 43 : $B51036.hashCode());
        final Object $B51037 = this.getB51037();
        result = result * PRIME + ($B51037 == null ? 43 : $B51037.hashCode());
        final Object $B51038 = this.getB51038();
        result = result * PRIME + ($B51038 == null ? 43 : $B51038.hashCode());
        final Object $B51039 = this.getB51039();
        result = result * PRIME + ($B51039 == null ? 43 : $B51039.hashCode());
        final Object $B51040 = this.getB51040();
        result = result * PRIME + ($B51040 == null ? 43 : $B51040.hashCode());
        final Object $B51041 = this.getB51041();
        result = result * PRIME + ($B51041 == null ? 43 : $B51041.hashCode());
        final Object $B51042 = this.getB51042();
        result = result * PRIME + ($B51042 == null ? 43 : $B51042.hashCode());
        final Object $B51043 = this.getB51043();
        result = result * PRIME + ($B51043 == null ? 43 : $B51043.hashCode());
        final Object $B51044 = this.getB51044();
        result = result * PRIME + ($B51044 == null ? 43 : $B51044.hashCode());
        final Object $B51045 = this.getB51045();
        result = result * PRIME + ($B51045 == null ? 43 : $B51045.hashCode());
        final Object $B51UP1 = this.getB51UP1();
        result = result * PRIME + ($B51UP1 == null ? 43 : $B51UP1.hashCode());
        final Object $B51UP2 = this.getB51UP2();
        // Date's hash is derived from its millisecond value, so mutating the shared Date object
        // after insertion into a hash collection leaves the instance filed under its old bucket.
        result = result * PRIME + ($B51UP2 == null ? 43 : $B51UP2.hashCode());
        final Object $B51UP3 = this.getB51UP3();
        result = result * PRIME + ($B51UP3 == null ? 43 : $B51UP3.hashCode());
        final Object $B51UP4 = this.getB51UP4();
        result = result * PRIME + ($B51UP4 == null ? 43 : $B51UP4.hashCode());
        // The running value overflows silently in int arithmetic across the 51 steps; wrapping is
        // expected and still gives equal results for equal instances.
        return result;
    }

    /**
     * Builds the text from the same fields as equals, in declared order, for logging and
     * debugging.
     */
    @Override
    public String toString() {
        // String concatenation prints unset fields as the word null, Integers in decimal, and
        // Dates through Date.toString in the JVM's default time zone. Every field value, including
        // the first one, appears in the output, so logging an instance writes its whole content,
        // and no superclass state is included.
        return "EntityB51(B51ID=" + this.getB51ID() + ", B01ID=" + this.getB01ID() + ", B51001=" + this.getB51001() + ", B51002=" + this.getB51002() + ", B51003=" + this.getB51003() + ", B51004=" + this.getB51004() + ", B51005=" + this.getB51005() + ", B51006=" + this.getB51006() + ", B51007=" + this.getB51007() + ", B51008=" + this.getB51008() + ", B51009=" + this.getB51009() + ", B51010=" + this.getB51010() + ", B51011=" + this.getB51011() + ", B51012=" + this.getB51012() + ", B51013=" + this.getB51013() + ", B51014=" + this.getB51014() + ", B51015=" + this.getB51015() + ", B51016=" + this.getB51016() + ", B51017=" + this.getB51017() + ", B51018=" + this.getB51018() + ", B51019=" + this.getB51019() + ", B51020=" + this.getB51020() + ", B51021=" + this.getB51021() + ", B51022=" + this.getB51022() + ", B51023=" + this.getB51023() + ", B51024=" + this.getB51024() + ", B51025=" + this.getB51025() + ", B51026=" + this.getB51026() + ", B51027=" + this.getB51027() + ", B51028=" + this.getB51028() + ", B51029=" + this.getB51029() + ", B51030=" + this.getB51030() + ", B51031=" + this.getB51031() + ", B51032=" + this.getB51032() + ", B51033=" + this.getB51033() + ", B51034=" + this.getB51034() + ", B51035=" + this.getB51035() + ", B51036=" + this.getB51036() + ", B51037=" + this.getB51037() + ", B51038=" + this.getB51038() + ", B51039=" + this.getB51039() + ", B51040=" + this.getB51040() + ", B51041=" + this.getB51041() + ", B51042=" + this.getB51042() + ", B51043=" + this.getB51043() + ", B51044=" + this.getB51044() + ", B51045=" + this.getB51045() + ", B51UP1=" + this.getB51UP1() + ", B51UP2=" + this.getB51UP2() + ", B51UP3=" + this.getB51UP3() + ", B51UP4=" + this.getB51UP4() + ")";
    }
}
