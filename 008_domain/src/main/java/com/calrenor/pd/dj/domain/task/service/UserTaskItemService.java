/*
 * Lookup and delete operations on user task item rows, keyed either by time-node ids or by task
 * item ids; the shown implementation also removes the dependent user task and approval rows.
 */
package com.calrenor.pd.dj.domain.task.service;

import com.calrenor.kduck.service.ValueMapList;

/**
 * 任务时间节点用户数据表
 */
public interface UserTaskItemService {
    ValueMapList listUserTaskItem(String[] itemTimeIds);

    ValueMapList listUserTaskItemByTaskItemIds(String[] taskItemIds);

    /**
     * 根据任务条目删除用户任务条目
     * @param taskItemIds
     */
    void deleteUserTaskItem(String[] taskItemIds);

    /**
     * 根据时间节点id删除用户数据
     * @param itemTimeIds
     */
    void deleteUserTaskItemByTimeId(String[] itemTimeIds);
}
