/*
 * Data holder for one state machine instance. modelCode and businessID tie the instance to a model
 * and to the business record it tracks, and currentState holds where that record now stands.
 * FsmInstanceData wraps it in a code-and-message answer.
 */
package com.calrenor.pd.elearning.basic.information.basic.information.feign;

/**
 * ms-fsm 状态机实例 of a business record.
 */
public class FsmInstance {

    private String instanceID;

    private String modelCode;

    /**
     * The id of the business record this instance follows.
     */
    private String businessID;

    private String instanceName;

    /**
     * A plain string. Nothing here checks it against the states the model allows.
     */
    private String currentState;

    public String getInstanceID() {
        return instanceID;
    }

    public void setInstanceID(String instanceID) {
        this.instanceID = instanceID;
    }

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

    public String getInstanceName() {
        return instanceName;
    }

    public void setInstanceName(String instanceName) {
        this.instanceName = instanceName;
    }

    public String getCurrentState() {
        return currentState;
    }

    public void setCurrentState(String currentState) {
        this.currentState = currentState;
    }

}
