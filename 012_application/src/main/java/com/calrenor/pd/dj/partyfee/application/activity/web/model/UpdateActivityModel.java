/*
 * Holds the request data for editing an existing activity: plan id, organization, names, dates,
 * objective, content, participants, state, remark, the item list and a list of item ids to remove.
 * Unlike AddActivityModel it carries no money totals. Only the plan id and state getters enforce
 * presence by throwing a RuntimeException on null; every other getter returns whatever was set,
 * including null.
 */
package com.calrenor.pd.dj.partyfee.application.activity.web.model;

import java.util.Date;
import java.util.List;

public class UpdateActivityModel {

    public UpdateActivityModel() {
        super();
    }


	public void setOrgId(String orgId){this.orgId = orgId;}
public String getOrgId(){return this.orgId;}
public void setOrgName(String orgName){this.orgName = orgName;}
public String getOrgName(){return this.orgName;}
public void setActivityPlanId(String activityPlanId){this.activityPlanId = activityPlanId;}

	/**
	 * Throws rather than returning null, so any code that reads the plan id of an unset model
	 * fails here. Set it before passing the model on.
	 */
	public String getActivityPlanId() {
		if(activityPlanId==null){
			throw new RuntimeException("activityPlanId不能为null");
		}
		return this.activityPlanId;
    }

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

	public String getActivityState() {
		if(activityState==null){
			throw new RuntimeException("activityState不能为null");
		}
		return this.activityState;
    }

public void setRemark(String remark){this.remark = remark;}
public String getRemark(){return this.remark;}
/**
 * Both lists are kept as the passed-in references, not copies, and either may be null.
 */
public void setItems(List<ItemsData>  items){this.items = items;}
public List<ItemsData>  getItems(){return this.items;}
/**
 * Ids here and entries in the items list are independent, and nothing here stops one id from
 * appearing in both.
 */
public void setDeleteItemIds(List<String> deleteItemIds){this.deleteItemIds = deleteItemIds;}
public List<String> getDeleteItemIds(){return this.deleteItemIds;}

    private String orgId;

    private String orgName;

    private String activityPlanId;

    private Date activityApplyTime;

    private String activityApplyName;

    private String activityObjective;

    private Date activityTime;

    private String activityContent;

    private String joinPerson;

    private String activityState;

    private String remark;

    private List<ItemsData>  items;

    private List<String> deleteItemIds;

}
