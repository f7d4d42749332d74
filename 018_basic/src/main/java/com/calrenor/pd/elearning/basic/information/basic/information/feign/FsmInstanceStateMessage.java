/*
 * Data holder for one state change of a business record: the model, the record id, the action
 * code, and the states before and after. All five values are plain strings, and none of them is
 * validated here.
 */
package com.calrenor.pd.elearning.basic.information.basic.information.feign;

/**
 * ms-fsm message: a business record's instance moved from one state to another.
 */
public class FsmInstanceStateMessage {

    private String modelCode;

    private String businessID;

    /**
     * Kept next to the two states, so the action that caused the move can be read along with it.
     */
    private String actionCode;

    /**
     * fromState and toState are independent fields, and nothing here checks that they differ.
     */
    private String fromState;

    private String toState;

    public String getModelCode() {
        return modelCode;
    }

    public void setModelCode(String modelCode) {
        this.modelCode = modelCode;
    }

    public String getBusinessID() {
        return businessID;
    }

    public void setBusinessID(String businessID) {
        this.businessID = businessID;
    }

    public String getActionCode() {
        return actionCode;
    }

    public void setActionCode(String actionCode) {
        this.actionCode = actionCode;
    }

    public String getFromState() {
        return fromState;
    }

    public void setFromState(String fromState) {
        this.fromState = fromState;
    }

    public String getToState() {
        return toState;
    }

    public void setToState(String toState) {
        this.toState = toState;
    }

}
