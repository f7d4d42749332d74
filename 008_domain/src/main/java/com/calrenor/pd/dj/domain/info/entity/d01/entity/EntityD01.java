/*
 * Holds one record row as a plain mutable bean. Each column is a private String, Integer or Date
 * field, read and written only through its matching getter and setter, which store and return
 * values exactly as given, with no checks or conversion. Equality, hashing and the text form are
 * value-based. They are built by calling the getters over every field declared here, in
 * declaration order. None of them consults the Entity superclass, so any state held there plays no
 * part. A setter call changes the hash of an instance, so an instance should not be changed while
 * it sits in a hash-based collection.
 */
package com.calrenor.pd.dj.domain.info.entity.d01.entity;

import com.calrenor.kduck.base.core.entity.Entity;

import java.util.Date;

/**
 * 记录表
 *
 */
public class EntityD01 extends Entity<EntityD01> {
    /**
     * 登记时间登记id，关联到登记信息d表id
     */
    private String d01id;
    /**
    * 组织id，关联到登记信息所在的组织id
    */
    private String d01uid;
    /**
    * 流程节点id
    */
    private String d01000;
    /**
    * 流程节点顺序
    */
    private String d01001;
    /**
    * 流程id
    */
    private String d01002;
    /**
    * 是否禁操作 【0：编辑，1：不编辑】
    */
    private String d01003;
    /**
    * 登记日期
    */
    private String d01004;
    /**
    * 登记人
    */
    private String d01005;
    /**
    * 收入来源描述
    */
    private String d01006;
    /**
    * 异常情况说明
    */
    private String d01007;
    /**
    * 记录台账 【0：否，1：是】
    */
    private String d01008;
    /**
    * 记录状态 【0：草稿，1：保存，2：流程发起，3：流程审批（发起人自动退回），4：流程执行完毕】
    */
    private Integer d01009;
    /**
    * 用户反馈
    */
    private String d01010;
    /**
    * 流程发起时间
    */
    private Date d01011;
    /**
    * 单独个人认定成员ids
    */
    private String d01021;
    /**
     * d01022 through d01034 are thirteen String fields with no column comment. Like the documented
     * fields, this class changes them only through their setters. Each one is compared in equals,
     * mixed into hashCode and printed by toString, so two records that differ only in one of these
     * fields are still unequal.
     */
    private String d01022;
    private String d01023;
    private String d01024;
    private String d01025;
    private String d01026;
    private String d01027;
    private String d01028;
    private String d01029;
    private String d01030;
    private String d01031;
    private String d01032;
    private String d01033;
    private String d01034;
    /**
     * 与户主关系
     */
    private String d01035;
    /**
     * d01036 is the one Integer among the uncommented fields. equals compares it with
     * Integer.equals, which compares numeric values, so two separately boxed 5s are equal, while
     * null matches only null.
     */
    private Integer d01036;
    /**
    * 困难等级
    */
    private String d01037;
    /**
    * 人员类型
    */
    private String d01038;
    /**
    * 认定记录表D表id
    */
    private Integer d01039;
    /**
     * 双联户数
     */
    private String d01040;
    /**
     * 待认定查询条件（省）
     */
    private String d01041;
    /**
     * 待认定查询条件（市）
     */
    private String d01042;
    /**
     * 待认定查询条件（县）
     */
    private String d01043;
    /**
     * 生命开始时间
     */
    private Date d01044;
    /**
     * 生命结束时间
     */
    private Date d01045;
    /**
     * 取消认定原因
     */
    private String d01046;
    /**
     * 5是否填写了扣除比例
     */
    private Integer d01047;
    /**
     * d01up1 and d01up3 are Strings and d01up2 and d01up4 are Dates. Because they come last in the
     * field list, they are the last four checks in equals, the last four values folded into
     * hashCode and the last four entries printed by toString.
     */
    private String d01up1;
    private Date d01up2;
    private String d01up3;
    private Date d01up4;

    /**
     * Returns the stored identifier unchanged, possibly null. equals, hashCode and toString read
     * every field through getters like this one rather than through the fields directly, so a
     * subclass overriding a getter would change how that subclass compares, hashes and prints.
     */
    public String getD01id() {
        return this.d01id;
    }

    public String getD01uid() {
        return this.d01uid;
    }

    public String getD01000() {
        return this.d01000;
    }

    public String getD01001() {
        return this.d01001;
    }

    public String getD01002() {
        return this.d01002;
    }

    public String getD01003() {
        return this.d01003;
    }

    /**
     * The registration date is held as text, not as a Date. It is therefore compared and hashed by
     * exact characters, so two different spellings of the same day count as different values.
     */
    public String getD01004() {
        return this.d01004;
    }

    public String getD01005() {
        return this.d01005;
    }

    public String getD01006() {
        return this.d01006;
    }

    public String getD01007() {
        return this.d01007;
    }

    public String getD01008() {
        return this.d01008;
    }

    /**
     * The status may be null. Comparing it to one of the listed codes with == after unboxing
     * throws NullPointerException on null, so callers should check for null first or use equals.
     */
    public Integer getD01009() {
        return this.d01009;
    }

    public String getD01010() {
        return this.d01010;
    }

    /**
     * Returns the Date object held in the field, not a copy. Calling setTime on the result changes
     * this entity's value, its hashCode and its equality with other records.
     */
    public Date getD01011() {
        return this.d01011;
    }

    /**
     * The member ids come back as one string. This class does not split or parse them, so any
     * separator format is whatever the setter was given.
     */
    public String getD01021() {
        return this.d01021;
    }

    public String getD01022() {
        return this.d01022;
    }

    public String getD01023() {
        return this.d01023;
    }

    public String getD01024() {
        return this.d01024;
    }

    public String getD01025() {
        return this.d01025;
    }

    public String getD01026() {
        return this.d01026;
    }

    public String getD01027() {
        return this.d01027;
    }

    public String getD01028() {
        return this.d01028;
    }

    public String getD01029() {
        return this.d01029;
    }

    public String getD01030() {
        return this.d01030;
    }

    public String getD01031() {
        return this.d01031;
    }

    public String getD01032() {
        return this.d01032;
    }

    public String getD01033() {
        return this.d01033;
    }

    public String getD01034() {
        return this.d01034;
    }

    public String getD01035() {
        return this.d01035;
    }

    public Integer getD01036() {
        return this.d01036;
    }

    public String getD01037() {
        return this.d01037;
    }

    public String getD01038() {
        return this.d01038;
    }

    /**
     * Returns an Integer reference id, unlike the String ids d01id and d01uid. Moving a value
     * between these fields needs an explicit conversion by the caller.
     */
    public Integer getD01039() {
        return this.d01039;
    }

    public String getD01040() {
        return d01040;
    }

    public String getD01041() {
        return d01041;
    }

    public String getD01042() {
        return d01042;
    }

    public String getD01043() {
        return d01043;
    }

    /**
     * Like every Date getter here, this hands out the stored reference. Nothing in this class
     * checks that d01044 comes before d01045, or that either is set at all.
     */
    public Date getD01044() {
        return d01044;
    }

    public Date getD01045() {
        return d01045;
    }

    public String getD01046() {
        return d01046;
    }

    /**
     * Returns the deduction-ratio marker as an Integer that may be null. A caller should test for
     * null before unboxing.
     */
    public Integer getD01047() {
        return d01047;
    }

    public String getD01up1() {
        return this.d01up1;
    }

    public Date getD01up2() {
        return this.d01up2;
    }

    public String getD01up3() {
        return this.d01up3;
    }

    public Date getD01up4() {
        return this.d01up4;
    }


    /**
     * Stores the value as given, including null or an empty string. No setter in this class
     * validates, trims or copies its argument, so any rule on these values must be kept by the
     * callers.
     */
    public void setD01id(final String d01id) {
        this.d01id = d01id;
    }

    public void setD01uid(final String d01uid) {
        this.d01uid = d01uid;
    }

    public void setD01000(final String d01000) {
        this.d01000 = d01000;
    }

    public void setD01001(final String d01001) {
        this.d01001 = d01001;
    }

    public void setD01002(final String d01002) {
        this.d01002 = d01002;
    }

    /**
     * Takes the edit flag as text. The field comment lists "0" and "1", but any string, including
     * null or "00", is accepted and stored, and equals treats each distinct spelling as a
     * different value.
     */
    public void setD01003(final String d01003) {
        this.d01003 = d01003;
    }

    public void setD01004(final String d01004) {
        this.d01004 = d01004;
    }

    public void setD01005(final String d01005) {
        this.d01005 = d01005;
    }

    public void setD01006(final String d01006) {
        this.d01006 = d01006;
    }

    public void setD01007(final String d01007) {
        this.d01007 = d01007;
    }

    /**
     * Same rule as the edit flag: the ledger marker is a String, so "1" and " 1" are stored and
     * compared as different values.
     */
    public void setD01008(final String d01008) {
        this.d01008 = d01008;
    }

    /**
     * Accepts any Integer, not only the codes 0 to 4 listed on the field, and does not check that
     * the status moves forward in order. Replacing it also changes the result of hashCode.
     */
    public void setD01009(final Integer d01009) {
        this.d01009 = d01009;
    }

    public void setD01010(final String d01010) {
        this.d01010 = d01010;
    }

    /**
     * Keeps the caller's Date instance itself, so later changes the caller makes to that object
     * show up in this entity without another setter call.
     */
    public void setD01011(final Date d01011) {
        this.d01011 = d01011;
    }

    /**
     * The member ids are kept as a single string. Two records holding the same ids in a different
     * order or with different separators are therefore unequal.
     */
    public void setD01021(final String d01021) {
        this.d01021 = d01021;
    }

    public void setD01022(final String d01022) {
        this.d01022 = d01022;
    }

    public void setD01023(final String d01023) {
        this.d01023 = d01023;
    }

    public void setD01024(final String d01024) {
        this.d01024 = d01024;
    }

    public void setD01025(final String d01025) {
        this.d01025 = d01025;
    }

    public void setD01026(final String d01026) {
        this.d01026 = d01026;
    }

    public void setD01027(final String d01027) {
        this.d01027 = d01027;
    }

    public void setD01028(final String d01028) {
        this.d01028 = d01028;
    }

    public void setD01029(final String d01029) {
        this.d01029 = d01029;
    }

    public void setD01030(final String d01030) {
        this.d01030 = d01030;
    }

    public void setD01031(final String d01031) {
        this.d01031 = d01031;
    }

    public void setD01032(final String d01032) {
        this.d01032 = d01032;
    }

    public void setD01033(final String d01033) {
        this.d01033 = d01033;
    }

    public void setD01034(final String d01034) {
        this.d01034 = d01034;
    }

    public void setD01035(final String d01035) {
        this.d01035 = d01035;
    }

    public void setD01036(final Integer d01036) {
        this.d01036 = d01036;
    }

    public void setD01037(final String d01037) {
        this.d01037 = d01037;
    }

    public void setD01038(final String d01038) {
        this.d01038 = d01038;
    }

    /**
     * Takes an Integer, so this reference id is numeric even though d01id and d01uid are strings.
     */
    public void setD01039(final Integer d01039) {
        this.d01039 = d01039;
    }

    public void setD01040(String d01040) {
        this.d01040 = d01040;
    }

    /**
     * The province, city and county conditions in d01041 to d01043 are stored independently.
     * Setting one does not clear or check the others.
     */
    public void setD01041(String d01041) {
        this.d01041 = d01041;
    }

    public void setD01042(String d01042) {
        this.d01042 = d01042;
    }

    public void setD01043(String d01043) {
        this.d01043 = d01043;
    }

    /**
     * Stores the start Date reference as given. The end date in d01045 is set separately and is
     * not compared with it.
     */
    public void setD01044(Date d01044) {
        this.d01044 = d01044;
    }

    public void setD01045(Date d01045) {
        this.d01045 = d01045;
    }

    public void setD01046(String d01046) {
        this.d01046 = d01046;
    }

    /**
     * Takes the marker as an Integer with no range check, so any number or null is stored.
     */
    public void setD01047(Integer d01047) {
        this.d01047 = d01047;
    }

    /**
     * Like the other setters, this one stores the argument without checks. Because d01up2 and
     * d01up4 are Dates, their setters keep the caller's object, not a copy.
     */
    public void setD01up1(final String d01up1) {
        this.d01up1 = d01up1;
    }

    public void setD01up2(final Date d01up2) {
        this.d01up2 = d01up2;
    }

    public void setD01up3(final String d01up3) {
        this.d01up3 = d01up3;
    }

    public void setD01up4(final Date d01up4) {
        this.d01up4 = d01up4;
    }

    /**
     * Compares two records field by field in declaration order and returns false at the first
     * field that differs, so the work done depends on how early the records diverge. Fields of the
     * Entity superclass are not compared, so two records equal here may still differ in inherited
     * state.
     */
    @Override
    public boolean equals(final Object o) {
        // Identity shortcut: an object always equals itself, whatever its fields hold, including
        // all-null fields.
        if (o == this) {
            return true;
        } else if (!(o instanceof EntityD01)) {
            return false;
        } else {
            EntityD01 other = (EntityD01)o;
            // canEqual is asked of the other object, not of this one. If a subclass overrides
            // canEqual to accept only its own type, comparing an EntityD01 with that subclass
            // returns false from both sides, which keeps equals symmetric.
            if (!other.canEqual(this)) {
                return false;
            } else {
                // Each field check uses the same null-safe pattern. A null on this side matches
                // only a null on the other side; otherwise the value's own equals decides. So a
                // null field and an empty string are different.
                Object this$d01id = this.getD01id();
                Object other$d01id = other.getD01id();
                if (this$d01id == null) {
                    if (other$d01id != null) {
                        return false;
                    }
                } else if (!this$d01id.equals(other$d01id)) {
                    return false;
                }

                Object this$d01uid = this.getD01uid();
                Object other$d01uid = other.getD01uid();
                if (this$d01uid == null) {
                    if (other$d01uid != null) {
                        return false;
                    }
                } else if (!this$d01uid.equals(other$d01uid)) {
                    return false;
                }

                Object this$d01000 = this.getD01000();
                Object other$d01000 = other.getD01000();
                if (this$d01000 == null) {
                    if (other$d01000 != null) {
                        return false;
                    }
                } else if (!this$d01000.equals(other$d01000)) {
                    return false;
                }

                Object this$d01001 = this.getD01001();
                Object other$d01001 = other.getD01001();
                if (this$d01001 == null) {
                    if (other$d01001 != null) {
                        return false;
                    }
                } else if (!this$d01001.equals(other$d01001)) {
                    return false;
                }

                Object this$d01002 = this.getD01002();
                Object other$d01002 = other.getD01002();
                if (this$d01002 == null) {
                    if (other$d01002 != null) {
                        return false;
                    }
                } else if (!this$d01002.equals(other$d01002)) {
                    return false;
                }

                Object this$d01003 = this.getD01003();
                Object other$d01003 = other.getD01003();
                if (this$d01003 == null) {
                    if (other$d01003 != null) {
                        return false;
                    }
                } else if (!this$d01003.equals(other$d01003)) {
                    return false;
                }

                // The registration date is a String here, so this step compares characters, not
                // calendar days.
                Object this$d01004 = this.getD01004();
                Object other$d01004 = other.getD01004();
                if (this$d01004 == null) {
                    if (other$d01004 != null) {
                        return false;
                    }
                } else if (!this$d01004.equals(other$d01004)) {
                    return false;
                }

                Object this$d01005 = this.getD01005();
                Object other$d01005 = other.getD01005();
                if (this$d01005 == null) {
                    if (other$d01005 != null) {
                        return false;
                    }
                } else if (!this$d01005.equals(other$d01005)) {
                    return false;
                }

                Object this$d01006 = this.getD01006();
                Object other$d01006 = other.getD01006();
                if (this$d01006 == null) {
                    if (other$d01006 != null) {
                        return false;
                    }
                } else if (!this$d01006.equals(other$d01006)) {
                    return false;
                }

                Object this$d01007 = this.getD01007();
                Object other$d01007 = other.getD01007();
                if (this$d01007 == null) {
                    if (other$d01007 != null) {
                        return false;
                    }
                } else if (!this$d01007.equals(other$d01007)) {
                    return false;
                }

                Object this$d01008 = this.getD01008();
                Object other$d01008 = other.getD01008();
                if (this$d01008 == null) {
                    if (other$d01008 != null) {
                        return false;
                    }
                } else if (!this$d01008.equals(other$d01008)) {
                    return false;
                }

                // Integer.equals compares numeric values, so two status objects holding 2 are
                // equal even when they are distinct boxes.
                Object this$d01009 = this.getD01009();
                Object other$d01009 = other.getD01009();
                if (this$d01009 == null) {
                    if (other$d01009 != null) {
                        return false;
                    }
                } else if (!this$d01009.equals(other$d01009)) {
                    return false;
                }

                Object this$d01010 = this.getD01010();
                Object other$d01010 = other.getD01010();
                if (this$d01010 == null) {
                    if (other$d01010 != null) {
                        return false;
                    }
                } else if (!this$d01010.equals(other$d01010)) {
                    return false;
                }

                // Date.equals compares the millisecond time values, so two distinct Date objects
                // for the same instant are equal, and one millisecond of difference makes the
                // records unequal.
                Object this$d01011 = this.getD01011();
                Object other$d01011 = other.getD01011();
                if (this$d01011 == null) {
                    if (other$d01011 != null) {
                        return false;
                    }
                } else if (!this$d01011.equals(other$d01011)) {
                    return false;
                }

                // The member id string is compared whole, so the same ids in another order make
                // the records unequal.
                Object this$d01021 = this.getD01021();
                Object other$d01021 = other.getD01021();
                if (this$d01021 == null) {
                    if (other$d01021 != null) {
                        return false;
                    }
                } else if (!this$d01021.equals(other$d01021)) {
                    return false;
                }

                Object this$d01022 = this.getD01022();
                Object other$d01022 = other.getD01022();
                if (this$d01022 == null) {
                    if (other$d01022 != null) {
                        return false;
                    }
                } else if (!this$d01022.equals(other$d01022)) {
                    return false;
                }

                Object this$d01023 = this.getD01023();
                Object other$d01023 = other.getD01023();
                if (this$d01023 == null) {
                    if (other$d01023 != null) {
                        return false;
                    }
                } else if (!this$d01023.equals(other$d01023)) {
                    return false;
                }

                Object this$d01024 = this.getD01024();
                Object other$d01024 = other.getD01024();
                if (this$d01024 == null) {
                    if (other$d01024 != null) {
                        return false;
                    }
                } else if (!this$d01024.equals(other$d01024)) {
                    return false;
                }

                Object this$d01025 = this.getD01025();
                Object other$d01025 = other.getD01025();
                if (this$d01025 == null) {
                    if (other$d01025 != null) {
                        return false;
                    }
                } else if (!this$d01025.equals(other$d01025)) {
                    return false;
                }

                Object this$d01026 = this.getD01026();
                Object other$d01026 = other.getD01026();
                if (this$d01026 == null) {
                    if (other$d01026 != null) {
                        return false;
                    }
                } else if (!this$d01026.equals(other$d01026)) {
                    return false;
                }

                Object this$d01027 = this.getD01027();
                Object other$d01027 = other.getD01027();
                if (this$d01027 == null) {
                    if (other$d01027 != null) {
                        return false;
                    }
                } else if (!this$d01027.equals(other$d01027)) {
                    return false;
                }

                Object this$d01028 = this.getD01028();
                Object other$d01028 = other.getD01028();
                if (this$d01028 == null) {
                    if (other$d01028 != null) {
                        return false;
                    }
                } else if (!this$d01028.equals(other$d01028)) {
                    return false;
                }

                Object this$d01029 = this.getD01029();
                Object other$d01029 = other.getD01029();
                if (this$d01029 == null) {
                    if (other$d01029 != null) {
                        return false;
                    }
                } else if (!this$d01029.equals(other$d01029)) {
                    return false;
                }

                Object this$d01030 = this.getD01030();
                Object other$d01030 = other.getD01030();
                if (this$d01030 == null) {
                    if (other$d01030 != null) {
                        return false;
                    }
                } else if (!this$d01030.equals(other$d01030)) {
                    return false;
                }

                Object this$d01031 = this.getD01031();
                Object other$d01031 = other.getD01031();
                if (this$d01031 == null) {
                    if (other$d01031 != null) {
                        return false;
                    }
                } else if (!this$d01031.equals(other$d01031)) {
                    return false;
                }

                Object this$d01032 = this.getD01032();
                Object other$d01032 = other.getD01032();
                if (this$d01032 == null) {
                    if (other$d01032 != null) {
                        return false;
                    }
                } else if (!this$d01032.equals(other$d01032)) {
                    return false;
                }

                Object this$d01033 = this.getD01033();
                Object other$d01033 = other.getD01033();
                if (this$d01033 == null) {
                    if (other$d01033 != null) {
                        return false;
                    }
                } else if (!this$d01033.equals(other$d01033)) {
                    return false;
                }

                Object this$d01034 = this.getD01034();
                Object other$d01034 = other.getD01034();
                if (this$d01034 == null) {
                    if (other$d01034 != null) {
                        return false;
                    }
                } else if (!this$d01034.equals(other$d01034)) {
                    return false;
                }

                Object this$d01035 = this.getD01035();
                Object other$d01035 = other.getD01035();
                if (this$d01035 == null) {
                    if (other$d01035 != null) {
                        return false;
                    }
                } else if (!this$d01035.equals(other$d01035)) {
                    return false;
                }

                Object this$d01036 = this.getD01036();
                Object other$d01036 = other.getD01036();
                if (this$d01036 == null) {
                    if (other$d01036 != null) {
                        return false;
                    }
                } else if (!this$d01036.equals(other$d01036)) {
                    return false;
                }

                Object this$d01037 = this.getD01037();
                Object other$d01037 = other.getD01037();
                if (this$d01037 == null) {
                    if (other$d01037 != null) {
                        return false;
                    }
                } else if (!this$d01037.equals(other$d01037)) {
                    return false;
                }

                Object this$d01038 = this.getD01038();
                Object other$d01038 = other.getD01038();
                if (this$d01038 == null) {
                    if (other$d01038 != null) {
                        return false;
                    }
                } else if (!this$d01038.equals(other$d01038)) {
                    return false;
                }

                Object this$d01039 = this.getD01039();
                Object other$d01039 = other.getD01039();
                if (this$d01039 == null) {
                    if (other$d01039 != null) {
                        return false;
                    }
                } else if (!this$d01039.equals(other$d01039)) {
                    return false;
                }

                Object this$d01040 = this.getD01040();
                Object other$d01040 = other.getD01040();
                if (this$d01040 == null) {
                    if (other$d01040 != null) {
                        return false;
                    }
                } else if (!this$d01040.equals(other$d01040)) {
                    return false;
                }

                Object this$d01041 = this.getD01041();
                Object other$d01041 = other.getD01041();
                if (this$d01041 == null) {
                    if (other$d01041 != null) {
                        return false;
                    }
                } else if (!this$d01041.equals(other$d01041)) {
                    return false;
                }

                Object this$d01042 = this.getD01042();
                Object other$d01042 = other.getD01042();
                if (this$d01042 == null) {
                    if (other$d01042 != null) {
                        return false;
                    }
                } else if (!this$d01042.equals(other$d01042)) {
                    return false;
                }

                Object this$d01043 = this.getD01043();
                Object other$d01043 = other.getD01043();
                if (this$d01043 == null) {
                    if (other$d01043 != null) {
                        return false;
                    }
                } else if (!this$d01043.equals(other$d01043)) {
                    return false;
                }

                // The two life-span Dates are compared separately, each by its millisecond value.
                // Nothing checks their order.
                Object this$d01044 = this.getD01044();
                Object other$d01044 = other.getD01044();
                if (this$d01044 == null) {
                    if (other$d01044 != null) {
                        return false;
                    }
                } else if (!this$d01044.equals(other$d01044)) {
                    return false;
                }

                Object this$d01045 = this.getD01045();
                Object other$d01045 = other.getD01045();
                if (this$d01045 == null) {
                    if (other$d01045 != null) {
                        return false;
                    }
                } else if (!this$d01045.equals(other$d01045)) {
                    return false;
                }

                Object this$d01046 = this.getD01046();
                Object other$d01046 = other.getD01046();
                if (this$d01046 == null) {
                    if (other$d01046 != null) {
                        return false;
                    }
                } else if (!this$d01046.equals(other$d01046)) {
                    return false;
                }

                Object this$d01047 = this.getD01047();
                Object other$d01047 = other.getD01047();
                if (this$d01047 == null) {
                    if (other$d01047 != null) {
                        return false;
                    }
                } else if (!this$d01047.equals(other$d01047)) {
                    return false;
                }

                Object this$d01up1 = this.getD01up1();
                Object other$d01up1 = other.getD01up1();
                if (this$d01up1 == null) {
                    if (other$d01up1 != null) {
                        return false;
                    }
                } else if (!this$d01up1.equals(other$d01up1)) {
                    return false;
                }

                Object this$d01up2 = this.getD01up2();
                Object other$d01up2 = other.getD01up2();
                if (this$d01up2 == null) {
                    if (other$d01up2 != null) {
                        return false;
                    }
                } else if (!this$d01up2.equals(other$d01up2)) {
                    return false;
                }

                Object this$d01up3 = this.getD01up3();
                Object other$d01up3 = other.getD01up3();
                if (this$d01up3 == null) {
                    if (other$d01up3 != null) {
                        return false;
                    }
                } else if (!this$d01up3.equals(other$d01up3)) {
                    return false;
                }

                Object this$d01up4 = this.getD01up4();
                Object other$d01up4 = other.getD01up4();
                if (this$d01up4 == null) {
                    if (other$d01up4 != null) {
                        return false;
                    }
                } else if (!this$d01up4.equals(other$d01up4)) {
                    return false;
                }

                // Reached only when every field check has passed, including fields that are null
                // on both sides.
                return true;
            }
        }
    }

    /**
     * Accepts any EntityD01, including instances of subclasses, and equals calls it on the other
     * object. A subclass that adds its own fields should override both canEqual and equals so that
     * comparisons stay symmetric.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof EntityD01;
    }

    /**
     * Combines every field in the same order equals checks them, so records equal by equals always
     * get the same hash. The result starts at 1. For each field it is multiplied by 59 and the
     * field's hash is added, with 43 used for null. With d01id and d01uid both null, the first two
     * steps give 1*59+43 = 102, then 102*59+43 = 6061.
     */
    @Override
    public int hashCode() {
        // The int arithmetic wraps silently on overflow after a few fields and can turn negative.
        // That does not matter here, because only equal results for equal records are required.
        int PRIME = 59;
        int result = 1;
        Object $d01id = this.getD01id();
        // A null field adds the fixed 43, so two records that are both null in a field and equal
        // elsewhere hash alike, matching equals, where null equals null.
        result = result * PRIME + ($d01id == null ? 43 : $d01id.hashCode());
        Object $d01uid = this.getD01uid();
        result = result * PRIME + ($d01uid == null ? 43 : $d01uid.hashCode());
        Object $d01000 = this.getD01000();
        result = result * PRIME + ($d01000 == null ? 43 : $d01000.hashCode());
        Object $d01001 = this.getD01001();
        result = result * PRIME + ($d01001 == null ? 43 : $d01001.hashCode());
        Object $d01002 = this.getD01002();
        result = result * PRIME + ($d01002 == null ? 43 : $d01002.hashCode());
        Object $d01003 = this.getD01003();
        result = result * PRIME + ($d01003 == null ? 43 : $d01003.hashCode());
        Object $d01004 = this.getD01004();
        result = result * PRIME + ($d01004 == null ? 43 : $d01004.hashCode());
        Object $d01005 = this.getD01005();
        result = result * PRIME + ($d01005 == null ? 43 : $d01005.hashCode());
        Object $d01006 = this.getD01006();
        result = result * PRIME + ($d01006 == null ? 43 : $d01006.hashCode());
        Object $d01007 = this.getD01007();
        result = result * PRIME + ($d01007 == null ? 43 : $d01007.hashCode());
        Object $d01008 = this.getD01008();
        result = result * PRIME + ($d01008 == null ? 43 : $d01008.hashCode());
        Object $d01009 = this.getD01009();
        // Integer.hashCode is the numeric value itself, so a status of 2 adds 2 at this step.
        result = result * PRIME + ($d01009 == null ? 43 : $d01009.hashCode());
        Object $d01010 = this.getD01010();
        result = result * PRIME + ($d01010 == null ? 43 : $d01010.hashCode());
        Object $d01011 = this.getD01011();
        // Date.hashCode is derived from the millisecond time value. Two Dates for the same instant
        // hash alike, which matches Date.equals.
        result = result * PRIME + ($d01011 == null ? 43 : $d01011.hashCode());
        Object $d01021 = this.getD01021();
        result = result * PRIME + ($d01021 == null ? 43 : $d01021.hashCode());
        Object $d01022 = this.getD01022();
        result = result * PRIME + ($d01022 == null ? 43 : $d01022.hashCode());
        Object $d01023 = this.getD01023();
        result = result * PRIME + ($d01023 == null ? 43 : $d01023.hashCode());
        Object $d01024 = this.getD01024();
        result = result * PRIME + ($d01024 == null ? 43 : $d01024.hashCode());
        Object $d01025 = this.getD01025();
        result = result * PRIME + ($d01025 == null ? 43 : $d01025.hashCode());
        Object $d01026 = this.getD01026();
        result = result * PRIME + ($d01026 == null ? 43 : $d01026.hashCode());
        Object $d01027 = this.getD01027();
        result = result * PRIME + ($d01027 == null ? 43 : $d01027.hashCode());
        Object $d01028 = this.getD01028();
        result = result * PRIME + ($d01028 == null ? 43 : $d01028.hashCode());
        Object $d01029 = this.getD01029();
        result = result * PRIME + ($d01029 == null ? 43 : $d01029.hashCode());
        Object $d01030 = this.getD01030();
        result = result * PRIME + ($d01030 == null ? 43 : $d01030.hashCode());
        Object $d01031 = this.getD01031();
        result = result * PRIME + ($d01031 == null ? 43 : $d01031.hashCode());
        Object $d01032 = this.getD01032();
        result = result * PRIME + ($d01032 == null ? 43 : $d01032.hashCode());
        Object $d01033 = this.getD01033();
        result = result * PRIME + ($d01033 == null ? 43 : $d01033.hashCode());
        Object $d01034 = this.getD01034();
        result = result * PRIME + ($d01034 == null ? 43 : $d01034.hashCode());
        Object $d01035 = this.getD01035();
        result = result * PRIME + ($d01035 == null ? 43 : $d01035.hashCode());
        Object $d01036 = this.getD01036();
        result = result * PRIME + ($d01036 == null ? 43 : $d01036.hashCode());
        Object $d01037 = this.getD01037();
        result = result * PRIME + ($d01037 == null ? 43 : $d01037.hashCode());
        Object $d01038 = this.getD01038();
        result = result * PRIME + ($d01038 == null ? 43 : $d01038.hashCode());
        Object $d01039 = this.getD01039();
        result = result * PRIME + ($d01039 == null ? 43 : $d01039.hashCode());
        Object $d01040 = this.getD01040();
        result = result * PRIME + ($d01040 == null ? 43 : $d01040.hashCode());
        Object $d01041 = this.getD01041();
        result = result * PRIME + ($d01041 == null ? 43 : $d01041.hashCode());
        Object $d01042 = this.getD01042();
        result = result * PRIME + ($d01042 == null ? 43 : $d01042.hashCode());
        Object $d01043 = this.getD01043();
        result = result * PRIME + ($d01043 == null ? 43 : $d01043.hashCode());
        Object $d01044 = this.getD01044();
        result = result * PRIME + ($d01044 == null ? 43 : $d01044.hashCode());
        Object $d01045 = this.getD01045();
        result = result * PRIME + ($d01045 == null ? 43 : $d01045.hashCode());
        Object $d01046 = this.getD01046();
        result = result * PRIME + ($d01046 == null ? 43 : $d01046.hashCode());
        Object $d01047 = this.getD01047();
        result = result * PRIME + ($d01047 == null ? 43 : $d01047.hashCode());
        Object $d01up1 = this.getD01up1();
        result = result * PRIME + ($d01up1 == null ? 43 : $d01up1.hashCode());
        Object $d01up2 = this.getD01up2();
        result = result * PRIME + ($d01up2 == null ? 43 : $d01up2.hashCode());
        Object $d01up3 = this.getD01up3();
        result = result * PRIME + ($d01up3 == null ? 43 : $d01up3.hashCode());
        Object $d01up4 = this.getD01up4();
        result = result * PRIME + ($d01up4 == null ? 43 : $d01up4.hashCode());
        // The value depends on every field, so it must be recomputed after any setter call. A
        // record already stored in a HashSet or used as a HashMap key would no longer be found
        // under its new hash.
        return result;
    }

    /**
     * Builds a single line listing every field as name=value in declaration order. Superclass
     * state is not included. Null fields print as the word null, as string concatenation does.
     * Date fields print through Date.toString, which formats in the JVM's default time zone, so
     * the same record can print differently on machines with different settings.
     */
    @Override
    public String toString() {
        // Each getter is called once here, so a subclass that overrides a getter also changes what
        // is printed. Free-text fields such as the income description and user feedback are
        // printed in full, without escaping, so the line is as long as those texts and may contain
        // their own commas or brackets.
        return "EntityD01(d01id=" + this.getD01id() + ", d01uid=" + this.getD01uid() + ", d01000=" + this.getD01000() + ", d01001=" + this.getD01001() + ", d01002=" + this.getD01002() + ", d01003=" + this.getD01003() + ", d01004=" + this.getD01004() + ", d01005=" + this.getD01005() + ", d01006=" + this.getD01006() + ", d01007=" + this.getD01007() + ", d01008=" + this.getD01008() + ", d01009=" + this.getD01009() + ", d01010=" + this.getD01010() + ", d01011=" + this.getD01011() + ", d01021=" + this.getD01021() + ", d01022=" + this.getD01022() + ", d01023=" + this.getD01023() + ", d01024=" + this.getD01024() + ", d01025=" + this.getD01025() + ", d01026=" + this.getD01026() + ", d01027=" + this.getD01027() + ", d01028=" + this.getD01028() + ", d01029=" + this.getD01029() + ", d01030=" + this.getD01030() + ", d01031=" + this.getD01031() + ", d01032=" + this.getD01032() + ", d01033=" + this.getD01033() + ", d01034=" + this.getD01034() + ", d01035=" + this.getD01035() + ", d01036=" + this.getD01036() + ", d01037=" + this.getD01037() + ", d01038=" + this.getD01038() + ", d01039=" + this.getD01039() + ", d01040=" + this.getD01040() + ", d01041=" + this.getD01041() + ", d01042=" + this.getD01042() + ", d01043=" + this.getD01043() + ", d01044=" + this.getD01044() + ", d01045=" + this.getD01045() + ", d01046=" + this.getD01046() + ", d01047=" + this.getD01047() + ", d01up1=" + this.getD01up1() + ", d01up2=" + this.getD01up2() + ", d01up3=" + this.getD01up3() + ", d01up4=" + this.getD01up4() + ")";
    }
}
