package com.calrenor.kduck.bpm.application.common.listener.custom;

import java.util.Map;

/**
 * Stand-in for what the workflow engine tells a process listener: the process's business key and variables and the task just completed.
 */
public class CustomListenerParam {

    private String businessKey;
    private String processInstanceId;
    private String taskDefKey;
    private Map<String, Object> variables;

    public String getBusinessKey() {
        return businessKey;
    }

    public void setBusinessKey(String businessKey) {
        this.businessKey = businessKey;
    }

    public String getProcessInstanceId() {
        return processInstanceId;
    }

    public void setProcessInstanceId(String processInstanceId) {
        this.processInstanceId = processInstanceId;
    }

    public String getTaskDefKey() {
        return taskDefKey;
    }

    public void setTaskDefKey(String taskDefKey) {
        this.taskDefKey = taskDefKey;
    }

    public Map<String, Object> getVariables() {
        return variables;
    }

    public void setVariables(Map<String, Object> variables) {
        this.variables = variables;
    }
}
