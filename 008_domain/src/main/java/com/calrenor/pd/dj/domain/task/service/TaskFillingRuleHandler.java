package com.calrenor.pd.dj.domain.task.service;

import com.calrenor.pd.dj.domain.task.entity.Task;
import com.calrenor.pd.dj.domain.task.entity.UserTask;

/**
 * 任务填报规则具体处理器
 **/
public interface TaskFillingRuleHandler extends EntityDefine {

    /**
     * 是否支持此类型
     * @param taskType
     * @return
     */
    boolean supports(String taskType);

    /**
     * 任务规则匹配
     * @param task
     * @return
     */
    boolean matchTaskRule(Task task);

    /**
     * 匹配任务用户用户规则
     * @param userTask
     * @return
     */
    boolean matchUserTaskRule(UserTask userTask);

    /**
     * 填充任务字段
     * @param task
     */
    void fillingTask(Task task);
}
