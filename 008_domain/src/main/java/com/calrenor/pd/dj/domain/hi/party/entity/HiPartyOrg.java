/*
 * Holds one recorded change to a party organization: which organization changed, the kind and
 * reason of the change, a snapshot of the organization and its parent before and after, the
 * approval data, and who created and last edited the record. Seven static format templates give
 * change-description sentences with positional %s slots. Every instance field is reached only
 * through a plain getter and setter that store and return values as given, with no checks or
 * derived state. equals, hashCode and toString each walk all 41 instance fields declared here in
 * the same order, so two records are equal only when every one of those fields matches.
 */
package com.calrenor.pd.dj.domain.hi.party.entity;

import com.calrenor.kduck.base.core.entity.Entity;

import java.util.Date;

public class HiPartyOrg extends Entity<HiPartyOrg> {
//变更内容描述
    public static final String full = "党组织从“%s”整建制转移至“%s”下。";
    /**
     * Has a single slot, filled with the organization whose whole-unit transfer carried this one
     * along. The sentence also states that the parent organization is unchanged.
     */
    public static final String fullChild = "随“%s”整建制转移，上级党组织不变。";
    /**
     * Takes the old name first and the new name second. Swapping the arguments reverses the
     * sentence's meaning, because nothing here checks their order. As a static constant it has no
     * link to any instance field.
     */
    public static final String name = "将“%s”更名为“%s”。";
    /**
     * Takes the organization type before the change, then the type after it, in that order.
     */
    public static final String rebuild = "将党组织类型从“%s”变更为“%s”";
    /**
     * Takes the source of the merge first, then the organization that results from it.
     */
    public static final String merge = "由“%s”合并成为“%s”。";
    /**
     * Has one slot, the organization merged into. The sentence also says this organization is
     * revoked after the merge.
     */
    public static final String mergeChild = "将党组织合并到“%s”，合并后撤销本党组织。";
    /**
     * Takes two arguments in this order: first the approving body, then the organization being
     * revoked. For example, String.format(delete, "X", "Y") names X as approver and Y as the one
     * revoked.
     */
    public static final String delete = "变更简述为由“%s”批准，将“%s”撤销。";
    //变更历史党组织ID
    private String historyOrgId;
      //待发送下级党组织历史ID
    private String linkHistoryOrgId;

    //组织机构ID
    private String orgId;
    //变更类型(整建制转移,更名,建制转换,合并,撤销)
    private String modifyType;
    //变更原因（党组织变更原因）
    private String modifyReason;
    //变更详情（系统自动生成）
    private String modifyDetail;

    //变更前--父级党组织ID
    private String beforeParentOrgId;
    //变更前--父级党组织编码
    private String beforeParentOrgCode;
    //变更前--父级党组织名称
    private String beforeParentOrgName;
    //变更前--父级党组织简称
    private String beforeParentOrgShortName;
    //变更前--父级党组织所在行业
    private String beforeParentOrgCategory;

    //变更前--党组织编码
    private String beforeOrgCode;
    //变更前--党组织名称
    private String beforeOrgName;
    //变更前--党组织简称
    private String beforeOrgShortName;
    //变更前--党组织所在行业
    private String beforeOrgCategory;
    //变更前--组织机构路径
    private String beforeOrgPath;
    //变更前--机构排序
    private String beforeOrgOrder;

    //变更后--父级党组织ID
    private String afterParentOrgId;
    //变更后--父级党组织编码
    private String afterParentOrgCode;
    //变更后--父级党组织名称
    private String afterParentOrgName;
    //变更后--父级党组织简称
    private String afterParentOrgShortName;
    //变更后--父级党组织所在行业
    private String afterParentOrgCategory;

    //变更后--党组织编码
    private String afterOrgCode;
    //变更后--党组织名称
    private String afterOrgName;
    //变更后--党组织简称
    private String afterOrgShortName;
    //变更后--党组织所在行业
    private String afterOrgCategory;

    //批准录入单位ID
    private String authorizeOrgId;
    //批准录入单位名称
    private String authorizeOrgName;
    //批准日期
    private Date authorizeTime;

    //审批文件
    private String authorizeFile;
    //附件
    private String attachmentGroupId;

    //创建时--创建人ID
    private String createUserId;
    //创建时--创建人姓名
    private String createUserName;
    //创建时--创建人所在党组织ID
    private String createOrgId;
    //创建时--创建人所在党组织名称
    private String createOrgName;
    //创建时间（变更录入时间---数据入库时间）
    private Date createTime;

    //修改时--修改人党员ID
    private String lastModifyUserId;
    //修改时--修改人姓名
    private String lastModifyUserName;
    //修改时--修改人所在党组织ID
    private String lastModifyOrgId;
    //修改时--修改人所在党组织名称
    private String lastModifyOrgName;
    //修改时间
    private Date lastModifyTime;

    /**
     * Every getter returns its field directly. A field that was never set reads as null, and
     * hashCode and equals handle that null on their own terms.
     */
    public String getHistoryOrgId() {
        return historyOrgId;
    }

    public String getLinkHistoryOrgId() {
        return linkHistoryOrgId;
    }

    public String getOrgId() {
        return orgId;
    }

    /**
     * The type is free text. Nothing here checks it against the five kinds in the field comment,
     * and String.equals in equals is exact, so "合并" and " 合并" make two records unequal.
     */
    public String getModifyType() {
        return modifyType;
    }

    public String getModifyReason() {
        return modifyReason;
    }

    /**
     * Nothing in this class builds this text from the templates above or checks it against them.
     * It holds whatever the last setModifyDetail call stored.
     */
    public String getModifyDetail() {
        return modifyDetail;
    }

    /**
     * The before and after snapshots are independent fields. Nothing copies one side to the other
     * or requires them to differ, so a change that leaves a value alone still needs that value set
     * on both sides if both are to hold it.
     */
    public String getBeforeParentOrgId() {
        return beforeParentOrgId;
    }

    public String getBeforeParentOrgCode() {
        return beforeParentOrgCode;
    }

    public String getBeforeParentOrgName() {
        return beforeParentOrgName;
    }

    public String getBeforeParentOrgShortName() {
        return beforeParentOrgShortName;
    }

    public String getBeforeParentOrgCategory() {
        return beforeParentOrgCategory;
    }

    public String getBeforeOrgCode() {
        return beforeOrgCode;
    }

    public String getBeforeOrgName() {
        return beforeOrgName;
    }

    public String getBeforeOrgShortName() {
        return beforeOrgShortName;
    }

    public String getBeforeOrgCategory() {
        return beforeOrgCategory;
    }

    /**
     * Only the before side keeps a path and an order. This class has no after-side counterpart for
     * either.
     */
    public String getBeforeOrgPath() {
        return beforeOrgPath;
    }

    /**
     * The order is kept as a String, so comparing two values as text puts "10" before "9". Numeric
     * sorting has to parse the value first.
     */
    public String getBeforeOrgOrder() {
        return beforeOrgOrder;
    }

    public String getAfterParentOrgId() {
        return afterParentOrgId;
    }

    public String getAfterParentOrgCode() {
        return afterParentOrgCode;
    }

    public String getAfterParentOrgName() {
        return afterParentOrgName;
    }

    public String getAfterParentOrgShortName() {
        return afterParentOrgShortName;
    }

    public String getAfterParentOrgCategory() {
        return afterParentOrgCategory;
    }

    public String getAfterOrgCode() {
        return afterOrgCode;
    }

    public String getAfterOrgName() {
        return afterOrgName;
    }

    public String getAfterOrgShortName() {
        return afterOrgShortName;
    }

    public String getAfterOrgCategory() {
        return afterOrgCategory;
    }

    public String getAuthorizeOrgId() {
        return authorizeOrgId;
    }

    public String getAuthorizeOrgName() {
        return authorizeOrgName;
    }

    /**
     * Returns the stored Date instance itself, not a copy. A caller that mutates it changes this
     * record, and with it the result of equals and hashCode.
     */
    public Date getAuthorizeTime() {
        return authorizeTime;
    }

    public String getAuthorizeFile() {
        return authorizeFile;
    }

    public String getAttachmentGroupId() {
        return attachmentGroupId;
    }

    public String getCreateUserId() {
        return createUserId;
    }

    public String getCreateUserName() {
        return createUserName;
    }

    public String getCreateOrgId() {
        return createOrgId;
    }

    public String getCreateOrgName() {
        return createOrgName;
    }

    /**
     * Like the other Date getters, returns the live stored instance.
     */
    public Date getCreateTime() {
        return createTime;
    }

    public String getLastModifyUserId() {
        return lastModifyUserId;
    }

    public String getLastModifyUserName() {
        return lastModifyUserName;
    }

    public String getLastModifyOrgId() {
        return lastModifyOrgId;
    }

    public String getLastModifyOrgName() {
        return lastModifyOrgName;
    }

    public Date getLastModifyTime() {
        return lastModifyTime;
    }

    /**
     * Every setter stores its argument as given. Null, empty or padded strings are kept unchanged,
     * nothing is trimmed or validated, and setters can be called in any order.
     */
    public void setHistoryOrgId(String historyOrgId) {
        this.historyOrgId = historyOrgId;
    }

    public void setLinkHistoryOrgId(String linkHistoryOrgId) {
        this.linkHistoryOrgId = linkHistoryOrgId;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public void setModifyType(String modifyType) {
        this.modifyType = modifyType;
    }

    public void setModifyReason(String modifyReason) {
        this.modifyReason = modifyReason;
    }

    /**
     * Stores the detail text verbatim. Any formatting from the templates must already be applied
     * by the caller.
     */
    public void setModifyDetail(String modifyDetail) {
        this.modifyDetail = modifyDetail;
    }

    public void setBeforeParentOrgId(String beforeParentOrgId) {
        this.beforeParentOrgId = beforeParentOrgId;
    }

    public void setBeforeParentOrgCode(String beforeParentOrgCode) {
        this.beforeParentOrgCode = beforeParentOrgCode;
    }

    public void setBeforeParentOrgName(String beforeParentOrgName) {
        this.beforeParentOrgName = beforeParentOrgName;
    }

    public void setBeforeParentOrgShortName(String beforeParentOrgShortName) {
        this.beforeParentOrgShortName = beforeParentOrgShortName;
    }

    public void setBeforeParentOrgCategory(String beforeParentOrgCategory) {
        this.beforeParentOrgCategory = beforeParentOrgCategory;
    }

    public void setBeforeOrgCode(String beforeOrgCode) {
        this.beforeOrgCode = beforeOrgCode;
    }

    public void setBeforeOrgName(String beforeOrgName) {
        this.beforeOrgName = beforeOrgName;
    }

    public void setBeforeOrgShortName(String beforeOrgShortName) {
        this.beforeOrgShortName = beforeOrgShortName;
    }

    public void setBeforeOrgCategory(String beforeOrgCategory) {
        this.beforeOrgCategory = beforeOrgCategory;
    }

    public void setBeforeOrgPath(String beforeOrgPath) {
        this.beforeOrgPath = beforeOrgPath;
    }

    /**
     * Accepts any text, including values that do not parse as numbers.
     */
    public void setBeforeOrgOrder(String beforeOrgOrder) {
        this.beforeOrgOrder = beforeOrgOrder;
    }

    public void setAfterParentOrgId(String afterParentOrgId) {
        this.afterParentOrgId = afterParentOrgId;
    }

    public void setAfterParentOrgCode(String afterParentOrgCode) {
        this.afterParentOrgCode = afterParentOrgCode;
    }

    public void setAfterParentOrgName(String afterParentOrgName) {
        this.afterParentOrgName = afterParentOrgName;
    }

    public void setAfterParentOrgShortName(String afterParentOrgShortName) {
        this.afterParentOrgShortName = afterParentOrgShortName;
    }

    public void setAfterParentOrgCategory(String afterParentOrgCategory) {
        this.afterParentOrgCategory = afterParentOrgCategory;
    }

    public void setAfterOrgCode(String afterOrgCode) {
        this.afterOrgCode = afterOrgCode;
    }

    public void setAfterOrgName(String afterOrgName) {
        this.afterOrgName = afterOrgName;
    }

    public void setAfterOrgShortName(String afterOrgShortName) {
        this.afterOrgShortName = afterOrgShortName;
    }

    public void setAfterOrgCategory(String afterOrgCategory) {
        this.afterOrgCategory = afterOrgCategory;
    }

    public void setAuthorizeOrgId(String authorizeOrgId) {
        this.authorizeOrgId = authorizeOrgId;
    }

    public void setAuthorizeOrgName(String authorizeOrgName) {
        this.authorizeOrgName = authorizeOrgName;
    }

    /**
     * Keeps the caller's Date reference. If the caller later changes that Date, the change shows
     * up in this record.
     */
    public void setAuthorizeTime(Date authorizeTime) {
        this.authorizeTime = authorizeTime;
    }

    public void setAuthorizeFile(String authorizeFile) {
        this.authorizeFile = authorizeFile;
    }

    public void setAttachmentGroupId(String attachmentGroupId) {
        this.attachmentGroupId = attachmentGroupId;
    }

    public void setCreateUserId(String createUserId) {
        this.createUserId = createUserId;
    }

    public void setCreateUserName(String createUserName) {
        this.createUserName = createUserName;
    }

    public void setCreateOrgId(String createOrgId) {
        this.createOrgId = createOrgId;
    }

    public void setCreateOrgName(String createOrgName) {
        this.createOrgName = createOrgName;
    }

    /**
     * No setter fills timestamps or user fields automatically. The caller must set the create time
     * and the other audit values explicitly.
     */
    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public void setLastModifyUserId(String lastModifyUserId) {
        this.lastModifyUserId = lastModifyUserId;
    }

    public void setLastModifyUserName(String lastModifyUserName) {
        this.lastModifyUserName = lastModifyUserName;
    }

    public void setLastModifyOrgId(String lastModifyOrgId) {
        this.lastModifyOrgId = lastModifyOrgId;
    }

    public void setLastModifyOrgName(String lastModifyOrgName) {
        this.lastModifyOrgName = lastModifyOrgName;
    }

    /**
     * Setting other fields does not update the last-modify fields. They change only through their
     * own setters.
     */
    public void setLastModifyTime(Date lastModifyTime) {
        this.lastModifyTime = lastModifyTime;
    }

    /**
     * Value equality over all 41 declared fields. It returns false at the first field that differs
     * and true only after every pair has matched.
     */
    @Override
    public boolean equals(final Object o) {
        // Same reference: equal at once, with no field comparisons.
        if (o == this) return true;
        // The instanceof test rejects null and every type that is not this class or a subclass, so
        // equals(null) is false.
        if (!(o instanceof HiPartyOrg)) return false;
        final HiPartyOrg other = (HiPartyOrg) o;
        // Asks the other object whether it accepts this one. If a subclass overrides canEqual to
        // accept only its own type, then base.equals(sub) and sub.equals(base) both return false,
        // which keeps equality symmetric.
        if (!other.canEqual((Object) this)) return false;
        // Each field follows the same null-safe rule: two nulls match, one null against a value
        // does not, and otherwise the value's own equals decides. For String that comparison is
        // case-sensitive and exact.
        final Object this$historyOrgId = this.getHistoryOrgId();
        final Object other$historyOrgId = other.getHistoryOrgId();
        if (this$historyOrgId == null ? other$historyOrgId != null : !this$historyOrgId.equals(other$historyOrgId))
            return false;
        final Object this$linkHistoryOrgId = this.getLinkHistoryOrgId();
        final Object other$linkHistoryOrgId = other.getLinkHistoryOrgId();
        if (this$linkHistoryOrgId == null ? other$linkHistoryOrgId != null : !this$linkHistoryOrgId.equals(other$linkHistoryOrgId))
            return false;
        final Object this$orgId = this.getOrgId();
        final Object other$orgId = other.getOrgId();
        if (this$orgId == null ? other$orgId != null : !this$orgId.equals(other$orgId)) return false;
        final Object this$modifyType = this.getModifyType();
        final Object other$modifyType = other.getModifyType();
        if (this$modifyType == null ? other$modifyType != null : !this$modifyType.equals(other$modifyType))
            return false;
        final Object this$modifyReason = this.getModifyReason();
        final Object other$modifyReason = other.getModifyReason();
        if (this$modifyReason == null ? other$modifyReason != null : !this$modifyReason.equals(other$modifyReason))
            return false;
        final Object this$modifyDetail = this.getModifyDetail();
        final Object other$modifyDetail = other.getModifyDetail();
        if (this$modifyDetail == null ? other$modifyDetail != null : !this$modifyDetail.equals(other$modifyDetail))
            return false;
        final Object this$beforeParentOrgId = this.getBeforeParentOrgId();
        final Object other$beforeParentOrgId = other.getBeforeParentOrgId();
        if (this$beforeParentOrgId == null ? other$beforeParentOrgId != null : !this$beforeParentOrgId.equals(other$beforeParentOrgId))
            return false;
        final Object this$beforeParentOrgCode = this.getBeforeParentOrgCode();
        final Object other$beforeParentOrgCode = other.getBeforeParentOrgCode();
        if (this$beforeParentOrgCode == null ? other$beforeParentOrgCode != null : !this$beforeParentOrgCode.equals(other$beforeParentOrgCode))
            return false;
        final Object this$beforeParentOrgName = this.getBeforeParentOrgName();
        final Object other$beforeParentOrgName = other.getBeforeParentOrgName();
        if (this$beforeParentOrgName == null ? other$beforeParentOrgName != null : !this$beforeParentOrgName.equals(other$beforeParentOrgName))
            return false;
        final Object this$beforeParentOrgShortName = this.getBeforeParentOrgShortName();
        final Object other$beforeParentOrgShortName = other.getBeforeParentOrgShortName();
        if (this$beforeParentOrgShortName == null ? other$beforeParentOrgShortName != null : !this$beforeParentOrgShortName.equals(other$beforeParentOrgShortName))
            return false;
        final Object this$beforeParentOrgCategory = this.getBeforeParentOrgCategory();
        final Object other$beforeParentOrgCategory = other.getBeforeParentOrgCategory();
        if (this$beforeParentOrgCategory == null ? other$beforeParentOrgCategory != null : !this$beforeParentOrgCategory.equals(other$beforeParentOrgCategory))
            return false;
        final Object this$beforeOrgCode = this.getBeforeOrgCode();
        final Object other$beforeOrgCode = other.getBeforeOrgCode();
        if (this$beforeOrgCode == null ? other$beforeOrgCode != null : !this$beforeOrgCode.equals(other$beforeOrgCode))
            return false;
        final Object this$beforeOrgName = this.getBeforeOrgName();
        final Object other$beforeOrgName = other.getBeforeOrgName();
        if (this$beforeOrgName == null ? other$beforeOrgName != null : !this$beforeOrgName.equals(other$beforeOrgName))
            return false;
        final Object this$beforeOrgShortName = this.getBeforeOrgShortName();
        final Object other$beforeOrgShortName = other.getBeforeOrgShortName();
        if (this$beforeOrgShortName == null ? other$beforeOrgShortName != null : !this$beforeOrgShortName.equals(other$beforeOrgShortName))
            return false;
        final Object this$beforeOrgCategory = this.getBeforeOrgCategory();
        final Object other$beforeOrgCategory = other.getBeforeOrgCategory();
        if (this$beforeOrgCategory == null ? other$beforeOrgCategory != null : !this$beforeOrgCategory.equals(other$beforeOrgCategory))
            return false;
        final Object this$beforeOrgPath = this.getBeforeOrgPath();
        final Object other$beforeOrgPath = other.getBeforeOrgPath();
        if (this$beforeOrgPath == null ? other$beforeOrgPath != null : !this$beforeOrgPath.equals(other$beforeOrgPath))
            return false;
        final Object this$beforeOrgOrder = this.getBeforeOrgOrder();
        final Object other$beforeOrgOrder = other.getBeforeOrgOrder();
        if (this$beforeOrgOrder == null ? other$beforeOrgOrder != null : !this$beforeOrgOrder.equals(other$beforeOrgOrder))
            return false;
        final Object this$afterParentOrgId = this.getAfterParentOrgId();
        final Object other$afterParentOrgId = other.getAfterParentOrgId();
        if (this$afterParentOrgId == null ? other$afterParentOrgId != null : !this$afterParentOrgId.equals(other$afterParentOrgId))
            return false;
        final Object this$afterParentOrgCode = this.getAfterParentOrgCode();
        final Object other$afterParentOrgCode = other.getAfterParentOrgCode();
        if (this$afterParentOrgCode == null ? other$afterParentOrgCode != null : !this$afterParentOrgCode.equals(other$afterParentOrgCode))
            return false;
        final Object this$afterParentOrgName = this.getAfterParentOrgName();
        final Object other$afterParentOrgName = other.getAfterParentOrgName();
        if (this$afterParentOrgName == null ? other$afterParentOrgName != null : !this$afterParentOrgName.equals(other$afterParentOrgName))
            return false;
        final Object this$afterParentOrgShortName = this.getAfterParentOrgShortName();
        final Object other$afterParentOrgShortName = other.getAfterParentOrgShortName();
        if (this$afterParentOrgShortName == null ? other$afterParentOrgShortName != null : !this$afterParentOrgShortName.equals(other$afterParentOrgShortName))
            return false;
        final Object this$afterParentOrgCategory = this.getAfterParentOrgCategory();
        final Object other$afterParentOrgCategory = other.getAfterParentOrgCategory();
        if (this$afterParentOrgCategory == null ? other$afterParentOrgCategory != null : !this$afterParentOrgCategory.equals(other$afterParentOrgCategory))
            return false;
        final Object this$afterOrgCode = this.getAfterOrgCode();
        final Object other$afterOrgCode = other.getAfterOrgCode();
        if (this$afterOrgCode == null ? other$afterOrgCode != null : !this$afterOrgCode.equals(other$afterOrgCode))
            return false;
        final Object this$afterOrgName = this.getAfterOrgName();
        final Object other$afterOrgName = other.getAfterOrgName();
        if (this$afterOrgName == null ? other$afterOrgName != null : !this$afterOrgName.equals(other$afterOrgName))
            return false;
        final Object this$afterOrgShortName = this.getAfterOrgShortName();
        final Object other$afterOrgShortName = other.getAfterOrgShortName();
        if (this$afterOrgShortName == null ? other$afterOrgShortName != null : !this$afterOrgShortName.equals(other$afterOrgShortName))
            return false;
        final Object this$afterOrgCategory = this.getAfterOrgCategory();
        final Object other$afterOrgCategory = other.getAfterOrgCategory();
        if (this$afterOrgCategory == null ? other$afterOrgCategory != null : !this$afterOrgCategory.equals(other$afterOrgCategory))
            return false;
        final Object this$authorizeOrgId = this.getAuthorizeOrgId();
        final Object other$authorizeOrgId = other.getAuthorizeOrgId();
        if (this$authorizeOrgId == null ? other$authorizeOrgId != null : !this$authorizeOrgId.equals(other$authorizeOrgId))
            return false;
        final Object this$authorizeOrgName = this.getAuthorizeOrgName();
        final Object other$authorizeOrgName = other.getAuthorizeOrgName();
        if (this$authorizeOrgName == null ? other$authorizeOrgName != null : !this$authorizeOrgName.equals(other$authorizeOrgName))
            return false;
        // Date.equals compares the millisecond instant, so two distinct Date objects for the same
        // moment count as equal.
        final Object this$authorizeTime = this.getAuthorizeTime();
        final Object other$authorizeTime = other.getAuthorizeTime();
        if (this$authorizeTime == null ? other$authorizeTime != null : !this$authorizeTime.equals(other$authorizeTime))
            return false;
        final Object this$authorizeFile = this.getAuthorizeFile();
        final Object other$authorizeFile = other.getAuthorizeFile();
        if (this$authorizeFile == null ? other$authorizeFile != null : !this$authorizeFile.equals(other$authorizeFile))
            return false;
        final Object this$attachmentGroupId = this.getAttachmentGroupId();
        final Object other$attachmentGroupId = other.getAttachmentGroupId();
        if (this$attachmentGroupId == null ? other$attachmentGroupId != null : !this$attachmentGroupId.equals(other$attachmentGroupId))
            return false;
        // The creator and modifier fields count too, so two records describing the same change but
        // entered or edited by different users are unequal.
        final Object this$createUserId = this.getCreateUserId();
        final Object other$createUserId = other.getCreateUserId();
        if (this$createUserId == null ? other$createUserId != null : !this$createUserId.equals(other$createUserId))
            return false;
        final Object this$createUserName = this.getCreateUserName();
        final Object other$createUserName = other.getCreateUserName();
        if (this$createUserName == null ? other$createUserName != null : !this$createUserName.equals(other$createUserName))
            return false;
        final Object this$createOrgId = this.getCreateOrgId();
        final Object other$createOrgId = other.getCreateOrgId();
        if (this$createOrgId == null ? other$createOrgId != null : !this$createOrgId.equals(other$createOrgId))
            return false;
        final Object this$createOrgName = this.getCreateOrgName();
        final Object other$createOrgName = other.getCreateOrgName();
        if (this$createOrgName == null ? other$createOrgName != null : !this$createOrgName.equals(other$createOrgName))
            return false;
        final Object this$createTime = this.getCreateTime();
        final Object other$createTime = other.getCreateTime();
        if (this$createTime == null ? other$createTime != null : !this$createTime.equals(other$createTime))
            return false;
        final Object this$lastModifyUserId = this.getLastModifyUserId();
        final Object other$lastModifyUserId = other.getLastModifyUserId();
        if (this$lastModifyUserId == null ? other$lastModifyUserId != null : !this$lastModifyUserId.equals(other$lastModifyUserId))
            return false;
        final Object this$lastModifyUserName = this.getLastModifyUserName();
        final Object other$lastModifyUserName = other.getLastModifyUserName();
        if (this$lastModifyUserName == null ? other$lastModifyUserName != null : !this$lastModifyUserName.equals(other$lastModifyUserName))
            return false;
        final Object this$lastModifyOrgId = this.getLastModifyOrgId();
        final Object other$lastModifyOrgId = other.getLastModifyOrgId();
        if (this$lastModifyOrgId == null ? other$lastModifyOrgId != null : !this$lastModifyOrgId.equals(other$lastModifyOrgId))
            return false;
        final Object this$lastModifyOrgName = this.getLastModifyOrgName();
        final Object other$lastModifyOrgName = other.getLastModifyOrgName();
        if (this$lastModifyOrgName == null ? other$lastModifyOrgName != null : !this$lastModifyOrgName.equals(other$lastModifyOrgName))
            return false;
        final Object this$lastModifyTime = this.getLastModifyTime();
        final Object other$lastModifyTime = other.getLastModifyTime();
        if (this$lastModifyTime == null ? other$lastModifyTime != null : !this$lastModifyTime.equals(other$lastModifyTime))
            return false;
        // Reached only when all 41 field pairs have matched.
        return true;
    }

    /**
     * Subclasses override this to narrow which types they will be equal to. equals calls it on the
     * other object so that both sides agree.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof HiPartyOrg;
    }

    /**
     * Built from the same 41 fields that equals uses, so equal records always get equal hash
     * codes. Changing any field after the record is put into a hash-based collection changes its
     * hash, and the collection will no longer find it by lookup.
     */
    @Override
    public int hashCode() {
        // Each step multiplies the running result by 59 and then adds the current field's hash.
        final int PRIME = 59;
        // Starting from 1: if historyOrgId is "a", whose String hash is 97, the first step gives
        // 1*59+97 = 156.
        int result = 1;
        final Object $historyOrgId = this.getHistoryOrgId();
        // A null field adds 43 instead of a hash. With historyOrgId and linkHistoryOrgId both
        // null, the first two steps give 1*59+43 = 102, then 102*59+43 = 6061.
        result = result * PRIME + ($historyOrgId == null ? 43 : $historyOrgId.hashCode());
        final Object $linkHistoryOrgId = this.getLinkHistoryOrgId();
        result = result * PRIME + ($linkHistoryOrgId == null ? 43 : $linkHistoryOrgId.hashCode());
        final Object $orgId = this.getOrgId();
        result = result * PRIME + ($orgId == null ? 43 : $orgId.hashCode());
        final Object $modifyType = this.getModifyType();
        result = result * PRIME + ($modifyType == null ? 43 : $modifyType.hashCode());
        final Object $modifyReason = this.getModifyReason();
        result = result * PRIME + ($modifyReason == null ? 43 : $modifyReason.hashCode());
        final Object $modifyDetail = this.getModifyDetail();
        result = result * PRIME + ($modifyDetail == null ? 43 : $modifyDetail.hashCode());
        final Object $beforeParentOrgId = this.getBeforeParentOrgId();
        result = result * PRIME + ($beforeParentOrgId == null ? 43 : $beforeParentOrgId.hashCode());
        final Object $beforeParentOrgCode = this.getBeforeParentOrgCode();
        result = result * PRIME + ($beforeParentOrgCode == null ? 43 : $beforeParentOrgCode.hashCode());
        final Object $beforeParentOrgName = this.getBeforeParentOrgName();
        result = result * PRIME + ($beforeParentOrgName == null ? 43 : $beforeParentOrgName.hashCode());
        final Object $beforeParentOrgShortName = this.getBeforeParentOrgShortName();
        result = result * PRIME + ($beforeParentOrgShortName == null ? 43 : $beforeParentOrgShortName.hashCode());
        final Object $beforeParentOrgCategory = this.getBeforeParentOrgCategory();
        result = result * PRIME + ($beforeParentOrgCategory == null ? 43 : $beforeParentOrgCategory.hashCode());
        final Object $beforeOrgCode = this.getBeforeOrgCode();
        result = result * PRIME + ($beforeOrgCode == null ? 43 : $beforeOrgCode.hashCode());
        final Object $beforeOrgName = this.getBeforeOrgName();
        result = result * PRIME + ($beforeOrgName == null ? 43 : $beforeOrgName.hashCode());
        final Object $beforeOrgShortName = this.getBeforeOrgShortName();
        result = result * PRIME + ($beforeOrgShortName == null ? 43 : $beforeOrgShortName.hashCode());
        final Object $beforeOrgCategory = this.getBeforeOrgCategory();
        result = result * PRIME + ($beforeOrgCategory == null ? 43 : $beforeOrgCategory.hashCode());
        final Object $beforeOrgPath = this.getBeforeOrgPath();
        result = result * PRIME + ($beforeOrgPath == null ? 43 : $beforeOrgPath.hashCode());
        final Object $beforeOrgOrder = this.getBeforeOrgOrder();
        result = result * PRIME + ($beforeOrgOrder == null ? 43 : $beforeOrgOrder.hashCode());
        final Object $afterParentOrgId = this.getAfterParentOrgId();
        result = result * PRIME + ($afterParentOrgId == null ? 43 : $afterParentOrgId.hashCode());
        final Object $afterParentOrgCode = this.getAfterParentOrgCode();
        result = result * PRIME + ($afterParentOrgCode == null ? 43 : $afterParentOrgCode.hashCode());
        final Object $afterParentOrgName = this.getAfterParentOrgName();
        result = result * PRIME + ($afterParentOrgName == null ? 43 : $afterParentOrgName.hashCode());
        final Object $afterParentOrgShortName = this.getAfterParentOrgShortName();
        result = result * PRIME + ($afterParentOrgShortName == null ? 43 : $afterParentOrgShortName.hashCode());
        final Object $afterParentOrgCategory = this.getAfterParentOrgCategory();
        result = result * PRIME + ($afterParentOrgCategory == null ? 43 : $afterParentOrgCategory.hashCode());
        final Object $afterOrgCode = this.getAfterOrgCode();
        result = result * PRIME + ($afterOrgCode == null ? 43 : $afterOrgCode.hashCode());
        final Object $afterOrgName = this.getAfterOrgName();
        result = result * PRIME + ($afterOrgName == null ? 43 : $afterOrgName.hashCode());
        final Object $afterOrgShortName = this.getAfterOrgShortName();
        result = result * PRIME + ($afterOrgShortName == null ? 43 : $afterOrgShortName.hashCode());
        final Object $afterOrgCategory = this.getAfterOrgCategory();
        result = result * PRIME + ($afterOrgCategory == null ? 43 : $afterOrgCategory.hashCode());
        final Object $authorizeOrgId = this.getAuthorizeOrgId();
        result = result * PRIME + ($authorizeOrgId == null ? 43 : $authorizeOrgId.hashCode());
        final Object $authorizeOrgName = this.getAuthorizeOrgName();
        result = result * PRIME + ($authorizeOrgName == null ? 43 : $authorizeOrgName.hashCode());
        final Object $authorizeTime = this.getAuthorizeTime();
        // Date.hashCode depends only on the millisecond value, which is consistent with
        // Date.equals used above.
        result = result * PRIME + ($authorizeTime == null ? 43 : $authorizeTime.hashCode());
        final Object $authorizeFile = this.getAuthorizeFile();
        result = result * PRIME + ($authorizeFile == null ? 43 : $authorizeFile.hashCode());
        final Object $attachmentGroupId = this.getAttachmentGroupId();
        result = result * PRIME + ($attachmentGroupId == null ? 43 : $attachmentGroupId.hashCode());
        final Object $createUserId = this.getCreateUserId();
        result = result * PRIME + ($createUserId == null ? 43 : $createUserId.hashCode());
        final Object $createUserName = this.getCreateUserName();
        result = result * PRIME + ($createUserName == null ? 43 : $createUserName.hashCode());
        final Object $createOrgId = this.getCreateOrgId();
        result = result * PRIME + ($createOrgId == null ? 43 : $createOrgId.hashCode());
        final Object $createOrgName = this.getCreateOrgName();
        result = result * PRIME + ($createOrgName == null ? 43 : $createOrgName.hashCode());
        final Object $createTime = this.getCreateTime();
        result = result * PRIME + ($createTime == null ? 43 : $createTime.hashCode());
        final Object $lastModifyUserId = this.getLastModifyUserId();
        result = result * PRIME + ($lastModifyUserId == null ? 43 : $lastModifyUserId.hashCode());
        final Object $lastModifyUserName = this.getLastModifyUserName();
        result = result * PRIME + ($lastModifyUserName == null ? 43 : $lastModifyUserName.hashCode());
        final Object $lastModifyOrgId = this.getLastModifyOrgId();
        result = result * PRIME + ($lastModifyOrgId == null ? 43 : $lastModifyOrgId.hashCode());
        final Object $lastModifyOrgName = this.getLastModifyOrgName();
        result = result * PRIME + ($lastModifyOrgName == null ? 43 : $lastModifyOrgName.hashCode());
        final Object $lastModifyTime = this.getLastModifyTime();
        result = result * PRIME + ($lastModifyTime == null ? 43 : $lastModifyTime.hashCode());
        // The repeated multiplications wrap silently in int arithmetic, so the result can be
        // negative. No overflow exception is thrown.
        return result;
    }

    /**
     * Builds one line listing all 41 fields in declaration order.
     */
    @Override
    public String toString() {
        // String concatenation prints null fields as the word null, and Dates print through
        // Date.toString in the JVM's default time zone. The output includes user IDs and names
        // from the audit fields wherever it is logged.
        return "HiPartyOrg(historyOrgId=" + this.getHistoryOrgId() + ", linkHistoryOrgId=" + this.getLinkHistoryOrgId() + ", orgId=" + this.getOrgId() + ", modifyType=" + this.getModifyType() + ", modifyReason=" + this.getModifyReason() + ", modifyDetail=" + this.getModifyDetail() + ", beforeParentOrgId=" + this.getBeforeParentOrgId() + ", beforeParentOrgCode=" + this.getBeforeParentOrgCode() + ", beforeParentOrgName=" + this.getBeforeParentOrgName() + ", beforeParentOrgShortName=" + this.getBeforeParentOrgShortName() + ", beforeParentOrgCategory=" + this.getBeforeParentOrgCategory() + ", beforeOrgCode=" + this.getBeforeOrgCode() + ", beforeOrgName=" + this.getBeforeOrgName() + ", beforeOrgShortName=" + this.getBeforeOrgShortName() + ", beforeOrgCategory=" + this.getBeforeOrgCategory() + ", beforeOrgPath=" + this.getBeforeOrgPath() + ", beforeOrgOrder=" + this.getBeforeOrgOrder() + ", afterParentOrgId=" + this.getAfterParentOrgId() + ", afterParentOrgCode=" + this.getAfterParentOrgCode() + ", afterParentOrgName=" + this.getAfterParentOrgName() + ", afterParentOrgShortName=" + this.getAfterParentOrgShortName() + ", afterParentOrgCategory=" + this.getAfterParentOrgCategory() + ", afterOrgCode=" + this.getAfterOrgCode() + ", afterOrgName=" + this.getAfterOrgName() + ", afterOrgShortName=" + this.getAfterOrgShortName() + ", afterOrgCategory=" + this.getAfterOrgCategory() + ", authorizeOrgId=" + this.getAuthorizeOrgId() + ", authorizeOrgName=" + this.getAuthorizeOrgName() + ", authorizeTime=" + this.getAuthorizeTime() + ", authorizeFile=" + this.getAuthorizeFile() + ", attachmentGroupId=" + this.getAttachmentGroupId() + ", createUserId=" + this.getCreateUserId() + ", createUserName=" + this.getCreateUserName() + ", createOrgId=" + this.getCreateOrgId() + ", createOrgName=" + this.getCreateOrgName() + ", createTime=" + this.getCreateTime() + ", lastModifyUserId=" + this.getLastModifyUserId() + ", lastModifyUserName=" + this.getLastModifyUserName() + ", lastModifyOrgId=" + this.getLastModifyOrgId() + ", lastModifyOrgName=" + this.getLastModifyOrgName() + ", lastModifyTime=" + this.getLastModifyTime() + ")";
    }
}
