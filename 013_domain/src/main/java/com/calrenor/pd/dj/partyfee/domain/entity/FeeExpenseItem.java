/*
 * Holds one party-fee expense line as a mutable entity that the BaseEntity machinery turns into a
 * ValueMap and fills back from one. create and modify stamp the creation or last-change time from
 * the clock and the user id from a Creator or Modifier, and return the same object so calls can
 * chain. toPO and valueOf both name the attached ExpenseFiles list in the array they hand to the
 * base conversion, and neither method moves that list itself. equals, hashCode and toString work
 * on field values; lastModifyTime is left out of equals and hashCode but still printed.
 */
package com.calrenor.pd.dj.partyfee.domain.entity;

import com.calrenor.kduck.base.core.entity.BaseEntity;
import com.calrenor.kduck.base.core.entity.valueobject.Creator;
import com.calrenor.kduck.base.core.entity.valueobject.Modifier;
import com.calrenor.kduck.service.ValueMap;

import java.util.Date;
import java.util.List;

import org.joda.money.Money;

/**
 * 描述党费开支项目列表的实体类
 *
 * @ClassName FeeExpenseItem
 */
public class FeeExpenseItem extends BaseEntity<FeeExpenseItem, ValueMap> {

    /**
     * Compared first in equals and mixed first into hashCode; like every field here it may stay
     * null, and both methods treat null as a value of its own.
     */
    private String expenseItemId;

    private String expenseApplyId;

    /**
     * Boxed Integer, so an unset count is null rather than zero, and equals matches a null only
     * against another null.
     */
    private Integer billNum;

    /**
     * A joda Money carries its currency with the amount, so two items with the same number in
     * different currencies are not equal.
     */
    private Money exponseMoney;

    private String linkBizType;
    /** 所关联的业务ID，可根据业务ID调用业务接口获取业务数据 **/
    private String linkBizId;

    private String fileId;
    /** 所关联的业务（连接URL）名称（包含业务ID参数，可直接连接到业务办理）**/
    private String linkBizName;

    private String exReason;

    private String itemCode;
    /** 序号 **/
    private Integer seqNum;

    private Date createDate;

    private String createUser;

    /**
     * Transient, so Java serialization drops it; equals and hashCode also skip it while toString
     * prints it, so two items that differ only here compare equal.
     */
    private transient Date lastModifyTime;

    private String lastModifyUser;

    /**
     * Named in the arrays that toPO and valueOf pass to the base conversion. It is compared with
     * List.equals, so the same files in another order make two items unequal.
     */
    private List<ExpenseFiles> expenseFilesList;

    /**
     * Sets createDate to the current clock time and takes createUser from the creator. A null
     * creator throws NullPointerException after createDate has already been changed. Returns this
     * so a caller can chain the call.
     */
    public FeeExpenseItem create(Creator creator) {
        this.createDate = new Date();

        this.createUser = creator.getCreateUserId();
        return this;
    }
    /**
     * Sets the change time and user in the same way as create; a null modifier throws only after
     * lastModifyTime has been overwritten.
     */
    public FeeExpenseItem modify(Modifier modifier) {
        this.lastModifyTime = new Date();

        this.lastModifyUser = modifier.getModifyUserId();
        return this;
    }

    @Override
    public ValueMap toPO() {
        // The second argument names expenseFilesList, and nothing in this method puts that list
        // into the returned map.
        ValueMap valueMap = super.toPO(ValueMap::new, new String[]{"expenseFilesList"});

        return valueMap;
    }
    @Override
    public FeeExpenseItem valueOf(ValueMap po) {
        // Uses the same field-name array as toPO. Whatever the base call returns is ignored, so
        // this method always returns the receiver.
        super.valueOf(po,new String[]{"expenseFilesList"});

        return this;
    }

    public String getExpenseItemId() {
        return expenseItemId;
    }

    public String getExpenseApplyId() {
        return expenseApplyId;
    }

    public Integer getBillNum() {
        return billNum;
    }

    public Money getExponseMoney() {
        return exponseMoney;
    }

    public String getLinkBizType() {
        return linkBizType;
    }

    public String getLinkBizId() {
        return linkBizId;
    }

    public String getFileId() {
        return fileId;
    }

    public String getLinkBizName() {
        return linkBizName;
    }

    public String getExReason() {
        return exReason;
    }

    public String getItemCode() {
        return itemCode;
    }

    public Integer getSeqNum() {
        return seqNum;
    }

    public Date getCreateDate() {
        return createDate;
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

    public List<ExpenseFiles> getExpenseFilesList() {
        return expenseFilesList;
    }

    public void setExpenseItemId(final String expenseItemId) {
        this.expenseItemId = expenseItemId;
    }

    public void setExpenseApplyId(final String expenseApplyId) {
        this.expenseApplyId = expenseApplyId;
    }

    public void setBillNum(final Integer billNum) {
        this.billNum = billNum;
    }

    public void setExponseMoney(final Money exponseMoney) {
        this.exponseMoney = exponseMoney;
    }

    public void setLinkBizType(final String linkBizType) {
        this.linkBizType = linkBizType;
    }

    public void setLinkBizId(final String linkBizId) {
        this.linkBizId = linkBizId;
    }

    public void setFileId(final String fileId) {
        this.fileId = fileId;
    }

    public void setLinkBizName(final String linkBizName) {
        this.linkBizName = linkBizName;
    }

    public void setExReason(final String exReason) {
        this.exReason = exReason;
    }

    public void setItemCode(final String itemCode) {
        this.itemCode = itemCode;
    }

    public void setSeqNum(final Integer seqNum) {
        this.seqNum = seqNum;
    }

    public void setCreateDate(final Date createDate) {
        this.createDate = createDate;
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

    public void setExpenseFilesList(final List<ExpenseFiles> expenseFilesList) {
        this.expenseFilesList = expenseFilesList;
    }

    @Override
    public boolean equals(final Object o) {
        // Checks identity first, then type, then calls canEqual on the other object, so a subclass
        // that overrides canEqual can refuse to equal a plain FeeExpenseItem even when every field
        // matches.
        if (o == this) return true;
        if (!(o instanceof FeeExpenseItem)) return false;
        final FeeExpenseItem other = (FeeExpenseItem) o;
        if (!other.canEqual((Object) this)) return false;
        // Each field below is compared null-safely: two nulls match, a null against a value does
        // not, and otherwise the field's own equals decides. The first mismatch returns false.
        final Object this$expenseItemId = this.getExpenseItemId();
        final Object other$expenseItemId = other.getExpenseItemId();
        if (this$expenseItemId == null ? other$expenseItemId != null : !this$expenseItemId.equals(other$expenseItemId))
            return false;
        final Object this$expenseApplyId = this.getExpenseApplyId();
        final Object other$expenseApplyId = other.getExpenseApplyId();
        if (this$expenseApplyId == null ? other$expenseApplyId != null : !this$expenseApplyId.equals(other$expenseApplyId))
            return false;
        final Object this$billNum = this.getBillNum();
        final Object other$billNum = other.getBillNum();
        if (this$billNum == null ? other$billNum != null : !this$billNum.equals(other$billNum)) return false;
        final Object this$exponseMoney = this.getExponseMoney();
        final Object other$exponseMoney = other.getExponseMoney();
        if (this$exponseMoney == null ? other$exponseMoney != null : !this$exponseMoney.equals(other$exponseMoney))
            return false;
        final Object this$linkBizType = this.getLinkBizType();
        final Object other$linkBizType = other.getLinkBizType();
        if (this$linkBizType == null ? other$linkBizType != null : !this$linkBizType.equals(other$linkBizType))
            return false;
        final Object this$linkBizId = this.getLinkBizId();
        final Object other$linkBizId = other.getLinkBizId();
        if (this$linkBizId == null ? other$linkBizId != null : !this$linkBizId.equals(other$linkBizId)) return false;
        final Object this$fileId = this.getFileId();
        final Object other$fileId = other.getFileId();
        if (this$fileId == null ? other$fileId != null : !this$fileId.equals(other$fileId)) return false;
        final Object this$linkBizName = this.getLinkBizName();
        final Object other$linkBizName = other.getLinkBizName();
        if (this$linkBizName == null ? other$linkBizName != null : !this$linkBizName.equals(other$linkBizName))
            return false;
        final Object this$exReason = this.getExReason();
        final Object other$exReason = other.getExReason();
        if (this$exReason == null ? other$exReason != null : !this$exReason.equals(other$exReason)) return false;
        final Object this$itemCode = this.getItemCode();
        final Object other$itemCode = other.getItemCode();
        if (this$itemCode == null ? other$itemCode != null : !this$itemCode.equals(other$itemCode)) return false;
        final Object this$seqNum = this.getSeqNum();
        final Object other$seqNum = other.getSeqNum();
        if (this$seqNum == null ? other$seqNum != null : !this$seqNum.equals(other$seqNum)) return false;
        final Object this$createDate = this.getCreateDate();
        final Object other$createDate = other.getCreateDate();
        if (this$createDate == null ? other$createDate != null : !this$createDate.equals(other$createDate))
            return false;
        final Object this$createUser = this.getCreateUser();
        final Object other$createUser = other.getCreateUser();
        if (this$createUser == null ? other$createUser != null : !this$createUser.equals(other$createUser))
            return false;
        // lastModifyTime is never checked, so two items stamped by modify at different moments
        // still count as equal if the same user made the change.
        final Object this$lastModifyUser = this.getLastModifyUser();
        final Object other$lastModifyUser = other.getLastModifyUser();
        if (this$lastModifyUser == null ? other$lastModifyUser != null : !this$lastModifyUser.equals(other$lastModifyUser))
            return false;
        final Object this$expenseFilesList = this.getExpenseFilesList();
        final Object other$expenseFilesList = other.getExpenseFilesList();
        if (this$expenseFilesList == null ? other$expenseFilesList != null : !this$expenseFilesList.equals(other$expenseFilesList))
            return false;
        return true;
    }

    /**
     * Accepts any FeeExpenseItem, subclasses included. Because equals asks the other side, both
     * objects must agree before they compare equal.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FeeExpenseItem;
    }

    @Override
    public int hashCode() {
        // Mixes the same fields as equals, in the same order, so equal items hash alike. Each step
        // is result*59 plus the field hash, or 43 for null. For example, a null expenseItemId
        // turns the start value 1 into 1*59+43=102. Overflow wraps silently, which a hash allows.
        final int PRIME = 59;
        int result = 1;
        final Object $expenseItemId = this.getExpenseItemId();
        result = result * PRIME + ($expenseItemId == null ? 43 : $expenseItemId.hashCode());
        final Object $expenseApplyId = this.getExpenseApplyId();
        result = result * PRIME + ($expenseApplyId == null ? 43 : $expenseApplyId.hashCode());
        final Object $billNum = this.getBillNum();
        result = result * PRIME + ($billNum == null ? 43 : $billNum.hashCode());
        final Object $exponseMoney = this.getExponseMoney();
        result = result * PRIME + ($exponseMoney == null ? 43 : $exponseMoney.hashCode());
        final Object $linkBizType = this.getLinkBizType();
        result = result * PRIME + ($linkBizType == null ? 43 : $linkBizType.hashCode());
        final Object $linkBizId = this.getLinkBizId();
        result = result * PRIME + ($linkBizId == null ? 43 : $linkBizId.hashCode());
        final Object $fileId = this.getFileId();
        result = result * PRIME + ($fileId == null ? 43 : $fileId.hashCode());
        final Object $linkBizName = this.getLinkBizName();
        result = result * PRIME + ($linkBizName == null ? 43 : $linkBizName.hashCode());
        final Object $exReason = this.getExReason();
        result = result * PRIME + ($exReason == null ? 43 : $exReason.hashCode());
        final Object $itemCode = this.getItemCode();
        result = result * PRIME + ($itemCode == null ? 43 : $itemCode.hashCode());
        final Object $seqNum = this.getSeqNum();
        result = result * PRIME + ($seqNum == null ? 43 : $seqNum.hashCode());
        final Object $createDate = this.getCreateDate();
        result = result * PRIME + ($createDate == null ? 43 : $createDate.hashCode());
        final Object $createUser = this.getCreateUser();
        result = result * PRIME + ($createUser == null ? 43 : $createUser.hashCode());
        final Object $lastModifyUser = this.getLastModifyUser();
        result = result * PRIME + ($lastModifyUser == null ? 43 : $lastModifyUser.hashCode());
        // The list's hash depends on its elements, so adding a file after the item is used as a
        // HashSet member or HashMap key changes its hash and lookups stop finding it.
        final Object $expenseFilesList = this.getExpenseFilesList();
        result = result * PRIME + ($expenseFilesList == null ? 43 : $expenseFilesList.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Prints every field, lastModifyTime included, and prints the files list through the
        // list's own toString.
        return "FeeExpenseItem(expenseItemId=" + this.getExpenseItemId() + ", expenseApplyId=" + this.getExpenseApplyId() + ", billNum=" + this.getBillNum() + ", exponseMoney=" + this.getExponseMoney() + ", linkBizType=" + this.getLinkBizType() + ", linkBizId=" + this.getLinkBizId() + ", fileId=" + this.getFileId() + ", linkBizName=" + this.getLinkBizName() + ", exReason=" + this.getExReason() + ", itemCode=" + this.getItemCode() + ", seqNum=" + this.getSeqNum() + ", createDate=" + this.getCreateDate() + ", createUser=" + this.getCreateUser() + ", lastModifyTime=" + this.getLastModifyTime() + ", lastModifyUser=" + this.getLastModifyUser() + ", expenseFilesList=" + this.getExpenseFilesList() + ")";
    }
}
