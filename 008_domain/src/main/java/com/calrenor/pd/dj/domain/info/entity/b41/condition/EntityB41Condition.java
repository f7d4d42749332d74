/*
 * Collects optional filter values, each tied by its @Condition annotation to a fieldName and a
 * ConditionBuilder.ConditionType. Eight fields use EQUALS, on B41ID, B01ID, B41001 to B41004,
 * B41UP1 and B41UP3. B41UP2 and B41UP4 each get a pair of Date fields, one tagged
 * GREATER_OR_EQUALS and one LESS_OR_EQUALS, giving a lower and an upper bound on the same field.
 * Values go in through setters and come out through getters. equals, hashCode and toString cover
 * all twelve fields in declaration order.
 */
package com.calrenor.pd.dj.domain.info.entity.b41.condition;

import com.calrenor.kduck.base.core.condition.Condition;
import com.calrenor.kduck.base.core.entity.BaseCondition;
import com.calrenor.kduck.dao.sqlbuilder.ConditionBuilder;

import java.util.Date;

public class EntityB41Condition extends BaseCondition {
    /**
     * The Java field names are lower case, while fieldName keeps the upper-case spelling. Renaming
     * a Java field does not change the name the condition carries; only the annotation's fieldName
     * does.
     */
    @Condition(fieldName = "B41ID", value = ConditionBuilder.ConditionType.EQUALS)
    private String b41id;
    @Condition(fieldName = "B01ID", value = ConditionBuilder.ConditionType.EQUALS)
    private String b01id;
    @Condition(fieldName = "B41001", value = ConditionBuilder.ConditionType.EQUALS)
    private String b41001;
    @Condition(fieldName = "B41002", value = ConditionBuilder.ConditionType.EQUALS)
    private String b41002;
    @Condition(fieldName = "B41003", value = ConditionBuilder.ConditionType.EQUALS)
    private String b41003;
    /**
     * b41004 is the only Integer filter; every other EQUALS filter here is a String.
     */
    @Condition(fieldName = "B41004", value = ConditionBuilder.ConditionType.EQUALS)
    private Integer b41004;
    @Condition(fieldName = "B41UP1", value = ConditionBuilder.ConditionType.EQUALS)
    private String b41up1;
    /**
     * b41up2Start and b41up2End both name B41UP2, one with GREATER_OR_EQUALS and one with
     * LESS_OR_EQUALS, so together they bound that field from both sides. Nothing in this class
     * checks that the start is not later than the end.
     */
    @Condition(fieldName = "B41UP2", value = ConditionBuilder.ConditionType.GREATER_OR_EQUALS)
    private Date b41up2Start;
    @Condition(fieldName = "B41UP2", value = ConditionBuilder.ConditionType.LESS_OR_EQUALS)
    private Date b41up2End;
    @Condition(fieldName = "B41UP3", value = ConditionBuilder.ConditionType.EQUALS)
    private String b41up3;
    /**
     * The same lower and upper pair as for B41UP2, applied to B41UP4.
     */
    @Condition(fieldName = "B41UP4", value = ConditionBuilder.ConditionType.GREATER_OR_EQUALS)
    private Date b41up4Start;
    @Condition(fieldName = "B41UP4", value = ConditionBuilder.ConditionType.LESS_OR_EQUALS)
    private Date b41up4End;

    public String getB41id() {
        return b41id;
    }

    public String getB01id() {
        return b01id;
    }

    public String getB41001() {
        return b41001;
    }

    public String getB41002() {
        return b41002;
    }

    public String getB41003() {
        return b41003;
    }

    public Integer getB41004() {
        return b41004;
    }

    public String getB41up1() {
        return b41up1;
    }

    public Date getB41up2Start() {
        return b41up2Start;
    }

    public Date getB41up2End() {
        return b41up2End;
    }

    public String getB41up3() {
        return b41up3;
    }

    public Date getB41up4Start() {
        return b41up4Start;
    }

    public Date getB41up4End() {
        return b41up4End;
    }

    /**
     * Setters assign their argument unchanged, and null puts the field back to unset. The Date
     * setters keep the caller's reference, so later changes to that Date show through in this
     * condition and its hash.
     */
    public void setB41id(final String b41id) {
        this.b41id = b41id;
    }

    public void setB01id(final String b01id) {
        this.b01id = b01id;
    }

    public void setB41001(final String b41001) {
        this.b41001 = b41001;
    }

    public void setB41002(final String b41002) {
        this.b41002 = b41002;
    }

    public void setB41003(final String b41003) {
        this.b41003 = b41003;
    }

    public void setB41004(final Integer b41004) {
        this.b41004 = b41004;
    }

    public void setB41up1(final String b41up1) {
        this.b41up1 = b41up1;
    }

    public void setB41up2Start(final Date b41up2Start) {
        this.b41up2Start = b41up2Start;
    }

    public void setB41up2End(final Date b41up2End) {
        this.b41up2End = b41up2End;
    }

    public void setB41up3(final String b41up3) {
        this.b41up3 = b41up3;
    }

    public void setB41up4Start(final Date b41up4Start) {
        this.b41up4Start = b41up4Start;
    }

    public void setB41up4End(final Date b41up4End) {
        this.b41up4End = b41up4End;
    }

    /**
     * Returns true at once on identity. Then it rejects null and any object that is not an
     * EntityB41Condition.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof EntityB41Condition)) {
            return false;
        }

        final EntityB41Condition other = (EntityB41Condition)o;
        // Consulting the other object's canEqual lets a subclass that overrides it refuse equality
        // with a plain EntityB41Condition. That keeps equals symmetric.
        if (!other.canEqual(this)) {
            return false;
        }

        final Object this$b41id = this.getB41id();
        final Object other$b41id = other.getB41id();
        // Null equals null, and null against a value is unequal. Otherwise String, Integer and
        // Date equals decide, by value and by millisecond time. The first differing field ends the
        // comparison with false.
        if (this$b41id == null ? other$b41id != null : !this$b41id.equals(other$b41id)) {
            return false;
        }

        final Object this$b01id = this.getB01id();
        final Object other$b01id = other.getB01id();
        if (this$b01id == null ? other$b01id != null : !this$b01id.equals(other$b01id)) {
            return false;
        }

        final Object this$b41001 = this.getB41001();
        final Object other$b41001 = other.getB41001();
        if (this$b41001 == null ? other$b41001 != null : !this$b41001.equals(other$b41001)) {
            return false;
        }

        final Object this$b41002 = this.getB41002();
        final Object other$b41002 = other.getB41002();
        if (this$b41002 == null ? other$b41002 != null : !this$b41002.equals(other$b41002)) {
            return false;
        }

        final Object this$b41003 = this.getB41003();
        final Object other$b41003 = other.getB41003();
        if (this$b41003 == null ? other$b41003 != null : !this$b41003.equals(other$b41003)) {
            return false;
        }

        final Object this$b41004 = this.getB41004();
        final Object other$b41004 = other.getB41004();
        if (this$b41004 == null ? other$b41004 != null : !this$b41004.equals(other$b41004)) {
            return false;
        }

        final Object this$b41up1 = this.getB41up1();
        final Object other$b41up1 = other.getB41up1();
        if (this$b41up1 == null ? other$b41up1 != null : !this$b41up1.equals(other$b41up1)) {
            return false;
        }

        final Object this$b41up2Start = this.getB41up2Start();
        final Object other$b41up2Start = other.getB41up2Start();
        if (this$b41up2Start == null ? other$b41up2Start != null : !this$b41up2Start.equals(other$b41up2Start)) {
            return false;
        }

        final Object this$b41up2End = this.getB41up2End();
        final Object other$b41up2End = other.getB41up2End();
        if (this$b41up2End == null ? other$b41up2End != null : !this$b41up2End.equals(other$b41up2End)) {
            return false;
        }

        final Object this$b41up3 = this.getB41up3();
        final Object other$b41up3 = other.getB41up3();
        if (this$b41up3 == null ? other$b41up3 != null : !this$b41up3.equals(other$b41up3)) {
            return false;
        }

        final Object this$b41up4Start = this.getB41up4Start();
        final Object other$b41up4Start = other.getB41up4Start();
        if (this$b41up4Start == null ? other$b41up4Start != null : !this$b41up4Start.equals(other$b41up4Start)) {
            return false;
        }

        final Object this$b41up4End = this.getB41up4End();
        final Object other$b41up4End = other.getB41up4End();
        if (this$b41up4End == null ? other$b41up4End != null : !this$b41up4End.equals(other$b41up4End)) {
            return false;
        }

        // Reached only when all twelve fields matched. super.equals is never called, so anything
        // BaseCondition holds has no effect on equality here.
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof EntityB41Condition;
    }

    @Override
    public int hashCode() {
        // Folds the twelve fields in equals order as result * 59 + fieldHash, with a null field
        // adding 43, so equal conditions hash alike. Example: with b41id = "a" (String hash 97)
        // and b01id null, result goes 1*59+97 = 156, then 156*59+43 = 9247, and the remaining ten
        // fields continue from there.
        final int PRIME = 59;
        int result = 1;

        final Object $b41id = this.getB41id();
        result = result * PRIME + ($b41id == null ? 43 : $b41id.hashCode());

        final Object $b01id = this.getB01id();
        result = result * PRIME + ($b01id == null ? 43 : $b01id.hashCode());

        final Object $b41001 = this.getB41001();
        result = result * PRIME + ($b41001 == null ? 43 : $b41001.hashCode());

        final Object $b41002 = this.getB41002();
        result = result * PRIME + ($b41002 == null ? 43 : $b41002.hashCode());

        final Object $b41003 = this.getB41003();
        result = result * PRIME + ($b41003 == null ? 43 : $b41003.hashCode());

        final Object $b41004 = this.getB41004();
        result = result * PRIME + ($b41004 == null ? 43 : $b41004.hashCode());

        final Object $b41up1 = this.getB41up1();
        result = result * PRIME + ($b41up1 == null ? 43 : $b41up1.hashCode());

        final Object $b41up2Start = this.getB41up2Start();
        result = result * PRIME + ($b41up2Start == null ? 43 : $b41up2Start.hashCode());

        final Object $b41up2End = this.getB41up2End();
        result = result * PRIME + ($b41up2End == null ? 43 : $b41up2End.hashCode());

        final Object $b41up3 = this.getB41up3();
        result = result * PRIME + ($b41up3 == null ? 43 : $b41up3.hashCode());

        final Object $b41up4Start = this.getB41up4Start();
        result = result * PRIME + ($b41up4Start == null ? 43 : $b41up4Start.hashCode());

        final Object $b41up4End = this.getB41up4End();
        result = result * PRIME + ($b41up4End == null ? 43 : $b41up4End.hashCode());

        // int overflow wraps silently, which is harmless since only consistency between equal
        // objects matters.
        return result;
    }

    @Override
    public String toString() {
        // Prints the lower-case Java field names, not the upper-case fieldName values from the
        // annotations. It shows null fields as "null" and Dates through Date.toString in the JVM's
        // default time zone.
        return "EntityB41Condition(b41id=" + this.getB41id() +
                ", b01id=" + this.getB01id() +
                ", b41001=" + this.getB41001() +
                ", b41002=" + this.getB41002() +
                ", b41003=" + this.getB41003() +
                ", b41004=" + this.getB41004() +
                ", b41up1=" + this.getB41up1() +
                ", b41up2Start=" + this.getB41up2Start() +
                ", b41up2End=" + this.getB41up2End() +
                ", b41up3=" + this.getB41up3() +
                ", b41up4Start=" + this.getB41up4Start() +
                ", b41up4End=" + this.getB41up4End() + ")";
    }
}
