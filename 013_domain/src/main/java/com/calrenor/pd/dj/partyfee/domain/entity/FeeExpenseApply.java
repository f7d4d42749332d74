/*
 * Holds one expense application record: its identity, year, name, serial number, applicant and
 * organisation, state code and audit stamps, plus fields marked @POIgnore that carry budget items,
 * totals, capitalised total text, flags and an apply-time range. Callers stamp audit data by
 * calling create once when the record is new and modify on each later change, and both return the
 * same instance so calls can be chained. State is kept as a string code, with the five constants
 * supplying "1" to "5". equals, hashCode and toString all walk the same 22 fields in the same
 * order, so adding a field means updating all three.
 */
package com.calrenor.pd.dj.partyfee.domain.entity;

import com.calrenor.kduck.base.core.annotation.POIgnore;
import com.calrenor.kduck.base.core.entity.BaseEntity;
import com.calrenor.kduck.base.core.entity.valueobject.Creator;
import com.calrenor.kduck.base.core.entity.valueobject.Modifier;
import com.calrenor.kduck.service.ValueMap;

import java.util.Date;
import java.util.List;

/**
 * <p>Title: FeeExpenseApply</p>
 * <p>Description: 经费支出申报 类</p>
 */
public class FeeExpenseApply extends BaseEntity<FeeExpenseApply,ValueMap> {

    //申报状态-未提交
    public static final String EXPENSE_APPLY_STATE_UNSUBMITTED = "1";
    //申报状态-申报中
    public static final String EXPENSE_APPLY_STATE_APPROVAL = "2";
    //申报状态-已通过
    public static final String EXPENSE_APPLY_STATE_APPROVED = "3";
    //申报状态-未通过
    public static final String EXPENSE_APPLY_STATE_REJECTED = "4";
    //申报状态-已完成
    public static final String EXPENSE_APPLY_STATE_COMPLETED = "5";

    /**
     * 新增方法
     *
     * @param creator
     * @return FeeExpenseApply
     */
    public FeeExpenseApply create(Creator creator) {
        // The creation time comes from the system clock at the moment of the call, not from the
        // Creator, so calling create twice overwrites the first stamp.
        this.createTime = new Date();
        // Only the user id is taken from the Creator; a null creator throws NullPointerException
        // here, after createTime has already been changed, leaving the record half stamped.
        this.createUser = creator.getCreateUserId();
        return this;
    }

    /**
     * 修改方法
     *
     * @param modifier
     * @return FeeExpenseApply
     */
    public FeeExpenseApply modify(Modifier modifier) {
        // Mirrors create but touches only the last-modify pair, so createTime and createUser keep
        // their original values across any number of modify calls.
        this.lastModifyTime = new Date();
        // As in create, a null modifier throws here after lastModifyTime has already been
        // overwritten.
        this.lastModifyUser = modifier.getModifyUserId();
        return this;
    }
    /**
     * 经费支出信息ID
     */
    private String expenseApplyId;

    /**
     * 年度
     */
    private String financialYear;

    /**
     * 申请名称
     */
    private String expenseName;

    /**
     * 流水号
     */
    private String documentNum;

    /**
     * 申报时间
     */
    private Date applyTime;

    /**
     * 申报人
     */
    private String applyUserId;

    /**
     * 申报人姓名
     */
    private String applyUserName;

    /**
     * 申报党组织
     */
    private String applyOrgId;

    /**
     * 申报党组织名称
     */
    private String applyOrgName;

    /**
     * 申报状态
     */
    private String applyState;

    /**
     * 撤销申报时间
     */
    private Date revokeApplyTime;

    /**
     * 创建时间
     */
    private Date createTime;

    /**
     * 创建人员
     */
    private String createUser;

    /**
     * 最后修改时间
     */
    private Date lastModifyTime;

    /**
     * 最后修改人员
     */
    private String lastModifyUser;

    /**
     * 是否经办人申报
     */
    @POIgnore
    private Boolean isApprove;
    /**
     * 是否已支出
     */
    @POIgnore
    private Boolean isExpenditure;

    /**
     * 支出预算项
     */
    @POIgnore
    private List<FeeExpenseItem> expenseItems;

    /**
     * 合计金额
     */
    @POIgnore
    private Double sumAount;

    /**
     * 合计金额 大写汉语版
     */
    @POIgnore
    private String sumAountCapital;

    /**
     * 申报开始时间
     */
    @POIgnore
    private Date applyTimeStart;
    /**
     * 申报结束时间
     */
    @POIgnore
    private Date applyTimeEnd;


    /**
     * 获取 经费支出信息ID
     *
     * @return String 经费支出信息ID
     */
    public String getExpenseApplyId() {
        // Part of the equality and hash key like every other getter here, so two records with the
        // same id but any other differing field are still unequal.
        return this.expenseApplyId;
    }

    /**
     * 获取 年度
     *
     * @return String 年度
     */
    public String getFinancialYear() {
        return this.financialYear;
    }

    /**
     * 获取 申请名称
     *
     * @return String 申请名称
     */
    public String getExpenseName() {
        return this.expenseName;
    }

    /**
     * 获取 流水号
     *
     * @return String 流水号
     */
    public String getDocumentNum() {
        return this.documentNum;
    }

    /**
     * 获取 申报时间
     *
     * @return Date 申报时间
     */
    public Date getApplyTime() {
        return this.applyTime;
    }

    /**
     * 获取 申报人
     *
     * @return String 申报人
     */
    public String getApplyUserId() {
        return this.applyUserId;
    }

    /**
     * 获取 申报人姓名
     *
     * @return String 申报人姓名
     */
    public String getApplyUserName() {
        return this.applyUserName;
    }

    /**
     * 获取 申报党组织
     *
     * @return String 申报党组织
     */
    public String getApplyOrgId() {
        return this.applyOrgId;
    }

    /**
     * 获取 申报党组织名称
     *
     * @return String 申报党组织名称
     */
    public String getApplyOrgName() {
        return this.applyOrgName;
    }

    /**
     * 获取 申报状态
     *
     * @return String 申报状态
     */
    public String getApplyState() {
        // Returns whatever string was last set; nothing in this class limits it to the five state
        // constants, so comparisons should use the constants with equals, not reference identity.
        return this.applyState;
    }

    /**
     * 获取 撤销申报时间
     *
     * @return Date 撤销申报时间
     */
    public Date getRevokeApplyTime() {
        // Stays null unless a caller sets it; nothing here fills it when the state changes.
        return this.revokeApplyTime;
    }

    /**
     * 获取 创建时间
     *
     * @return Date 创建时间
     */
    public Date getCreateTime() {
        return this.createTime;
    }

    /**
     * 获取 创建人员
     *
     * @return String 创建人员
     */
    public String getCreateUser() {
        return this.createUser;
    }

    /**
     * 获取 最后修改时间
     *
     * @return Date 最后修改时间
     */
    public Date getLastModifyTime() {
        return this.lastModifyTime;
    }

    /**
     * 获取 最后修改人员
     *
     * @return String 最后修改人员
     */
    public String getLastModifyUser() {
        return this.lastModifyUser;
    }

    public Boolean getIsApprove() {
        // A Boolean wrapper, so it may be null as well as true or false; unboxing it directly into
        // a boolean throws NullPointerException when it was never set.
        return isApprove;
    }

    public Boolean getIsExpenditure() {
        // Same three-valued Boolean as isApprove; null is distinct from false in equals and
        // hashCode.
        return isExpenditure;
    }

    public List<FeeExpenseItem> getExpenseItems() {
        // Returns the stored list reference itself, so adding or removing items through it changes
        // this entity, and also its equals and hashCode results.
        return expenseItems;
    }

    public Double getSumAount() {
        // Nothing in this class computes this from expenseItems; it holds whatever a caller set
        // and can disagree with the items' amounts.
        return sumAount;
    }

    public String getSumAountCapital() {
        // Set independently of sumAount, so the two totals are kept consistent only by callers.
        return sumAountCapital;
    }

    public Date getApplyTimeStart() {
        // Nothing checks that the start is before applyTimeEnd; either bound may be null.
        return applyTimeStart;
    }

    public Date getApplyTimeEnd() {
        return applyTimeEnd;
    }

    /**
     * 设置 经费支出信息ID
     *
     * @param expenseApplyId 经费支出信息ID
     */
    public void setExpenseApplyId(final String expenseApplyId) {
        this.expenseApplyId = expenseApplyId;
    }

    /**
     * 设置 年度
     *
     * @param financialYear 年度
     */
    public void setFinancialYear(final String financialYear) {
        this.financialYear = financialYear;
    }

    /**
     * 设置 申请名称
     *
     * @param expenseName 申请名称
     */
    public void setExpenseName(final String expenseName) {
        this.expenseName = expenseName;
    }

    /**
     * 设置 流水号
     *
     * @param documentNum 流水号
     */
    public void setDocumentNum(final String documentNum) {
        this.documentNum = documentNum;
    }

    /**
     * 设置 申报时间
     *
     * @param applyTime 申报时间
     */
    public void setApplyTime(final Date applyTime) {
        this.applyTime = applyTime;
    }

    /**
     * 设置 申报人
     *
     * @param applyUserId 申报人
     */
    public void setApplyUserId(final String applyUserId) {
        this.applyUserId = applyUserId;
    }

    /**
     * 设置 申报人姓名
     *
     * @param applyUserName 申报人姓名
     */
    public void setApplyUserName(final String applyUserName) {
        this.applyUserName = applyUserName;
    }

    /**
     * 设置 申报党组织
     *
     * @param applyOrgId 申报党组织
     */
    public void setApplyOrgId(final String applyOrgId) {
        this.applyOrgId = applyOrgId;
    }

    /**
     * 设置 申报党组织名称
     *
     * @param applyOrgName 申报党组织名称
     */
    public void setApplyOrgName(final String applyOrgName) {
        this.applyOrgName = applyOrgName;
    }

    /**
     * 设置 申报状态
     *
     * @param applyState 申报状态
     */
    public void setApplyState(final String applyState) {
        // Accepts any string including null; moving between states is not validated here.
        this.applyState = applyState;
    }

    /**
     * 设置 撤销申报时间
     *
     * @param revokeApplyTime 撤销申报时间
     */
    public void setRevokeApplyTime(final Date revokeApplyTime) {
        this.revokeApplyTime = revokeApplyTime;
    }

    /**
     * 设置 创建时间
     *
     * @param createTime 创建时间
     */
    public void setCreateTime(final Date createTime) {
        this.createTime = createTime;
    }

    /**
     * 设置 创建人员
     *
     * @param createUser 创建人员
     */
    public void setCreateUser(final String createUser) {
        this.createUser = createUser;
    }

    /**
     * 设置 最后修改时间
     *
     * @param lastModifyTime 最后修改时间
     */
    public void setLastModifyTime(final Date lastModifyTime) {
        this.lastModifyTime = lastModifyTime;
    }

    /**
     * 设置 最后修改人员
     *
     * @param lastModifyUser 最后修改人员
     */
    public void setLastModifyUser(final String lastModifyUser) {
        this.lastModifyUser = lastModifyUser;
    }

    public void setIsApprove(final Boolean isApprove) {
        this.isApprove = isApprove;
    }

    public void setIsExpenditure(final Boolean isExpenditure) {
        this.isExpenditure = isExpenditure;
    }

    public void setExpenseItems(final List<FeeExpenseItem> expenseItems) {
        // Keeps the caller's list reference, so later changes the caller makes to that list show
        // up in this entity.
        this.expenseItems = expenseItems;
    }

    public void setSumAount(final Double sumAount) {
        this.sumAount = sumAount;
    }

    public void setSumAountCapital(final String sumAountCapital) {
        this.sumAountCapital = sumAountCapital;
    }

    public void setApplyTimeStart(final Date applyTimeStart) {
        this.applyTimeStart = applyTimeStart;
    }

    public void setApplyTimeEnd(final Date applyTimeEnd) {
        this.applyTimeEnd = applyTimeEnd;
    }

    @Override
        public boolean equals(final Object o) {
        // Identity shortcut: the same instance is equal without checking any field.
        if (o == this) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false here without a
        // NullPointerException.
        if (!(o instanceof FeeExpenseApply)) {
            return false;
        }
        FeeExpenseApply other = (FeeExpenseApply) o;
        // Asking the other object whether it accepts this one keeps equality symmetric: a subclass
        // that overrides canEqual to require its own type makes both a.equals(b) and b.equals(a)
        // false.
        if (!other.canEqual(this)) {
            return false;
        }
        Object this$expenseApplyId = this.getExpenseApplyId();
    Object other$expenseApplyId = other.getExpenseApplyId();
        // Null-safe field test used for every field below: both null counts as equal, exactly one
        // null as unequal, otherwise the value's own equals decides.
        if (this$expenseApplyId == null ? other$expenseApplyId != null : !this$expenseApplyId.equals(other$expenseApplyId)) {
            return false;
        }
        Object this$financialYear = this.getFinancialYear();
    Object other$financialYear = other.getFinancialYear();
        if (this$financialYear == null ? other$financialYear != null : !this$financialYear.equals(other$financialYear)) {
            return false;
        }
        Object this$expenseName = this.getExpenseName();
    Object other$expenseName = other.getExpenseName();
        if (this$expenseName == null ? other$expenseName != null : !this$expenseName.equals(other$expenseName)) {
            return false;
        }
        Object this$documentNum = this.getDocumentNum();
    Object other$documentNum = other.getDocumentNum();
        if (this$documentNum == null ? other$documentNum != null : !this$documentNum.equals(other$documentNum)) {
            return false;
        }
        Object this$applyTime = this.getApplyTime();
    Object other$applyTime = other.getApplyTime();
        // Date.equals compares the millisecond value, so two times differing only below the second
        // are still unequal.
        if (this$applyTime == null ? other$applyTime != null : !this$applyTime.equals(other$applyTime)) {
            return false;
        }
        Object this$applyUserId = this.getApplyUserId();
    Object other$applyUserId = other.getApplyUserId();
        if (this$applyUserId == null ? other$applyUserId != null : !this$applyUserId.equals(other$applyUserId)) {
            return false;
        }
        Object this$applyUserName = this.getApplyUserName();
    Object other$applyUserName = other.getApplyUserName();
        if (this$applyUserName == null ? other$applyUserName != null : !this$applyUserName.equals(other$applyUserName)) {
            return false;
        }
        Object this$applyOrgId = this.getApplyOrgId();
    Object other$applyOrgId = other.getApplyOrgId();
        if (this$applyOrgId == null ? other$applyOrgId != null : !this$applyOrgId.equals(other$applyOrgId)) {
            return false;
        }
        Object this$applyOrgName = this.getApplyOrgName();
    Object other$applyOrgName = other.getApplyOrgName();
        if (this$applyOrgName == null ? other$applyOrgName != null : !this$applyOrgName.equals(other$applyOrgName)) {
            return false;
        }
        Object this$applyState = this.getApplyState();
    Object other$applyState = other.getApplyState();
        if (this$applyState == null ? other$applyState != null : !this$applyState.equals(other$applyState)) {
            return false;
        }
        Object this$revokeApplyTime = this.getRevokeApplyTime();
    Object other$revokeApplyTime = other.getRevokeApplyTime();
        if (this$revokeApplyTime == null ? other$revokeApplyTime != null : !this$revokeApplyTime.equals(other$revokeApplyTime)) {
            return false;
        }
        Object this$createTime = this.getCreateTime();
    Object other$createTime = other.getCreateTime();
        // Audit stamps take part in equality, so the same application before and after modify()
        // compares unequal because lastModifyTime changes.
        if (this$createTime == null ? other$createTime != null : !this$createTime.equals(other$createTime)) {
            return false;
        }
        Object this$createUser = this.getCreateUser();
    Object other$createUser = other.getCreateUser();
        if (this$createUser == null ? other$createUser != null : !this$createUser.equals(other$createUser)) {
            return false;
        }
        Object this$lastModifyTime = this.getLastModifyTime();
    Object other$lastModifyTime = other.getLastModifyTime();
        if (this$lastModifyTime == null ? other$lastModifyTime != null : !this$lastModifyTime.equals(other$lastModifyTime)) {
            return false;
        }
        Object this$lastModifyUser = this.getLastModifyUser();
    Object other$lastModifyUser = other.getLastModifyUser();
        if (this$lastModifyUser == null ? other$lastModifyUser != null : !this$lastModifyUser.equals(other$lastModifyUser)) {
            return false;
        }
        Object this$isApprove = this.getIsApprove();
    Object other$isApprove = other.getIsApprove();
        if (this$isApprove == null ? other$isApprove != null : !this$isApprove.equals(other$isApprove)) {
            return false;
        }
        Object this$isExpenditure = this.getIsExpenditure();
    Object other$isExpenditure = other.getIsExpenditure();
        if (this$isExpenditure == null ? other$isExpenditure != null : !this$isExpenditure.equals(other$isExpenditure)) {
            return false;
        }
        Object this$expenseItems = this.getExpenseItems();
    Object other$expenseItems = other.getExpenseItems();
        // List equality compares elements pairwise in order, so the same items in another order
        // make the records unequal.
        if (this$expenseItems == null ? other$expenseItems != null : !this$expenseItems.equals(other$expenseItems)) {
            return false;
        }
        Object this$sumAount = this.getSumAount();
    Object other$sumAount = other.getSumAount();
        // Double.equals compares bit patterns: NaN equals NaN, but 0.0 and -0.0 are unequal.
        if (this$sumAount == null ? other$sumAount != null : !this$sumAount.equals(other$sumAount)) {
            return false;
        }
        Object this$sumAountCapital = this.getSumAountCapital();
    Object other$sumAountCapital = other.getSumAountCapital();
        if (this$sumAountCapital == null ? other$sumAountCapital != null : !this$sumAountCapital.equals(other$sumAountCapital)) {
            return false;
        }
        Object this$applyTimeStart = this.getApplyTimeStart();
    Object other$applyTimeStart = other.getApplyTimeStart();
        // The query range fields count too, so two otherwise identical records used with different
        // search bounds are unequal.
        if (this$applyTimeStart == null ? other$applyTimeStart != null : !this$applyTimeStart.equals(other$applyTimeStart)) {
            return false;
        }
        Object this$applyTimeEnd = this.getApplyTimeEnd();
    Object other$applyTimeEnd = other.getApplyTimeEnd();
        if (this$applyTimeEnd == null ? other$applyTimeEnd != null : !this$applyTimeEnd.equals(other$applyTimeEnd)) {
            return false;
        }
        // Reached only when all 22 fields matched; state held in BaseEntity is never consulted,
        // because super.equals is not called.
        return true;
    }

    /**
     * Overriding subclasses should return true only for their own type, so that the check in
     * equals keeps the relation symmetric.
     */
    protected boolean canEqual(final Object other){
        return other instanceof FeeExpenseApply;
    }

    @Override
        public int hashCode() {
        // Each field folds in as result = result * 59 + fieldHash, with 43 standing in for null;
        // with a null id and a null year, result goes 1 → 1*59+43 = 102 → 102*59+43 = 6061.
        int PRIME = 59;
        int result = 1;
        Object $expenseApplyId = this.getExpenseApplyId();
    // Fields are hashed in the same order that equals compares them, and int overflow simply
    // wraps, which Java defines, so large products stay valid hash values.
    result = result * PRIME + ($expenseApplyId == null ? 43 : $expenseApplyId.hashCode());
        Object $financialYear = this.getFinancialYear();
    result = result * PRIME + ($financialYear == null ? 43 : $financialYear.hashCode());
        Object $expenseName = this.getExpenseName();
    result = result * PRIME + ($expenseName == null ? 43 : $expenseName.hashCode());
        Object $documentNum = this.getDocumentNum();
    result = result * PRIME + ($documentNum == null ? 43 : $documentNum.hashCode());
        Object $applyTime = this.getApplyTime();
    result = result * PRIME + ($applyTime == null ? 43 : $applyTime.hashCode());
        Object $applyUserId = this.getApplyUserId();
    result = result * PRIME + ($applyUserId == null ? 43 : $applyUserId.hashCode());
        Object $applyUserName = this.getApplyUserName();
    result = result * PRIME + ($applyUserName == null ? 43 : $applyUserName.hashCode());
        Object $applyOrgId = this.getApplyOrgId();
    result = result * PRIME + ($applyOrgId == null ? 43 : $applyOrgId.hashCode());
        Object $applyOrgName = this.getApplyOrgName();
    result = result * PRIME + ($applyOrgName == null ? 43 : $applyOrgName.hashCode());
        Object $applyState = this.getApplyState();
    result = result * PRIME + ($applyState == null ? 43 : $applyState.hashCode());
        Object $revokeApplyTime = this.getRevokeApplyTime();
    result = result * PRIME + ($revokeApplyTime == null ? 43 : $revokeApplyTime.hashCode());
        Object $createTime = this.getCreateTime();
    result = result * PRIME + ($createTime == null ? 43 : $createTime.hashCode());
        Object $createUser = this.getCreateUser();
    result = result * PRIME + ($createUser == null ? 43 : $createUser.hashCode());
        Object $lastModifyTime = this.getLastModifyTime();
    result = result * PRIME + ($lastModifyTime == null ? 43 : $lastModifyTime.hashCode());
        Object $lastModifyUser = this.getLastModifyUser();
    result = result * PRIME + ($lastModifyUser == null ? 43 : $lastModifyUser.hashCode());
        Object $isApprove = this.getIsApprove();
    result = result * PRIME + ($isApprove == null ? 43 : $isApprove.hashCode());
        Object $isExpenditure = this.getIsExpenditure();
    result = result * PRIME + ($isExpenditure == null ? 43 : $isExpenditure.hashCode());
        Object $expenseItems = this.getExpenseItems();
    // The list hash depends on each element's hash, so changing an item after placing this record
    // in a HashSet or HashMap key leaves it in the wrong bucket.
    result = result * PRIME + ($expenseItems == null ? 43 : $expenseItems.hashCode());
        Object $sumAount = this.getSumAount();
    result = result * PRIME + ($sumAount == null ? 43 : $sumAount.hashCode());
        Object $sumAountCapital = this.getSumAountCapital();
    result = result * PRIME + ($sumAountCapital == null ? 43 : $sumAountCapital.hashCode());
        Object $applyTimeStart = this.getApplyTimeStart();
    result = result * PRIME + ($applyTimeStart == null ? 43 : $applyTimeStart.hashCode());
        Object $applyTimeEnd = this.getApplyTimeEnd();
    result = result * PRIME + ($applyTimeEnd == null ? 43 : $applyTimeEnd.hashCode());
        // Because every mutable field feeds in, any setter, create or modify call changes the hash
        // of an entity already stored in a hashed collection.
        return result;
    }

    @Override
        public String toString() {
        // Concatenation prints null fields as "null", Dates in their default toString format, and
        // expenseItems through the list's toString, which includes every item, so output length
        // grows with the item count.
        return "FeeExpenseApply(expenseApplyId=" + this.getExpenseApplyId() + ", financialYear=" + this.getFinancialYear() + ", expenseName=" + this.getExpenseName() + ", documentNum=" + this.getDocumentNum() + ", applyTime=" + this.getApplyTime() + ", applyUserId=" + this.getApplyUserId() + ", applyUserName=" + this.getApplyUserName() + ", applyOrgId=" + this.getApplyOrgId() + ", applyOrgName=" + this.getApplyOrgName() + ", applyState=" + this.getApplyState() + ", revokeApplyTime=" + this.getRevokeApplyTime() + ", createTime=" + this.getCreateTime() + ", createUser=" + this.getCreateUser() + ", lastModifyTime=" + this.getLastModifyTime() + ", lastModifyUser=" + this.getLastModifyUser() + ", isApprove=" + this.getIsApprove() + ", isExpenditure=" + this.getIsExpenditure() + ", expenseItems=" + this.getExpenseItems() + ", sumAount=" + this.getSumAount() + ", sumAountCapital=" + this.getSumAountCapital() + ", applyTimeStart=" + this.getApplyTimeStart() + ", applyTimeEnd=" + this.getApplyTimeEnd() + ")";
    }

}
