/*
 * Persists the time limits of task items in the dj_task_item_limit table through DefaultService.
 * Adds first stamp each limit with its owning task item id, then convert it to a map PO. Listing
 * goes through the TaskItemLimitQuery keyed by task item ids. Deletes work either by limit ids or
 * by the taskItemId column.
 */
package com.calrenor.pd.dj.domain.task.service.impl;

import com.calrenor.kduck.dao.ParamMap;
import com.calrenor.kduck.dao.query.QuerySupport;
import com.calrenor.kduck.service.DefaultService;
import com.calrenor.kduck.service.ValueMap;
import com.calrenor.kduck.service.ValueMapList;
import com.calrenor.pd.dj.domain.task.entity.TaskItemLimit;
import com.calrenor.pd.dj.domain.task.entity.query.TaskItemLimitQuery;
import com.calrenor.pd.dj.domain.task.service.TaskItemLimitDomainService;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.springframework.stereotype.Repository;
import org.springframework.util.Assert;
import org.springframework.util.CollectionUtils;

/**
 * 任务时间节点
 */
@Repository
public class TaskItemLimitDomainServiceImpl extends DefaultService implements TaskItemLimitDomainService {
    @Override
    public void batchAddTaskItemLimit(String taskItemId, TaskItemLimit[] itemLimits) {
        // Fails fast on a null, empty or whitespace-only task item id before anything is written.
        Assert.hasText(taskItemId,"新增任务时间节点时,任务Id为必填字段");
        // A null or empty array is rejected with an exception rather than treated as a no-op.
        if (null==itemLimits||itemLimits.length==0){
            throw new RuntimeException("批量新增任务时间节点不能为空");
        }
        // Mutates each given limit in place, setting its task item id, so callers see the id on
        // their own objects after the call.
        List<ValueMap> poList = Arrays.asList(itemLimits).stream().map(itemLimit -> {
            itemLimit.setTaskItemId(taskItemId);
            return itemLimit.toPO();
        }).collect(Collectors.toList());
        // Inserts all converted rows in one batch call; the table name literal matches
        // po_task_item_limit in EntityDefine.
        super.batchAdd("dj_task_item_limit", poList);
    }

    @Override
    public void addTaskItemLimit(String taskItemId, TaskItemLimit itemLimit) {
        Assert.hasText(taskItemId,"新增任务时间节点时,任务Id为必填字段");
        itemLimit.setTaskItemId(taskItemId);
        // Same stamping as the batch path, but converts through a ValueMap factory before the
        // single insert.
        super.add("dj_task_item_limit", (Map) itemLimit.toPO(map -> new ValueMap(map), new String[0]));
    }

    @Override
    public void deleteTaskItemLimit(String[] itemTimeIds) {
        // Deletes rows by their own primary keys, the time-limit ids.
        super.delete("dj_task_item_limit",itemTimeIds);
    }

    @Override
    public void deleteByTaskItemId(String[] taskItemIds) {
        // Deletes every limit whose taskItemId column matches any of the given ids.
        super.delete("dj_task_item_limit", "taskItemId",taskItemIds);
    }

    @Override
    public List<TaskItemLimit> listTaskItemLimit(String[] taskItemIds) {
        QuerySupport query = super.getQuery(TaskItemLimitQuery.class, ParamMap.create("taskItemIds", taskItemIds).toMap());
        ValueMapList queryResultList =super.list(query);
        // No matching rows returns the shared immutable empty list, so callers must not add to the
        // result.
        if(CollectionUtils.isEmpty(queryResultList)){
            return Collections.EMPTY_LIST;
        }
        // Each result row becomes a new TaskItemLimit filled from the row's values.
        List<TaskItemLimit> taskItemLimits = queryResultList.stream().map(valueMap->{
            TaskItemLimit taskItemLimit=new TaskItemLimit();
            taskItemLimit.valueOf(valueMap);
            return taskItemLimit;
        }).collect(Collectors.toList());
        return taskItemLimits;
    }

    @Override
    public void updateTaskItemLimit(TaskItemLimit taskItemLimit) {
        // Rejects a limit without a task item id before any write.
        Assert.hasText(taskItemLimit.getTaskItemId(),"更新任务节点失败，时间节点id为必传字段");
        super.update("dj_task_item_limit", taskItemLimit.toPO());
    }
}
