/*
 * Holds an activity plan for one financial year and organisation: name, application and activity
 * times, state, objective, content, participants, remark and audit fields, plus the list of its
 * budget items. Setters store values unchanged, and no field is checked or required. create stamps
 * the creation fields and modify the last-change fields; each takes the time from the clock and
 * the user id from the passed value object, then returns this. setItemList does not set
 * activityPlanId on the items, so that link has to be set on each item.
 */
package com.calrenor.pd.dj.partyfee.domain.entity;

import com.calrenor.kduck.base.core.annotation.POIgnore;
import com.calrenor.kduck.base.core.entity.BaseEntity;
import com.calrenor.kduck.base.core.entity.valueobject.Creator;
import com.calrenor.kduck.base.core.entity.valueobject.Modifier;
import com.calrenor.kduck.service.ValueMap;
import com.calrenor.pd.dj.partyfee.domain.entity.valueobject.ActivityState;

import java.util.Date;
import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * Equality and hash code cover every field here, itemList included. Two plans are equal only when
 * their item lists match element by element, which in turn compares every item field. toString
 * likewise prints each item in full.
 */
@ToString
@EqualsAndHashCode(callSuper = false)
public class ActivityPlan extends BaseEntity<ActivityPlan, ValueMap> {

    private String activityPlanId;

    /**
     * This is a boxed Integer, so it may be null, and no range is enforced.
     */
    private Integer financialYear;

    private String activityPlanName;

    private Date activityApplyTime;

    private String orgId;

    private String orgName;

    private ActivityState activityState;

    private String activityObjective;

    private Date activityTime;

    private String activityContent;

    private String joinPerson;

    private String remark;

    private Date createTime;

    private String createUser;

    private Date lastModifyTime;

    private String lastModifyUser;

    /**
     * This field is package-private, unlike the other fields, so code in this package can read or
     * replace the list without the accessors.
     */
    @POIgnore
    List<ActivityBudgetItem> itemList;

    /**
     * createTime is set before the creator is read, so a null creator throws NullPointerException
     * after createTime has changed. lastModifyTime stays null until modify is first called.
     */
    public ActivityPlan create(Creator creator) {
        this.createTime = new Date();
        this.createUser = creator.getCreateUserId();
        return this;
    }

    /**
     * Creation fields are left as they were, so repeated calls only move lastModifyTime and
     * lastModifyUser forward.
     */
    public ActivityPlan modify(Modifier modifier) {
        this.lastModifyTime = new Date();
        this.lastModifyUser = modifier.getModifyUserId();
        return this;
    }

    public String getActivityPlanId() {
        return this.activityPlanId;
    }

    public Integer getFinancialYear() {
        return this.financialYear;
    }

    public String getActivityPlanName() {
        return this.activityPlanName;
    }

    public Date getActivityApplyTime() {
        return this.activityApplyTime;
    }

    public String getOrgId() {
        return this.orgId;
    }

    public String getOrgName() {
        return this.orgName;
    }

    public ActivityState getActivityState() {
        return this.activityState;
    }

    public String getActivityObjective() {
        return this.activityObjective;
    }

    public Date getActivityTime() {
        return this.activityTime;
    }

    public String getActivityContent() {
        return this.activityContent;
    }

    public String getJoinPerson() {
        return this.joinPerson;
    }

    public String getRemark() {
        return this.remark;
    }

    public Date getCreateTime() {
        return this.createTime;
    }

    public String getCreateUser() {
        return this.createUser;
    }

    public Date getLastModifyTime() {
        return this.lastModifyTime;
    }

    public String getLastModifyUser() {
        return this.lastModifyUser;
    }

    /**
     * This returns the stored list itself, so adding or removing items through it changes this
     * plan and its hash code.
     */
    public List<ActivityBudgetItem> getItemList() {
        return this.itemList;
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

    public void setActivityApplyTime(final Date activityApplyTime) {
        this.activityApplyTime = activityApplyTime;
    }

    public void setOrgId(final String orgId) {
        this.orgId = orgId;
    }

    public void setOrgName(final String orgName) {
        this.orgName = orgName;
    }

    public void setActivityState(final ActivityState activityState) {
        this.activityState = activityState;
    }

    public void setActivityObjective(final String activityObjective) {
        this.activityObjective = activityObjective;
    }

    public void setActivityTime(final Date activityTime) {
        this.activityTime = activityTime;
    }

    public void setActivityContent(final String activityContent) {
        this.activityContent = activityContent;
    }

    public void setJoinPerson(final String joinPerson) {
        this.joinPerson = joinPerson;
    }

    public void setRemark(final String remark) {
        this.remark = remark;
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
     * The reference is kept rather than copied, and null is accepted, in which case getItemList
     * returns null.
     */
    public void setItemList(final List<ActivityBudgetItem> itemList) {
        this.itemList = itemList;
    }


}
