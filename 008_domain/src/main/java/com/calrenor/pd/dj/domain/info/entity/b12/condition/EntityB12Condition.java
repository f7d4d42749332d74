/*
 * Defines a query filter for records with B12 columns. Each field carries a Condition annotation
 * that pairs a column name with a comparison type, so a filled-in instance describes one search.
 * Most fields test a single column for equality. The columns B12001, B12UP2 and B12UP4 each get a
 * Start and an End field that bound the column from below and above. Beyond what BaseCondition
 * gives, the class adds only plain accessors and value methods that compare, hash and print all 22
 * declared fields in one fixed declaration order.
 */
package com.calrenor.pd.dj.domain.info.entity.b12.condition;

import com.calrenor.kduck.base.core.condition.Condition;
import com.calrenor.kduck.base.core.entity.BaseCondition;
import com.calrenor.kduck.dao.sqlbuilder.ConditionBuilder.ConditionType;

import java.util.Date;

/**
 * When two fields name the same column, they form a range. For example, B12001Start uses
 * GREATER_OR_EQUALS and B12001End uses LESS_OR_EQUALS, so setting Start to time a and End to time
 * b asks for rows with a ≤ B12001 ≤ b.
 */
public class EntityB12Condition extends BaseCondition {

    /**
     * 组织生活PK
     * */
    @Condition(fieldName = "B12ID", value = ConditionType.EQUALS)
    private String B12ID;

    /**
     * 组织PK
     * */
    @Condition(fieldName = "B01ID", value = ConditionType.EQUALS)
    private String B01ID;

    /**
     * 所属分类外键
     * */
    @Condition(fieldName = "C01ID", value = ConditionType.EQUALS)
    private String C01ID;

    /**
     * 类别编码
     * */
    @Condition(fieldName = "B12008", value = ConditionType.EQUALS)
    private Integer B12008;

    /**
     * 开始时间
     * */
    @Condition(fieldName = "B12001", value = ConditionType.GREATER_OR_EQUALS)
    private Date B12001Start;

    /**
     * 开始时间
     * */
    @Condition(fieldName = "B12001", value = ConditionType.LESS_OR_EQUALS)
    private Date B12001End;

    /**
     * 地点
     * */
    @Condition(fieldName = "B12002", value = ConditionType.EQUALS)
    private String B12002;

    /**
     * 主持人
     * */
    @Condition(fieldName = "B12003", value = ConditionType.EQUALS)
    private String B12003;

    /**
     * 出席人员
     * */
    @Condition(fieldName = "B12004", value = ConditionType.EQUALS)
    private String B12004;

    /**
     * 列席人员
     * */
    @Condition(fieldName = "B12005", value = ConditionType.EQUALS)
    private String B12005;

    /**
     * 缺席人员
     * */
    @Condition(fieldName = "B12006", value = ConditionType.EQUALS)
    private String B12006;

    /**
     * 请假人员
     * */
    @Condition(fieldName = "B12007", value = ConditionType.EQUALS)
    private String B12007;

    /**
     * 记录人
     * */
    @Condition(fieldName = "B12009", value = ConditionType.EQUALS)
    private String B12009;

    /**
     * 记录人id
     * */
    @Condition(fieldName = "B12010", value = ConditionType.EQUALS)
    private String B12010;

    /**
     * 初审人
     * */
    @Condition(fieldName = "B12012", value = ConditionType.EQUALS)
    private String B12012;

    /**
     * 审核人
     * */
    @Condition(fieldName = "B12013", value = ConditionType.EQUALS)
    private String B12013;

    /**
     * 组织活动认定标识
     * */
    @Condition(fieldName = "B12UP1", value = ConditionType.EQUALS)
    private String B12UP1;

    /**
     * 下次判定时间
     * */
    @Condition(fieldName = "B12UP2", value = ConditionType.GREATER)
    private Date B12UP2Start;

    /**
     * 下次判定时间
     * */
    @Condition(fieldName = "B12UP2", value = ConditionType.LESS_OR_EQUALS)
    private Date B12UP2End;

    /**
     * 判定理由
     * */
    @Condition(fieldName = "B12UP3", value = ConditionType.EQUALS)
    private String B12UP3;

    /**
     * The lower bound of the B12UP4 range is inclusive, the same as B12001Start and unlike
     * B12UP2Start, which uses a strict GREATER.
     */
    @Condition(fieldName = "B12UP4", value = ConditionType.GREATER_OR_EQUALS)
    private Date B12UP4Start;

    /**
     * Together with B12UP4Start this closes the B12UP4 range at both ends: Start a and End b
     * select a ≤ B12UP4 ≤ b.
     */
    @Condition(fieldName = "B12UP4", value = ConditionType.LESS_OR_EQUALS)
    private Date B12UP4End;

    /**
     * Getters return the stored reference itself. A Date obtained from a Date getter is mutable,
     * so changing it also changes this condition, including its equals and hashCode results.
     */
    public String getB12ID() {
        return B12ID;
    }

    public String getB01ID() {
        return B01ID;
    }

    public String getC01ID() {
        return C01ID;
    }

    /**
     * B12008 is the only Integer field. Because it is boxed it can hold null, and equals and
     * hashCode treat null as a value of its own, distinct from any number.
     */
    public Integer getB12008() {
        return B12008;
    }

    public Date getB12001Start() {
        return B12001Start;
    }

    public Date getB12001End() {
        return B12001End;
    }

    public String getB12002() {
        return B12002;
    }

    public String getB12003() {
        return B12003;
    }

    public String getB12004() {
        return B12004;
    }

    public String getB12005() {
        return B12005;
    }

    public String getB12006() {
        return B12006;
    }

    public String getB12007() {
        return B12007;
    }

    public String getB12009() {
        return B12009;
    }

    public String getB12010() {
        return B12010;
    }

    public String getB12012() {
        return B12012;
    }

    public String getB12013() {
        return B12013;
    }

    public String getB12UP1() {
        return B12UP1;
    }

    /**
     * This bound is strict because its annotation uses GREATER. With Start t and End u, a row
     * matches only when t < B12UP2 ≤ u, so a row exactly at t is excluded, and setting Start and
     * End to the same t describes an empty range.
     */
    public Date getB12UP2Start() {
        return B12UP2Start;
    }

    public Date getB12UP2End() {
        return B12UP2End;
    }

    public String getB12UP3() {
        return B12UP3;
    }

    public Date getB12UP4Start() {
        return B12UP4Start;
    }

    public Date getB12UP4End() {
        return B12UP4End;
    }

    /**
     * Setters store the argument with no checks, so a Start later than its End, or null in any
     * field, is accepted as given.
     */
    public void setB12ID(final String B12ID) {
        this.B12ID = B12ID;
    }

    public void setB01ID(final String B01ID) {
        this.B01ID = B01ID;
    }

    public void setC01ID(final String C01ID) {
        this.C01ID = C01ID;
    }

    public void setB12008(final Integer B12008) {
        this.B12008 = B12008;
    }

    /**
     * The Date passed in is kept by reference, not copied. If the caller changes that Date later,
     * this condition and its hashCode change with it.
     */
    public void setB12001Start(final Date B12001Start) {
        this.B12001Start = B12001Start;
    }

    public void setB12001End(final Date B12001End) {
        this.B12001End = B12001End;
    }

    public void setB12002(final String B12002) {
        this.B12002 = B12002;
    }

    public void setB12003(final String B12003) {
        this.B12003 = B12003;
    }

    public void setB12004(final String B12004) {
        this.B12004 = B12004;
    }

    public void setB12005(final String B12005) {
        this.B12005 = B12005;
    }

    public void setB12006(final String B12006) {
        this.B12006 = B12006;
    }

    public void setB12007(final String B12007) {
        this.B12007 = B12007;
    }

    public void setB12009(final String B12009) {
        this.B12009 = B12009;
    }

    public void setB12010(final String B12010) {
        this.B12010 = B12010;
    }

    public void setB12012(final String B12012) {
        this.B12012 = B12012;
    }

    public void setB12013(final String B12013) {
        this.B12013 = B12013;
    }

    public void setB12UP1(final String B12UP1) {
        this.B12UP1 = B12UP1;
    }

    public void setB12UP2Start(final Date B12UP2Start) {
        this.B12UP2Start = B12UP2Start;
    }

    public void setB12UP2End(final Date B12UP2End) {
        this.B12UP2End = B12UP2End;
    }

    public void setB12UP3(final String B12UP3) {
        this.B12UP3 = B12UP3;
    }

    public void setB12UP4Start(final Date B12UP4Start) {
        this.B12UP4Start = B12UP4Start;
    }

    public void setB12UP4End(final Date B12UP4End) {
        this.B12UP4End = B12UP4End;
    }

    /**
     * Compares the fields one by one in declaration order and returns false at the first mismatch.
     * No superclass equals is called, so only the 22 fields declared here take part.
     */
    @Override
    public boolean equals(final Object o) {
        // The same reference is equal without reading any field.
        if (o == this) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false here, before the cast.
        if (!(o instanceof EntityB12Condition)) {
            return false;
        }
        final EntityB12Condition other = (EntityB12Condition) o;
        // Asks the other object's canEqual. A subclass that narrows canEqual to its own type then
        // makes equality fail in both directions, which keeps equals symmetric.
        if (!other.canEqual(this)) {
            return false;
        }
        final Object this$B12ID = this.getB12ID();
        final Object other$B12ID = other.getB12ID();
        // Every labelled block follows the same pattern: a match breaks out to the next field, and
        // anything else falls through to return false. A null on this side matches only a null on
        // the other side. A non-null value on this side calls its own equals, which returns false
        // for a null argument.
        b12IdMatches: {
            if (this$B12ID == null) {
                if (other$B12ID == null) {
                    break b12IdMatches;
                }
            }
            else if (this$B12ID.equals(other$B12ID)) {
                break b12IdMatches;
            }
            return false;
        }
        final Object this$B01ID = this.getB01ID();
        final Object other$B01ID = other.getB01ID();
        b01IdMatches: {
            if (this$B01ID == null) {
                if (other$B01ID == null) {
                    break b01IdMatches;
                }
            }
            else if (this$B01ID.equals(other$B01ID)) {
                break b01IdMatches;
            }
            return false;
        }
        final Object this$C01ID = this.getC01ID();
        final Object other$C01ID = other.getC01ID();
        c01IdMatches: {
            if (this$C01ID == null) {
                if (other$C01ID == null) {
                    break c01IdMatches;
                }
            }
            else if (this$C01ID.equals(other$C01ID)) {
                break c01IdMatches;
            }
            return false;
        }
        // Integer.equals compares the numeric value, so two separately boxed 5s match.
        final Object this$B12008 = this.getB12008();
        final Object other$B12008 = other.getB12008();
        b12008Matches: {
            if (this$B12008 == null) {
                if (other$B12008 == null) {
                    break b12008Matches;
                }
            }
            else if (this$B12008.equals(other$B12008)) {
                break b12008Matches;
            }
            return false;
        }
        // Date.equals compares the millisecond values from getTime, so two distinct Date objects
        // for the same instant match.
        final Object this$B12001Start = this.getB12001Start();
        final Object other$B12001Start = other.getB12001Start();
        b12001StartMatches: {
            if (this$B12001Start == null) {
                if (other$B12001Start == null) {
                    break b12001StartMatches;
                }
            }
            else if (this$B12001Start.equals(other$B12001Start)) {
                break b12001StartMatches;
            }
            return false;
        }
        final Object this$B12001End = this.getB12001End();
        final Object other$B12001End = other.getB12001End();
        b12001EndMatches: {
            if (this$B12001End == null) {
                if (other$B12001End == null) {
                    break b12001EndMatches;
                }
            }
            else if (this$B12001End.equals(other$B12001End)) {
                break b12001EndMatches;
            }
            return false;
        }
        final Object this$B12002 = this.getB12002();
        final Object other$B12002 = other.getB12002();
        b12002Matches: {
            if (this$B12002 == null) {
                if (other$B12002 == null) {
                    break b12002Matches;
                }
            }
            else if (this$B12002.equals(other$B12002)) {
                break b12002Matches;
            }
            return false;
        }
        final Object this$B12003 = this.getB12003();
        final Object other$B12003 = other.getB12003();
        b12003Matches: {
            if (this$B12003 == null) {
                if (other$B12003 == null) {
                    break b12003Matches;
                }
            }
            else if (this$B12003.equals(other$B12003)) {
                break b12003Matches;
            }
            return false;
        }
        final Object this$B12004 = this.getB12004();
        final Object other$B12004 = other.getB12004();
        b12004Matches: {
            if (this$B12004 == null) {
                if (other$B12004 == null) {
                    break b12004Matches;
                }
            }
            else if (this$B12004.equals(other$B12004)) {
                break b12004Matches;
            }
            return false;
        }
        final Object this$B12005 = this.getB12005();
        final Object other$B12005 = other.getB12005();
        b12005Matches: {
            if (this$B12005 == null) {
                if (other$B12005 == null) {
                    break b12005Matches;
                }
            }
            else if (this$B12005.equals(other$B12005)) {
                break b12005Matches;
            }
            return false;
        }
        final Object this$B12006 = this.getB12006();
        final Object other$B12006 = other.getB12006();
        b12006Matches: {
            if (this$B12006 == null) {
                if (other$B12006 == null) {
                    break b12006Matches;
                }
            }
            else if (this$B12006.equals(other$B12006)) {
                break b12006Matches;
            }
            return false;
        }
        final Object this$B12007 = this.getB12007();
        final Object other$B12007 = other.getB12007();
        b12007Matches: {
            if (this$B12007 == null) {
                if (other$B12007 == null) {
                    break b12007Matches;
                }
            }
            else if (this$B12007.equals(other$B12007)) {
                break b12007Matches;
            }
            return false;
        }
        final Object this$B12009 = this.getB12009();
        final Object other$B12009 = other.getB12009();
        b12009Matches: {
            if (this$B12009 == null) {
                if (other$B12009 == null) {
                    break b12009Matches;
                }
            }
            else if (this$B12009.equals(other$B12009)) {
                break b12009Matches;
            }
            return false;
        }
        final Object this$B12010 = this.getB12010();
        final Object other$B12010 = other.getB12010();
        b12010Matches: {
            if (this$B12010 == null) {
                if (other$B12010 == null) {
                    break b12010Matches;
                }
            }
            else if (this$B12010.equals(other$B12010)) {
                break b12010Matches;
            }
            return false;
        }
        final Object this$B12012 = this.getB12012();
        final Object other$B12012 = other.getB12012();
        b12012Matches: {
            if (this$B12012 == null) {
                if (other$B12012 == null) {
                    break b12012Matches;
                }
            }
            else if (this$B12012.equals(other$B12012)) {
                break b12012Matches;
            }
            return false;
        }
        final Object this$B12013 = this.getB12013();
        final Object other$B12013 = other.getB12013();
        b12013Matches: {
            if (this$B12013 == null) {
                if (other$B12013 == null) {
                    break b12013Matches;
                }
            }
            else if (this$B12013.equals(other$B12013)) {
                break b12013Matches;
            }
            return false;
        }
        final Object this$B12UP1 = this.getB12UP1();
        final Object other$B12UP1 = other.getB12UP1();
        b12Up1Matches: {
            if (this$B12UP1 == null) {
                if (other$B12UP1 == null) {
                    break b12Up1Matches;
                }
            }
            else if (this$B12UP1.equals(other$B12UP1)) {
                break b12Up1Matches;
            }
            return false;
        }
        // Start and End are compared as separate fields even though they name one column. A
        // condition with only B12UP2Start set to t differs from one with only B12UP2End set to t.
        final Object this$B12UP2Start = this.getB12UP2Start();
        final Object other$B12UP2Start = other.getB12UP2Start();
        b12Up2StartMatches: {
            if (this$B12UP2Start == null) {
                if (other$B12UP2Start == null) {
                    break b12Up2StartMatches;
                }
            }
            else if (this$B12UP2Start.equals(other$B12UP2Start)) {
                break b12Up2StartMatches;
            }
            return false;
        }
        final Object this$B12UP2End = this.getB12UP2End();
        final Object other$B12UP2End = other.getB12UP2End();
        b12Up2EndMatches: {
            if (this$B12UP2End == null) {
                if (other$B12UP2End == null) {
                    break b12Up2EndMatches;
                }
            }
            else if (this$B12UP2End.equals(other$B12UP2End)) {
                break b12Up2EndMatches;
            }
            return false;
        }
        final Object this$B12UP3 = this.getB12UP3();
        final Object other$B12UP3 = other.getB12UP3();
        b12Up3Matches: {
            if (this$B12UP3 == null) {
                if (other$B12UP3 == null) {
                    break b12Up3Matches;
                }
            }
            else if (this$B12UP3.equals(other$B12UP3)) {
                break b12Up3Matches;
            }
            return false;
        }
        final Object this$B12UP4Start = this.getB12UP4Start();
        final Object other$B12UP4Start = other.getB12UP4Start();
        b12Up4StartMatches: {
            if (this$B12UP4Start == null) {
                if (other$B12UP4Start == null) {
                    break b12Up4StartMatches;
                }
            }
            else if (this$B12UP4Start.equals(other$B12UP4Start)) {
                break b12Up4StartMatches;
            }
            return false;
        }
        // The last field needs no labelled block. Its comparison becomes the method's result, and
        // it is reached only after all 21 earlier fields have matched.
        final Object this$B12UP4End = this.getB12UP4End();
        final Object other$B12UP4End = other.getB12UP4End();
        if (this$B12UP4End == null) {
            if (other$B12UP4End == null) {
                return true;
            }
        }
        else if (this$B12UP4End.equals(other$B12UP4End)) {
            return true;
        }
        return false;
    }

    /**
     * Returns true for an instance of this class or of any subclass. It is protected so a subclass
     * can override it to narrow equality to its own type.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof EntityB12Condition;
    }

    /**
     * Folds the fields in the same order as equals, so conditions that are equal under equals
     * always produce the same hash.
     */
    @Override
    public int hashCode() {
        // Each step computes result * 59 plus the field's hash, using 43 for a null field. When
        // every field is null, the result goes 1, then 102, then 6061, and so on. Multiplication
        // wraps on int overflow without error, so the final value can be negative.
        final int PRIME = 59;
        int result = 1;
        final Object $B12ID = this.getB12ID();
        result = result * PRIME + (($B12ID == null) ? 43 : $B12ID.hashCode());
        final Object $B01ID = this.getB01ID();
        result = result * PRIME + (($B01ID == null) ? 43 : $B01ID.hashCode());
        final Object $C01ID = this.getC01ID();
        result = result * PRIME + (($C01ID == null) ? 43 : $C01ID.hashCode());
        final Object $B12008 = this.getB12008();
        result = result * PRIME + (($B12008 == null) ? 43 : $B12008.hashCode());
        final Object $B12001Start = this.getB12001Start();
        result = result * PRIME + (($B12001Start == null) ? 43 : $B12001Start.hashCode());
        final Object $B12001End = this.getB12001End();
        result = result * PRIME + (($B12001End == null) ? 43 : $B12001End.hashCode());
        final Object $B12002 = this.getB12002();
        result = result * PRIME + (($B12002 == null) ? 43 : $B12002.hashCode());
        final Object $B12003 = this.getB12003();
        result = result * PRIME + (($B12003 == null) ? 43 : $B12003.hashCode());
        final Object $B12004 = this.getB12004();
        result = result * PRIME + (($B12004 == null) ? 43 : $B12004.hashCode());
        final Object $B12005 = this.getB12005();
        result = result * PRIME + (($B12005 == null) ? 43 : $B12005.hashCode());
        final Object $B12006 = this.getB12006();
        result = result * PRIME + (($B12006 == null) ? 43 : $B12006.hashCode());
        final Object $B12007 = this.getB12007();
        result = result * PRIME + (($B12007 == null) ? 43 : $B12007.hashCode());
        final Object $B12009 = this.getB12009();
        result = result * PRIME + (($B12009 == null) ? 43 : $B12009.hashCode());
        final Object $B12010 = this.getB12010();
        result = result * PRIME + (($B12010 == null) ? 43 : $B12010.hashCode());
        final Object $B12012 = this.getB12012();
        result = result * PRIME + (($B12012 == null) ? 43 : $B12012.hashCode());
        final Object $B12013 = this.getB12013();
        result = result * PRIME + (($B12013 == null) ? 43 : $B12013.hashCode());
        final Object $B12UP1 = this.getB12UP1();
        result = result * PRIME + (($B12UP1 == null) ? 43 : $B12UP1.hashCode());
        final Object $B12UP2Start = this.getB12UP2Start();
        result = result * PRIME + (($B12UP2Start == null) ? 43 : $B12UP2Start.hashCode());
        final Object $B12UP2End = this.getB12UP2End();
        result = result * PRIME + (($B12UP2End == null) ? 43 : $B12UP2End.hashCode());
        final Object $B12UP3 = this.getB12UP3();
        result = result * PRIME + (($B12UP3 == null) ? 43 : $B12UP3.hashCode());
        final Object $B12UP4Start = this.getB12UP4Start();
        result = result * PRIME + (($B12UP4Start == null) ? 43 : $B12UP4Start.hashCode());
        final Object $B12UP4End = this.getB12UP4End();
        // The last field is folded in the same way, and the result accumulated over all 22 fields
        // is returned unchanged.
        result = result * PRIME + (($B12UP4End == null) ? 43 : $B12UP4End.hashCode());
        return result;
    }

    /**
     * Prints every field as name=value in declaration order, with nulls shown as null. Date values
     * go through Date.toString, which uses the JVM default time zone, so the same condition can
     * print differently on machines set to different zones.
     */
    @Override
    public String toString() {
        return "EntityB12Condition(B12ID=" + this.getB12ID() + ", B01ID=" + this.getB01ID() + ", C01ID=" + this.getC01ID() + ", B12008=" + this.getB12008() + ", B12001Start=" + this.getB12001Start() + ", B12001End=" + this.getB12001End() + ", B12002=" + this.getB12002() + ", B12003=" + this.getB12003() + ", B12004=" + this.getB12004() + ", B12005=" + this.getB12005() + ", B12006=" + this.getB12006() + ", B12007=" + this.getB12007() + ", B12009=" + this.getB12009() + ", B12010=" + this.getB12010() + ", B12012=" + this.getB12012() + ", B12013=" + this.getB12013() + ", B12UP1=" + this.getB12UP1() + ", B12UP2Start=" + this.getB12UP2Start() + ", B12UP2End=" + this.getB12UP2End() + ", B12UP3=" + this.getB12UP3() + ", B12UP4Start=" + this.getB12UP4Start() + ", B12UP4End=" + this.getB12UP4End() + ")";
    }
}
