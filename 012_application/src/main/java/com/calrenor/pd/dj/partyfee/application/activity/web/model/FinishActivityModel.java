/*
 * Carries only the plan id for finishing an activity. Reading it throws a RuntimeException if it
 * was never set or was set to null.
 */
package com.calrenor.pd.dj.partyfee.application.activity.web.model;

public class FinishActivityModel {

    public FinishActivityModel() {
        super();
    }

	public void setActivityPlanId(String activityPlanId){this.activityPlanId = activityPlanId;}

	public String getActivityPlanId() {
		if(activityPlanId==null){
			throw new RuntimeException("activityPlanId不能为null");
		}
		return this.activityPlanId;
    }

    private String activityPlanId;

}
