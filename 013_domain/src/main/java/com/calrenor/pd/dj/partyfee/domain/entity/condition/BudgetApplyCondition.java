/*
 * Holds twenty nullable values about budget allocation applications in a mutable object that
 * extends BaseEntity. These are ids and names of the application, applicant, organisation and
 * leader, a year, a type, a start and end date, an applied and an approved Money amount, a state,
 * four record audit values and an organisation id array. Callers set any subset through setters,
 * and no step checks ranges, currencies or relations between fields. equals, hashCode and toString
 * walk all twenty fields in declaration order. Only the trailing array is compared, hashed and
 * printed by content through the Arrays deep helpers.
 */
package com.calrenor.pd.dj.partyfee.domain.entity.condition;

import com.calrenor.kduck.base.core.entity.BaseEntity;
import com.calrenor.kduck.service.ValueMap;

import java.util.Arrays;
import java.util.Date;

import org.joda.money.Money;

/**
 * The type arguments pass the class itself and ValueMap to BaseEntity. No member here calls the
 * parent's equals, hashCode or toString, so only the twenty fields declared below take part in
 * them.
 */
public class BudgetApplyCondition extends BaseEntity<BudgetApplyCondition, ValueMap> {
    /**
     * 划拨申请ID
     */
    private String budgetApplyId;
    /**
     * 申请财务年度
     */
    private Integer financialYear;
    /**
     * 申请名称
     */
    private String budgetApplyName;
    /**
     * 申请人ID
     */
    private String applyUserId;
    /**
     * 申请人名称
     */
    private String applyUserName;
    /**
     *  活动申请方组织ID
     */
    private String applyOrgId;
    /**
     *  活动申请方组织名称
     */
    private String applyOrgName;
    /**
     * 申请部门组织负责人ID
     */
    private String orgLeaderId;
    /**
     * 申请部门组织负责人
     */
    private String orgLeaderName;

    /**
     * 申请类型
     */
    private String budgetType;
    
    /**
     * 划拨申请的起始月
     */
    private Date applyTimeStart;
    /**
     * 划拨申请的截止月
     */
    private Date applyTimeEnd;
    /**
     * 划拨申请的额度
     */
    private Money applyQuota;
    /**
     * 已划拨额度
     */
    private Money approvedQuota;
    /**
     * 申请状态
     */
    private String applyState;
    /**
     * 记录创建时间
     */
    private Date createTime;
    /**
     * 记录创建人
     */
    private String createUser;
    /**
     * 记录最近修改时间
     */
    private Date lastModifyTime;
    /**
     * 记录最近修改人
     */
    private String lastModifyUser;
    /**
     * 申请组织ID集合
     */
    private String[] applyOrgIds;

    public String getBudgetApplyId() {
        return budgetApplyId;
    }

    public Integer getFinancialYear() {
        return financialYear;
    }

    public String getBudgetApplyName() {
        return budgetApplyName;
    }

    public String getApplyUserId() {
        return applyUserId;
    }

    public String getApplyUserName() {
        return applyUserName;
    }

    public String getApplyOrgId() {
        return applyOrgId;
    }

    public String getApplyOrgName() {
        return applyOrgName;
    }

    public String getOrgLeaderId() {
        return orgLeaderId;
    }

    public String getOrgLeaderName() {
        return orgLeaderName;
    }

    /**
     * The type is free text. Nothing in this class limits it to a fixed set of values.
     */
    public String getBudgetType() {
        return budgetType;
    }

    public Date getApplyTimeStart() {
        return applyTimeStart;
    }

    public Date getApplyTimeEnd() {
        return applyTimeEnd;
    }

    /**
     * Holds a Joda-Money amount, which carries its currency with it. A null value stays null, and
     * no default currency is filled in.
     */
    public Money getApplyQuota() {
        return applyQuota;
    }

    /**
     * Nothing here checks that the approved amount stays within the applied amount, or that both
     * amounts use the same currency.
     */
    public Money getApprovedQuota() {
        return approvedQuota;
    }

    public String getApplyState() {
        return applyState;
    }

    /**
     * The audit time and user values are ordinary fields. No code in this class fills or updates
     * them, so they hold whatever a caller last set.
     */
    public Date getCreateTime() {
        return createTime;
    }

    public String getCreateUser() {
        return createUser;
    }

    public Date getLastModifyTime() {
        return lastModifyTime;
    }

    public String getLastModifyUser() {
        return lastModifyUser;
    }

    /**
     * Returns the stored array itself. Changing its elements alters this object's equality and
     * hash without any setter being called.
     */
    public String[] getApplyOrgIds() {
        return applyOrgIds;
    }

    public void setBudgetApplyId(final String budgetApplyId) {
        this.budgetApplyId = budgetApplyId;
    }

    public void setFinancialYear(final Integer financialYear) {
        this.financialYear = financialYear;
    }

    public void setBudgetApplyName(final String budgetApplyName) {
        this.budgetApplyName = budgetApplyName;
    }

    public void setApplyUserId(final String applyUserId) {
        this.applyUserId = applyUserId;
    }

    public void setApplyUserName(final String applyUserName) {
        this.applyUserName = applyUserName;
    }

    public void setApplyOrgId(final String applyOrgId) {
        this.applyOrgId = applyOrgId;
    }

    public void setApplyOrgName(final String applyOrgName) {
        this.applyOrgName = applyOrgName;
    }

    public void setOrgLeaderId(final String orgLeaderId) {
        this.orgLeaderId = orgLeaderId;
    }

    public void setOrgLeaderName(final String orgLeaderName) {
        this.orgLeaderName = orgLeaderName;
    }

    public void setBudgetType(final String budgetType) {
        this.budgetType = budgetType;
    }

    /**
     * The start and end are stored as given. Neither may be null-checked nor ordered here, so an
     * end before the start is kept unchanged.
     */
    public void setApplyTimeStart(final Date applyTimeStart) {
        this.applyTimeStart = applyTimeStart;
    }

    public void setApplyTimeEnd(final Date applyTimeEnd) {
        this.applyTimeEnd = applyTimeEnd;
    }

    public void setApplyQuota(final Money applyQuota) {
        this.applyQuota = applyQuota;
    }

    /**
     * Replaces the approved amount outright. No arithmetic against the applied amount happens in
     * this class.
     */
    public void setApprovedQuota(final Money approvedQuota) {
        this.approvedQuota = approvedQuota;
    }

    /**
     * The state is a plain String, so any text is accepted and compared by exact, case-sensitive
     * String equality.
     */
    public void setApplyState(final String applyState) {
        this.applyState = applyState;
    }

    public void setCreateTime(final Date createTime) {
        this.createTime = createTime;
    }

    public void setCreateUser(final String createUser) {
        this.createUser = createUser;
    }

    public void setLastModifyTime(final Date lastModifyTime) {
        this.lastModifyTime = lastModifyTime;
    }

    public void setLastModifyUser(final String lastModifyUser) {
        this.lastModifyUser = lastModifyUser;
    }

    /**
     * Keeps the caller's array reference without copying it. Editing that array later changes
     * hashCode, which can strand the object inside a hash-based collection.
     */
    public void setApplyOrgIds(final String[] applyOrgIds) {
        this.applyOrgIds = applyOrgIds;
    }

    /**
     * Two objects are equal only when all twenty fields match, the audit fields included. The
     * method stops at the first mismatch in declaration order.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this)
            return true;
        if (!(o instanceof BudgetApplyCondition))
            return false;
        final BudgetApplyCondition other = (BudgetApplyCondition) o;
        // Both sides must accept each other. A subclass that narrows canEqual therefore never
        // equals a plain instance in either direction.
        if (!other.canEqual(this))
            return false;
        final Object this$budgetApplyId = this.getBudgetApplyId();
        final Object other$budgetApplyId = other.getBudgetApplyId();
        // This is a null-safe match. A null equals only a null; otherwise the String, Integer,
        // Date or Money value's own equals decides.
        if (this$budgetApplyId == null ? other$budgetApplyId != null :
                !this$budgetApplyId.equals(other$budgetApplyId))
            return false;
        final Object this$financialYear = this.getFinancialYear();
        final Object other$financialYear = other.getFinancialYear();
        if (this$financialYear == null ? other$financialYear != null :
                !this$financialYear.equals(other$financialYear))
            return false;
        final Object this$budgetApplyName = this.getBudgetApplyName();
        final Object other$budgetApplyName = other.getBudgetApplyName();
        if (this$budgetApplyName == null ? other$budgetApplyName != null :
                !this$budgetApplyName.equals(other$budgetApplyName))
            return false;
        final Object this$applyUserId = this.getApplyUserId();
        final Object other$applyUserId = other.getApplyUserId();
        if (this$applyUserId == null ? other$applyUserId != null : !this$applyUserId.equals(other$applyUserId))
            return false;
        final Object this$applyUserName = this.getApplyUserName();
        final Object other$applyUserName = other.getApplyUserName();
        if (this$applyUserName == null ? other$applyUserName != null :
                !this$applyUserName.equals(other$applyUserName))
            return false;
        final Object this$applyOrgId = this.getApplyOrgId();
        final Object other$applyOrgId = other.getApplyOrgId();
        if (this$applyOrgId == null ? other$applyOrgId != null : !this$applyOrgId.equals(other$applyOrgId))
            return false;
        final Object this$applyOrgName = this.getApplyOrgName();
        final Object other$applyOrgName = other.getApplyOrgName();
        if (this$applyOrgName == null ? other$applyOrgName != null :
                !this$applyOrgName.equals(other$applyOrgName))
            return false;
        final Object this$orgLeaderId = this.getOrgLeaderId();
        final Object other$orgLeaderId = other.getOrgLeaderId();
        if (this$orgLeaderId == null ? other$orgLeaderId != null : !this$orgLeaderId.equals(other$orgLeaderId))
            return false;
        final Object this$orgLeaderName = this.getOrgLeaderName();
        final Object other$orgLeaderName = other.getOrgLeaderName();
        if (this$orgLeaderName == null ? other$orgLeaderName != null :
                !this$orgLeaderName.equals(other$orgLeaderName))
            return false;
        final Object this$budgetType = this.getBudgetType();
        final Object other$budgetType = other.getBudgetType();
        if (this$budgetType == null ? other$budgetType != null : !this$budgetType.equals(other$budgetType))
            return false;
        // Date.equals compares exact millisecond values, so two times one millisecond apart count
        // as different, even when both fall in the same month.
        final Object this$applyTimeStart = this.getApplyTimeStart();
        final Object other$applyTimeStart = other.getApplyTimeStart();
        if (this$applyTimeStart == null ? other$applyTimeStart != null :
                !this$applyTimeStart.equals(other$applyTimeStart))
            return false;
        final Object this$applyTimeEnd = this.getApplyTimeEnd();
        final Object other$applyTimeEnd = other.getApplyTimeEnd();
        if (this$applyTimeEnd == null ? other$applyTimeEnd != null : !this$applyTimeEnd.equals(other$applyTimeEnd))
            return false;
        // Comparison is delegated to Money.equals, so amounts in different currencies never match,
        // even when their numbers are the same.
        final Object this$applyQuota = this.getApplyQuota();
        final Object other$applyQuota = other.getApplyQuota();
        if (this$applyQuota == null ? other$applyQuota != null : !this$applyQuota.equals(other$applyQuota))
            return false;
        final Object this$approvedQuota = this.getApprovedQuota();
        final Object other$approvedQuota = other.getApprovedQuota();
        if (this$approvedQuota == null ? other$approvedQuota != null :
                !this$approvedQuota.equals(other$approvedQuota))
            return false;
        final Object this$applyState = this.getApplyState();
        final Object other$applyState = other.getApplyState();
        if (this$applyState == null ? other$applyState != null : !this$applyState.equals(other$applyState))
            return false;
        final Object this$createTime = this.getCreateTime();
        final Object other$createTime = other.getCreateTime();
        if (this$createTime == null ? other$createTime != null : !this$createTime.equals(other$createTime))
            return false;
        final Object this$createUser = this.getCreateUser();
        final Object other$createUser = other.getCreateUser();
        if (this$createUser == null ? other$createUser != null : !this$createUser.equals(other$createUser))
            return false;
        // Because the last-modified time and user take part in equality, two objects that differ
        // only in who or when they were last changed are unequal.
        final Object this$lastModifyTime = this.getLastModifyTime();
        final Object other$lastModifyTime = other.getLastModifyTime();
        if (this$lastModifyTime == null ? other$lastModifyTime != null :
                !this$lastModifyTime.equals(other$lastModifyTime))
            return false;
        final Object this$lastModifyUser = this.getLastModifyUser();
        final Object other$lastModifyUser = other.getLastModifyUser();
        if (this$lastModifyUser == null ? other$lastModifyUser != null :
                !this$lastModifyUser.equals(other$lastModifyUser))
            return false;
        // Arrays.deepEquals checks length and then order: two arrays of x then y are equal, but y
        // then x is not. A null array matches only a null array.
        if (!Arrays.deepEquals(this.getApplyOrgIds(), other.getApplyOrgIds()))
            return false;
        return true;
    }

    /**
     * Accepts any instance of this class or a subclass. Subclasses that add fields can override
     * this to refuse plain instances, so equality stays symmetric.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof BudgetApplyCondition;
    }

    @Override
    public int hashCode() {
        // Each field is folded in as result times 59 plus its hash, with 43 standing for a null
        // non-array field. For an all-null object the first step gives 1*59+43 = 102 and the next
        // gives 102*59+43 = 6061. Overflow wraps silently, which is fine for hashing.
        final int PRIME = 59;
        int result = 1;
        final Object $budgetApplyId = this.getBudgetApplyId();
        result = result * PRIME + ($budgetApplyId == null ? 43 : $budgetApplyId.hashCode());
        final Object $financialYear = this.getFinancialYear();
        result = result * PRIME + ($financialYear == null ? 43 : $financialYear.hashCode());
        final Object $budgetApplyName = this.getBudgetApplyName();
        result = result * PRIME + ($budgetApplyName == null ? 43 : $budgetApplyName.hashCode());
        final Object $applyUserId = this.getApplyUserId();
        result = result * PRIME + ($applyUserId == null ? 43 : $applyUserId.hashCode());
        final Object $applyUserName = this.getApplyUserName();
        result = result * PRIME + ($applyUserName == null ? 43 : $applyUserName.hashCode());
        final Object $applyOrgId = this.getApplyOrgId();
        result = result * PRIME + ($applyOrgId == null ? 43 : $applyOrgId.hashCode());
        final Object $applyOrgName = this.getApplyOrgName();
        result = result * PRIME + ($applyOrgName == null ? 43 : $applyOrgName.hashCode());
        final Object $orgLeaderId = this.getOrgLeaderId();
        result = result * PRIME + ($orgLeaderId == null ? 43 : $orgLeaderId.hashCode());
        final Object $orgLeaderName = this.getOrgLeaderName();
        result = result * PRIME + ($orgLeaderName == null ? 43 : $orgLeaderName.hashCode());
        final Object $budgetType = this.getBudgetType();
        result = result * PRIME + ($budgetType == null ? 43 : $budgetType.hashCode());
        final Object $applyTimeStart = this.getApplyTimeStart();
        result = result * PRIME + ($applyTimeStart == null ? 43 : $applyTimeStart.hashCode());
        final Object $applyTimeEnd = this.getApplyTimeEnd();
        result = result * PRIME + ($applyTimeEnd == null ? 43 : $applyTimeEnd.hashCode());
        // Money.hashCode is consistent with Money.equals, so equal amounts in the same currency
        // always add the same value here.
        final Object $applyQuota = this.getApplyQuota();
        result = result * PRIME + ($applyQuota == null ? 43 : $applyQuota.hashCode());
        final Object $approvedQuota = this.getApprovedQuota();
        result = result * PRIME + ($approvedQuota == null ? 43 : $approvedQuota.hashCode());
        final Object $applyState = this.getApplyState();
        result = result * PRIME + ($applyState == null ? 43 : $applyState.hashCode());
        // Date.hashCode is derived from the millisecond time, matching the exact-millisecond rule
        // used by equals.
        final Object $createTime = this.getCreateTime();
        result = result * PRIME + ($createTime == null ? 43 : $createTime.hashCode());
        final Object $createUser = this.getCreateUser();
        result = result * PRIME + ($createUser == null ? 43 : $createUser.hashCode());
        final Object $lastModifyTime = this.getLastModifyTime();
        result = result * PRIME + ($lastModifyTime == null ? 43 : $lastModifyTime.hashCode());
        final Object $lastModifyUser = this.getLastModifyUser();
        result = result * PRIME + ($lastModifyUser == null ? 43 : $lastModifyUser.hashCode());
        // The array is hashed by content through Arrays.deepHashCode. A null array adds 0 and an
        // empty array adds 1, consistent with deepEquals keeping those two cases unequal.
        result = result * PRIME + Arrays.deepHashCode(this.getApplyOrgIds());
        return result;
    }

    @Override
    public String toString() {
        // Money values print through Money.toString as the currency code and the amount, and dates
        // print through Date.toString in the JVM's default time zone. The organisation id array
        // prints its elements through deepToString, and a null array appears as null.
        return "BudgetApplyCondition(budgetApplyId=" + this.getBudgetApplyId() + ", financialYear=" + this.getFinancialYear() + ", budgetApplyName=" + this.getBudgetApplyName() + ", applyUserId=" + this.getApplyUserId() + ", applyUserName=" + this.getApplyUserName() + ", applyOrgId=" + this.getApplyOrgId() + ", applyOrgName=" + this.getApplyOrgName() + ", orgLeaderId=" + this.getOrgLeaderId() + ", orgLeaderName=" + this.getOrgLeaderName() + ", budgetType=" + this.getBudgetType() + ", applyTimeStart=" + this.getApplyTimeStart() + ", applyTimeEnd=" + this.getApplyTimeEnd() + ", applyQuota=" + this.getApplyQuota() + ", approvedQuota=" + this.getApprovedQuota() + ", applyState=" + this.getApplyState() + ", createTime=" + this.getCreateTime() + ", createUser=" + this.getCreateUser() + ", lastModifyTime=" + this.getLastModifyTime() + ", lastModifyUser=" + this.getLastModifyUser() + ", applyOrgIds=" + java.util.Arrays.deepToString(this.getApplyOrgIds()) + ")";
    }
}
