package com.calrenor.pd.dj.domain.task.service;

import com.calrenor.pd.dj.domain.task.entity.TaskItemLimit;

import java.util.List;

import javax.validation.constraints.NotNull;

/**
 * 任务时间限制服务
 */
public interface TaskItemLimitDomainService {
    /**
     * 批量新增任务时间节点
     * @param taskItemId
     * @param itemLimits
     */
    void batchAddTaskItemLimit(@NotNull String taskItemId,TaskItemLimit[] itemLimits);

    /**
     * 新增任务时间节点
     * @param taskItemId
     * @param itemLimit 任务时间节点
     */
    void addTaskItemLimit(@NotNull String taskItemId, TaskItemLimit itemLimit);


    /**
     * 通过任务时间条目id删除条目
     * @param itemTimeIds
     */
    void deleteTaskItemLimit(String[] itemTimeIds);

    /**
     * 通过任务条目id删除任务时间条目
     * @param taskItemIds
     */
    void deleteByTaskItemId(String[] taskItemIds);

    /**
     * 根据任务条目id列表查询对应时间限制
     * @return
     */
    List<TaskItemLimit> listTaskItemLimit(String[] taskItemIds);

    /**
     * 更新任务条目时间限制
     * @param taskItemLimit
     */
    void updateTaskItemLimit(TaskItemLimit taskItemLimit);
}
