/*
 * Carries optional filter values for queries on the D04 columns. Each private field is tied by its
 * @Condition annotation to a column name and a ConditionBuilder comparison type. Several fields
 * share one column, giving an IN list or a lower and an upper date bound. Callers fill the fields
 * through the setters and read them back through the getters. The class builds no query itself.
 * Its equals, hashCode and toString cover every field declared here.
 */
package com.calrenor.pd.dj.domain.info.entity.d04.condition;

import com.calrenor.kduck.base.core.condition.Condition;
import com.calrenor.kduck.base.core.entity.BaseCondition;
import com.calrenor.kduck.dao.sqlbuilder.ConditionBuilder;

import java.util.Date;

/**
 * A plain mutable holder with no constructor beyond the default, so every field starts as null.
 * The only link between a field and its column is the annotation, so renaming a field does not
 * change the column it filters on, but editing fieldName does.
 */
public class EntityD04Condition extends BaseCondition {

    /**
     * Single-value match on D04ID. It sits beside the IN list below, and a caller may set either
     * or both.
     */
    @Condition(fieldName = "D04ID", value = ConditionBuilder.ConditionType.EQUALS)
    private String d04id ;

    /**
     * IN match on the same D04ID column, taking several ids at once as a String array.
     */
    @Condition(fieldName = "D04ID", value = ConditionBuilder.ConditionType.IN)
    private String [] d04ids;

    /**
     * Equality match on D01ID, a column outside the D04 prefix, kept in the same condition object.
     */
    @Condition(fieldName = "D01ID", value = ConditionBuilder.ConditionType.EQUALS)
    private String d01id ;

    @Condition(fieldName = "D04001", value = ConditionBuilder.ConditionType.EQUALS)
    private String d04001 ;

    @Condition(fieldName = "D04002", value = ConditionBuilder.ConditionType.EQUALS)
    private String d04002 ;

    /**
     * Inclusive lower bound on D04003, paired with d04003End. If both are set to the same Date,
     * only rows at exactly that instant satisfy both comparisons.
     */
    @Condition(fieldName = "D04003", value = ConditionBuilder.ConditionType.GREATER_OR_EQUALS)
    private Date d04003Start ;
    /**
     * Inclusive upper bound on D04003. Nothing here checks that it is later than d04003Start.
     */
    @Condition(fieldName = "D04003", value = ConditionBuilder.ConditionType.LESS_OR_EQUALS)
    private Date d04003End  ;

    @Condition(fieldName = "D04004", value = ConditionBuilder.ConditionType.EQUALS)
    private String d04004 ;

    @Condition(fieldName = "D04005", value = ConditionBuilder.ConditionType.EQUALS)
    private String d04005 ;

    @Condition(fieldName = "D04006", value = ConditionBuilder.ConditionType.EQUALS)
    private String d04006 ;

    @Condition(fieldName = "D04007", value = ConditionBuilder.ConditionType.EQUALS)
    private String d04007 ;

    @Condition(fieldName = "D04008", value = ConditionBuilder.ConditionType.EQUALS)
    private String d04008 ;

    @Condition(fieldName = "D04up1", value = ConditionBuilder.ConditionType.EQUALS)
    private String d04up1 ;

    /**
     * Lower bound on D04up2 uses GREATER, not GREATER_OR_EQUALS, so a row whose D04up2 equals
     * d04up2Start does not satisfy it. The upper bound below is inclusive.
     */
    @Condition(fieldName = "D04up2", value = ConditionBuilder.ConditionType.GREATER)
    private Date d04up2Start ;
    @Condition(fieldName = "D04up2", value = ConditionBuilder.ConditionType.LESS_OR_EQUALS)
    private Date d04up2End  ;

    @Condition(fieldName = "D04up3", value = ConditionBuilder.ConditionType.EQUALS)
    private String d04up3 ;

    /**
     * Inclusive range on D04up4, built the same way as the D04003 pair: GREATER_OR_EQUALS here and
     * LESS_OR_EQUALS on d04up4End.
     */
    @Condition(fieldName = "D04up4", value = ConditionBuilder.ConditionType.GREATER_OR_EQUALS)
    private Date d04up4Start ;
    @Condition(fieldName = "D04up4", value = ConditionBuilder.ConditionType.LESS_OR_EQUALS)
    private Date d04up4End  ;

    public String getD04id() {
        return d04id;
    }

    /**
     * Returns the stored array itself, not a copy, so changes the caller makes to its elements
     * reach this condition.
     */
    public String[] getD04ids() {
        return d04ids;
    }

    public String getD01id() {
        return d01id;
    }

    public String getD04001() {
        return d04001;
    }

    public String getD04002() {
        return d04002;
    }

    public Date getD04003Start() {
        return d04003Start;
    }

    public Date getD04003End() {
        return d04003End;
    }

    public String getD04004() {
        return d04004;
    }

    public String getD04005() {
        return d04005;
    }

    public String getD04006() {
        return d04006;
    }

    public String getD04007() {
        return d04007;
    }

    public String getD04008() {
        return d04008;
    }

    public String getD04up1() {
        return d04up1;
    }

    public Date getD04up2Start() {
        return d04up2Start;
    }

    public Date getD04up2End() {
        return d04up2End;
    }

    public String getD04up3() {
        return d04up3;
    }

    public Date getD04up4Start() {
        return d04up4Start;
    }

    public Date getD04up4End() {
        return d04up4End;
    }

    public void setD04id(String d04id) {
        this.d04id = d04id;
    }

    /**
     * Keeps the caller's array reference. Changing its elements afterwards changes this object's
     * equals and hashCode results, which matters if the condition is used as a map key.
     */
    public void setD04ids(String[] d04ids) {
        this.d04ids = d04ids;
    }

    public void setD01id(String d01id) {
        this.d01id = d01id;
    }

    public void setD04001(String d04001) {
        this.d04001 = d04001;
    }

    public void setD04002(String d04002) {
        this.d04002 = d04002;
    }

    /**
     * Accepts any Date, including null, with no check against the matching end bound.
     */
    public void setD04003Start(Date d04003Start) {
        this.d04003Start = d04003Start;
    }

    public void setD04003End(Date d04003End) {
        this.d04003End = d04003End;
    }

    public void setD04004(String d04004) {
        this.d04004 = d04004;
    }

    public void setD04005(String d04005) {
        this.d04005 = d04005;
    }

    public void setD04006(String d04006) {
        this.d04006 = d04006;
    }

    public void setD04007(String d04007) {
        this.d04007 = d04007;
    }

    public void setD04008(String d04008) {
        this.d04008 = d04008;
    }

    public void setD04up1(String d04up1) {
        this.d04up1 = d04up1;
    }

    public void setD04up2Start(Date d04up2Start) {
        this.d04up2Start = d04up2Start;
    }

    public void setD04up2End(Date d04up2End) {
        this.d04up2End = d04up2End;
    }

    public void setD04up3(String d04up3) {
        this.d04up3 = d04up3;
    }

    public void setD04up4Start(Date d04up4Start) {
        this.d04up4Start = d04up4Start;
    }

    public void setD04up4End(Date d04up4End) {
        this.d04up4End = d04up4End;
    }

    /**
     * Value equality over all eighteen fields declared in this class, compared one by one through
     * their getters. It does not call super.equals, so state held in BaseCondition plays no part.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof EntityD04Condition)) return false;
        final EntityD04Condition other = (EntityD04Condition) o;
        // The reverse canEqual check keeps equals symmetric when a subclass overrides canEqual to
        // reject plain EntityD04Condition instances.
        if (!other.canEqual((Object) this)) return false;
        final Object this$d04id = this.getD04id();
        final Object other$d04id = other.getD04id();
        // Null-safe comparison: two nulls are equal, and a null on one side with a value on the
        // other is not.
        if (this$d04id == null ? other$d04id != null : !this$d04id.equals(other$d04id)) return false;
        // deepEquals compares the arrays element by element rather than by reference. Two null
        // arrays are equal, while a null array and an empty one are not.
        if (!java.util.Arrays.deepEquals(this.getD04ids(), other.getD04ids())) return false;
        final Object this$d01id = this.getD01id();
        final Object other$d01id = other.getD01id();
        if (this$d01id == null ? other$d01id != null : !this$d01id.equals(other$d01id)) return false;
        final Object this$d04001 = this.getD04001();
        final Object other$d04001 = other.getD04001();
        if (this$d04001 == null ? other$d04001 != null : !this$d04001.equals(other$d04001)) return false;
        final Object this$d04002 = this.getD04002();
        final Object other$d04002 = other.getD04002();
        if (this$d04002 == null ? other$d04002 != null : !this$d04002.equals(other$d04002)) return false;
        final Object this$d04003Start = this.getD04003Start();
        final Object other$d04003Start = other.getD04003Start();
        if (this$d04003Start == null ? other$d04003Start != null : !this$d04003Start.equals(other$d04003Start)) return false;
        final Object this$d04003End = this.getD04003End();
        final Object other$d04003End = other.getD04003End();
        if (this$d04003End == null ? other$d04003End != null : !this$d04003End.equals(other$d04003End)) return false;
        final Object this$d04004 = this.getD04004();
        final Object other$d04004 = other.getD04004();
        if (this$d04004 == null ? other$d04004 != null : !this$d04004.equals(other$d04004)) return false;
        final Object this$d04005 = this.getD04005();
        final Object other$d04005 = other.getD04005();
        if (this$d04005 == null ? other$d04005 != null : !this$d04005.equals(other$d04005)) return false;
        final Object this$d04006 = this.getD04006();
        final Object other$d04006 = other.getD04006();
        if (this$d04006 == null ? other$d04006 != null : !this$d04006.equals(other$d04006)) return false;
        final Object this$d04007 = this.getD04007();
        final Object other$d04007 = other.getD04007();
        if (this$d04007 == null ? other$d04007 != null : !this$d04007.equals(other$d04007)) return false;
        final Object this$d04008 = this.getD04008();
        final Object other$d04008 = other.getD04008();
        if (this$d04008 == null ? other$d04008 != null : !this$d04008.equals(other$d04008)) return false;
        final Object this$d04up1 = this.getD04up1();
        final Object other$d04up1 = other.getD04up1();
        if (this$d04up1 == null ? other$d04up1 != null : !this$d04up1.equals(other$d04up1)) return false;
        final Object this$d04up2Start = this.getD04up2Start();
        final Object other$d04up2Start = other.getD04up2Start();
        if (this$d04up2Start == null ? other$d04up2Start != null : !this$d04up2Start.equals(other$d04up2Start)) return false;
        final Object this$d04up2End = this.getD04up2End();
        final Object other$d04up2End = other.getD04up2End();
        if (this$d04up2End == null ? other$d04up2End != null : !this$d04up2End.equals(other$d04up2End)) return false;
        final Object this$d04up3 = this.getD04up3();
        final Object other$d04up3 = other.getD04up3();
        if (this$d04up3 == null ? other$d04up3 != null : !this$d04up3.equals(other$d04up3)) return false;
        final Object this$d04up4Start = this.getD04up4Start();
        final Object other$d04up4Start = other.getD04up4Start();
        if (this$d04up4Start == null ? other$d04up4Start != null : !this$d04up4Start.equals(other$d04up4Start)) return false;
        final Object this$d04up4End = this.getD04up4End();
        final Object other$d04up4End = other.getD04up4End();
        if (this$d04up4End == null ? other$d04up4End != null : !this$d04up4End.equals(other$d04up4End)) return false;
        return true;
    }

    /**
     * Subclasses that add their own fields can override this to return false for base instances,
     * which equals checks in both directions.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof EntityD04Condition;
    }

    @Override
    public int hashCode() {
        // Folds every field compared by equals into one int, so equal conditions always share a
        // hash. Worked example with all fields null: start 1; d04id gives 1*59+43=102; d04ids
        // gives 102*59+0=6018; d01id gives 6018*59+43=355105; and so on.
        final int PRIME = 59;
        int result = 1;
        final Object $d04id = this.getD04id();
        // A null field adds the fixed value 43 instead of calling hashCode, which would throw.
        result = result * PRIME + ($d04id == null ? 43 : $d04id.hashCode());
        // deepHashCode returns 0 for a null array and hashes the elements for a non-null one,
        // matching the deepEquals test above.
        result = result * PRIME + java.util.Arrays.deepHashCode(this.getD04ids());
        final Object $d01id = this.getD01id();
        result = result * PRIME + ($d01id == null ? 43 : $d01id.hashCode());
        final Object $d04001 = this.getD04001();
        result = result * PRIME + ($d04001 == null ? 43 : $d04001.hashCode());
        final Object $d04002 = this.getD04002();
        result = result * PRIME + ($d04002 == null ? 43 : $d04002.hashCode());
        final Object $d04003Start = this.getD04003Start();
        result = result * PRIME + ($d04003Start == null ? 43 : $d04003Start.hashCode());
        final Object $d04003End = this.getD04003End();
        result = result * PRIME + ($d04003End == null ? 43 : $d04003End.hashCode());
        final Object $d04004 = this.getD04004();
        result = result * PRIME + ($d04004 == null ? 43 : $d04004.hashCode());
        final Object $d04005 = this.getD04005();
        result = result * PRIME + ($d04005 == null ? 43 : $d04005.hashCode());
        final Object $d04006 = this.getD04006();
        result = result * PRIME + ($d04006 == null ? 43 : $d04006.hashCode());
        final Object $d04007 = this.getD04007();
        result = result * PRIME + ($d04007 == null ? 43 : $d04007.hashCode());
        final Object $d04008 = this.getD04008();
        result = result * PRIME + ($d04008 == null ? 43 : $d04008.hashCode());
        final Object $d04up1 = this.getD04up1();
        result = result * PRIME + ($d04up1 == null ? 43 : $d04up1.hashCode());
        final Object $d04up2Start = this.getD04up2Start();
        result = result * PRIME + ($d04up2Start == null ? 43 : $d04up2Start.hashCode());
        final Object $d04up2End = this.getD04up2End();
        result = result * PRIME + ($d04up2End == null ? 43 : $d04up2End.hashCode());
        final Object $d04up3 = this.getD04up3();
        result = result * PRIME + ($d04up3 == null ? 43 : $d04up3.hashCode());
        final Object $d04up4Start = this.getD04up4Start();
        result = result * PRIME + ($d04up4Start == null ? 43 : $d04up4Start.hashCode());
        final Object $d04up4End = this.getD04up4End();
        result = result * PRIME + ($d04up4End == null ? 43 : $d04up4End.hashCode());
        // The repeated multiply-and-add silently wraps around on int overflow, which is harmless
        // for a hash value.
        return result;
    }

    @Override
    public String toString() {
        // Lists every field in declaration order. deepToString prints the array's elements, or
        // "null" when the array is null, and Date fields print through Date.toString.
        return "EntityD04Condition(d04id=" + this.getD04id() + ", d04ids=" + java.util.Arrays.deepToString(this.getD04ids()) + ", d01id=" + this.getD01id() + ", d04001=" + this.getD04001() + ", d04002=" + this.getD04002() + ", d04003Start=" + this.getD04003Start() + ", d04003End=" + this.getD04003End() + ", d04004=" + this.getD04004() + ", d04005=" + this.getD04005() + ", d04006=" + this.getD04006() + ", d04007=" + this.getD04007() + ", d04008=" + this.getD04008() + ", d04up1=" + this.getD04up1() + ", d04up2Start=" + this.getD04up2Start() + ", d04up2End=" + this.getD04up2End() + ", d04up3=" + this.getD04up3() + ", d04up4Start=" + this.getD04up4Start() + ", d04up4End=" + this.getD04up4End() + ")";
    }
}
