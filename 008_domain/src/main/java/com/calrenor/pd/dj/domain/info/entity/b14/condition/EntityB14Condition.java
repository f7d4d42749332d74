/*
 * Carries filter values for querying by B14 fields: twenty-two settable fields, each with a
 * @Condition annotation that names the target field in fieldName and the comparison in value. Most
 * fields use EQUALS against the field of the same name. The three Date fields B14009, B14UP2 and
 * B14UP4 are each split into a Start field compared with GREATER_OR_EQUALS and an End field
 * compared with LESS_OR_EQUALS, which gives an inclusive range on one field. A caller fills in the
 * filters it needs through the setters. The class holds no logic beyond getters, setters, and
 * value-based equals, hashCode and toString over all twenty-two fields.
 */
package com.calrenor.pd.dj.domain.info.entity.b14.condition;

import com.calrenor.kduck.base.core.condition.Condition;
import com.calrenor.kduck.base.core.entity.BaseCondition;
import com.calrenor.kduck.dao.sqlbuilder.ConditionBuilder;

import java.util.Date;

/**
 * 党内职务信息查询条件类
 *
 */
public class EntityB14Condition extends BaseCondition {

    // ID
    @Condition(fieldName = "B14ID", value = ConditionBuilder.ConditionType.EQUALS)
    private String B14ID;

    // 实体ID
    @Condition(fieldName = "B01ID", value = ConditionBuilder.ConditionType.EQUALS)
    private String B01ID;

    // 排序
    @Condition(fieldName = "B14001", value = ConditionBuilder.ConditionType.EQUALS)
    private Integer B14001;

    // 职务
    @Condition(fieldName = "B14002", value = ConditionBuilder.ConditionType.EQUALS)
    private String B14002;

    // 是否党组织主要负责人
    @Condition(fieldName = "B14003", value = ConditionBuilder.ConditionType.EQUALS)
    private String B14003;

    // 换届编号
    @Condition(fieldName = "B14004", value = ConditionBuilder.ConditionType.EQUALS)
    private String B14004;

    // 党支部书记
    @Condition(fieldName = "B14005", value = ConditionBuilder.ConditionType.EQUALS)
    private String B14005;

    // 职务类型
    @Condition(fieldName = "B14006", value = ConditionBuilder.ConditionType.EQUALS)
    private String B14006;

    // 是否外聘
    @Condition(fieldName = "B14007", value = ConditionBuilder.ConditionType.EQUALS)
    private String B14007;

    // 年度审定排序
    @Condition(fieldName = "B14008", value = ConditionBuilder.ConditionType.EQUALS)
    private Integer B14008;

    // 职务变动时间-开始
    @Condition(fieldName = "B14009", value = ConditionBuilder.ConditionType.GREATER_OR_EQUALS)
    private Date B14009Start;

    // 职务变动时间-结束
    @Condition(fieldName = "B14009", value = ConditionBuilder.ConditionType.LESS_OR_EQUALS)
    private Date B14009End;

    // 任责任职文件
    @Condition(fieldName = "B14010", value = ConditionBuilder.ConditionType.EQUALS)
    private String B14010;

    // 兼任职务详情
    @Condition(fieldName = "B14011", value = ConditionBuilder.ConditionType.EQUALS)
    private String B14011;

    // 兼任职务
    @Condition(fieldName = "B14012", value = ConditionBuilder.ConditionType.EQUALS)
    private String B14012;

    // 工作分工
    @Condition(fieldName = "B14013", value = ConditionBuilder.ConditionType.EQUALS)
    private String B14013;

    // 是否删除
    @Condition(fieldName = "B14UP1", value = ConditionBuilder.ConditionType.EQUALS)
    private String B14UP1;

    // 删除时间-开始
    @Condition(fieldName = "B14UP2", value = ConditionBuilder.ConditionType.GREATER_OR_EQUALS)
    private Date B14UP2Start;

    // 删除时间-结束
    @Condition(fieldName = "B14UP2", value = ConditionBuilder.ConditionType.LESS_OR_EQUALS)
    private Date B14UP2End;

    // 删除人
    @Condition(fieldName = "B14UP3", value = ConditionBuilder.ConditionType.EQUALS)
    private String B14UP3;

    // 修改时间-开始
    @Condition(fieldName = "B14UP4", value = ConditionBuilder.ConditionType.GREATER_OR_EQUALS)
    private Date B14UP4Start;

    // 修改时间-结束
    @Condition(fieldName = "B14UP4", value = ConditionBuilder.ConditionType.LESS_OR_EQUALS)
    private Date B14UP4End;


    public String getB14ID() {
        // B14ID is matched with EQUALS, so a value set here is compared for exact equality with
        // the B14ID field.
        return B14ID;
    }

    public String getB01ID() {
        // B01ID is compared with EQUALS as an exact string, and nothing here checks that it is
        // non-empty.
        return B01ID;
    }

    public Integer getB14001() {
        // Because this is an Integer, the value stays null until set, and unboxing a null result
        // into an int throws NullPointerException.
        return B14001;
    }

    public String getB14002() {
        // The comparison is EQUALS, not a pattern match, so partial text is compared as the whole
        // value.
        return B14002;
    }

    public String getB14003() {
        return B14003;
    }

    public String getB14004() {
        return B14004;
    }

    public String getB14005() {
        return B14005;
    }

    public String getB14006() {
        return B14006;
    }

    public String getB14007() {
        return B14007;
    }

    public Integer getB14008() {
        // Another Integer EQUALS filter, so the same null-unboxing caveat as getB14001 applies.
        return B14008;
    }

    public Date getB14009Start() {
        // B14009Start and B14009End both name the single field B14009. Start uses
        // GREATER_OR_EQUALS and End uses LESS_OR_EQUALS, so both bounds are inclusive; for
        // example, Start and End set to the same Date describe just that instant. Nothing here
        // checks that Start is not after End.
        return B14009Start;
    }

    public Date getB14009End() {
        // Returns the stored Date reference, not a copy, so changing that object alters this
        // condition and its hashCode.
        return B14009End;
    }

    public String getB14010() {
        return B14010;
    }

    public String getB14011() {
        return B14011;
    }

    public String getB14012() {
        return B14012;
    }

    public String getB14013() {
        return B14013;
    }

    public String getB14UP1() {
        // B14UP1 is an exact-match String, and the values it may take are not defined in this
        // class.
        return B14UP1;
    }

    public Date getB14UP2Start() {
        // B14UP2Start and B14UP2End form the second inclusive range, both tied to B14UP2 through
        // fieldName, using the same pairing as B14009 (Start with GREATER_OR_EQUALS, End with
        // LESS_OR_EQUALS).
        return B14UP2Start;
    }

    public Date getB14UP2End() {
        return B14UP2End;
    }

    public String getB14UP3() {
        return B14UP3;
    }

    public Date getB14UP4Start() {
        // B14UP4Start and B14UP4End are the third range pair, on B14UP4. The target is given by
        // the fieldName string in the annotation, so keep that string in step if the field it
        // names changes.
        return B14UP4Start;
    }

    public Date getB14UP4End() {
        return B14UP4End;
    }


    /**
     * The setters only assign the argument: passing null clears the value, and nothing is trimmed
     * or validated.
     */
    public void setB14ID(final String B14ID) {
        this.B14ID = B14ID;
    }

    public void setB01ID(final String B01ID) {
        this.B01ID = B01ID;
    }

    public void setB14001(final Integer B14001) {
        this.B14001 = B14001;
    }

    public void setB14002(final String B14002) {
        this.B14002 = B14002;
    }

    public void setB14003(final String B14003) {
        this.B14003 = B14003;
    }

    public void setB14004(final String B14004) {
        this.B14004 = B14004;
    }

    public void setB14005(final String B14005) {
        this.B14005 = B14005;
    }

    public void setB14006(final String B14006) {
        this.B14006 = B14006;
    }

    public void setB14007(final String B14007) {
        this.B14007 = B14007;
    }

    public void setB14008(final Integer B14008) {
        this.B14008 = B14008;
    }

    /**
     * Stores the caller's Date reference, so mutating that Date object later also moves this bound
     * and changes hashCode.
     */
    public void setB14009Start(final Date B14009Start) {
        this.B14009Start = B14009Start;
    }

    /**
     * Use this together with setB14009Start to bound B14009 on both sides. The two bounds are
     * stored independently, so a later call replaces only its own bound.
     */
    public void setB14009End(final Date B14009End) {
        this.B14009End = B14009End;
    }

    public void setB14010(final String B14010) {
        this.B14010 = B14010;
    }

    public void setB14011(final String B14011) {
        this.B14011 = B14011;
    }

    public void setB14012(final String B14012) {
        this.B14012 = B14012;
    }

    public void setB14013(final String B14013) {
        this.B14013 = B14013;
    }

    public void setB14UP1(final String B14UP1) {
        this.B14UP1 = B14UP1;
    }

    public void setB14UP2Start(final Date B14UP2Start) {
        this.B14UP2Start = B14UP2Start;
    }

    public void setB14UP2End(final Date B14UP2End) {
        this.B14UP2End = B14UP2End;
    }

    public void setB14UP3(final String B14UP3) {
        this.B14UP3 = B14UP3;
    }

    public void setB14UP4Start(final Date B14UP4Start) {
        this.B14UP4Start = B14UP4Start;
    }

    public void setB14UP4End(final Date B14UP4End) {
        this.B14UP4End = B14UP4End;
    }


    /**
     * Checks the twenty-two fields in declaration order and returns false at the first difference.
     * Null equals only null, so two freshly created conditions are equal, while one with B14ID set
     * and one without are not. Dates compare by millisecond value, so two distinct Date objects
     * holding the same instant match.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof EntityB14Condition)) return false;
        final EntityB14Condition other = (EntityB14Condition) o;
        // Consulting the other side's canEqual keeps equals symmetric when a subclass overrides
        // canEqual to accept only its own type.
        if (!other.canEqual((Object) this)) return false;
        final Object this$B14ID = this.getB14ID();
        final Object other$B14ID = other.getB14ID();
        if (this$B14ID == null ? other$B14ID != null : !this$B14ID.equals(other$B14ID)) return false;
        final Object this$B01ID = this.getB01ID();
        final Object other$B01ID = other.getB01ID();
        if (this$B01ID == null ? other$B01ID != null : !this$B01ID.equals(other$B01ID)) return false;
        final Object this$B14001 = this.getB14001();
        final Object other$B14001 = other.getB14001();
        if (this$B14001 == null ? other$B14001 != null : !this$B14001.equals(other$B14001)) return false;
        final Object this$B14002 = this.getB14002();
        final Object other$B14002 = other.getB14002();
        if (this$B14002 == null ? other$B14002 != null : !this$B14002.equals(other$B14002)) return false;
        final Object this$B14003 = this.getB14003();
        final Object other$B14003 = other.getB14003();
        if (this$B14003 == null ? other$B14003 != null : !this$B14003.equals(other$B14003)) return false;
        final Object this$B14004 = this.getB14004();
        final Object other$B14004 = other.getB14004();
        if (this$B14004 == null ? other$B14004 != null : !this$B14004.equals(other$B14004)) return false;
        final Object this$B14005 = this.getB14005();
        final Object other$B14005 = other.getB14005();
        if (this$B14005 == null ? other$B14005 != null : !this$B14005.equals(other$B14005)) return false;
        final Object this$B14006 = this.getB14006();
        final Object other$B14006 = other.getB14006();
        if (this$B14006 == null ? other$B14006 != null : !this$B14006.equals(other$B14006)) return false;
        final Object this$B14007 = this.getB14007();
        final Object other$B14007 = other.getB14007();
        if (this$B14007 == null ? other$B14007 != null : !this$B14007.equals(other$B14007)) return false;
        final Object this$B14008 = this.getB14008();
        final Object other$B14008 = other.getB14008();
        if (this$B14008 == null ? other$B14008 != null : !this$B14008.equals(other$B14008)) return false;
        final Object this$B14009Start = this.getB14009Start();
        final Object other$B14009Start = other.getB14009Start();
        if (this$B14009Start == null ? other$B14009Start != null : !this$B14009Start.equals(other$B14009Start))
            return false;
        final Object this$B14009End = this.getB14009End();
        final Object other$B14009End = other.getB14009End();
        if (this$B14009End == null ? other$B14009End != null : !this$B14009End.equals(other$B14009End)) return false;
        final Object this$B14010 = this.getB14010();
        final Object other$B14010 = other.getB14010();
        if (this$B14010 == null ? other$B14010 != null : !this$B14010.equals(other$B14010)) return false;
        final Object this$B14011 = this.getB14011();
        final Object other$B14011 = other.getB14011();
        if (this$B14011 == null ? other$B14011 != null : !this$B14011.equals(other$B14011)) return false;
        final Object this$B14012 = this.getB14012();
        final Object other$B14012 = other.getB14012();
        if (this$B14012 == null ? other$B14012 != null : !this$B14012.equals(other$B14012)) return false;
        final Object this$B14013 = this.getB14013();
        final Object other$B14013 = other.getB14013();
        if (this$B14013 == null ? other$B14013 != null : !this$B14013.equals(other$B14013)) return false;
        final Object this$B14UP1 = this.getB14UP1();
        final Object other$B14UP1 = other.getB14UP1();
        if (this$B14UP1 == null ? other$B14UP1 != null : !this$B14UP1.equals(other$B14UP1)) return false;
        final Object this$B14UP2Start = this.getB14UP2Start();
        final Object other$B14UP2Start = other.getB14UP2Start();
        if (this$B14UP2Start == null ? other$B14UP2Start != null : !this$B14UP2Start.equals(other$B14UP2Start))
            return false;
        final Object this$B14UP2End = this.getB14UP2End();
        final Object other$B14UP2End = other.getB14UP2End();
        if (this$B14UP2End == null ? other$B14UP2End != null : !this$B14UP2End.equals(other$B14UP2End)) return false;
        final Object this$B14UP3 = this.getB14UP3();
        final Object other$B14UP3 = other.getB14UP3();
        if (this$B14UP3 == null ? other$B14UP3 != null : !this$B14UP3.equals(other$B14UP3)) return false;
        final Object this$B14UP4Start = this.getB14UP4Start();
        final Object other$B14UP4Start = other.getB14UP4Start();
        if (this$B14UP4Start == null ? other$B14UP4Start != null : !this$B14UP4Start.equals(other$B14UP4Start))
            return false;
        final Object this$B14UP4End = this.getB14UP4End();
        final Object other$B14UP4End = other.getB14UP4End();
        if (this$B14UP4End == null ? other$B14UP4End != null : !this$B14UP4End.equals(other$B14UP4End)) return false;
        return true;
    }

    /**
     * Accepts any EntityB14Condition, including subclasses. A subclass that adds filter fields
     * needs its own canEqual, equals and hashCode for those fields to take part in comparisons.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof EntityB14Condition;
    }

    /**
     * Starts from 1 and, for each field in equals order, multiplies by 59 and adds the field's
     * hash, or 43 when the field is null; int overflow wraps. Equal conditions therefore get equal
     * hashes, and an all-null condition runs 1, 102, 6061 and onward through all twenty-two
     * fields. Every setter changes the hash, so a condition stored as a HashMap key must not be
     * modified afterwards.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $B14ID = this.getB14ID();
        result = result * PRIME + ($B14ID == null ? 43 : $B14ID.hashCode());
        final Object $B01ID = this.getB01ID();
        result = result * PRIME + ($B01ID == null ? 43 : $B01ID.hashCode());
        final Object $B14001 = this.getB14001();
        result = result * PRIME + ($B14001 == null ? 43 : $B14001.hashCode());
        final Object $B14002 = this.getB14002();
        result = result * PRIME + ($B14002 == null ? 43 : $B14002.hashCode());
        final Object $B14003 = this.getB14003();
        result = result * PRIME + ($B14003 == null ? 43 : $B14003.hashCode());
        final Object $B14004 = this.getB14004();
        result = result * PRIME + ($B14004 == null ? 43 : $B14004.hashCode());
        final Object $B14005 = this.getB14005();
        result = result * PRIME + ($B14005 == null ? 43 : $B14005.hashCode());
        final Object $B14006 = this.getB14006();
        result = result * PRIME + ($B14006 == null ? 43 : $B14006.hashCode());
        final Object $B14007 = this.getB14007();
        result = result * PRIME + ($B14007 == null ? 43 : $B14007.hashCode());
        final Object $B14008 = this.getB14008();
        result = result * PRIME + ($B14008 == null ? 43 : $B14008.hashCode());
        final Object $B14009Start = this.getB14009Start();
        // Start and End are hashed at different positions in the chain, so the same two Dates
        // swapped between them are folded in with different weights.
        result = result * PRIME + ($B14009Start == null ? 43 : $B14009Start.hashCode());
        final Object $B14009End = this.getB14009End();
        result = result * PRIME + ($B14009End == null ? 43 : $B14009End.hashCode());
        final Object $B14010 = this.getB14010();
        result = result * PRIME + ($B14010 == null ? 43 : $B14010.hashCode());
        final Object $B14011 = this.getB14011();
        result = result * PRIME + ($B14011 == null ? 43 : $B14011.hashCode());
        final Object $B14012 = this.getB14012();
        result = result * PRIME + ($B14012 == null ? 43 : $B14012.hashCode());
        final Object $B14013 = this.getB14013();
        result = result * PRIME + ($B14013 == null ? 43 : $B14013.hashCode());
        final Object $B14UP1 = this.getB14UP1();
        result = result * PRIME + ($B14UP1 == null ? 43 : $B14UP1.hashCode());
        final Object $B14UP2Start = this.getB14UP2Start();
        result = result * PRIME + ($B14UP2Start == null ? 43 : $B14UP2Start.hashCode());
        final Object $B14UP2End = this.getB14UP2End();
        result = result * PRIME + ($B14UP2End == null ? 43 : $B14UP2End.hashCode());
        final Object $B14UP3 = this.getB14UP3();
        result = result * PRIME + ($B14UP3 == null ? 43 : $B14UP3.hashCode());
        final Object $B14UP4Start = this.getB14UP4Start();
        result = result * PRIME + ($B14UP4Start == null ? 43 : $B14UP4Start.hashCode());
        final Object $B14UP4End = this.getB14UP4End();
        result = result * PRIME + ($B14UP4End == null ? 43 : $B14UP4End.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Lists all twenty-two fields by name and prints null for unset ones, so the output shows
        // exactly which filters a condition carries, for example when logging a query.
        return "EntityB14Condition(B14ID=" + this.getB14ID() + ", B01ID=" + this.getB01ID() + ", B14001=" + this.getB14001() + ", B14002=" + this.getB14002() + ", B14003=" + this.getB14003() + ", B14004=" + this.getB14004() + ", B14005=" + this.getB14005() + ", B14006=" + this.getB14006() + ", B14007=" + this.getB14007() + ", B14008=" + this.getB14008() + ", B14009Start=" + this.getB14009Start() + ", B14009End=" + this.getB14009End() + ", B14010=" + this.getB14010() + ", B14011=" + this.getB14011() + ", B14012=" + this.getB14012() + ", B14013=" + this.getB14013() + ", B14UP1=" + this.getB14UP1() + ", B14UP2Start=" + this.getB14UP2Start() + ", B14UP2End=" + this.getB14UP2End() + ", B14UP3=" + this.getB14UP3() + ", B14UP4Start=" + this.getB14UP4Start() + ", B14UP4End=" + this.getB14UP4End() + ")";
    }
}
