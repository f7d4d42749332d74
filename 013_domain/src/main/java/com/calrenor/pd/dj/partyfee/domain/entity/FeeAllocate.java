/*
 * Holds one fee allocation record that moves money from an allocating organization to a receiving
 * organization, with a Joda Money amount, time fields and audit fields. The create and modify
 * methods stamp the creation and last-change audit pairs from the current clock and the given user
 * holder, and each returns this so the call can be chained. The explicit equals, hashCode and
 * toString methods cover all 21 fields declared here and never consult any state held by
 * BaseEntity. Lombok does not generate a method whose name already exists in the class, so adding,
 * renaming or removing a field means editing these hand-written accessors and the three Object
 * methods to match.
 */
package com.calrenor.pd.dj.partyfee.domain.entity;

import com.calrenor.kduck.base.core.entity.BaseEntity;
import com.calrenor.kduck.base.core.entity.valueobject.Creator;
import com.calrenor.kduck.base.core.entity.valueobject.Modifier;
import com.calrenor.kduck.service.ValueMap;

import java.util.Date;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import org.joda.money.Money;

/**
 * 分摊单表 Entity 对象
 *
 */
@Data
@EqualsAndHashCode(callSuper = false)
@AllArgsConstructor
@NoArgsConstructor
public class FeeAllocate extends BaseEntity<FeeAllocate, ValueMap> {
    /**
     * 分摊单ID
     */
    private String feeAllocateId;
    /**
     * 所属财年
     */
    private Integer financialYear;
    /**
     * 拨款顺序
     */
    private Integer seqNum;
    /**
     * 分摊组织ID
     */
    private String allocateOrgId;
    /**
     * 分摊单位
     */
    private String allocateOrgName;
    /**
     * 分摊单位党委类别/级别
     */
    private String allocateOrgType;
    /**
     * 收款组织ID
     */
    private String receiveOrgId;
    /**
     * 收款单位
     */
    private String receiveOrgName;
    /**
     * 收款单位党委类别/级别
     */
    private String receiveOrgType;
    /**
     * 项目分类代码
     */
    private String itemCode;
    /**
     * 应分摊党费金额
     */
    private Money allocateMoney;
    /**
     * 分摊日期
     */
    private Date allocateTime;
    /**
     * 分摊状态
     */
    private String allocateState;
    /**
     * 创建日期
     */
    private Date createTime;
    /**
     * 经办人ID
     */
    private String createUser;
    /**
     * 最后修改日期
     */
    private Date lastModifyTime;
    /**
     * 最后修改人ID
     */
    private String lastModifyUser;
    /**
     * 项目ID
     */
    private String bankCredentialItemId;
    /**
     * 开始时间
     */
    private Date startTime;
    /**
     * 结束时间
     */
    private Date endTime;

    /**
     * 已分摊党费（含历史）
     */
    private String feeAllocateMoney;

    /**
     * Stamps createTime with the JVM clock at millisecond resolution and copies the creator's user
     * id into createUser, leaving every other field, including the last-modify pair, untouched; a
     * null creator throws NullPointerException after createTime has already been set, and calling
     * it again simply overwrites both values.
     */
    public FeeAllocate create(Creator creator) {
        // Taking the clock here rather than from the caller means two calls a few milliseconds
        // apart give entities that are unequal under equals, because createTime takes part in the
        // comparison.
        this.createTime = new Date();
        this.createUser = creator.getCreateUserId();
        return this;
    }

    /**
     * Sets only the last-modify pair from the clock and the modifier's user id, so calling create
     * and then modify keeps both audit pairs; like create, it mutates and returns this instance
     * rather than producing a copy, and a null modifier throws after lastModifyTime has been
     * written.
     */
    public FeeAllocate modify(Modifier modifier) {
        this.lastModifyTime = new Date();
        this.lastModifyUser = modifier.getModifyUserId();
        return this;

    }

    public String getFeeAllocateId() {
        return feeAllocateId;
    }

    public Integer getFinancialYear() {
        return financialYear;
    }

    public Integer getSeqNum() {
        return seqNum;
    }

    public String getAllocateOrgId() {
        return allocateOrgId;
    }

    public String getAllocateOrgName() {
        return allocateOrgName;
    }

    public String getAllocateOrgType() {
        return allocateOrgType;
    }

    public String getReceiveOrgId() {
        return receiveOrgId;
    }

    public String getReceiveOrgName() {
        return receiveOrgName;
    }

    public String getReceiveOrgType() {
        return receiveOrgType;
    }

    public String getItemCode() {
        return itemCode;
    }

    /**
     * Joda Money instances are immutable, so handing out the stored reference cannot let a caller
     * alter the amount held here.
     */
    public Money getAllocateMoney() {
        return allocateMoney;
    }

    /**
     * Returns the stored Date itself, which is mutable, so a caller that calls setTime on the
     * result changes this entity's allocateTime and therefore its equals and hashCode results.
     */
    public Date getAllocateTime() {
        return allocateTime;
    }

    public String getAllocateState() {
        return allocateState;
    }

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

    public String getBankCredentialItemId() {
        return bankCredentialItemId;
    }

    public Date getStartTime() {
        return startTime;
    }

    public Date getEndTime() {
        return endTime;
    }

    /**
     * This text value is independent of allocateMoney: nothing in the class converts between the
     * two, checks that they agree, or parses the string as a number.
     */
    public String getFeeAllocateMoney() {
        return feeAllocateMoney;
    }

    public void setFeeAllocateId(final String feeAllocateId) {
        this.feeAllocateId = feeAllocateId;
    }

    public void setFinancialYear(final Integer financialYear) {
        this.financialYear = financialYear;
    }

    /**
     * Any Integer is accepted, including null, zero or negative values; ordering rules for seqNum
     * are not enforced in this class.
     */
    public void setSeqNum(final Integer seqNum) {
        this.seqNum = seqNum;
    }

    public void setAllocateOrgId(final String allocateOrgId) {
        this.allocateOrgId = allocateOrgId;
    }

    public void setAllocateOrgName(final String allocateOrgName) {
        this.allocateOrgName = allocateOrgName;
    }

    public void setAllocateOrgType(final String allocateOrgType) {
        this.allocateOrgType = allocateOrgType;
    }

    public void setReceiveOrgId(final String receiveOrgId) {
        this.receiveOrgId = receiveOrgId;
    }

    public void setReceiveOrgName(final String receiveOrgName) {
        this.receiveOrgName = receiveOrgName;
    }

    public void setReceiveOrgType(final String receiveOrgType) {
        this.receiveOrgType = receiveOrgType;
    }

    public void setItemCode(final String itemCode) {
        this.itemCode = itemCode;
    }

    /**
     * Stores the Money as given with no currency or sign check, and null is accepted; equals later
     * treats the same amount in different currencies as different values.
     */
    public void setAllocateMoney(final Money allocateMoney) {
        this.allocateMoney = allocateMoney;
    }

    /**
     * Keeps the caller's Date reference, so later changes the caller makes to that object show
     * through this entity.
     */
    public void setAllocateTime(final Date allocateTime) {
        this.allocateTime = allocateTime;
    }

    public void setAllocateState(final String allocateState) {
        this.allocateState = allocateState;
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

    public void setBankCredentialItemId(final String bankCredentialItemId) {
        this.bankCredentialItemId = bankCredentialItemId;
    }

    /**
     * No check ties startTime to endTime, so a start after the end, or either one null, is stored
     * as is.
     */
    public void setStartTime(final Date startTime) {
        this.startTime = startTime;
    }

    public void setEndTime(final Date endTime) {
        this.endTime = endTime;
    }

    public void setFeeAllocateMoney(final String feeAllocateMoney) {
        this.feeAllocateMoney = feeAllocateMoney;
    }

    /**
     * Compares the two objects field by field in declaration order and returns false at the first
     * mismatch, so the cost grows with how many leading fields match; identity short-circuits to
     * true and any non-FeeAllocate, including null, gives false through the instanceof test.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FeeAllocate)) return false;
        final FeeAllocate other = (FeeAllocate) o;
        // Asking the other object's canEqual keeps the relation symmetric when a subclass
        // overrides canEqual to refuse plain FeeAllocate instances.
        if (!other.canEqual((Object) this)) return false;
        final Object this$feeAllocateId = this.getFeeAllocateId();
        final Object other$feeAllocateId = other.getFeeAllocateId();
        // This null-safe pattern, repeated for each field, treats two nulls as equal and null
        // against non-null as unequal, without calling equals on a null reference.
        if (this$feeAllocateId == null ? other$feeAllocateId != null : !this$feeAllocateId.equals(other$feeAllocateId))
            return false;
        final Object this$financialYear = this.getFinancialYear();
        final Object other$financialYear = other.getFinancialYear();
        if (this$financialYear == null ? other$financialYear != null : !this$financialYear.equals(other$financialYear))
            return false;
        final Object this$seqNum = this.getSeqNum();
        final Object other$seqNum = other.getSeqNum();
        if (this$seqNum == null ? other$seqNum != null : !this$seqNum.equals(other$seqNum)) return false;
        final Object this$allocateOrgId = this.getAllocateOrgId();
        final Object other$allocateOrgId = other.getAllocateOrgId();
        if (this$allocateOrgId == null ? other$allocateOrgId != null : !this$allocateOrgId.equals(other$allocateOrgId))
            return false;
        final Object this$allocateOrgName = this.getAllocateOrgName();
        final Object other$allocateOrgName = other.getAllocateOrgName();
        if (this$allocateOrgName == null ? other$allocateOrgName != null : !this$allocateOrgName.equals(other$allocateOrgName))
            return false;
        final Object this$allocateOrgType = this.getAllocateOrgType();
        final Object other$allocateOrgType = other.getAllocateOrgType();
        if (this$allocateOrgType == null ? other$allocateOrgType != null : !this$allocateOrgType.equals(other$allocateOrgType))
            return false;
        final Object this$receiveOrgId = this.getReceiveOrgId();
        final Object other$receiveOrgId = other.getReceiveOrgId();
        if (this$receiveOrgId == null ? other$receiveOrgId != null : !this$receiveOrgId.equals(other$receiveOrgId))
            return false;
        final Object this$receiveOrgName = this.getReceiveOrgName();
        final Object other$receiveOrgName = other.getReceiveOrgName();
        if (this$receiveOrgName == null ? other$receiveOrgName != null : !this$receiveOrgName.equals(other$receiveOrgName))
            return false;
        final Object this$receiveOrgType = this.getReceiveOrgType();
        final Object other$receiveOrgType = other.getReceiveOrgType();
        if (this$receiveOrgType == null ? other$receiveOrgType != null : !this$receiveOrgType.equals(other$receiveOrgType))
            return false;
        final Object this$itemCode = this.getItemCode();
        final Object other$itemCode = other.getItemCode();
        if (this$itemCode == null ? other$itemCode != null : !this$itemCode.equals(other$itemCode)) return false;
        final Object this$allocateMoney = this.getAllocateMoney();
        final Object other$allocateMoney = other.getAllocateMoney();
        // Money equality depends on both currency and amount, so 100 in one currency never equals
        // 100 in another.
        if (this$allocateMoney == null ? other$allocateMoney != null : !this$allocateMoney.equals(other$allocateMoney))
            return false;
        final Object this$allocateTime = this.getAllocateTime();
        final Object other$allocateTime = other.getAllocateTime();
        // Date equality compares the millisecond instant, so two dates showing the same second but
        // differing by a few milliseconds are unequal.
        if (this$allocateTime == null ? other$allocateTime != null : !this$allocateTime.equals(other$allocateTime))
            return false;
        final Object this$allocateState = this.getAllocateState();
        final Object other$allocateState = other.getAllocateState();
        if (this$allocateState == null ? other$allocateState != null : !this$allocateState.equals(other$allocateState))
            return false;
        final Object this$createTime = this.getCreateTime();
        final Object other$createTime = other.getCreateTime();
        // Because the audit fields take part, two records with identical business data but stamped
        // by create or modify at different moments compare unequal.
        if (this$createTime == null ? other$createTime != null : !this$createTime.equals(other$createTime))
            return false;
        final Object this$createUser = this.getCreateUser();
        final Object other$createUser = other.getCreateUser();
        if (this$createUser == null ? other$createUser != null : !this$createUser.equals(other$createUser))
            return false;
        final Object this$lastModifyTime = this.getLastModifyTime();
        final Object other$lastModifyTime = other.getLastModifyTime();
        if (this$lastModifyTime == null ? other$lastModifyTime != null : !this$lastModifyTime.equals(other$lastModifyTime))
            return false;
        final Object this$lastModifyUser = this.getLastModifyUser();
        final Object other$lastModifyUser = other.getLastModifyUser();
        if (this$lastModifyUser == null ? other$lastModifyUser != null : !this$lastModifyUser.equals(other$lastModifyUser))
            return false;
        final Object this$bankCredentialItemId = this.getBankCredentialItemId();
        final Object other$bankCredentialItemId = other.getBankCredentialItemId();
        if (this$bankCredentialItemId == null ? other$bankCredentialItemId != null : !this$bankCredentialItemId.equals(other$bankCredentialItemId))
            return false;
        final Object this$startTime = this.getStartTime();
        final Object other$startTime = other.getStartTime();
        if (this$startTime == null ? other$startTime != null : !this$startTime.equals(other$startTime)) return false;
        final Object this$endTime = this.getEndTime();
        final Object other$endTime = other.getEndTime();
        if (this$endTime == null ? other$endTime != null : !this$endTime.equals(other$endTime)) return false;
        final Object this$feeAllocateMoney = this.getFeeAllocateMoney();
        final Object other$feeAllocateMoney = other.getFeeAllocateMoney();
        if (this$feeAllocateMoney == null ? other$feeAllocateMoney != null : !this$feeAllocateMoney.equals(other$feeAllocateMoney))
            return false;
        // Reaching this point means all 21 fields matched; state held by BaseEntity, whatever it
        // is, plays no part.
        return true;
    }

    /**
     * Returns true for FeeAllocate and any subclass; a subclass that adds its own fields is
     * expected to override this so that mixed comparisons fail in both directions.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FeeAllocate;
    }

    /**
     * Folds the same 21 fields in the same order as equals, so objects that are equal always hash
     * alike; each step computes result = result * 59 + fieldHash, with 43 used for a null field,
     * and int overflow wraps silently, so negative results are normal.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $feeAllocateId = this.getFeeAllocateId();
        // Worked example with a null id and financialYear 5: the id step gives 1 * 59 + 43 = 102,
        // and the next step gives 102 * 59 + 5 = 6023, since Integer.hashCode returns the value
        // itself.
        result = result * PRIME + ($feeAllocateId == null ? 43 : $feeAllocateId.hashCode());
        final Object $financialYear = this.getFinancialYear();
        result = result * PRIME + ($financialYear == null ? 43 : $financialYear.hashCode());
        final Object $seqNum = this.getSeqNum();
        result = result * PRIME + ($seqNum == null ? 43 : $seqNum.hashCode());
        final Object $allocateOrgId = this.getAllocateOrgId();
        result = result * PRIME + ($allocateOrgId == null ? 43 : $allocateOrgId.hashCode());
        final Object $allocateOrgName = this.getAllocateOrgName();
        result = result * PRIME + ($allocateOrgName == null ? 43 : $allocateOrgName.hashCode());
        final Object $allocateOrgType = this.getAllocateOrgType();
        result = result * PRIME + ($allocateOrgType == null ? 43 : $allocateOrgType.hashCode());
        final Object $receiveOrgId = this.getReceiveOrgId();
        result = result * PRIME + ($receiveOrgId == null ? 43 : $receiveOrgId.hashCode());
        final Object $receiveOrgName = this.getReceiveOrgName();
        result = result * PRIME + ($receiveOrgName == null ? 43 : $receiveOrgName.hashCode());
        final Object $receiveOrgType = this.getReceiveOrgType();
        result = result * PRIME + ($receiveOrgType == null ? 43 : $receiveOrgType.hashCode());
        final Object $itemCode = this.getItemCode();
        result = result * PRIME + ($itemCode == null ? 43 : $itemCode.hashCode());
        final Object $allocateMoney = this.getAllocateMoney();
        // Money hashing follows its equality, so it differs between currencies as well as between
        // amounts.
        result = result * PRIME + ($allocateMoney == null ? 43 : $allocateMoney.hashCode());
        final Object $allocateTime = this.getAllocateTime();
        result = result * PRIME + ($allocateTime == null ? 43 : $allocateTime.hashCode());
        final Object $allocateState = this.getAllocateState();
        result = result * PRIME + ($allocateState == null ? 43 : $allocateState.hashCode());
        final Object $createTime = this.getCreateTime();
        // Since the audit and time fields are hashed, calling create, modify or any setter on an
        // instance stored in a HashSet or used as a HashMap key changes its bucket and the
        // collection will no longer find it.
        result = result * PRIME + ($createTime == null ? 43 : $createTime.hashCode());
        final Object $createUser = this.getCreateUser();
        result = result * PRIME + ($createUser == null ? 43 : $createUser.hashCode());
        final Object $lastModifyTime = this.getLastModifyTime();
        result = result * PRIME + ($lastModifyTime == null ? 43 : $lastModifyTime.hashCode());
        final Object $lastModifyUser = this.getLastModifyUser();
        result = result * PRIME + ($lastModifyUser == null ? 43 : $lastModifyUser.hashCode());
        final Object $bankCredentialItemId = this.getBankCredentialItemId();
        result = result * PRIME + ($bankCredentialItemId == null ? 43 : $bankCredentialItemId.hashCode());
        final Object $startTime = this.getStartTime();
        result = result * PRIME + ($startTime == null ? 43 : $startTime.hashCode());
        final Object $endTime = this.getEndTime();
        result = result * PRIME + ($endTime == null ? 43 : $endTime.hashCode());
        final Object $feeAllocateMoney = this.getFeeAllocateMoney();
        // The last field shifts the result by one final multiply-and-add; placing a new field
        // after this line keeps earlier terms but changes every hash already computed.
        result = result * PRIME + ($feeAllocateMoney == null ? 43 : $feeAllocateMoney.hashCode());
        return result;
    }

    /**
     * Lists every field in declaration order through its getter, printing null as the word null,
     * Money through its own toString and each Date through Date.toString in the JVM default time
     * zone, so the output can vary by host.
     */
    @Override
    public String toString() {
        return "FeeAllocate(feeAllocateId=" + this.getFeeAllocateId() + ", financialYear=" + this.getFinancialYear() + ", seqNum=" + this.getSeqNum() + ", allocateOrgId=" + this.getAllocateOrgId() + ", allocateOrgName=" + this.getAllocateOrgName() + ", allocateOrgType=" + this.getAllocateOrgType() + ", receiveOrgId=" + this.getReceiveOrgId() + ", receiveOrgName=" + this.getReceiveOrgName() + ", receiveOrgType=" + this.getReceiveOrgType() + ", itemCode=" + this.getItemCode() + ", allocateMoney=" + this.getAllocateMoney() + ", allocateTime=" + this.getAllocateTime() + ", allocateState=" + this.getAllocateState() + ", createTime=" + this.getCreateTime() + ", createUser=" + this.getCreateUser() + ", lastModifyTime=" + this.getLastModifyTime() + ", lastModifyUser=" + this.getLastModifyUser() + ", bankCredentialItemId=" + this.getBankCredentialItemId() + ", startTime=" + this.getStartTime() + ", endTime=" + this.getEndTime() + ", feeAllocateMoney=" + this.getFeeAllocateMoney() + ")";
    }
}
