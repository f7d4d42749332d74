/*
 * Carries the filter values for a search over C16A records. Each field has a @Condition annotation
 * naming the column it targets and the comparison type to use. The six String fields use EQUALS,
 * and each of the three date columns gets a pair of Date fields, one GREATER_OR_EQUALS and one
 * LESS_OR_EQUALS. Getters and setters are plain, and equals, hashCode and toString are built from
 * all twelve fields in declaration order.
 */
package com.calrenor.pd.dj.domain.info.entity.c16a.condition;

import com.calrenor.kduck.base.core.condition.Condition;
import com.calrenor.kduck.base.core.entity.BaseCondition;
import com.calrenor.kduck.dao.sqlbuilder.ConditionBuilder;

import java.util.Date;

/**
 * 建筑业查询条件
 */
public class EntityC16aCondition extends BaseCondition {
    /**
     * Each fieldName is written in upper case and matches the Java field name it annotates. EQUALS
     * marks these String filters as exact-match comparisons on the named column.
     */
    @Condition(fieldName = "C16AID",value = ConditionBuilder.ConditionType.EQUALS)
    private String C16AID;
    @Condition(fieldName = "C01ID",value = ConditionBuilder.ConditionType.EQUALS)
    private String C01ID;
    @Condition(fieldName = "C16A001",value = ConditionBuilder.ConditionType.EQUALS)
    private String C16A001;
    @Condition(fieldName = "C16A002",value = ConditionBuilder.ConditionType.EQUALS)
    private String C16A002;
    /**
     * C16A003Start and C16A003End both target column C16A003, one as a GREATER_OR_EQUALS bound and
     * one as a LESS_OR_EQUALS bound. Setting both to the same instant therefore describes a range
     * holding that single instant.
     */
    @Condition(fieldName = "C16A003",value = ConditionBuilder.ConditionType.GREATER_OR_EQUALS)
    private Date C16A003Start;
    @Condition(fieldName = "C16A003",value = ConditionBuilder.ConditionType.LESS_OR_EQUALS)
    private Date C16A003End;
    @Condition(fieldName = "C16AUP1",value = ConditionBuilder.ConditionType.EQUALS)
    private String C16AUP1;
    /**
     * The same lower and upper bound pair as for C16A003, applied to column C16AUP2.
     */
    @Condition(fieldName = "C16AUP2",value = ConditionBuilder.ConditionType.GREATER_OR_EQUALS)
    private Date C16AUP2Start;
    @Condition(fieldName = "C16AUP2",value = ConditionBuilder.ConditionType.LESS_OR_EQUALS)
    private Date C16AUP2End;
    @Condition(fieldName = "C16AUP3",value = ConditionBuilder.ConditionType.EQUALS)
    private String C16AUP3;
    /**
     * The same bound pair again, this time for column C16AUP4.
     */
    @Condition(fieldName = "C16AUP4",value = ConditionBuilder.ConditionType.GREATER_OR_EQUALS)
    private Date C16AUP4Start;
    @Condition(fieldName = "C16AUP4",value = ConditionBuilder.ConditionType.LESS_OR_EQUALS)
    private Date C16AUP4End;

    public String getC16AID() {
        return C16AID;
    }

    public String getC01ID() {
        return C01ID;
    }

    public String getC16A001() {
        return C16A001;
    }

    public String getC16A002() {
        return C16A002;
    }

    /**
     * Returns the stored Date itself, so mutating the result changes this condition's bound along
     * with its equality and hash code.
     */
    public Date getC16A003Start() {
        return C16A003Start;
    }

    public Date getC16A003End() {
        return C16A003End;
    }

    public String getC16AUP1() {
        return C16AUP1;
    }

    public Date getC16AUP2Start() {
        return C16AUP2Start;
    }

    public Date getC16AUP2End() {
        return C16AUP2End;
    }

    public String getC16AUP3() {
        return C16AUP3;
    }

    public Date getC16AUP4Start() {
        return C16AUP4Start;
    }

    public Date getC16AUP4End() {
        return C16AUP4End;
    }

    /**
     * The parameter name differs from the field only in letter case. Java treats that as a
     * distinct name, so the assignment reaches the field without a this qualifier.
     */
    public void setC16AID(String c16AID) {
        C16AID = c16AID;
    }

    public void setC01ID(String c01ID) {
        C01ID = c01ID;
    }

    public void setC16A001(String c16A001) {
        C16A001 = c16A001;
    }

    public void setC16A002(String c16A002) {
        C16A002 = c16A002;
    }

    /**
     * No check ties a Start to its End, so a Start later than the End is stored as given.
     */
    public void setC16A003Start(Date c16A003Start) {
        C16A003Start = c16A003Start;
    }

    public void setC16A003End(Date c16A003End) {
        C16A003End = c16A003End;
    }

    public void setC16AUP1(String c16AUP1) {
        C16AUP1 = c16AUP1;
    }

    public void setC16AUP2Start(Date c16AUP2Start) {
        C16AUP2Start = c16AUP2Start;
    }

    public void setC16AUP2End(Date c16AUP2End) {
        C16AUP2End = c16AUP2End;
    }

    public void setC16AUP3(String c16AUP3) {
        C16AUP3 = c16AUP3;
    }

    public void setC16AUP4Start(Date c16AUP4Start) {
        C16AUP4Start = c16AUP4Start;
    }

    public void setC16AUP4End(Date c16AUP4End) {
        C16AUP4End = c16AUP4End;
    }

    /**
     * Follows the same scheme as EntityC15: a shortcut for the same reference, a type check, and
     * canEqual on the other object for symmetry. It then runs a null-safe comparison of the twelve
     * fields in declaration order, stopping at the first difference.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof EntityC16aCondition)) return false;
        EntityC16aCondition other = (EntityC16aCondition) o;
        if (!other.canEqual((Object) this)) return false;
        Object this$C16AID = this.getC16AID();
        Object other$C16AID = other.getC16AID();
        if (this$C16AID == null ? other$C16AID != null : !this$C16AID.equals(other$C16AID)) return false;
        Object this$C01ID = this.getC01ID();
        Object other$C01ID = other.getC01ID();
        if (this$C01ID == null ? other$C01ID != null : !this$C01ID.equals(other$C01ID)) return false;
        Object this$C16A001 = this.getC16A001();
        Object other$C16A001 = other.getC16A001();
        if (this$C16A001 == null ? other$C16A001 != null : !this$C16A001.equals(other$C16A001)) return false;
        Object this$C16A002 = this.getC16A002();
        Object other$C16A002 = other.getC16A002();
        if (this$C16A002 == null ? other$C16A002 != null : !this$C16A002.equals(other$C16A002)) return false;
        // Date bounds are compared with Date.equals, that is by millisecond value, so bounds built
        // separately for the same instant still match.
        Object this$C16A003Start = this.getC16A003Start();
        Object other$C16A003Start = other.getC16A003Start();
        if (this$C16A003Start == null ? other$C16A003Start != null : !this$C16A003Start.equals(other$C16A003Start))
            return false;
        Object this$C16A003End = this.getC16A003End();
        Object other$C16A003End = other.getC16A003End();
        if (this$C16A003End == null ? other$C16A003End != null : !this$C16A003End.equals(other$C16A003End))
            return false;
        Object this$C16AUP1 = this.getC16AUP1();
        Object other$C16AUP1 = other.getC16AUP1();
        if (this$C16AUP1 == null ? other$C16AUP1 != null : !this$C16AUP1.equals(other$C16AUP1)) return false;
        Object this$C16AUP2Start = this.getC16AUP2Start();
        Object other$C16AUP2Start = other.getC16AUP2Start();
        if (this$C16AUP2Start == null ? other$C16AUP2Start != null : !this$C16AUP2Start.equals(other$C16AUP2Start))
            return false;
        Object this$C16AUP2End = this.getC16AUP2End();
        Object other$C16AUP2End = other.getC16AUP2End();
        if (this$C16AUP2End == null ? other$C16AUP2End != null : !this$C16AUP2End.equals(other$C16AUP2End))
            return false;
        Object this$C16AUP3 = this.getC16AUP3();
        Object other$C16AUP3 = other.getC16AUP3();
        if (this$C16AUP3 == null ? other$C16AUP3 != null : !this$C16AUP3.equals(other$C16AUP3)) return false;
        Object this$C16AUP4Start = this.getC16AUP4Start();
        Object other$C16AUP4Start = other.getC16AUP4Start();
        if (this$C16AUP4Start == null ? other$C16AUP4Start != null : !this$C16AUP4Start.equals(other$C16AUP4Start))
            return false;
        Object this$C16AUP4End = this.getC16AUP4End();
        Object other$C16AUP4End = other.getC16AUP4End();
        if (this$C16AUP4End == null ? other$C16AUP4End != null : !this$C16AUP4End.equals(other$C16AUP4End))
            return false;
        return true;
    }

    /**
     * Accepts any EntityC16aCondition, subclasses included; equals asks the other object through
     * this method before looking at fields.
     */
    protected boolean canEqual(Object other) {
        return other instanceof EntityC16aCondition;
    }

    /**
     * Uses the same fold of result * 59 plus the field hash, with 43 for null, over the twelve
     * fields. When C16AID is null the first step gives 1*59+43 = 102. Every condition with all
     * twelve fields null ends at one fixed value, so all empty conditions share a hash.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        Object $C16AID = this.getC16AID();
        result = result * PRIME + ($C16AID == null ? 43 : $C16AID.hashCode());
        Object $C01ID = this.getC01ID();
        result = result * PRIME + ($C01ID == null ? 43 : $C01ID.hashCode());
        Object $C16A001 = this.getC16A001();
        result = result * PRIME + ($C16A001 == null ? 43 : $C16A001.hashCode());
        Object $C16A002 = this.getC16A002();
        result = result * PRIME + ($C16A002 == null ? 43 : $C16A002.hashCode());
        Object $C16A003Start = this.getC16A003Start();
        result = result * PRIME + ($C16A003Start == null ? 43 : $C16A003Start.hashCode());
        Object $C16A003End = this.getC16A003End();
        result = result * PRIME + ($C16A003End == null ? 43 : $C16A003End.hashCode());
        Object $C16AUP1 = this.getC16AUP1();
        result = result * PRIME + ($C16AUP1 == null ? 43 : $C16AUP1.hashCode());
        Object $C16AUP2Start = this.getC16AUP2Start();
        result = result * PRIME + ($C16AUP2Start == null ? 43 : $C16AUP2Start.hashCode());
        Object $C16AUP2End = this.getC16AUP2End();
        result = result * PRIME + ($C16AUP2End == null ? 43 : $C16AUP2End.hashCode());
        Object $C16AUP3 = this.getC16AUP3();
        result = result * PRIME + ($C16AUP3 == null ? 43 : $C16AUP3.hashCode());
        Object $C16AUP4Start = this.getC16AUP4Start();
        result = result * PRIME + ($C16AUP4Start == null ? 43 : $C16AUP4Start.hashCode());
        Object $C16AUP4End = this.getC16AUP4End();
        result = result * PRIME + ($C16AUP4End == null ? 43 : $C16AUP4End.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Concatenates every field, so unset filters print as null and Date bounds print through
        // Date.toString in the JVM default time zone.
        return "EntityC16aCondition(C16AID=" + this.getC16AID() + ", C01ID=" + this.getC01ID() + ", C16A001=" + this.getC16A001() + ", C16A002=" + this.getC16A002() + ", C16A003Start=" + this.getC16A003Start() + ", C16A003End=" + this.getC16A003End() + ", C16AUP1=" + this.getC16AUP1() + ", C16AUP2Start=" + this.getC16AUP2Start() + ", C16AUP2End=" + this.getC16AUP2End() + ", C16AUP3=" + this.getC16AUP3() + ", C16AUP4Start=" + this.getC16AUP4Start() + ", C16AUP4End=" + this.getC16AUP4End() + ")";
    }
}
