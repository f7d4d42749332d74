/*
 * Holds optional filter values for queries built with ConditionBuilder: each private field carries
 * a @Condition annotation that names a column and a comparison type. A caller fills in only the
 * values it wants through the setters and hands the object to whatever reads those annotations.
 * Most fields ask for an exact match on the column of the same name. B15UP2 and B15UP4 each get a
 * pair of Date fields that bound that column from below and from above. No call order is needed;
 * equals, hashCode and toString read every field through its getter, so two conditions holding the
 * same values compare, hash and print alike.
 */
package com.calrenor.pd.dj.domain.info.entity.b15.condition;

import com.calrenor.kduck.base.core.condition.Condition;
import com.calrenor.kduck.base.core.entity.BaseCondition;
import com.calrenor.kduck.dao.sqlbuilder.ConditionBuilder;

import java.util.Date;

/**
 * Extends BaseCondition, but equals, hashCode and toString below use only the thirty-one fields
 * declared here. None of them calls the super version, so anything BaseCondition holds plays no
 * part in them.
 */
public class EntityB15Condition extends BaseCondition {
        /**
         * The fieldName in each annotation is the column to filter, spelled exactly as written.
         * Renaming the Java field does not change the column; changing fieldName does. Every field
         * from here down to B15UP1 uses EQUALS, so setting B15ID to a value asks for rows whose
         * B15ID column equals that value.
         */
        @Condition(fieldName = "B15ID" , value = ConditionBuilder.ConditionType.EQUALS)
    private String B15ID;
        @Condition(fieldName = "B01ID" , value = ConditionBuilder.ConditionType.EQUALS)
    private String B01ID;
        /**
         * Being an Integer rather than an int, this field can stay null when the caller sets
         * nothing. A primitive would start at 0 and could not tell zero from unset.
         */
        @Condition(fieldName = "B15001" , value = ConditionBuilder.ConditionType.EQUALS)
    private Integer B15001;
        @Condition(fieldName = "B15002" , value = ConditionBuilder.ConditionType.EQUALS)
    private String B15002;
        @Condition(fieldName = "B15003" , value = ConditionBuilder.ConditionType.EQUALS)
    private String B15003;
        @Condition(fieldName = "B15004" , value = ConditionBuilder.ConditionType.EQUALS)
    private String B15004;
        @Condition(fieldName = "B15005" , value = ConditionBuilder.ConditionType.EQUALS)
    private String B15005;
        @Condition(fieldName = "B15006" , value = ConditionBuilder.ConditionType.EQUALS)
    private String B15006;
        @Condition(fieldName = "B15007" , value = ConditionBuilder.ConditionType.EQUALS)
    private String B15007;
        @Condition(fieldName = "B15008" , value = ConditionBuilder.ConditionType.EQUALS)
    private String B15008;
        /**
         * Also a boxed Integer, so null and 0 remain distinct values here and in equals.
         */
        @Condition(fieldName = "B15009" , value = ConditionBuilder.ConditionType.EQUALS)
    private Integer B15009;
        @Condition(fieldName = "B15010" , value = ConditionBuilder.ConditionType.EQUALS)
    private String B15010;
        @Condition(fieldName = "B15011" , value = ConditionBuilder.ConditionType.EQUALS)
    private String B15011;
        @Condition(fieldName = "B15012" , value = ConditionBuilder.ConditionType.EQUALS)
    private String B15012;
        @Condition(fieldName = "B15013" , value = ConditionBuilder.ConditionType.EQUALS)
    private String B15013;
        @Condition(fieldName = "B15014" , value = ConditionBuilder.ConditionType.EQUALS)
    private String B15014;
        @Condition(fieldName = "B15015" , value = ConditionBuilder.ConditionType.EQUALS)
    private String B15015;
        @Condition(fieldName = "B15016" , value = ConditionBuilder.ConditionType.EQUALS)
    private String B15016;
        @Condition(fieldName = "B15017" , value = ConditionBuilder.ConditionType.EQUALS)
    private String B15017;
        @Condition(fieldName = "B15018" , value = ConditionBuilder.ConditionType.EQUALS)
    private String B15018;
        @Condition(fieldName = "B15019" , value = ConditionBuilder.ConditionType.EQUALS)
    private String B15019;
        @Condition(fieldName = "B15020" , value = ConditionBuilder.ConditionType.EQUALS)
    private String B15020;
        @Condition(fieldName = "B15021" , value = ConditionBuilder.ConditionType.EQUALS)
    private String B15021;
        @Condition(fieldName = "B15022" , value = ConditionBuilder.ConditionType.EQUALS)
    private String B15022;
        @Condition(fieldName = "B15023" , value = ConditionBuilder.ConditionType.EQUALS)
    private String B15023;
        @Condition(fieldName = "B15UP1" , value = ConditionBuilder.ConditionType.EQUALS)
    private String B15UP1;
        /**
         * B15UP2Start and B15UP2End both target the B15UP2 column and together form a range.
         * GREATER makes this lower bound exclusive, while the end bound below is inclusive.
         * Example: start 10:00 and end 12:00 match 10:01 and 12:00 but not 10:00.
         */
        @Condition(fieldName = "B15UP2" , value = ConditionBuilder.ConditionType.GREATER)
    private Date B15UP2Start;
        /**
         * Upper bound on the same B15UP2 column as B15UP2Start. It uses LESS_OR_EQUALS, so a row
         * exactly at this Date matches.
         */
        @Condition(fieldName = "B15UP2" , value = ConditionBuilder.ConditionType.LESS_OR_EQUALS)
    private Date B15UP2End;
        @Condition(fieldName = "B15UP3" , value = ConditionBuilder.ConditionType.EQUALS)
    private String B15UP3;
        /**
         * Unlike the B15UP2 pair, both bounds on B15UP4 are inclusive: GREATER_OR_EQUALS here and
         * LESS_OR_EQUALS below. So start 10:00 and end 12:00 match both 10:00 and 12:00.
         */
        @Condition(fieldName = "B15UP4" , value = ConditionBuilder.ConditionType.GREATER_OR_EQUALS)
    private Date B15UP4Start;
        /**
         * Upper bound on the B15UP4 column, paired with B15UP4Start through the shared fieldName.
         */
        @Condition(fieldName = "B15UP4" , value = ConditionBuilder.ConditionType.LESS_OR_EQUALS)
    private Date B15UP4End;

    /**
     * Getters return the stored references as they are. equals, hashCode and toString call these
     * getters rather than reading the fields, so a subclass that overrides a getter changes what
     * those methods see.
     */
    public String getB15ID() {
        return B15ID;
    }

    public String getB01ID() {
        return B01ID;
    }

    public Integer getB15001() {
        return B15001;
    }

    public String getB15002() {
        return B15002;
    }

    public String getB15003() {
        return B15003;
    }

    public String getB15004() {
        return B15004;
    }

    public String getB15005() {
        return B15005;
    }

    public String getB15006() {
        return B15006;
    }

    public String getB15007() {
        return B15007;
    }

    public String getB15008() {
        return B15008;
    }

    public Integer getB15009() {
        return B15009;
    }

    public String getB15010() {
        return B15010;
    }

    public String getB15011() {
        return B15011;
    }

    public String getB15012() {
        return B15012;
    }

    public String getB15013() {
        return B15013;
    }

    public String getB15014() {
        return B15014;
    }

    public String getB15015() {
        return B15015;
    }

    public String getB15016() {
        return B15016;
    }

    public String getB15017() {
        return B15017;
    }

    public String getB15018() {
        return B15018;
    }

    public String getB15019() {
        return B15019;
    }

    public String getB15020() {
        return B15020;
    }

    public String getB15021() {
        return B15021;
    }

    public String getB15022() {
        return B15022;
    }

    public String getB15023() {
        return B15023;
    }

    public String getB15UP1() {
        return B15UP1;
    }

    /**
     * Date is mutable and this getter returns the held object itself. A caller that changes the
     * returned Date also changes this condition and its hash code.
     */
    public Date getB15UP2Start() {
        return B15UP2Start;
    }

    public Date getB15UP2End() {
        return B15UP2End;
    }

    public String getB15UP3() {
        return B15UP3;
    }

    public Date getB15UP4Start() {
        return B15UP4Start;
    }

    public Date getB15UP4End() {
        return B15UP4End;
    }

    /**
     * Setters store what they are given, null included, with no checks. Any value set here changes
     * equals and hashCode, so a condition used as a key in a hash-based collection should not be
     * changed while it is stored there.
     */
    public void setB15ID(final String B15ID) {
        this.B15ID = B15ID;
    }

    public void setB01ID(final String B01ID) {
        this.B01ID = B01ID;
    }

    public void setB15001(final Integer B15001) {
        this.B15001 = B15001;
    }

    public void setB15002(final String B15002) {
        this.B15002 = B15002;
    }

    public void setB15003(final String B15003) {
        this.B15003 = B15003;
    }

    public void setB15004(final String B15004) {
        this.B15004 = B15004;
    }

    public void setB15005(final String B15005) {
        this.B15005 = B15005;
    }

    public void setB15006(final String B15006) {
        this.B15006 = B15006;
    }

    public void setB15007(final String B15007) {
        this.B15007 = B15007;
    }

    public void setB15008(final String B15008) {
        this.B15008 = B15008;
    }

    public void setB15009(final Integer B15009) {
        this.B15009 = B15009;
    }

    public void setB15010(final String B15010) {
        this.B15010 = B15010;
    }

    public void setB15011(final String B15011) {
        this.B15011 = B15011;
    }

    public void setB15012(final String B15012) {
        this.B15012 = B15012;
    }

    public void setB15013(final String B15013) {
        this.B15013 = B15013;
    }

    public void setB15014(final String B15014) {
        this.B15014 = B15014;
    }

    public void setB15015(final String B15015) {
        this.B15015 = B15015;
    }

    public void setB15016(final String B15016) {
        this.B15016 = B15016;
    }

    public void setB15017(final String B15017) {
        this.B15017 = B15017;
    }

    public void setB15018(final String B15018) {
        this.B15018 = B15018;
    }

    public void setB15019(final String B15019) {
        this.B15019 = B15019;
    }

    public void setB15020(final String B15020) {
        this.B15020 = B15020;
    }

    public void setB15021(final String B15021) {
        this.B15021 = B15021;
    }

    public void setB15022(final String B15022) {
        this.B15022 = B15022;
    }

    public void setB15023(final String B15023) {
        this.B15023 = B15023;
    }

    public void setB15UP1(final String B15UP1) {
        this.B15UP1 = B15UP1;
    }

    /**
     * The Date is kept by reference and not copied, so later changes to the caller's Date object
     * show up in this condition.
     */
    public void setB15UP2Start(final Date B15UP2Start) {
        this.B15UP2Start = B15UP2Start;
    }

    /**
     * Nothing here checks that the end is not before B15UP2Start; the pair is stored exactly as
     * set.
     */
    public void setB15UP2End(final Date B15UP2End) {
        this.B15UP2End = B15UP2End;
    }

    public void setB15UP3(final String B15UP3) {
        this.B15UP3 = B15UP3;
    }

    public void setB15UP4Start(final Date B15UP4Start) {
        this.B15UP4Start = B15UP4Start;
    }

    /**
     * As with B15UP2End, the end is stored without any comparison against B15UP4Start.
     */
    public void setB15UP4End(final Date B15UP4End) {
        this.B15UP4End = B15UP4End;
    }

    /**
     * Compares the fields one by one in declaration order and returns false at the first
     * difference. Two nulls count as equal; a null against a non-null does not. Non-null values
     * use their own equals, which for Date compares the millisecond time.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false before any field is read.
        if (!(o instanceof EntityB15Condition)) {
            return false;
        }
        final EntityB15Condition other = (EntityB15Condition) o;
        // canEqual lets a subclass that overrides it refuse equality with a plain
        // EntityB15Condition. Asking the other object keeps a.equals(b) and b.equals(a) in step.
        if (!other.canEqual(this)) {
            return false;
        }
        final Object this$B15ID = this.getB15ID();
        final Object other$B15ID = other.getB15ID();
        if (this$B15ID == null ? other$B15ID != null : !this$B15ID.equals(other$B15ID)) {
            return false;
        }
        final Object this$B01ID = this.getB01ID();
        final Object other$B01ID = other.getB01ID();
        if (this$B01ID == null ? other$B01ID != null : !this$B01ID.equals(other$B01ID)) {
            return false;
        }
        // Integer.equals matches only another Integer of the same value. So B15001 set to 5 on
        // both sides is equal, but null against 0 is not.
        final Object this$B15001 = this.getB15001();
        final Object other$B15001 = other.getB15001();
        if (this$B15001 == null ? other$B15001 != null : !this$B15001.equals(other$B15001)) {
            return false;
        }
        final Object this$B15002 = this.getB15002();
        final Object other$B15002 = other.getB15002();
        if (this$B15002 == null ? other$B15002 != null : !this$B15002.equals(other$B15002)) {
            return false;
        }
        final Object this$B15003 = this.getB15003();
        final Object other$B15003 = other.getB15003();
        if (this$B15003 == null ? other$B15003 != null : !this$B15003.equals(other$B15003)) {
            return false;
        }
        final Object this$B15004 = this.getB15004();
        final Object other$B15004 = other.getB15004();
        if (this$B15004 == null ? other$B15004 != null : !this$B15004.equals(other$B15004)) {
            return false;
        }
        final Object this$B15005 = this.getB15005();
        final Object other$B15005 = other.getB15005();
        if (this$B15005 == null ? other$B15005 != null : !this$B15005.equals(other$B15005)) {
            return false;
        }
        final Object this$B15006 = this.getB15006();
        final Object other$B15006 = other.getB15006();
        if (this$B15006 == null ? other$B15006 != null : !this$B15006.equals(other$B15006)) {
            return false;
        }
        final Object this$B15007 = this.getB15007();
        final Object other$B15007 = other.getB15007();
        if (this$B15007 == null ? other$B15007 != null : !this$B15007.equals(other$B15007)) {
            return false;
        }
        final Object this$B15008 = this.getB15008();
        final Object other$B15008 = other.getB15008();
        if (this$B15008 == null ? other$B15008 != null : !this$B15008.equals(other$B15008)) {
            return false;
        }
        final Object this$B15009 = this.getB15009();
        final Object other$B15009 = other.getB15009();
        if (this$B15009 == null ? other$B15009 != null : !this$B15009.equals(other$B15009)) {
            return false;
        }
        final Object this$B15010 = this.getB15010();
        final Object other$B15010 = other.getB15010();
        if (this$B15010 == null ? other$B15010 != null : !this$B15010.equals(other$B15010)) {
            return false;
        }
        final Object this$B15011 = this.getB15011();
        final Object other$B15011 = other.getB15011();
        if (this$B15011 == null ? other$B15011 != null : !this$B15011.equals(other$B15011)) {
            return false;
        }
        final Object this$B15012 = this.getB15012();
        final Object other$B15012 = other.getB15012();
        if (this$B15012 == null ? other$B15012 != null : !this$B15012.equals(other$B15012)) {
            return false;
        }
        final Object this$B15013 = this.getB15013();
        final Object other$B15013 = other.getB15013();
        if (this$B15013 == null ? other$B15013 != null : !this$B15013.equals(other$B15013)) {
            return false;
        }
        final Object this$B15014 = this.getB15014();
        final Object other$B15014 = other.getB15014();
        if (this$B15014 == null ? other$B15014 != null : !this$B15014.equals(other$B15014)) {
            return false;
        }
        final Object this$B15015 = this.getB15015();
        final Object other$B15015 = other.getB15015();
        if (this$B15015 == null ? other$B15015 != null : !this$B15015.equals(other$B15015)) {
            return false;
        }
        final Object this$B15016 = this.getB15016();
        final Object other$B15016 = other.getB15016();
        if (this$B15016 == null ? other$B15016 != null : !this$B15016.equals(other$B15016)) {
            return false;
        }
        final Object this$B15017 = this.getB15017();
        final Object other$B15017 = other.getB15017();
        if (this$B15017 == null ? other$B15017 != null : !this$B15017.equals(other$B15017)) {
            return false;
        }
        final Object this$B15018 = this.getB15018();
        final Object other$B15018 = other.getB15018();
        if (this$B15018 == null ? other$B15018 != null : !this$B15018.equals(other$B15018)) {
            return false;
        }
        final Object this$B15019 = this.getB15019();
        final Object other$B15019 = other.getB15019();
        if (this$B15019 == null ? other$B15019 != null : !this$B15019.equals(other$B15019)) {
            return false;
        }
        final Object this$B15020 = this.getB15020();
        final Object other$B15020 = other.getB15020();
        if (this$B15020 == null ? other$B15020 != null : !this$B15020.equals(other$B15020)) {
            return false;
        }
        final Object this$B15021 = this.getB15021();
        final Object other$B15021 = other.getB15021();
        if (this$B15021 == null ? other$B15021 != null : !this$B15021.equals(other$B15021)) {
            return false;
        }
        final Object this$B15022 = this.getB15022();
        final Object other$B15022 = other.getB15022();
        if (this$B15022 == null ? other$B15022 != null : !this$B15022.equals(other$B15022)) {
            return false;
        }
        final Object this$B15023 = this.getB15023();
        final Object other$B15023 = other.getB15023();
        if (this$B15023 == null ? other$B15023 != null : !this$B15023.equals(other$B15023)) {
            return false;
        }
        final Object this$B15UP1 = this.getB15UP1();
        final Object other$B15UP1 = other.getB15UP1();
        if (this$B15UP1 == null ? other$B15UP1 != null : !this$B15UP1.equals(other$B15UP1)) {
            return false;
        }
        // Dates compare by their time in milliseconds, so two distinct Date objects for the same
        // instant are equal.
        final Object this$B15UP2Start = this.getB15UP2Start();
        final Object other$B15UP2Start = other.getB15UP2Start();
        if (this$B15UP2Start == null ? other$B15UP2Start != null : !this$B15UP2Start.equals(other$B15UP2Start)) {
            return false;
        }
        final Object this$B15UP2End = this.getB15UP2End();
        final Object other$B15UP2End = other.getB15UP2End();
        if (this$B15UP2End == null ? other$B15UP2End != null : !this$B15UP2End.equals(other$B15UP2End)) {
            return false;
        }
        final Object this$B15UP3 = this.getB15UP3();
        final Object other$B15UP3 = other.getB15UP3();
        if (this$B15UP3 == null ? other$B15UP3 != null : !this$B15UP3.equals(other$B15UP3)) {
            return false;
        }
        final Object this$B15UP4Start = this.getB15UP4Start();
        final Object other$B15UP4Start = other.getB15UP4Start();
        if (this$B15UP4Start == null ? other$B15UP4Start != null : !this$B15UP4Start.equals(other$B15UP4Start)) {
            return false;
        }
        final Object this$B15UP4End = this.getB15UP4End();
        final Object other$B15UP4End = other.getB15UP4End();
        if (this$B15UP4End == null ? other$B15UP4End != null : !this$B15UP4End.equals(other$B15UP4End)) {
            return false;
        }
        // Reached only when all thirty-one fields have matched.
        return true;
    }

    /**
     * Returns true for any EntityB15Condition, subclasses included. A subclass that brings its own
     * fields into equals would need to override this so it is not equal to a base instance.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof EntityB15Condition;
    }

    /**
     * Folds each field into the result as result = result * 59 + field hash, using 43 for null. It
     * covers the same fields as equals in the same order, so equal conditions always hash alike.
     * Example: with B15ID and B01ID both null, the result after two steps is 1*59+43 = 102, then
     * 102*59+43 = 6061. Int overflow wraps silently, which does no harm in a hash.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $B15ID = this.getB15ID();
        result = result * PRIME + ($B15ID == null ? 43 : $B15ID.hashCode());
        final Object $B01ID = this.getB01ID();
        result = result * PRIME + ($B01ID == null ? 43 : $B01ID.hashCode());
        final Object $B15001 = this.getB15001();
        result = result * PRIME + ($B15001 == null ? 43 : $B15001.hashCode());
        final Object $B15002 = this.getB15002();
        result = result * PRIME + ($B15002 == null ? 43 : $B15002.hashCode());
        final Object $B15003 = this.getB15003();
        result = result * PRIME + ($B15003 == null ? 43 : $B15003.hashCode());
        final Object $B15004 = this.getB15004();
        result = result * PRIME + ($B15004 == null ? 43 : $B15004.hashCode());
        final Object $B15005 = this.getB15005();
        result = result * PRIME + ($B15005 == null ? 43 : $B15005.hashCode());
        final Object $B15006 = this.getB15006();
        result = result * PRIME + ($B15006 == null ? 43 : $B15006.hashCode());
        final Object $B15007 = this.getB15007();
        result = result * PRIME + ($B15007 == null ? 43 : $B15007.hashCode());
        final Object $B15008 = this.getB15008();
        result = result * PRIME + ($B15008 == null ? 43 : $B15008.hashCode());
        final Object $B15009 = this.getB15009();
        result = result * PRIME + ($B15009 == null ? 43 : $B15009.hashCode());
        final Object $B15010 = this.getB15010();
        result = result * PRIME + ($B15010 == null ? 43 : $B15010.hashCode());
        final Object $B15011 = this.getB15011();
        result = result * PRIME + ($B15011 == null ? 43 : $B15011.hashCode());
        final Object $B15012 = this.getB15012();
        result = result * PRIME + ($B15012 == null ? 43 : $B15012.hashCode());
        final Object $B15013 = this.getB15013();
        result = result * PRIME + ($B15013 == null ? 43 : $B15013.hashCode());
        final Object $B15014 = this.getB15014();
        result = result * PRIME + ($B15014 == null ? 43 : $B15014.hashCode());
        final Object $B15015 = this.getB15015();
        result = result * PRIME + ($B15015 == null ? 43 : $B15015.hashCode());
        final Object $B15016 = this.getB15016();
        result = result * PRIME + ($B15016 == null ? 43 : $B15016.hashCode());
        final Object $B15017 = this.getB15017();
        result = result * PRIME + ($B15017 == null ? 43 : $B15017.hashCode());
        final Object $B15018 = this.getB15018();
        result = result * PRIME + ($B15018 == null ? 43 : $B15018.hashCode());
        final Object $B15019 = this.getB15019();
        result = result * PRIME + ($B15019 == null ? 43 : $B15019.hashCode());
        final Object $B15020 = this.getB15020();
        result = result * PRIME + ($B15020 == null ? 43 : $B15020.hashCode());
        final Object $B15021 = this.getB15021();
        result = result * PRIME + ($B15021 == null ? 43 : $B15021.hashCode());
        final Object $B15022 = this.getB15022();
        result = result * PRIME + ($B15022 == null ? 43 : $B15022.hashCode());
        final Object $B15023 = this.getB15023();
        result = result * PRIME + ($B15023 == null ? 43 : $B15023.hashCode());
        final Object $B15UP1 = this.getB15UP1();
        result = result * PRIME + ($B15UP1 == null ? 43 : $B15UP1.hashCode());
        final Object $B15UP2Start = this.getB15UP2Start();
        result = result * PRIME + ($B15UP2Start == null ? 43 : $B15UP2Start.hashCode());
        final Object $B15UP2End = this.getB15UP2End();
        result = result * PRIME + ($B15UP2End == null ? 43 : $B15UP2End.hashCode());
        final Object $B15UP3 = this.getB15UP3();
        result = result * PRIME + ($B15UP3 == null ? 43 : $B15UP3.hashCode());
        final Object $B15UP4Start = this.getB15UP4Start();
        result = result * PRIME + ($B15UP4Start == null ? 43 : $B15UP4Start.hashCode());
        final Object $B15UP4End = this.getB15UP4End();
        // A field added to the class must be added both here and in equals, or equal objects could
        // get different hashes.
        result = result * PRIME + ($B15UP4End == null ? 43 : $B15UP4End.hashCode());
        return result;
    }

    /**
     * Builds a single line that names every field with its value. Nulls print as the text null,
     * and Dates use Date.toString, which formats in the JVM's default time zone. All thirty-one
     * fields appear, so the output can be long in logs.
     */
    @Override
    public String toString() {
        return "EntityB15Condition(B15ID=" + this.getB15ID() + ", B01ID=" + this.getB01ID() + ", B15001=" + this.getB15001() + ", B15002=" + this.getB15002() + ", B15003=" + this.getB15003() + ", B15004=" + this.getB15004() + ", B15005=" + this.getB15005() + ", B15006=" + this.getB15006() + ", B15007=" + this.getB15007() + ", B15008=" + this.getB15008() + ", B15009=" + this.getB15009() + ", B15010=" + this.getB15010() + ", B15011=" + this.getB15011() + ", B15012=" + this.getB15012() + ", B15013=" + this.getB15013() + ", B15014=" + this.getB15014() + ", B15015=" + this.getB15015() + ", B15016=" + this.getB15016() + ", B15017=" + this.getB15017() + ", B15018=" + this.getB15018() + ", B15019=" + this.getB15019() + ", B15020=" + this.getB15020() + ", B15021=" + this.getB15021() + ", B15022=" + this.getB15022() + ", B15023=" + this.getB15023() + ", B15UP1=" + this.getB15UP1() + ", B15UP2Start=" + this.getB15UP2Start() + ", B15UP2End=" + this.getB15UP2End() + ", B15UP3=" + this.getB15UP3() + ", B15UP4Start=" + this.getB15UP4Start() + ", B15UP4End=" + this.getB15UP4End() + ")";
    }
}
