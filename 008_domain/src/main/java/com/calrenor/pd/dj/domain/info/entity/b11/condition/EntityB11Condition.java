/*
 * Holds optional filter values for B11 records, and its @Condition annotations pair each value
 * with a target field name and a comparison type. Identifiers, codes and the Integer B11006 are
 * compared for equality. The B11003, B11UP2 and B11UP4 dates each get a lower and an upper bound.
 * The class holds no query logic of its own; whatever reads the annotations does the matching.
 * equals, hashCode and toString all cover the same seventeen fields, so two conditions holding the
 * same values compare equal, hash alike and print alike.
 */
package com.calrenor.pd.dj.domain.info.entity.b11.condition;

import com.calrenor.kduck.base.core.condition.Condition;
import com.calrenor.kduck.base.core.entity.BaseCondition;
import com.calrenor.kduck.dao.sqlbuilder.ConditionBuilder;

import java.util.Date;

/**
 * Extends BaseCondition, but equals and hashCode below never call the superclass versions, so any
 * state BaseCondition holds has no effect on equality or hashing.
 */
public class EntityB11Condition extends BaseCondition {
    /**
     * Each annotation gives the stored field name and the comparison. For equality filters the
     * Java field and fieldName match; range bounds use a Start or End suffix on the Java side
     * only.
     */
    @Condition(fieldName = "B11ID", value = ConditionBuilder.ConditionType.EQUALS)
    private String B11ID;
    @Condition(fieldName = "B01ID", value = ConditionBuilder.ConditionType.EQUALS)
    private String B01ID;
    @Condition(fieldName = "B11001", value = ConditionBuilder.ConditionType.EQUALS)
    private String B11001;
    @Condition(fieldName = "B11002", value = ConditionBuilder.ConditionType.EQUALS)
    private String B11002;
    /**
     * B11003Start and B11003End both target B11003 and together form an inclusive range: a value
     * equal to either bound satisfies its comparison. Setting only one of them gives a one-sided
     * range.
     */
    @Condition(fieldName = "B11003", value = ConditionBuilder.ConditionType.GREATER_OR_EQUALS)
    private Date B11003Start;
    @Condition(fieldName = "B11003", value = ConditionBuilder.ConditionType.LESS_OR_EQUALS)
    private Date B11003End;
    @Condition(fieldName = "B11004", value = ConditionBuilder.ConditionType.EQUALS)
    private String B11004;
    @Condition(fieldName = "B11005", value = ConditionBuilder.ConditionType.EQUALS)
    private String B11005;
    /**
     * Boxed Integer, so it can stay null like the String filters; equals compares it by numeric
     * value.
     */
    @Condition(fieldName = "B11006", value = ConditionBuilder.ConditionType.EQUALS)
    private Integer B11006;
    @Condition(fieldName = "B11007", value = ConditionBuilder.ConditionType.EQUALS)
    private String B11007;
    @Condition(fieldName = "B11008", value = ConditionBuilder.ConditionType.EQUALS)
    private String B11008;
    @Condition(fieldName = "B11UP1", value = ConditionBuilder.ConditionType.EQUALS)
    private String B11UP1;
    /**
     * Unlike the other two lower bounds, this one uses GREATER, a strict comparison. A value
     * exactly equal to B11UP2Start fails it, while a value equal to B11UP2End passes
     * LESS_OR_EQUALS.
     */
    @Condition(fieldName = "B11UP2", value = ConditionBuilder.ConditionType.GREATER)
    private Date B11UP2Start;
    @Condition(fieldName = "B11UP2", value = ConditionBuilder.ConditionType.LESS_OR_EQUALS)
    private Date B11UP2End;
    @Condition(fieldName = "B11UP3", value = ConditionBuilder.ConditionType.EQUALS)
    private String B11UP3;
    /**
     * B11UP4 follows the same inclusive pattern as B11003, with GREATER_OR_EQUALS below and
     * LESS_OR_EQUALS above.
     */
    @Condition(fieldName = "B11UP4", value = ConditionBuilder.ConditionType.GREATER_OR_EQUALS)
    private Date B11UP4Start;
    @Condition(fieldName = "B11UP4", value = ConditionBuilder.ConditionType.LESS_OR_EQUALS)
    private Date B11UP4End;

    /**
     * Getters return the stored references directly. equals, hashCode and toString read the fields
     * through them, so a subclass that overrides a getter changes what those methods see.
     */
    public String getB11ID() {
        return this.B11ID;
    }

    public String getB01ID() {
        return this.B01ID;
    }

    public String getB11001() {
        return this.B11001;
    }

    public String getB11002() {
        return this.B11002;
    }

    public Date getB11003Start() {
        return this.B11003Start;
    }

    public Date getB11003End() {
        return this.B11003End;
    }

    public String getB11004() {
        return this.B11004;
    }

    public String getB11005() {
        return this.B11005;
    }

    public Integer getB11006() {
        return this.B11006;
    }

    public String getB11007() {
        return this.B11007;
    }

    public String getB11008() {
        return this.B11008;
    }

    public String getB11UP1() {
        return this.B11UP1;
    }

    public Date getB11UP2Start() {
        return this.B11UP2Start;
    }

    public Date getB11UP2End() {
        return this.B11UP2End;
    }

    public String getB11UP3() {
        return this.B11UP3;
    }

    public Date getB11UP4Start() {
        return this.B11UP4Start;
    }

    public Date getB11UP4End() {
        return this.B11UP4End;
    }

    /**
     * Setters store the argument as given, null included, with no checks, so a Start later than
     * its End is accepted. A Date is kept by reference, so changing the caller's Date object
     * afterwards also changes this condition and its hashCode.
     */
    public void setB11ID(final String B11ID) {
        this.B11ID = B11ID;
    }

    public void setB01ID(final String B01ID) {
        this.B01ID = B01ID;
    }

    public void setB11001(final String B11001) {
        this.B11001 = B11001;
    }

    public void setB11002(final String B11002) {
        this.B11002 = B11002;
    }

    public void setB11003Start(final Date B11003Start) {
        this.B11003Start = B11003Start;
    }

    public void setB11003End(final Date B11003End) {
        this.B11003End = B11003End;
    }

    public void setB11004(final String B11004) {
        this.B11004 = B11004;
    }

    public void setB11005(final String B11005) {
        this.B11005 = B11005;
    }

    public void setB11006(final Integer B11006) {
        this.B11006 = B11006;
    }

    public void setB11007(final String B11007) {
        this.B11007 = B11007;
    }

    public void setB11008(final String B11008) {
        this.B11008 = B11008;
    }

    public void setB11UP1(final String B11UP1) {
        this.B11UP1 = B11UP1;
    }

    public void setB11UP2Start(final Date B11UP2Start) {
        this.B11UP2Start = B11UP2Start;
    }

    public void setB11UP2End(final Date B11UP2End) {
        this.B11UP2End = B11UP2End;
    }

    public void setB11UP3(final String B11UP3) {
        this.B11UP3 = B11UP3;
    }

    public void setB11UP4Start(final Date B11UP4Start) {
        this.B11UP4Start = B11UP4Start;
    }

    public void setB11UP4End(final Date B11UP4End) {
        this.B11UP4End = B11UP4End;
    }

    /**
     * Two conditions are equal only when all seventeen fields match pairwise. The checks run in
     * declaration order and stop at the first mismatch.
     */
    @Override
    public boolean equals(final Object o) {
        // Same instance: skip the field checks.
        if (o == this) {
            return true;
        }
        // instanceof is false for null, so a null argument returns false here without any
        // dereference.
        if (!(o instanceof EntityB11Condition)) {
            return false;
        }
        EntityB11Condition other = (EntityB11Condition) o;
        // Asks the other object, not this one, whether it accepts the comparison. A subclass that
        // overrides canEqual can then refuse equality with a plain EntityB11Condition, keeping
        // a.equals(b) and b.equals(a) consistent.
        if (!other.canEqual(this)) {
            return false;
        }
        // Pattern repeated for every field: null equals only null, null against a value is a
        // mismatch, and otherwise the value's own equals decides. Date compares millisecond
        // instants; String compares characters exactly, case included.
        Object this$B11ID = getB11ID(), other$B11ID = other.getB11ID();
        if (this$B11ID == null ? other$B11ID != null : !this$B11ID.equals(other$B11ID)) {
            return false;
        }
        Object this$B01ID = getB01ID(), other$B01ID = other.getB01ID();
        if (this$B01ID == null ? other$B01ID != null : !this$B01ID.equals(other$B01ID)) {
            return false;
        }
        Object this$B11001 = getB11001(), other$B11001 = other.getB11001();
        if (this$B11001 == null ? other$B11001 != null : !this$B11001.equals(other$B11001)) {
            return false;
        }
        Object this$B11002 = getB11002(), other$B11002 = other.getB11002();
        if (this$B11002 == null ? other$B11002 != null : !this$B11002.equals(other$B11002)) {
            return false;
        }
        Object this$B11003Start = getB11003Start(), other$B11003Start = other.getB11003Start();
        if (this$B11003Start == null ? other$B11003Start != null : !this$B11003Start.equals(other$B11003Start)) {
            return false;
        }
        Object this$B11003End = getB11003End(), other$B11003End = other.getB11003End();
        if (this$B11003End == null ? other$B11003End != null : !this$B11003End.equals(other$B11003End)) {
            return false;
        }
        Object this$B11004 = getB11004(), other$B11004 = other.getB11004();
        if (this$B11004 == null ? other$B11004 != null : !this$B11004.equals(other$B11004)) {
            return false;
        }
        Object this$B11005 = getB11005(), other$B11005 = other.getB11005();
        if (this$B11005 == null ? other$B11005 != null : !this$B11005.equals(other$B11005)) {
            return false;
        }
        Object this$B11006 = getB11006(), other$B11006 = other.getB11006();
        if (this$B11006 == null ? other$B11006 != null : !this$B11006.equals(other$B11006)) {
            return false;
        }
        Object this$B11007 = getB11007(), other$B11007 = other.getB11007();
        if (this$B11007 == null ? other$B11007 != null : !this$B11007.equals(other$B11007)) {
            return false;
        }
        Object this$B11008 = getB11008(), other$B11008 = other.getB11008();
        if (this$B11008 == null ? other$B11008 != null : !this$B11008.equals(other$B11008)) {
            return false;
        }
        Object this$B11UP1 = getB11UP1(), other$B11UP1 = other.getB11UP1();
        if (this$B11UP1 == null ? other$B11UP1 != null : !this$B11UP1.equals(other$B11UP1)) {
            return false;
        }
        Object this$B11UP2Start = getB11UP2Start(), other$B11UP2Start = other.getB11UP2Start();
        if (this$B11UP2Start == null ? other$B11UP2Start != null : !this$B11UP2Start.equals(other$B11UP2Start)) {
            return false;
        }
        Object this$B11UP2End = getB11UP2End(), other$B11UP2End = other.getB11UP2End();
        if (this$B11UP2End == null ? other$B11UP2End != null : !this$B11UP2End.equals(other$B11UP2End)) {
            return false;
        }
        Object this$B11UP3 = getB11UP3(), other$B11UP3 = other.getB11UP3();
        if (this$B11UP3 == null ? other$B11UP3 != null : !this$B11UP3.equals(other$B11UP3)) {
            return false;
        }
        Object this$B11UP4Start = getB11UP4Start(), other$B11UP4Start = other.getB11UP4Start();
        if (this$B11UP4Start == null ? other$B11UP4Start != null : !this$B11UP4Start.equals(other$B11UP4Start)) {
            return false;
        }
        Object this$B11UP4End = getB11UP4End(), other$B11UP4End = other.getB11UP4End();
        // The last field's comparison is returned directly instead of being followed by a separate
        // return true.
        return !(this$B11UP4End == null ? other$B11UP4End != null : !this$B11UP4End.equals(other$B11UP4End));
    }

    /**
     * Subclasses that add fields are expected to override this so they only equal instances of
     * their own kind.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof EntityB11Condition;
    }

    @Override
    public int hashCode() {
        // Same fields and order as equals, so equal conditions always get equal hashes. Each step
        // multiplies the running result by 59 and adds the field's hash.
        int PRIME = 59;
        int result = 1;
        Object $B11ID = getB11ID();
        // A null field adds 43 instead of a hash. With every field null, the first two steps give
        // 1*59+43 = 102 and then 102*59+43 = 6061.
        result = result * PRIME + ($B11ID == null ? 43 : $B11ID.hashCode());
        Object $B01ID = getB01ID();
        result = result * PRIME + ($B01ID == null ? 43 : $B01ID.hashCode());
        Object $B11001 = getB11001();
        result = result * PRIME + ($B11001 == null ? 43 : $B11001.hashCode());
        Object $B11002 = getB11002();
        result = result * PRIME + ($B11002 == null ? 43 : $B11002.hashCode());
        Object $B11003Start = getB11003Start();
        result = result * PRIME + ($B11003Start == null ? 43 : $B11003Start.hashCode());
        Object $B11003End = getB11003End();
        result = result * PRIME + ($B11003End == null ? 43 : $B11003End.hashCode());
        Object $B11004 = getB11004();
        result = result * PRIME + ($B11004 == null ? 43 : $B11004.hashCode());
        Object $B11005 = getB11005();
        result = result * PRIME + ($B11005 == null ? 43 : $B11005.hashCode());
        Object $B11006 = getB11006();
        result = result * PRIME + ($B11006 == null ? 43 : $B11006.hashCode());
        Object $B11007 = getB11007();
        result = result * PRIME + ($B11007 == null ? 43 : $B11007.hashCode());
        Object $B11008 = getB11008();
        result = result * PRIME + ($B11008 == null ? 43 : $B11008.hashCode());
        Object $B11UP1 = getB11UP1();
        result = result * PRIME + ($B11UP1 == null ? 43 : $B11UP1.hashCode());
        Object $B11UP2Start = getB11UP2Start();
        result = result * PRIME + ($B11UP2Start == null ? 43 : $B11UP2Start.hashCode());
        Object $B11UP2End = getB11UP2End();
        result = result * PRIME + ($B11UP2End == null ? 43 : $B11UP2End.hashCode());
        Object $B11UP3 = getB11UP3();
        result = result * PRIME + ($B11UP3 == null ? 43 : $B11UP3.hashCode());
        Object $B11UP4Start = getB11UP4Start();
        result = result * PRIME + ($B11UP4Start == null ? 43 : $B11UP4Start.hashCode());
        Object $B11UP4End = getB11UP4End();
        result = result * PRIME + ($B11UP4End == null ? 43 : $B11UP4End.hashCode());
        // The int arithmetic silently wraps on overflow across the seventeen steps. Any result,
        // negative values included, is a valid hash.
        return result;
    }

    @Override
    public String toString() {
        // Lists every field, including unset ones, which appear as "null". Dates are printed with
        // Date.toString.
        return "EntityB11Condition(B11ID=" + getB11ID() + ", B01ID=" + getB01ID() + ", B11001=" + getB11001() + ", B11002=" + getB11002() + ", B11003Start=" + getB11003Start() + ", B11003End=" + getB11003End() + ", B11004=" + getB11004() + ", B11005=" + getB11005() + ", B11006=" + getB11006() + ", B11007=" + getB11007() + ", B11008=" + getB11008() + ", B11UP1=" + getB11UP1() + ", B11UP2Start=" + getB11UP2Start() + ", B11UP2End=" + getB11UP2End() + ", B11UP3=" + getB11UP3() + ", B11UP4Start=" + getB11UP4Start() + ", B11UP4End=" + getB11UP4End() + ")";
    }
}
