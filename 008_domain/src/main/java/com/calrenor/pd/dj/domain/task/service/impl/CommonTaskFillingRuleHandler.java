/*
 * Resolves the filling rule for a task's type from the dj_task_filling_rule table and delegates
 * each check or fill to that rule object. Every call makes a fresh database lookup, and nothing is
 * cached between calls.
 */
package com.calrenor.pd.dj.domain.task.service.impl;

import com.calrenor.kduck.service.DefaultService;
import com.calrenor.kduck.service.ValueMap;
import com.calrenor.pd.dj.domain.task.entity.Task;
import com.calrenor.pd.dj.domain.task.entity.TaskFillingRule;
import com.calrenor.pd.dj.domain.task.entity.UserTask;
import com.calrenor.pd.dj.domain.task.service.TaskFillingRuleHandler;

import org.springframework.stereotype.Service;

@Service
public class CommonTaskFillingRuleHandler extends DefaultService implements TaskFillingRuleHandler {
    @Override
    public boolean supports(String taskType) {
        // Claims every task type, so this handler applies to any type passed in.
        return true;
    }

    @Override
    public boolean matchTaskRule(Task task) {
        return this.getRule(task.getTaskType()).matchTaskRule(task);
    }

    @Override
    public boolean matchUserTaskRule(UserTask userTask) {
        // The task type comes from the user task's parent task, so that task must be loaded on the
        // user task.
        return this.getRule(userTask.getTask().getTaskType()).matchUserTaskRule(userTask);
    }

    @Override
    public void fillingTask(Task task) {
        this.getRule(task.getTaskType()).fillingTask(task);
    }

    private TaskFillingRule getRule(String taskType){
        // Reads the single rule row whose taskType column equals the given type, then maps it into
        // a TaskFillingRule.
        ValueMap valueMap = super.get(po_task_filling_rule, "taskType", taskType, null);
        return new TaskFillingRule().valueOf(valueMap);
    }
}
