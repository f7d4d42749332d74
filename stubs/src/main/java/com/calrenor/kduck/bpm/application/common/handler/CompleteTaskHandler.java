package com.calrenor.kduck.bpm.application.common.handler;

import java.util.Map;

import com.calrenor.kduck.bpm.domain.entity.BpmTaskComment;

/**
 * Stand-in for the workflow engine's task completion hook: the beans that support a process and task are
 * run, in orderStrategy order, when such a task is completed; changes they make to variables are kept.
 */
public interface CompleteTaskHandler {

    boolean supports(String procDefConfigCode, String taskDefinitionKey);

    int orderStrategy();

    void execute(String taskId, BpmTaskComment taskComment, Map<String, Object> variables);
}
