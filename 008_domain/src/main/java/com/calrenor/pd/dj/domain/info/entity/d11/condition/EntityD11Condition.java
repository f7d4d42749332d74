/*
 * Carries query condition values, each tagged with @Condition, which names a field and a
 * ConditionBuilder comparison type. Five String properties use EQUALS. The two Date pairs each
 * point at one field, D11UP2 or D11UP4, with GREATER_OR_EQUALS on the Start property and
 * LESS_OR_EQUALS on the End property, so the two bounds of a pair describe an inclusive window on
 * that field. Apart from the annotations, the class is a plain bean whose equals, hashCode and
 * toString cover all ten properties.
 */
package com.calrenor.pd.dj.domain.info.entity.d11.condition;

import com.calrenor.kduck.base.core.condition.Condition;
import com.calrenor.kduck.base.core.entity.BaseCondition;
import com.calrenor.kduck.dao.sqlbuilder.ConditionBuilder;

import java.util.Date;

public class EntityD11Condition extends BaseCondition {
    //主键
    @Condition(fieldName = "D11ID", value = ConditionBuilder.ConditionType.EQUALS)
    private String D11ID;
    //账户ID
    @Condition(fieldName = "D01ID", value = ConditionBuilder.ConditionType.EQUALS)
    private String D01ID;
    //附件名称
    @Condition(fieldName = "D11001", value = ConditionBuilder.ConditionType.EQUALS)
    private String D11001;
    //附件ID
    @Condition(fieldName = "D11002", value = ConditionBuilder.ConditionType.EQUALS)
    private String D11002;
    //数据负责单位
    @Condition(fieldName = "D11UP1", value = ConditionBuilder.ConditionType.EQUALS)
    private String D11UP1;
    //创建时间开始
    @Condition(fieldName = "D11UP2", value = ConditionBuilder.ConditionType.GREATER_OR_EQUALS)
    private java.util.Date D11UP2Start;
    //创建时间结束
    @Condition(fieldName = "D11UP2", value = ConditionBuilder.ConditionType.LESS_OR_EQUALS)
    private java.util.Date D11UP2End;
    //更新者帐号
    @Condition(fieldName = "D11UP3", value = ConditionBuilder.ConditionType.EQUALS)
    private String D11UP3;
    //更新时间开始
    @Condition(fieldName = "D11UP4", value = ConditionBuilder.ConditionType.GREATER_OR_EQUALS)
    private java.util.Date D11UP4Start;
    //更新时间结束
    @Condition(fieldName = "D11UP4", value = ConditionBuilder.ConditionType.LESS_OR_EQUALS)
    private java.util.Date D11UP4End;


    /**
     * Returns the value matched with EQUALS against D11ID; it is the first property equals
     * compares.
     */
    public String getD11ID() {
        return this.D11ID;
    }

    public String getD01ID() {
        return this.D01ID;
    }

    public String getD11001() {
        return this.D11001;
    }

    public String getD11002() {
        return this.D11002;
    }

    public String getD11UP1() {
        return this.D11UP1;
    }

    /**
     * Lower bound on D11UP2; because it is paired with GREATER_OR_EQUALS, a value equal to this
     * instant falls inside the range.
     */
    public java.util.Date getD11UP2Start() {
        return this.D11UP2Start;
    }

    /**
     * Upper bound on the same D11UP2 field, paired with LESS_OR_EQUALS, so an instant equal to it
     * is also included.
     */
    public java.util.Date getD11UP2End() {
        return this.D11UP2End;
    }

    public String getD11UP3() {
        return this.D11UP3;
    }

    /**
     * Lower bound of the second window, this time on D11UP4, with the same inclusive comparison as
     * the D11UP2 pair.
     */
    public java.util.Date getD11UP4Start() {
        return this.D11UP4Start;
    }

    public java.util.Date getD11UP4End() {
        return this.D11UP4End;
    }


    /**
     * Accepts null like every setter here; equals treats two null values as matching.
     */
    public void setD11ID(final String D11ID) {
        this.D11ID = D11ID;
    }

    public void setD01ID(final String D01ID) {
        this.D01ID = D01ID;
    }

    public void setD11001(final String D11001) {
        this.D11001 = D11001;
    }

    public void setD11002(final String D11002) {
        this.D11002 = D11002;
    }

    public void setD11UP1(final String D11UP1) {
        this.D11UP1 = D11UP1;
    }

    /**
     * Stores the caller's Date reference without copying, so later changes to that Date also move
     * this bound.
     */
    public void setD11UP2Start(final java.util.Date D11UP2Start) {
        this.D11UP2Start = D11UP2Start;
    }

    public void setD11UP2End(final java.util.Date D11UP2End) {
        this.D11UP2End = D11UP2End;
    }

    public void setD11UP3(final String D11UP3) {
        this.D11UP3 = D11UP3;
    }

    /**
     * Same reference-keeping behaviour as the other Date bound setters.
     */
    public void setD11UP4Start(final java.util.Date D11UP4Start) {
        this.D11UP4Start = D11UP4Start;
    }

    public void setD11UP4End(final java.util.Date D11UP4End) {
        this.D11UP4End = D11UP4End;
    }


    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof EntityD11Condition)) {
            return false;
        } else {
            final EntityD11Condition other = (EntityD11Condition) o;
            // Lets a subclass refuse equality through canEqual, so the result stays symmetric.
            if (!other.canEqual(this)) {
                return false;
            } else {
                // Leaving the labelled block by break means the values match; reaching its end
                // returns false.
                label155:
                {
                    final Object this$D11ID = this.getD11ID();
                    final Object other$D11ID = other.getD11ID();
                    if (this$D11ID == null) {
                        if (other$D11ID == null) {
                            break label155;
                        }
                    } else if (this$D11ID.equals(other$D11ID)) {
                        break label155;
                    }

                    return false;
                }

                // The same null-safe check, written with direct returns instead of a labelled
                // block.
                Object this$D01ID = this.getD01ID();
                Object other$D01ID = other.getD01ID();
                if (this$D01ID == null) {
                    if (other$D01ID != null) {
                        return false;
                    }
                } else if (!this$D01ID.equals(other$D01ID)) {
                    return false;
                }

                label141:
                {
                    Object this$D11001 = this.getD11001();
                    Object other$D11001 = other.getD11001();
                    if (this$D11001 == null) {
                        if (other$D11001 == null) {
                            break label141;
                        }
                    } else if (this$D11001.equals(other$D11001)) {
                        break label141;
                    }

                    return false;
                }

                label134:
                {
                    Object this$D11002 = this.getD11002();
                    Object other$D11002 = other.getD11002();
                    if (this$D11002 == null) {
                        if (other$D11002 == null) {
                            break label134;
                        }
                    } else if (this$D11002.equals(other$D11002)) {
                        break label134;
                    }

                    return false;
                }

                label127:
                {
                    Object this$D11UP1 = this.getD11UP1();
                    Object other$D11UP1 = other.getD11UP1();
                    if (this$D11UP1 == null) {
                        if (other$D11UP1 == null) {
                            break label127;
                        }
                    } else if (this$D11UP1.equals(other$D11UP1)) {
                        break label127;
                    }

                    return false;
                }

                // Date bounds match only when both are null or both hold the same millisecond
                // instant.
                label120:
                {
                    Object this$D11UP2Start = this.getD11UP2Start();
                    Object other$D11UP2Start = other.getD11UP2Start();
                    if (this$D11UP2Start == null) {
                        if (other$D11UP2Start == null) {
                            break label120;
                        }
                    } else if (this$D11UP2Start.equals(other$D11UP2Start)) {
                        break label120;
                    }

                    return false;
                }

                label113:
                {
                    Object this$D11UP2End = this.getD11UP2End();
                    Object other$D11UP2End = other.getD11UP2End();
                    if (this$D11UP2End == null) {
                        if (other$D11UP2End == null) {
                            break label113;
                        }
                    } else if (this$D11UP2End.equals(other$D11UP2End)) {
                        break label113;
                    }

                    return false;
                }

                label106:
                {
                    Object this$D11UP3 = this.getD11UP3();
                    Object other$D11UP3 = other.getD11UP3();
                    if (this$D11UP3 == null) {
                        if (other$D11UP3 == null) {
                            break label106;
                        }
                    } else if (this$D11UP3.equals(other$D11UP3)) {
                        break label106;
                    }

                    return false;
                }

                label99:
                {
                    Object this$D11UP4Start = this.getD11UP4Start();
                    Object other$D11UP4Start = other.getD11UP4Start();
                    if (this$D11UP4Start == null) {
                        if (other$D11UP4Start == null) {
                            break label99;
                        }
                    } else if (this$D11UP4Start.equals(other$D11UP4Start)) {
                        break label99;
                    }

                    return false;
                }

                // The last property uses the direct-return form; if it matches as well, the method
                // returns true.
                Object this$D11UP4End = this.getD11UP4End();
                Object other$D11UP4End = other.getD11UP4End();
                if (this$D11UP4End == null) {
                    if (other$D11UP4End != null) {
                        return false;
                    }
                } else if (!this$D11UP4End.equals(other$D11UP4End)) {
                    return false;
                }

                // Reached only when every one of the ten properties has matched.
                return true;
            }
        }
    }


    /**
     * Accepts any EntityD11Condition, subclasses included.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof EntityD11Condition;
    }


    /**
     * Uses the same fold as the entity hash: start at 1, then result * 59 + h for each property in
     * declaration order, with h = 43 for null. With only D11ID set to a String s, the first step
     * gives 59 + s.hashCode(); each of the nine null properties after it multiplies by 59 and adds
     * 43, wrapping on int overflow. Because it reads the same properties as equals, two equal
     * conditions always hash alike.
     */
    public int hashCode() {
        int PRIME = 59;
        int result = 1;
        Object $D11ID = this.getD11ID();
        result = result * PRIME + ($D11ID == null ? 43 : $D11ID.hashCode());
        Object $D01ID = this.getD01ID();
        result = result * PRIME + ($D01ID == null ? 43 : $D01ID.hashCode());
        Object $D11001 = this.getD11001();
        result = result * PRIME + ($D11001 == null ? 43 : $D11001.hashCode());
        Object $D11002 = this.getD11002();
        result = result * PRIME + ($D11002 == null ? 43 : $D11002.hashCode());
        Object $D11UP1 = this.getD11UP1();
        result = result * PRIME + ($D11UP1 == null ? 43 : $D11UP1.hashCode());
        // A set Date bound contributes its millisecond-based hash, so moving a bound by one
        // millisecond changes the result.
        Object $D11UP2Start = this.getD11UP2Start();
        result = result * PRIME + ($D11UP2Start == null ? 43 : $D11UP2Start.hashCode());
        Object $D11UP2End = this.getD11UP2End();
        result = result * PRIME + ($D11UP2End == null ? 43 : $D11UP2End.hashCode());
        Object $D11UP3 = this.getD11UP3();
        result = result * PRIME + ($D11UP3 == null ? 43 : $D11UP3.hashCode());
        Object $D11UP4Start = this.getD11UP4Start();
        result = result * PRIME + ($D11UP4Start == null ? 43 : $D11UP4Start.hashCode());
        Object $D11UP4End = this.getD11UP4End();
        result = result * PRIME + ($D11UP4End == null ? 43 : $D11UP4End.hashCode());
        return result;
    }


    /**
     * Prints all ten properties as name=value under their upper-case names; null prints as null,
     * and Dates use Date.toString in the default time zone.
     */
    public String toString() {
        return "EntityD11Condition(D11ID=" + this.getD11ID() + ", D01ID=" + this.getD01ID() + ", D11001=" + this.getD11001() + ", D11002=" + this.getD11002() + ", D11UP1=" + this.getD11UP1() + ", D11UP2Start=" + this.getD11UP2Start() + ", D11UP2End=" + this.getD11UP2End() + ", D11UP3=" + this.getD11UP3() + ", D11UP4Start=" + this.getD11UP4Start() + ", D11UP4End=" + this.getD11UP4End() + ")";
    }

}
