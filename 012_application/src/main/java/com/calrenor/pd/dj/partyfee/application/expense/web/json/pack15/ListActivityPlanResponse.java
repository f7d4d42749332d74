/*
 * Pairs an activity plan's id with its name; both getters throw a RuntimeException when the field
 * is null.
 */
package com.calrenor.pd.dj.partyfee.application.expense.web.json.pack15;

public class ListActivityPlanResponse {

    private String activityPlanId;
    private String activityPlanName;

    public ListActivityPlanResponse() {
    }

    public ListActivityPlanResponse(String activityPlanId, String activityPlanName) {
        this.activityPlanId = activityPlanId;
        this.activityPlanName = activityPlanName;
    }

    public void setActivityPlanId(String activityPlanId) {
        this.activityPlanId = activityPlanId;
    }

    /**
     * An instance made with the no-argument constructor throws here until setActivityPlanId is
     * called.
     */
    public String getActivityPlanId() {
        if (this.activityPlanId == null) {
            throw new RuntimeException("activityPlanId不能为null");
        } else {
            return this.activityPlanId;
        }
    }

    public void setActivityPlanName(String activityPlanName) {
        this.activityPlanName = activityPlanName;
    }

    public String getActivityPlanName() {
        if (this.activityPlanName == null) {
            throw new RuntimeException("activityPlanName不能为null");
        } else {
            return this.activityPlanName;
        }
    }

}
