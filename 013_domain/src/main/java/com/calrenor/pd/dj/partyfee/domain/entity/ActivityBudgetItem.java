/*
 * Holds one budget line of an activity: sequence number, item code and detail, reason text,
 * amount, item type, approval state and the plan id or ids it belongs to, plus audit fields.
 * Callers fill the data through plain setters that store values unchanged. They call create when
 * the item is first stored and modify on later changes. Both stamp the current time and the acting
 * user id and return the same object, so calls can be chained. ActivityPlan keeps a list of these
 * items, while an item refers to its plan only through id strings.
 */
package com.calrenor.pd.dj.partyfee.domain.entity;

import com.calrenor.kduck.base.core.entity.BaseEntity;
import com.calrenor.kduck.base.core.entity.valueobject.Creator;
import com.calrenor.kduck.base.core.entity.valueobject.Modifier;
import com.calrenor.kduck.service.ValueMap;
import com.calrenor.pd.dj.partyfee.domain.entity.valueobject.ActivityItemType;
import com.calrenor.pd.dj.partyfee.domain.entity.valueobject.ApprovalState;

import java.io.Serializable;
import java.util.Date;

import lombok.EqualsAndHashCode;
import lombok.ToString;
import org.joda.money.Money;

/**
 * Lombok builds toString, equals and hashCode over every field declared here, and callSuper false
 * leaves superclass state out. The audit fields take part too, so the same item compares unequal
 * before and after modify. Any setter call also changes the hash code of an item already held in a
 * hash-based set.
 */
@ToString
@EqualsAndHashCode(callSuper = false)
public class ActivityBudgetItem extends BaseEntity<ActivityBudgetItem,ValueMap> implements Serializable {

    private String activityBudgetItemId;

    private Integer seqNum;

    private String itemCode;

    private String itemCodeDetail;

    private String exReason;

    /**
     * Joda-Money carries the currency with the amount; the value is stored as given, null
     * included.
     */
    private Money itemMoney;

    private ActivityItemType activityItemType;

    private String createUser;

    private Date createTime;

    private String lastModifyUser;

    private Date lastModifyTime;

    private String activityPlanId;

    private ApprovalState approvalState;

    /**
     * The array is stored and returned as the same reference, so a caller editing it changes this
     * item and its hash code.
     */
    private String[] activityPlanIds;

    /**
     * createTime is set before the creator is read, so a null creator throws NullPointerException
     * after the time has already changed; the modify fields stay null.
     */
    public ActivityBudgetItem create(Creator creator) {
        this.createTime = new Date();
        this.createUser = creator.getCreateUserId();
        return this;
    }

    /**
     * Only the last-change fields are touched, so createTime and createUser keep their first
     * values across any number of modifications.
     */
    public ActivityBudgetItem modify(Modifier modifier) {
        this.lastModifyTime = new Date();
        this.lastModifyUser = modifier.getModifyUserId();
        return this;
    }

    public String getActivityBudgetItemId() {
        return this.activityBudgetItemId;
    }

    public Integer getSeqNum() {
        return this.seqNum;
    }

    public String getItemCode() {
        return this.itemCode;
    }

    public String getItemCodeDetail() {
        return this.itemCodeDetail;
    }

    public String getExReason() {
        return this.exReason;
    }

    public Money getItemMoney() {
        return this.itemMoney;
    }

    public ActivityItemType getActivityItemType() {
        return this.activityItemType;
    }

    public String getCreateUser() {
        return this.createUser;
    }

    public Date getCreateTime() {
        return this.createTime;
    }

    public String getLastModifyUser() {
        return this.lastModifyUser;
    }

    public Date getLastModifyTime() {
        return this.lastModifyTime;
    }

    public String getActivityPlanId() {
        return this.activityPlanId;
    }

    public ApprovalState getApprovalState() {
        return this.approvalState;
    }

    public String[] getActivityPlanIds() {
        return this.activityPlanIds;
    }

    public void setActivityBudgetItemId(final String activityBudgetItemId) {
        this.activityBudgetItemId = activityBudgetItemId;
    }

    public void setSeqNum(final Integer seqNum) {
        this.seqNum = seqNum;
    }

    public void setItemCode(final String itemCode) {
        this.itemCode = itemCode;
    }

    public void setItemCodeDetail(final String itemCodeDetail) {
        this.itemCodeDetail = itemCodeDetail;
    }

    public void setExReason(final String exReason) {
        this.exReason = exReason;
    }

    public void setItemMoney(final Money itemMoney) {
        this.itemMoney = itemMoney;
    }

    public void setActivityItemType(final ActivityItemType activityItemType) {
        this.activityItemType = activityItemType;
    }

    public void setCreateUser(final String createUser) {
        this.createUser = createUser;
    }

    public void setCreateTime(final Date createTime) {
        this.createTime = createTime;
    }

    public void setLastModifyUser(final String lastModifyUser) {
        this.lastModifyUser = lastModifyUser;
    }

    public void setLastModifyTime(final Date lastModifyTime) {
        this.lastModifyTime = lastModifyTime;
    }

    public void setActivityPlanId(final String activityPlanId) {
        this.activityPlanId = activityPlanId;
    }

    public void setApprovalState(final ApprovalState approvalState) {
        this.approvalState = approvalState;
    }

    public void setActivityPlanIds(final String[] activityPlanIds) {
        this.activityPlanIds = activityPlanIds;
    }


}
