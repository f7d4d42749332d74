/*
 * Reads and deletes user task item rows through UserTaskItemQuery. Each delete first looks up the
 * item rows to collect their userTaskId values. It then removes the approval records and user task
 * rows for those ids, and only after that the item rows themselves. The lookup must run before the
 * item delete, since afterwards there would be no rows left to read the user task ids from.
 */
package com.calrenor.pd.dj.domain.task.service.impl;

import com.calrenor.kduck.dao.ParamMap;
import com.calrenor.kduck.dao.query.QuerySupport;
import com.calrenor.kduck.service.DefaultService;
import com.calrenor.kduck.service.ValueMapList;
import com.calrenor.pd.dj.domain.task.entity.query.UserTaskItemQuery;
import com.calrenor.pd.dj.domain.task.service.UserTaskItemService;

import java.util.List;
import java.util.stream.Collectors;

import org.springframework.stereotype.Repository;
import org.springframework.util.CollectionUtils;

/**
 * 实例任务时间节点数据
 */
@Repository
public class UserTaskItemServiceImpl extends DefaultService implements UserTaskItemService {

    @Override
    public ValueMapList listUserTaskItem(String[] itemTimeIds) {
        // Selects item rows whose time-node id is in the given array and returns the raw rows.
        QuerySupport query = super.getQuery(UserTaskItemQuery.class, ParamMap.create("itemTimeIds",itemTimeIds).toMap());
        return super.list(query);
    }
    @Override
    public ValueMapList listUserTaskItemByTaskItemIds(String[] taskItemIds) {
        // Same query as above, but filtered by task item ids instead.
        QuerySupport query = super.getQuery(UserTaskItemQuery.class, ParamMap.create("taskItemIds",taskItemIds).toMap());
        return super.list(query);
    }

    @Override
    public void deleteUserTaskItem(String[] taskItemIds) {
        // Reads the rows that are about to be deleted, to learn which user tasks depend on them.
        QuerySupport query = super.getQuery(UserTaskItemQuery.class, ParamMap.create("taskItemIds",taskItemIds).toMap());
        ValueMapList userTaskItemList = super.list(query);
        if (!CollectionUtils.isEmpty(userTaskItemList)){
            // Several items may point at the same user task, so the list can hold duplicate ids,
            // which the id-based deletes simply match again.
            List<String> userTaskIds = userTaskItemList.stream().map(valueMap -> {
                String userTaskId = valueMap.getValueAsString("userTaskId");
                return userTaskId;
            }).collect(Collectors.toList());
            if (!CollectionUtils.isEmpty(userTaskIds)){
                // Approval records are removed by their userTaskId column before the user task
                // rows they refer to.
                super.delete("dj_user_task_approvalInfo","userTaskId",userTaskIds.toArray(new String[]{}));
                super.delete("dj_user_task",userTaskIds.toArray(new String[]{}));
            }
        }
        // Runs even when no item rows were found, so the item delete always happens.
        super.delete("dj_user_task_item","taskItemId",taskItemIds);
    }

    @Override
    public void deleteUserTaskItemByTimeId(String[] itemTimeIds) {
        // Reuses the time-node lookup so that both delete paths collect user task ids the same
        // way.
        ValueMapList userTaskItemList = this.listUserTaskItem(itemTimeIds);
        if (!CollectionUtils.isEmpty(userTaskItemList)){
            List<String> userTaskIds = userTaskItemList.stream().map(valueMap -> {
                String userTaskId = valueMap.getValueAsString("userTaskId");
                return userTaskId;
            }).collect(Collectors.toList());
            if (!CollectionUtils.isEmpty(userTaskIds)){
                super.delete("dj_user_task_approvalInfo","userTaskId",userTaskIds.toArray(new String[]{}));
                super.delete("dj_user_task",userTaskIds.toArray(new String[]{}));
            }
        }
        // Item rows are deleted last, this time by the itemTimeId column.
        super.delete("dj_user_task_item","itemTimeId",itemTimeIds);
    }
}
