/*
 * Holds thirteen nullable values about activity plans in a mutable object that extends BaseEntity.
 * These are plan ids, financial year, name, an apply-time start and end, an organisation id, name
 * and id array, a state typed as ActivityState, a remark, a plan-id array and two not-prefixed
 * strings. No constructor is declared and no setter validates anything, so callers fill the object
 * through setters in any order and read it back through getters. equals, hashCode and toString all
 * walk the same thirteen fields in declaration order, and they handle the two arrays by content
 * rather than by reference.
 */
package com.calrenor.pd.dj.partyfee.domain.entity.condition;

import com.calrenor.kduck.base.core.entity.BaseEntity;
import com.calrenor.kduck.service.ValueMap;
import com.calrenor.pd.dj.partyfee.domain.entity.valueobject.ActivityState;

import java.util.Arrays;
import java.util.Date;

/**
 * The type arguments pass the class itself and ValueMap to BaseEntity. None of the members below
 * call into the parent, so equality, hashing and the printed form depend only on the fields
 * declared in this class.
 */
public class ActivityPlanCondition extends BaseEntity<ActivityPlanCondition, ValueMap> {

    /**
     * 活动计划ID
     */
    private String activityPlanId;
    /**
     * 财年
     */
    private Integer financialYear;
    /**
     * 活动名称（主题）
     */
    private String activityPlanName;
    /**
     * 活动申请时间的开始
     */
    private Date activityApplyTimeStart;
    /**
     * 活动申请时间的结束
     */
    private Date activityApplyTimeEnd;
    /**
     * 活动申请组织ID
     */
    private String orgId;
    /**
     * 活动申请组织ID集合
     */
    private String[] orgIds;
    /**
     * 活动申请组织名称
     */
    private String orgName;
    /**
     * 活动状态
     */
    private ActivityState activityState;
    /**
     * 备注
     */
    private String remark;
    /**
     * 活动计划ID集合
     */
    private String[] activityPlanIds;

    /**
     * 排除条件：活动申请组织ID
     */
    private String notOrgId;

    /**
     * 排除条件：活动状态
     */
    private String notActivityState;

    public String getActivityPlanId() {
        return activityPlanId;
    }

    public Integer getFinancialYear() {
        return financialYear;
    }

    public String getActivityPlanName() {
        return activityPlanName;
    }

    public Date getActivityApplyTimeStart() {
        return activityApplyTimeStart;
    }

    public Date getActivityApplyTimeEnd() {
        return activityApplyTimeEnd;
    }

    public String getOrgId() {
        return orgId;
    }

    /**
     * Returns the stored array itself rather than a copy, so writing into the result changes what
     * equals and hashCode see on this object.
     */
    public String[] getOrgIds() {
        return orgIds;
    }

    public String getOrgName() {
        return orgName;
    }

    /**
     * The state here is typed as ActivityState, while the not-prefixed state further down is a
     * plain String, so the two are stored and compared independently.
     */
    public ActivityState getActivityState() {
        return activityState;
    }

    public String getRemark() {
        return remark;
    }

    public String[] getActivityPlanIds() {
        return activityPlanIds;
    }

    public String getNotOrgId() {
        return notOrgId;
    }

    public String getNotActivityState() {
        return notActivityState;
    }

    public void setActivityPlanId(final String activityPlanId) {
        this.activityPlanId = activityPlanId;
    }

    public void setFinancialYear(final Integer financialYear) {
        this.financialYear = financialYear;
    }

    public void setActivityPlanName(final String activityPlanName) {
        this.activityPlanName = activityPlanName;
    }

    /**
     * Nothing here checks the start against the end. Either may be null, and a start later than
     * the end is stored as given.
     */
    public void setActivityApplyTimeStart(final Date activityApplyTimeStart) {
        this.activityApplyTimeStart = activityApplyTimeStart;
    }

    public void setActivityApplyTimeEnd(final Date activityApplyTimeEnd) {
        this.activityApplyTimeEnd = activityApplyTimeEnd;
    }

    public void setOrgId(final String orgId) {
        this.orgId = orgId;
    }

    /**
     * Keeps the caller's array reference. If the caller edits that array after the object is
     * placed in a hash-based set or map, its hashCode changes and lookups can miss it.
     */
    public void setOrgIds(final String[] orgIds) {
        this.orgIds = orgIds;
    }

    public void setOrgName(final String orgName) {
        this.orgName = orgName;
    }

    public void setActivityState(final ActivityState activityState) {
        this.activityState = activityState;
    }

    public void setRemark(final String remark) {
        this.remark = remark;
    }

    /**
     * Stores the reference as given, with the same sharing rule as the organisation id array.
     */
    public void setActivityPlanIds(final String[] activityPlanIds) {
        this.activityPlanIds = activityPlanIds;
    }

    public void setNotOrgId(final String notOrgId) {
        this.notOrgId = notOrgId;
    }

    /**
     * Accepts any text. Nothing checks that it names a valid ActivityState or that it differs from
     * the state set above.
     */
    public void setNotActivityState(final String notActivityState) {
        this.notActivityState = notActivityState;
    }

    /**
     * Returns true only when every one of the thirteen fields matches. The first mismatch returns
     * false at once, so the getters after it are not called.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this)
            return true;
        if (!(o instanceof ActivityPlanCondition))
            return false;
        final ActivityPlanCondition other = (ActivityPlanCondition) o;
        // Asks the other object whether it accepts this one as well. A subclass that narrows
        // canEqual to its own type then makes the comparison fail from both sides, which keeps
        // equals symmetric.
        if (!other.canEqual(this))
            return false;
        final Object this$activityPlanId = this.getActivityPlanId();
        final Object other$activityPlanId = other.getActivityPlanId();
        // This is a null-safe match. A null here equals only a null on the other side; otherwise
        // this side's equals decides, so a null other value gives false.
        if (this$activityPlanId == null ? other$activityPlanId != null :
                !this$activityPlanId.equals(other$activityPlanId))
            return false;
        final Object this$financialYear = this.getFinancialYear();
        final Object other$financialYear = other.getFinancialYear();
        if (this$financialYear == null ? other$financialYear != null :
                !this$financialYear.equals(other$financialYear))
            return false;
        final Object this$activityPlanName = this.getActivityPlanName();
        final Object other$activityPlanName = other.getActivityPlanName();
        if (this$activityPlanName == null ? other$activityPlanName != null :
                !this$activityPlanName.equals(other$activityPlanName))
            return false;
        final Object this$activityApplyTimeStart = this.getActivityApplyTimeStart();
        final Object other$activityApplyTimeStart = other.getActivityApplyTimeStart();
        if (this$activityApplyTimeStart == null ? other$activityApplyTimeStart != null :
                !this$activityApplyTimeStart.equals(other$activityApplyTimeStart))
            return false;
        final Object this$activityApplyTimeEnd = this.getActivityApplyTimeEnd();
        final Object other$activityApplyTimeEnd = other.getActivityApplyTimeEnd();
        if (this$activityApplyTimeEnd == null ? other$activityApplyTimeEnd != null :
                !this$activityApplyTimeEnd.equals(other$activityApplyTimeEnd))
            return false;
        final Object this$orgId = this.getOrgId();
        final Object other$orgId = other.getOrgId();
        if (this$orgId == null ? other$orgId != null : !this$orgId.equals(other$orgId))
            return false;
        // Arrays.deepEquals compares lengths and then elements pairwise. Two separate arrays
        // holding a and b are equal, but b and a in reverse order are not. Two null arrays are
        // equal, while a null array and an empty array are not.
        if (!Arrays.deepEquals(this.getOrgIds(), other.getOrgIds()))
            return false;
        final Object this$orgName = this.getOrgName();
        final Object other$orgName = other.getOrgName();
        if (this$orgName == null ? other$orgName != null : !this$orgName.equals(other$orgName))
            return false;
        final Object this$activityState = this.getActivityState();
        final Object other$activityState = other.getActivityState();
        if (this$activityState == null ? other$activityState != null :
                !this$activityState.equals(other$activityState))
            return false;
        final Object this$remark = this.getRemark();
        final Object other$remark = other.getRemark();
        if (this$remark == null ? other$remark != null : !this$remark.equals(other$remark))
            return false;
        if (!Arrays.deepEquals(this.getActivityPlanIds(), other.getActivityPlanIds()))
            return false;
        final Object this$notOrgId = this.getNotOrgId();
        final Object other$notOrgId = other.getNotOrgId();
        if (this$notOrgId == null ? other$notOrgId != null : !this$notOrgId.equals(other$notOrgId))
            return false;
        final Object this$notActivityState = this.getNotActivityState();
        final Object other$notActivityState = other.getNotActivityState();
        if (this$notActivityState == null ? other$notActivityState != null :
                !this$notActivityState.equals(other$notActivityState))
            return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof ActivityPlanCondition;
    }

    @Override
    public int hashCode() {
        // Folds each field in as result times 59 plus the field's hash, using 43 for a null
        // non-array field. For an all-null object the first step gives 1*59+43 = 102 and the
        // second gives 102*59+43 = 6061. Overflow simply wraps, which does not matter for a hash.
        final int PRIME = 59;
        int result = 1;
        final Object $activityPlanId = this.getActivityPlanId();
        result = result * PRIME + ($activityPlanId == null ? 43 : $activityPlanId.hashCode());
        final Object $financialYear = this.getFinancialYear();
        result = result * PRIME + ($financialYear == null ? 43 : $financialYear.hashCode());
        final Object $activityPlanName = this.getActivityPlanName();
        result = result * PRIME + ($activityPlanName == null ? 43 : $activityPlanName.hashCode());
        final Object $activityApplyTimeStart = this.getActivityApplyTimeStart();
        result = result * PRIME + ($activityApplyTimeStart == null ? 43 : $activityApplyTimeStart.hashCode());
        final Object $activityApplyTimeEnd = this.getActivityApplyTimeEnd();
        result = result * PRIME + ($activityApplyTimeEnd == null ? 43 : $activityApplyTimeEnd.hashCode());
        final Object $orgId = this.getOrgId();
        result = result * PRIME + ($orgId == null ? 43 : $orgId.hashCode());
        // Arrays.deepHashCode gives 0 for a null array and 1 for an empty one. This keeps the hash
        // consistent with deepEquals, which also tells those two cases apart.
        result = result * PRIME + Arrays.deepHashCode(this.getOrgIds());
        final Object $orgName = this.getOrgName();
        result = result * PRIME + ($orgName == null ? 43 : $orgName.hashCode());
        final Object $activityState = this.getActivityState();
        result = result * PRIME + ($activityState == null ? 43 : $activityState.hashCode());
        final Object $remark = this.getRemark();
        result = result * PRIME + ($remark == null ? 43 : $remark.hashCode());
        result = result * PRIME + Arrays.deepHashCode(this.getActivityPlanIds());
        final Object $notOrgId = this.getNotOrgId();
        result = result * PRIME + ($notOrgId == null ? 43 : $notOrgId.hashCode());
        final Object $notActivityState = this.getNotActivityState();
        result = result * PRIME + ($notActivityState == null ? 43 : $notActivityState.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Arrays go through deepToString so their elements appear, for example orgIds=[a, b], and
        // a null array prints as null. Dates print through Date.toString in the JVM's default time
        // zone.
        return "ActivityPlanCondition(activityPlanId=" + this.getActivityPlanId() + ", financialYear=" + this.getFinancialYear() + ", activityPlanName=" + this.getActivityPlanName() + ", activityApplyTimeStart=" + this.getActivityApplyTimeStart() + ", activityApplyTimeEnd=" + this.getActivityApplyTimeEnd() + ", orgId=" + this.getOrgId() + ", orgIds=" + java.util.Arrays.deepToString(this.getOrgIds()) + ", orgName=" + this.getOrgName() + ", activityState=" + this.getActivityState() + ", remark=" + this.getRemark() + ", activityPlanIds=" + java.util.Arrays.deepToString(this.getActivityPlanIds()) + ", notOrgId=" + this.getNotOrgId() + ", notActivityState=" + this.getNotActivityState() + ")";
    }
}
