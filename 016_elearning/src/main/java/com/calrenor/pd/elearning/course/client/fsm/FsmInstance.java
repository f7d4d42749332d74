/*
 * Workflow instance as returned by the workflow service: the model and business record it belongs
 * to, and its current state.
 */
package com.calrenor.pd.elearning.course.client.fsm;

import lombok.Data;

/**
 * 流程实例
 */
@Data
public class FsmInstance {
    private String instanceID;
    private String modelCode;
    private String businessID;
    private String instanceName;
    private String currentState;
}
