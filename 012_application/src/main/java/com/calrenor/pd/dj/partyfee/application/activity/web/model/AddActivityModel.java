/*
 * Holds the request data for creating an activity: organization, names, two dates, objective,
 * content, participants, state, remark, three money totals and a list of ItemsData line items.
 * Every getter returns its field as stored with no null check, unlike the plan id and state
 * getters in ApproveModel or UpdateActivityModel, so any field may come back null if it was never
 * set. Nothing computes the totals from the items, so a caller that needs them to agree must keep
 * them so.
 */
package com.calrenor.pd.dj.partyfee.application.activity.web.model;

import java.util.Date;
import java.util.List;

public class AddActivityModel {

    public AddActivityModel() {
        super();
    }


	public void setOrgId(String orgId){this.orgId = orgId;}
public String getOrgId(){return this.orgId;}
public void setOrgName(String orgName){this.orgName = orgName;}
public String getOrgName(){return this.orgName;}
/**
 * activityApplyTime and activityTime are separate Date values, and nothing here orders or compares
 * them.
 */
public void setActivityApplyTime(Date activityApplyTime){this.activityApplyTime = activityApplyTime;}
public Date getActivityApplyTime(){return this.activityApplyTime;}
public void setActivityApplyName(String activityApplyName){this.activityApplyName = activityApplyName;}
public String getActivityApplyName(){return this.activityApplyName;}
public void setActivityObjective(String activityObjective){this.activityObjective = activityObjective;}
public String getActivityObjective(){return this.activityObjective;}
public void setActivityTime(Date activityTime){this.activityTime = activityTime;}
public Date getActivityTime(){return this.activityTime;}
public void setActivityContent(String activityContent){this.activityContent = activityContent;}
public String getActivityContent(){return this.activityContent;}
public void setJoinPerson(String joinPerson){this.joinPerson = joinPerson;}
public String getJoinPerson(){return this.joinPerson;}
public void setActivityState(String activityState){this.activityState = activityState;}
public String getActivityState(){return this.activityState;}
public void setRemark(String remark){this.remark = remark;}
public String getRemark(){return this.remark;}
/**
 * The approved, applied and supplied totals are independent boxed values. None is derived from
 * another or from the item amounts, and each may be null.
 */
public void setTotalApprovedMoeny(Double totalApprovedMoeny){this.totalApprovedMoeny = totalApprovedMoeny;}
public Double getTotalApprovedMoeny(){return this.totalApprovedMoeny;}
public void setTotalApplyMoney(Double totalApplyMoney){this.totalApplyMoney = totalApplyMoney;}
public Double getTotalApplyMoney(){return this.totalApplyMoney;}
public void setTotalSupplyMoeny(Double totalSupplyMoeny){this.totalSupplyMoeny = totalSupplyMoeny;}
public Double getTotalSupplyMoeny(){return this.totalSupplyMoeny;}
/**
 * Stores the caller's list reference as given, so later changes to that list show through
 * getItems.
 */
public void setItems(List<ItemsData>  items){this.items = items;}
public List<ItemsData>  getItems(){return this.items;}
private String orgId;
private String orgName;
private Date activityApplyTime;
private String activityApplyName;
private String activityObjective;
private Date activityTime;
private String activityContent;
private String joinPerson;
private String activityState;
private String remark;
private Double totalApprovedMoeny;
private Double totalApplyMoney;
private Double totalSupplyMoeny;
private List<ItemsData>  items;
}
