/*
 * Holds the three values an approval needs: plan id, target state and organization id. Each getter
 * throws a RuntimeException when its field is null, so a missing value surfaces at first read
 * rather than when it is set.
 */
package com.calrenor.pd.dj.partyfee.application.activity.web.model;

public class ApproveModel {

    public ApproveModel() {
        super();
    }

	/**
	 * Accepts null, because the check happens only in the getter.
	 */
	public void setActivityPlanId(String activityPlanId){this.activityPlanId = activityPlanId;}

	public String getActivityPlanId() {
		if(activityPlanId==null){
			throw new RuntimeException("activityPlanId不能为null");
		}
		return this.activityPlanId;
    }

	public void setActivityState(String activityState){this.activityState = activityState;}

	public String getActivityState() {
		if(activityState==null){
			throw new RuntimeException("activityState不能为null");
		}
		return this.activityState;
    }

	public void setOrgId(String orgId){this.orgId = orgId;}

	public String getOrgId() {
		if(orgId==null){
			throw new RuntimeException("orgId不能为null");
		}
		return this.orgId;
    }

    private String activityPlanId;

    private String activityState;

    private String orgId;
}
