/*
 * Holds one EntityD04 record as fourteen mutable properties: eleven String values, including two
 * id fields, and three java.util.Date values, each reached through a plain getter and setter pair.
 * Nothing is checked or converted on the way in, so values that look numeric are kept as whatever
 * text the caller set. equals, hashCode and toString all read the fields through the getters in
 * the same fixed order, so two records are equal, and hash alike, only when all fourteen values
 * match. Because every field is mutable and feeds the hash, a record should not be changed while
 * it sits in a hash-based collection.
 */
package com.calrenor.pd.dj.domain.info.entity.d04.entity;

import com.calrenor.kduck.base.core.entity.Entity;

import java.util.Date;

/**
 *@Description 党费账户持有人信息表
 **/
public class EntityD04 extends Entity<EntityD04> {
    // 主键
    private String d04id;
    // 账户ID
    private String d01id;
    // 人员代码
    private String d04001;
    // 人员姓名
    private String d04002;
    // 交账年度
    private Date d04003;
    // 交账金额
    private String d04004;
    // 交账月数
    private String d04005;
    // 日均工资
    private String d04006;
    // 交账方式
    private String d04007;
    // 数据负责人
    private String d04008;
    // 数据负责单位
    private String d04up1;
    // 创建时间
    private Date d04up2;
    // 更新者账号
    private String d04up3;
    // 更新时间
    private Date d04up4;

    /**
     * Returns the id value that equals compares first, so records whose d04id values differ are
     * rejected before any other field is read.
     */
    public String getD04id() {
        return this.d04id;
    }

    /**
     * Returns the second id; equals and hashCode treat it as one more plain String, and no link to
     * any other record is checked here.
     */
    public String getD01id() {
        return this.d01id;
    }

    public String getD04001() {
        return this.d04001;
    }

    public String getD04002() {
        return this.d04002;
    }

    /**
     * Returns the stored Date object itself, not a copy, so a caller that mutates it changes this
     * record and its hash.
     */
    public Date getD04003() {
        return this.d04003;
    }

    /**
     * The value comes back exactly as it was set; it is a String, so any sum or comparison by
     * amount needs the caller to parse it first.
     */
    public String getD04004() {
        return this.d04004;
    }

    /**
     * Also text, so "12" and "012" are different values to equals and hashCode, even though both
     * parse to the same number.
     */
    public String getD04005() {
        return this.d04005;
    }

    public String getD04006() {
        return this.d04006;
    }

    public String getD04007() {
        return this.d04007;
    }

    public String getD04008() {
        return this.d04008;
    }

    public String getD04up1() {
        return this.d04up1;
    }

    public Date getD04up2() {
        return this.d04up2;
    }

    public String getD04up3() {
        return this.d04up3;
    }

    public Date getD04up4() {
        return this.d04up4;
    }


    /**
     * Accepts any String, null included; a null id still takes part in equals, where two null ids
     * count as matching.
     */
    public void setD04id(final String d04id) {
        this.d04id = d04id;
    }

    public void setD01id(final String d01id) {
        this.d01id = d01id;
    }

    public void setD04001(final String d04001) {
        this.d04001 = d04001;
    }

    public void setD04002(final String d04002) {
        this.d04002 = d04002;
    }

    /**
     * Keeps the caller's Date reference, so changing that Date afterwards also changes this
     * record; pass a fresh instance if the caller goes on using its own.
     */
    public void setD04003(final Date d04003) {
        this.d04003 = d04003;
    }

    public void setD04004(final String d04004) {
        this.d04004 = d04004;
    }

    public void setD04005(final String d04005) {
        this.d04005 = d04005;
    }

    public void setD04006(final String d04006) {
        this.d04006 = d04006;
    }

    public void setD04007(final String d04007) {
        this.d04007 = d04007;
    }

    public void setD04008(final String d04008) {
        this.d04008 = d04008;
    }

    public void setD04up1(final String d04up1) {
        this.d04up1 = d04up1;
    }

    /**
     * Like the other Date setters, stores the reference exactly as given.
     */
    public void setD04up2(final Date d04up2) {
        this.d04up2 = d04up2;
    }

    public void setD04up3(final String d04up3) {
        this.d04up3 = d04up3;
    }

    public void setD04up4(final Date d04up4) {
        this.d04up4 = d04up4;
    }


    /**
     * Value equality over the fourteen fields declared here; no state from the Entity superclass
     * is compared. Each field is compared null-safely: two nulls match, a null against a value
     * does not, and otherwise the field's own equals decides. The first mismatch returns false at
     * once.
     */
    @Override
    public boolean equals(final Object o) {
        // The same reference is equal without reading any field.
        if (o == this) {
            return true;
        } else if (!(o instanceof EntityD04)) {
            return false;
        } else {
            EntityD04 other = (EntityD04)o;
            // Asks the other object as well, so a subclass that narrows canEqual can refuse
            // equality and keep a.equals(b) the same as b.equals(a).
            if (!other.canEqual(this)) {
                return false;
            } else {
                // Breaking out of the labelled block means the two values match and checking goes
                // on; reaching the end of the block means they differ and the method returns
                // false.
                label179: {
                    Object this$d04id = this.getD04id();
                    Object other$d04id = other.getD04id();
                    if (this$d04id == null) {
                        if (other$d04id == null) {
                            break label179;
                        }
                    } else if (this$d04id.equals(other$d04id)) {
                        break label179;
                    }

                    return false;
                }

                // The same null-safe test as the labelled blocks, written as direct returns; both
                // forms give the same result.
                Object this$d01id = this.getD01id();
                Object other$d01id = other.getD01id();
                if (this$d01id == null) {
                    if (other$d01id != null) {
                        return false;
                    }
                } else if (!this$d01id.equals(other$d01id)) {
                    return false;
                }

                Object this$d04001 = this.getD04001();
                Object other$d04001 = other.getD04001();
                if (this$d04001 == null) {
                    if (other$d04001 != null) {
                        return false;
                    }
                } else if (!this$d04001.equals(other$d04001)) {
                    return false;
                }

                label158: {
                    Object this$d04002 = this.getD04002();
                    Object other$d04002 = other.getD04002();
                    if (this$d04002 == null) {
                        if (other$d04002 == null) {
                            break label158;
                        }
                    } else if (this$d04002.equals(other$d04002)) {
                        break label158;
                    }

                    return false;
                }

                label151: {
                    // Date.equals compares millisecond instants, so two dates on the same day but
                    // at different times are not equal.
                    Object this$d04003 = this.getD04003();
                    Object other$d04003 = other.getD04003();
                    if (this$d04003 == null) {
                        if (other$d04003 == null) {
                            break label151;
                        }
                    } else if (this$d04003.equals(other$d04003)) {
                        break label151;
                    }

                    return false;
                }

                label144: {
                    Object this$d04004 = this.getD04004();
                    Object other$d04004 = other.getD04004();
                    if (this$d04004 == null) {
                        if (other$d04004 == null) {
                            break label144;
                        }
                    } else if (this$d04004.equals(other$d04004)) {
                        break label144;
                    }

                    return false;
                }

                Object this$d04005 = this.getD04005();
                Object other$d04005 = other.getD04005();
                if (this$d04005 == null) {
                    if (other$d04005 != null) {
                        return false;
                    }
                } else if (!this$d04005.equals(other$d04005)) {
                    return false;
                }

                label130: {
                    Object this$d04006 = this.getD04006();
                    Object other$d04006 = other.getD04006();
                    if (this$d04006 == null) {
                        if (other$d04006 == null) {
                            break label130;
                        }
                    } else if (this$d04006.equals(other$d04006)) {
                        break label130;
                    }

                    return false;
                }

                label123: {
                    Object this$d04007 = this.getD04007();
                    Object other$d04007 = other.getD04007();
                    if (this$d04007 == null) {
                        if (other$d04007 == null) {
                            break label123;
                        }
                    } else if (this$d04007.equals(other$d04007)) {
                        break label123;
                    }

                    return false;
                }

                label116: {
                    Object this$d04008 = this.getD04008();
                    Object other$d04008 = other.getD04008();
                    if (this$d04008 == null) {
                        if (other$d04008 == null) {
                            break label116;
                        }
                    } else if (this$d04008.equals(other$d04008)) {
                        break label116;
                    }

                    return false;
                }

                label109: {
                    Object this$d04up1 = this.getD04up1();
                    Object other$d04up1 = other.getD04up1();
                    if (this$d04up1 == null) {
                        if (other$d04up1 == null) {
                            break label109;
                        }
                    } else if (this$d04up1.equals(other$d04up1)) {
                        break label109;
                    }

                    return false;
                }

                label102: {
                    Object this$d04up2 = this.getD04up2();
                    Object other$d04up2 = other.getD04up2();
                    if (this$d04up2 == null) {
                        if (other$d04up2 == null) {
                            break label102;
                        }
                    } else if (this$d04up2.equals(other$d04up2)) {
                        break label102;
                    }

                    return false;
                }

                label95: {
                    Object this$d04up3 = this.getD04up3();
                    Object other$d04up3 = other.getD04up3();
                    if (this$d04up3 == null) {
                        if (other$d04up3 == null) {
                            break label95;
                        }
                    } else if (this$d04up3.equals(other$d04up3)) {
                        break label95;
                    }

                    return false;
                }

                Object this$d04up4 = this.getD04up4();
                Object other$d04up4 = other.getD04up4();
                if (this$d04up4 == null) {
                    if (other$d04up4 != null) {
                        return false;
                    }
                } else if (!this$d04up4.equals(other$d04up4)) {
                    return false;
                }

                // Reached only when every one of the fourteen fields has matched.
                return true;
            }
        }
    }

    /**
     * Returns true for any EntityD04, subclasses included; a subclass that overrides this to
     * demand its own type stops plain EntityD04 objects from being equal to it.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof EntityD04;
    }

    /**
     * Folds the fourteen field hashes in the same order as equals: result starts at 1 and each
     * step is result * 59 + h, where h is 43 for a null field. With every field null the first two
     * steps give 1*59+43 = 102 and 102*59+43 = 6061. The int arithmetic wraps on overflow, which
     * does no harm to a hash. Equal records always get equal hashes because both methods read the
     * same fields.
     */
    @Override
    public int hashCode() {
        int PRIME = 59;
        int result = 1;
        Object $d04id = this.getD04id();
        result = result * PRIME + ($d04id == null ? 43 : $d04id.hashCode());
        Object $d01id = this.getD01id();
        result = result * PRIME + ($d01id == null ? 43 : $d01id.hashCode());
        Object $d04001 = this.getD04001();
        result = result * PRIME + ($d04001 == null ? 43 : $d04001.hashCode());
        Object $d04002 = this.getD04002();
        result = result * PRIME + ($d04002 == null ? 43 : $d04002.hashCode());
        Object $d04003 = this.getD04003();
        // A Date hashes from its millisecond value, which agrees with the Date comparison in
        // equals.
        result = result * PRIME + ($d04003 == null ? 43 : $d04003.hashCode());
        Object $d04004 = this.getD04004();
        result = result * PRIME + ($d04004 == null ? 43 : $d04004.hashCode());
        Object $d04005 = this.getD04005();
        result = result * PRIME + ($d04005 == null ? 43 : $d04005.hashCode());
        Object $d04006 = this.getD04006();
        result = result * PRIME + ($d04006 == null ? 43 : $d04006.hashCode());
        Object $d04007 = this.getD04007();
        result = result * PRIME + ($d04007 == null ? 43 : $d04007.hashCode());
        Object $d04008 = this.getD04008();
        result = result * PRIME + ($d04008 == null ? 43 : $d04008.hashCode());
        Object $d04up1 = this.getD04up1();
        result = result * PRIME + ($d04up1 == null ? 43 : $d04up1.hashCode());
        Object $d04up2 = this.getD04up2();
        result = result * PRIME + ($d04up2 == null ? 43 : $d04up2.hashCode());
        Object $d04up3 = this.getD04up3();
        result = result * PRIME + ($d04up3 == null ? 43 : $d04up3.hashCode());
        Object $d04up4 = this.getD04up4();
        result = result * PRIME + ($d04up4 == null ? 43 : $d04up4.hashCode());
        return result;
    }

    /**
     * Lists every field as name=value in declaration order; a null field prints as null, and Dates
     * use Date.toString, so their text depends on the default time zone.
     */
    @Override
    public String toString() {
        return "EntityD04(d04id=" + this.getD04id() + ", d01id=" + this.getD01id() + ", d04001=" + this.getD04001() + ", d04002=" + this.getD04002() + ", d04003=" + this.getD04003() + ", d04004=" + this.getD04004() + ", d04005=" + this.getD04005() + ", d04006=" + this.getD04006() + ", d04007=" + this.getD04007() + ", d04008=" + this.getD04008() + ", d04up1=" + this.getD04up1() + ", d04up2=" + this.getD04up2() + ", d04up3=" + this.getD04up3() + ", d04up4=" + this.getD04up4() + ")";
    }

}
