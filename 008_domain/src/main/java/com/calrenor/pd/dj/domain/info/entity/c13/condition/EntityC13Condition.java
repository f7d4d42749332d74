/*
 * Holds optional query criteria, where each field's @Condition annotation pairs it with a
 * fieldName and a comparison type. Plain string values use EQUALS. Each date value has two fields,
 * Start with GREATER_OR_EQUALS and End with LESS_OR_EQUALS, both naming the same fieldName, so
 * together they describe an inclusive lower and upper bound. The getters and setters store and
 * return values unchanged, and equals, hashCode and toString read all eleven fields in declared
 * order.
 */
package com.calrenor.pd.dj.domain.info.entity.c13.condition;

import com.calrenor.kduck.base.core.condition.Condition;
import com.calrenor.kduck.base.core.entity.BaseCondition;
import com.calrenor.kduck.dao.sqlbuilder.ConditionBuilder.ConditionType;

import java.util.Date;

public class EntityC13Condition extends BaseCondition {
    /**
     * The fieldName strings must match the names BaseCondition's consumers expect; renaming the
     * Java field alone leaves the annotation's fieldName unchanged.
     */
    @Condition(fieldName = "C13ID",value = ConditionType.EQUALS)
    private String C13ID;

    @Condition(fieldName = "C01ID",value = ConditionType.EQUALS)
    private String C01ID;

    @Condition(fieldName = "C13001",value = ConditionType.EQUALS)
    private String C13001;

    /**
     * Lower bound of the C13002 pair; with End set to the same instant, only values at exactly
     * that instant satisfy both the >= and the <= test.
     */
    @Condition(fieldName = "C13002",value = ConditionType.GREATER_OR_EQUALS)
    private Date C13002Start;

    /**
     * Upper bound on the same fieldName as C13002Start; because the test is <=, a value equal to
     * this instant is included.
     */
    @Condition(fieldName = "C13002",value = ConditionType.LESS_OR_EQUALS)
    private Date C13002End;

    @Condition(fieldName = "C13UP1",value = ConditionType.EQUALS)
    private String C13UP1;

    /**
     * Same inclusive pair pattern as C13002, applied to fieldName C13UP2.
     */
    @Condition(fieldName = "C13UP2",value = ConditionType.GREATER_OR_EQUALS)
    private Date C13UP2Start;

    @Condition(fieldName = "C13UP2",value = ConditionType.LESS_OR_EQUALS)
    private Date C13UP2End;

    @Condition(fieldName = "C13UP3",value = ConditionType.EQUALS)
    private String C13UP3;

    /**
     * Same inclusive pair pattern, applied to fieldName C13UP4.
     */
    @Condition(fieldName = "C13UP4",value = ConditionType.GREATER_OR_EQUALS)
    private Date C13UP4Start;

    @Condition(fieldName = "C13UP4",value = ConditionType.LESS_OR_EQUALS)
    private Date C13UP4End;

    /* ----------style setter and getter---------- */

    public String getC13ID() {
        return C13ID;
    }

    public String getC01ID() {
        return C01ID;
    }

    public String getC13001() {
        return C13001;
    }

    public Date getC13002Start() {
        return C13002Start;
    }

    public Date getC13002End() {
        return C13002End;
    }

    public String getC13UP1() {
        return C13UP1;
    }

    public Date getC13UP2Start() {
        return C13UP2Start;
    }

    public Date getC13UP2End() {
        return C13UP2End;
    }

    public String getC13UP3() {
        return C13UP3;
    }

    public Date getC13UP4Start() {
        return C13UP4Start;
    }

    public Date getC13UP4End() {
        return C13UP4End;
    }

    /**
     * Setters take null and store the value without validation; a null field is matched in equals
     * only by another null.
     */
    public void setC13ID(final String C13ID) {
        this.C13ID = C13ID;
    }

    public void setC01ID(final String C01ID) {
        this.C01ID = C01ID;
    }

    public void setC13001(final String C13001) {
        this.C13001 = C13001;
    }

    /**
     * The Date reference is stored, not copied, so mutating it afterwards changes this condition's
     * equals and hashCode results.
     */
    public void setC13002Start(final Date C13002Start) {
        this.C13002Start = C13002Start;
    }

    public void setC13002End(final Date C13002End) {
        this.C13002End = C13002End;
    }

    public void setC13UP1(final String C13UP1) {
        this.C13UP1 = C13UP1;
    }

    public void setC13UP2Start(final Date C13UP2Start) {
        this.C13UP2Start = C13UP2Start;
    }

    public void setC13UP2End(final Date C13UP2End) {
        this.C13UP2End = C13UP2End;
    }

    public void setC13UP3(final String C13UP3) {
        this.C13UP3 = C13UP3;
    }

    public void setC13UP4Start(final Date C13UP4Start) {
        this.C13UP4Start = C13UP4Start;
    }

    public void setC13UP4End(final Date C13UP4End) {
        this.C13UP4End = C13UP4End;
    }

    /**
     * Compares all eleven fields position by position and stops at the first mismatch;
     * BaseCondition's equals is not called, so only these fields decide the result.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof EntityC13Condition)) return false;
        final EntityC13Condition other = (EntityC13Condition) o;
        // Asking the other object lets a subclass whose canEqual rejects this type refuse equality
        // in both directions, so equals stays symmetric.
        if (!other.canEqual(this)) return false;
        final Object this$C13ID = this.getC13ID();
        final Object other$C13ID = other.getC13ID();
        if (this$C13ID == null ? other$C13ID != null : !this$C13ID.equals(other$C13ID)) return false;
        final Object this$C01ID = this.getC01ID();
        final Object other$C01ID = other.getC01ID();
        if (this$C01ID == null ? other$C01ID != null : !this$C01ID.equals(other$C01ID)) return false;
        final Object this$C13001 = this.getC13001();
        final Object other$C13001 = other.getC13001();
        if (this$C13001 == null ? other$C13001 != null : !this$C13001.equals(other$C13001)) return false;
        final Object this$C13002Start = this.getC13002Start();
        final Object other$C13002Start = other.getC13002Start();
        // Start and End are compared as separate fields, so a condition with Start = X, End = Y
        // does not equal one with Start = Y, End = X.
        if (this$C13002Start == null ? other$C13002Start != null : !this$C13002Start.equals(other$C13002Start))
            return false;
        final Object this$C13002End = this.getC13002End();
        final Object other$C13002End = other.getC13002End();
        if (this$C13002End == null ? other$C13002End != null : !this$C13002End.equals(other$C13002End)) return false;
        final Object this$C13UP1 = this.getC13UP1();
        final Object other$C13UP1 = other.getC13UP1();
        if (this$C13UP1 == null ? other$C13UP1 != null : !this$C13UP1.equals(other$C13UP1)) return false;
        final Object this$C13UP2Start = this.getC13UP2Start();
        final Object other$C13UP2Start = other.getC13UP2Start();
        if (this$C13UP2Start == null ? other$C13UP2Start != null : !this$C13UP2Start.equals(other$C13UP2Start))
            return false;
        final Object this$C13UP2End = this.getC13UP2End();
        final Object other$C13UP2End = other.getC13UP2End();
        if (this$C13UP2End == null ? other$C13UP2End != null : !this$C13UP2End.equals(other$C13UP2End)) return false;
        final Object this$C13UP3 = this.getC13UP3();
        final Object other$C13UP3 = other.getC13UP3();
        if (this$C13UP3 == null ? other$C13UP3 != null : !this$C13UP3.equals(other$C13UP3)) return false;
        final Object this$C13UP4Start = this.getC13UP4Start();
        final Object other$C13UP4Start = other.getC13UP4Start();
        if (this$C13UP4Start == null ? other$C13UP4Start != null : !this$C13UP4Start.equals(other$C13UP4Start))
            return false;
        final Object this$C13UP4End = this.getC13UP4End();
        final Object other$C13UP4End = other.getC13UP4End();
        if (this$C13UP4End == null ? other$C13UP4End != null : !this$C13UP4End.equals(other$C13UP4End)) return false;
        // Reached only after every field matched, including both nulls.
        return true;
    }

    /**
     * Subclasses adding fields can narrow this to their own type; as written, any
     * EntityC13Condition qualifies.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof EntityC13Condition;
    }

    /**
     * Combines fields in the same order as equals, so equal conditions always share a hash; each
     * step is result*59 plus the field hash, or 43 for null.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $C13ID = this.getC13ID();
        // Worked example with an empty condition: after C13ID the result is 1*59+43 = 102, and
        // after C01ID it is 102*59+43 = 6061.
        result = result * PRIME + ($C13ID == null ? 43 : $C13ID.hashCode());
        final Object $C01ID = this.getC01ID();
        result = result * PRIME + ($C01ID == null ? 43 : $C01ID.hashCode());
        final Object $C13001 = this.getC13001();
        result = result * PRIME + ($C13001 == null ? 43 : $C13001.hashCode());
        final Object $C13002Start = this.getC13002Start();
        result = result * PRIME + ($C13002Start == null ? 43 : $C13002Start.hashCode());
        final Object $C13002End = this.getC13002End();
        result = result * PRIME + ($C13002End == null ? 43 : $C13002End.hashCode());
        final Object $C13UP1 = this.getC13UP1();
        result = result * PRIME + ($C13UP1 == null ? 43 : $C13UP1.hashCode());
        final Object $C13UP2Start = this.getC13UP2Start();
        result = result * PRIME + ($C13UP2Start == null ? 43 : $C13UP2Start.hashCode());
        final Object $C13UP2End = this.getC13UP2End();
        result = result * PRIME + ($C13UP2End == null ? 43 : $C13UP2End.hashCode());
        final Object $C13UP3 = this.getC13UP3();
        result = result * PRIME + ($C13UP3 == null ? 43 : $C13UP3.hashCode());
        final Object $C13UP4Start = this.getC13UP4Start();
        result = result * PRIME + ($C13UP4Start == null ? 43 : $C13UP4Start.hashCode());
        final Object $C13UP4End = this.getC13UP4End();
        // Eleven multiplications by 59 overflow int and wrap, as Java defines, so the final hash
        // can be negative.
        result = result * PRIME + ($C13UP4End == null ? 43 : $C13UP4End.hashCode());
        return result;
    }

    /**
     * Lists every field in declared order; nulls print as "null" and dates use Date.toString,
     * which reflects the default time zone.
     */
    @Override
    public String toString() {
        return "EntityC13Condition(C13ID=" + this.getC13ID() + ", C01ID=" + this.getC01ID() + ", C13001=" + this.getC13001() + ", C13002Start=" + this.getC13002Start() + ", C13002End=" + this.getC13002End() + ", C13UP1=" + this.getC13UP1() + ", C13UP2Start=" + this.getC13UP2Start() + ", C13UP2End=" + this.getC13UP2End() + ", C13UP3=" + this.getC13UP3() + ", C13UP4Start=" + this.getC13UP4Start() + ", C13UP4End=" + this.getC13UP4End() + ")";
    }
}
