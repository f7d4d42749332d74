/*
 * Persists and reads tasks, their recipients, items and item time limits, plus the per-recipient
 * user tasks with their items and approval records, through the table-name based add, update,
 * delete and list helpers inherited from DefaultService. Creating a task generates ids and
 * slash-delimited paths, then writes the task row before the child rows that carry its id.
 * Updating writes the task row, reloads the stored children with getTask, and diffs them against
 * the submitted lists to decide which rows to insert, delete or update. Queries build
 * SelectBuilder conditions whose values come from named keys of a parameter map, and map each
 * returned ValueMap into domain objects field by field. Tasks are removed either by updating the
 * row with what Task.delete sets, or row by row in physicallyDeleteTask, with child tables cleared
 * before their parents.
 */
package com.calrenor.pd.dj.domain.task.service.impl;

import com.alibaba.fastjson.JSON;
import com.calrenor.kduck.dao.ParamMap;
import com.calrenor.kduck.dao.definition.BeanEntityDef;
import com.calrenor.kduck.dao.sqlbuilder.ConditionBuilder;
import com.calrenor.kduck.dao.sqlbuilder.SelectBuilder;
import com.calrenor.kduck.dao.sqlbuilder.SelectConditionBuilder;
import com.calrenor.kduck.dao.sqlbuilder.UpdateBuilder;
import com.calrenor.kduck.module.user.UserHolder;
import com.calrenor.kduck.module.user.service.User;
import com.calrenor.kduck.module.user.service.UserService;
import com.calrenor.kduck.service.DefaultService;
import com.calrenor.kduck.service.Page;
import com.calrenor.kduck.service.ValueMap;
import com.calrenor.kduck.service.ValueMapList;
import com.calrenor.kduck.utils.BeanDefUtils;
import com.calrenor.pd.dj.domain.core.infrastructure.util.ListComparator;
import com.calrenor.pd.dj.domain.task.entity.Task;
import com.calrenor.pd.dj.domain.task.entity.TaskItem;
import com.calrenor.pd.dj.domain.task.entity.TaskItemLimit;
import com.calrenor.pd.dj.domain.task.entity.TaskRecipient;
import com.calrenor.pd.dj.domain.task.entity.UserTask;
import com.calrenor.pd.dj.domain.task.entity.UserTaskApprovalInfo;
import com.calrenor.pd.dj.domain.task.entity.UserTaskItem;
import com.calrenor.pd.dj.domain.task.entity.query.TaskQuery;
import com.calrenor.pd.dj.domain.task.entity.query.UserTaskQuery;
import com.calrenor.pd.dj.domain.task.entity.valueobject.ApprovalState;
import com.calrenor.pd.dj.domain.task.entity.valueobject.HandleApprovalState;
import com.calrenor.pd.dj.domain.task.entity.valueobject.HandleEvaluateState;
import com.calrenor.pd.dj.domain.task.entity.valueobject.TaskRecipientType;
import com.calrenor.pd.dj.domain.task.entity.valueobject.TaskState;
import com.calrenor.pd.dj.domain.task.entity.valueobject.UserItemCustomContent;
import com.calrenor.pd.dj.domain.task.entity.valueobject.UserTaskState;
import com.calrenor.pd.dj.domain.task.entity.valueobject.ViewState;
import com.calrenor.pd.dj.domain.task.repository.po.TaskPO;
import com.calrenor.pd.dj.domain.task.repository.po.UserTaskApprovalInfoPO;
import com.calrenor.pd.dj.domain.task.repository.po.UserTaskPO;
import com.calrenor.pd.dj.domain.task.service.TaskDomainService;
import com.google.common.collect.Maps;

import io.micrometer.core.instrument.util.StringUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.apache.commons.compress.utils.Lists;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.CollectionUtils;
import org.springframework.util.ObjectUtils;

@Service
public class TaskDomainServiceImpl extends DefaultService implements TaskDomainService {

    @Autowired
    private UserTaskItemServiceImpl userTaskItemService;
    /**
     * Used only by publishTask, to turn the operator id into the publisher's display name.
     */
    @Autowired
    private UserService userService;

    /**
     * Inserts a new task with its recipients, items and item limits. Ids are generated here, so
     * any ids already on the submitted objects are overwritten. All four inserts share one
     * transaction, so a failing child insert also undoes the task row.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void createTask(Task task, String operateId) {
        // create runs before the id is generated, so whatever it stamps cannot depend on the task
        // id.
        task.create(operateId);
        // The id is needed before the path is built, because the path embeds it.
        task.setTaskId(super.generateIdValue().toString());

        // A child path extends the parent's stored path: with parent path "/10/" and new id 25 the
        // result is "/10/25/". The parent's taskPath must be loaded and must end with a slash for
        // this to hold.
        if (task.getParent() != null) {
            task.setTaskPath(task.getParent().getTaskPath() + task.getTaskId() + '/');
        }
        else {
            // A root task's path is its own id between slashes, e.g. "/25/". Because every path
            // starts and ends with a slash, the TASK_PATH BEGIN_WITH filter in listTaskBuilder on
            // "/10/" matches task 10 and all its descendants, but not a task whose id merely
            // starts with 10.
            task.setTaskPath('/' + task.getTaskId() + '/');
        }

        // The id returned by add is used as the foreign key on every child row below, so the task
        // row must be written first.
        Serializable taskId = super.add("dj_task", task.toPO(), false);
        // A null or empty recipient list skips the recipient insert entirely.
        if(!CollectionUtils.isEmpty(task.getRecipients())){
            List<ValueMap> valueMaps = task.getRecipients().stream().map(entity -> {
                // The task id is set on each recipient before toPO so that the generated row
                // carries it.
                entity.setTaskId(taskId.toString());
                return entity.toPO();
            }).collect(Collectors.toList());
            super.batchAdd("dj_task_recipient", valueMaps);
        }

        if(!CollectionUtils.isEmpty(task.getTaskItems())){
            // Links each item's row map back to its TaskItem, so the limits can be written after
            // all items are inserted, using the id stored in the row.
            Map<ValueMap, TaskItem> itemMap = new HashMap<>();
            List<ValueMap> valueMaps = new ValueMapList();
            for(int i=0;i<task.getTaskItems().size();i++){
                TaskItem item =task.getTaskItems().get(i);
                item.setTaskId(taskId.toString());
                // Each item gets its own generated id, which its path and its limits depend on.
                item.setTaskItemId(super.generateIdValue().toString());
                // A preset item path is treated as a prefix: "/5/" with new id 7 gives "/5/7/",
                // and an empty path gives "/7/". A preset prefix must end with a slash to stay
                // well formed.
                item.setTaskItemPath((StringUtils.isNotEmpty(item.getTaskItemPath()) ? item.getTaskItemPath() : '/') + item.getTaskItemId()+'/');
                ValueMap valueMap =  item.toPO();
                itemMap.put(valueMap, item);
                valueMaps.add(valueMap);
            }
            // Items are batch-inserted before any limit, because limit rows reference taskItemId.
            super.batchAdd("dj_task_item", valueMaps.toArray(new ValueMap[0]),false);

            List<ValueMap> limits = new ArrayList<>();
            itemMap.forEach((valueMap, taskItem) -> {
                // The item id is read back from the row map, where the id set above was copied by
                // toPO.
                String taskItemId = valueMap.getValueAsString("taskItemId");
                List<TaskItemLimit> lds = taskItem.getLimits();
                if(!CollectionUtils.isEmpty(lds)){
                    for(TaskItemLimit ld : lds){
                        ld.setTaskItemId(taskItemId);
                        // toPO is given a factory so that each limit becomes a ValueMap that
                        // batchAdd accepts.
                        limits.add(ld.toPO(source -> new ValueMap(source)));
                    }
                }
            });
            // When no item has limits, no limit insert is issued.
            if(!CollectionUtils.isEmpty(limits)){
                super.batchAdd("dj_task_item_limit", limits);
            }
        }
    }

    /**
     * Writes the task row, then reconciles recipients and items against the stored rows. A null or
     * empty submitted list deletes every stored child of that kind. Everything runs in one
     * transaction.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void updateTask(String taskId, Task task, String operateId) {
        // 主表
        TaskPO taskPO = task.modify(operateId).toPO();
        // The taskId argument wins over any id carried by the task object.
        taskPO.setTaskId(taskId);
        super.update("dj_task", taskPO);

        // 子表
        Task storeTask = this.getTask(taskId);

        // getTask above reads the children before any child row is changed, so storeTask holds the
        // pre-update state that the diff compares against.
        if (!CollectionUtils.isEmpty(task.getRecipients())) {
            List<TaskRecipient> storeTaskRecipients = storeTask.getRecipients();

            // Recipients are matched by taskRecipientId. As used below, newList entries are
            // inserted, notExistedList entries are deleted by id, and existedList entries are
            // updated in place.
            ListComparator.ComparisonResult<TaskRecipient> comparisonResult = new ListComparator<TaskRecipient>().
                    compare(storeTaskRecipients, task.getRecipients(), TaskRecipient::getTaskRecipientId);

            if (!CollectionUtils.isEmpty(comparisonResult.getNewList())) {
                List<ValueMap> valueMaps = comparisonResult.getNewList().stream().map(entity -> {
                    entity.setTaskId(taskId.toString());
                    return entity.toPO();
                }).collect(Collectors.toList());
                super.batchAdd("dj_task_recipient", valueMaps);
            }
            if (!CollectionUtils.isEmpty(comparisonResult.getNotExistedList())) {
                // Removed recipients are deleted by primary key.
                super.delete("dj_task_recipient", comparisonResult.getNotExistedList().stream().map(e -> e.getTaskRecipientId()).toArray(String[]::new));
            }
            if (!CollectionUtils.isEmpty(comparisonResult.getExistedList())) {
                comparisonResult.getExistedList().forEach(entity -> {
                    super.update("dj_task_recipient", entity.toPO());
                });
            }
        }
        else{
            // An empty submitted recipient list clears all recipients of the task.
            super.delete("dj_task_recipient", "taskId", new String[]{taskId});
        }

        // Items are matched by taskItemId. Each new item's limits are inserted along with it,
        // removed items lose their limits first, and kept items have their limits diffed
        // individually.
        if(!CollectionUtils.isEmpty(task.getTaskItems())){
            List<TaskItem> storeTaskItems = storeTask.getTaskItems();

            ListComparator.ComparisonResult<TaskItem> comparisonResult = new ListComparator<TaskItem>().
                    compare(storeTaskItems, task.getTaskItems(), TaskItem::getTaskItemId);

            if (!CollectionUtils.isEmpty(comparisonResult.getNewList())) {
                // An IdentityHashMap keys by object identity, so two new items whose row maps
                // compare equal by content still keep separate entries and their own limits.
                Map<ValueMap, TaskItem> itemMap = new IdentityHashMap<>();
                List<ValueMap> valueMaps = comparisonResult.getNewList().stream().map(entity -> {
                    entity.setTaskId(taskId.toString());
                    ValueMap valueMap = entity.toPO();
                    itemMap.put(valueMap, entity);
                    return valueMap;
                }).collect(Collectors.toList());
                // The new item rows are inserted before their limits, so each limit's taskItemId
                // names a written row.
                super.batchAdd("dj_task_item", valueMaps);
                List<ValueMap> limits = new ArrayList<>();
                itemMap.forEach((valueMap, taskItem) -> {
                    String taskItemId = valueMap.getValueAsString("taskItemId");
                    List<TaskItemLimit> lds = taskItem.getLimits();
                    if(!CollectionUtils.isEmpty(lds)){
                        for(TaskItemLimit ld : lds){
                            ld.setTaskItemId(taskItemId);
                            limits.add(ld.toPO(source -> new ValueMap(source)));
                        }
                    }
                });
                if(!CollectionUtils.isEmpty(limits)){
                    super.batchAdd("dj_task_item_limit", limits);
                }
            }
            if (!CollectionUtils.isEmpty(comparisonResult.getNotExistedList())) {
                // Limit rows of removed items are deleted by taskItemId before the item rows
                // themselves, children before parent.
                String[] taskItemIds = comparisonResult.getNotExistedList().stream().map(e -> e.getTaskItemId()).toArray(String[]::new);
                super.delete("dj_task_item_limit", "taskItemId", taskItemIds);
                super.delete("dj_task_item", taskItemIds);
            }
            if (!CollectionUtils.isEmpty(comparisonResult.getExistedList())) {
                List<TaskItem> oldlist = storeTask.getTaskItems();

                // 无时限的事项以空列表计
                Map<String, List<TaskItemLimit>> oldlimitMap = oldlist.stream().collect(Collectors.toMap(TaskItem::getTaskItemId,
                        item -> item.getLimits() == null ? new ArrayList<TaskItemLimit>() : item.getLimits()));
                // A kept item is updated first. A null or empty limit list then deletes all of its
                // limits; otherwise stored and submitted limits are diffed by itemTimeId.
                comparisonResult.getExistedList().forEach(entity -> {
                    super.update("dj_task_item", entity.toPO());
                    List<TaskItemLimit> newTil = entity.getLimits();
                    if(CollectionUtils.isEmpty(newTil)){
                        super.delete("dj_task_item_limit", "taskItemId", new String[]{entity.getTaskItemId()});
                    }
                    else {
                        // The map gives an empty list for items that had no limits, which covers
                        // listItemByTaskId leaving those items with null limits.
                        List<TaskItemLimit> oldTil = oldlimitMap.get(entity.getTaskItemId());
                        ListComparator.ComparisonResult<TaskItemLimit> rs = new ListComparator<TaskItemLimit>().compare(oldTil, newTil, TaskItemLimit::getItemTimeId);
                        if (!CollectionUtils.isEmpty(rs.getNewList())) {
                            List<ValueMap> valueMaps = new ArrayList<>();
                            for (TaskItemLimit et : rs.getNewList()) {
                                // New limits take the id of the item they belong to, whatever id
                                // they carried.
                                et.setTaskItemId(entity.getTaskItemId());
                                ValueMap valueMap = et.toPO(source -> new ValueMap(source));
                                valueMaps.add(valueMap);
                            }
                            super.batchAdd("dj_task_item_limit", valueMaps);
                        }
                        if (!CollectionUtils.isEmpty(rs.getNotExistedList())) {
                            // Removed limits are deleted by their itemTimeId.
                            super.delete("dj_task_item_limit", rs.getNotExistedList().stream().map(TaskItemLimit::getItemTimeId).toArray(String[]::new));
                        }
                        if (!CollectionUtils.isEmpty(rs.getExistedList())) {
                            rs.getExistedList().forEach(ud -> {
                                super.update("dj_task_item_limit", ud.toPO(source -> new ValueMap(source)));
                            });
                        }
                    }
                });
            }
        }
        else{
            // With no items submitted, the task's user tasks and their items are removed through
            // deleteUserTask before all item rows of the task are deleted.
            ValueMapList userTask = listUserTaskIds(taskId);
            if(!CollectionUtils.isEmpty(userTask)){
                String [] userTaskId = userTask.stream().map(valueMap -> valueMap.getValueAsString("userTaskId")).toArray(String[]::new);
                this.deleteUserTask(userTaskId);
            }
            super.delete("dj_task_item", "taskId", new String[]{taskId});
        }

    }

    /**
     * Marks the task as ended by the user, stamping both the modification time and the finish
     * time. Only the id and these fields are set on the PO passed to update.
     */
    @Override
    public void terminalTask(String taskId, String operateId) {
        TaskPO taskPO = new TaskPO();
        taskPO.setTaskId(taskId);
        // States are stored as the enum's string form. listTask reads them back with
        // TaskState.valueOf.
        taskPO.setTaskState(TaskState.custom_terminal.toString());
        taskPO.setLastModifyTime(new Date());
        taskPO.setLastModifyUserId(operateId);
        taskPO.setFinishTime(new Date());

        super.update("dj_task",taskPO);
    }

    /**
     * Like terminalTask, but with the custom_stop state and a task state order of 2.
     */
    @Override
    public void stopTask(String taskId, String operateId) {
        TaskPO taskPO = new TaskPO();
        taskPO.setTaskId(taskId);
        taskPO.setTaskState(TaskState.custom_stop.toString());
        // TASK_STATE_ORDER is the first, ascending sort key for gwTask lists in listTaskBuilder,
        // so the value 2 places stopped tasks after any with a lower order.
        taskPO.setTaskStateOrder(2);
        taskPO.setLastModifyTime(new Date());
        taskPO.setLastModifyUserId(operateId);
        taskPO.setFinishTime(new Date());

        super.update("dj_task",taskPO);

    }

    /**
     * Updates each id in turn with what Task.delete sets for the operator. The transaction makes
     * the whole array succeed or fail together.
     */
    @Transactional(rollbackFor = Exception.class)
    @Override
    public void deleteTask(String[] taskIds, String operateId) {
        for (String taskId : taskIds) {
            // The task is built with only its id, so the row written is limited to that id and
            // whatever delete fills in.
            Task task = Task.builder().taskId(taskId).build();
            task.delete(operateId);
            super.update("dj_task",task.toPO());
        }
    }

    /**
     * Moves the task to published, recording publish time, publisher id and modifier, and sets
     * state order 2 for the gwTask sort.
     */
    @Override
    public void publishTask(String taskId, String operateId) {
        TaskPO taskPO = new TaskPO();

        taskPO.setTaskId(taskId);
        taskPO.setTaskState(TaskState.published.toString());
        taskPO.setPublishTime(new Date());
        taskPO.setLastModifyTime(new Date());
        taskPO.setLastModifyUserId(operateId);
        taskPO.setPublishUserId(operateId);
        taskPO.setTaskStateOrder(2);
        // The publisher name is looked up and written only when operateId is non-empty.
        if(!ObjectUtils.isEmpty(operateId)){
            User user = userService.getUser(operateId);
            taskPO.setPublishUserName(user.getUserName());
        }
        super.update("dj_task",taskPO);
    }

    @Override
    public Task transferTask(String taskId, String operateId) {
        return null;
    }


    /**
     * Pages over undeleted tasks and maps each row to a Task carrying list-view fields, a
     * launcher, and a stub parent. The isDelete key is overwritten on the caller's query object.
     */
    @Override
    public List<Task> listTask(TaskQuery taskQuery,Page page) {

        taskQuery.put("isDelete","1"); // 是否删除(0-是 1-否)

        // The paged rows come from listTaskBuilder, which applies every filter named by the
        // query's keys.
        ValueMapList valueMaps = listTaskBuilder(taskQuery,page);

        List<Task> listTaskResult = new ArrayList<>();

        valueMaps.forEach(valueMap -> {
            Task task = new Task();

            task.setTaskId(valueMap.getValueAsString("taskId"));
            task.setTaskName(valueMap.getValueAsString("taskName"));
            task.setPublishTime(valueMap.getValueAsDate("publishTime"));
            task.setLimitTime(valueMap.getValueAsDate("limitTime"));
            // The state string is converted only when non-empty. A stored name that matches no
            // TaskState constant makes valueOf throw IllegalArgumentException.
            String taskState = valueMap.getValueAsString("taskState");
            task.setTaskType(valueMap.getValueAsString("taskType"));
            task.setTimeOutTag(valueMap.getValueAsInteger("timeOutTag"));

            Task.TaskLauncher taskLauncher = new Task.TaskLauncher();
            taskLauncher.setLaunchOrgId(valueMap.getValueAsString("launchOrgId"));
            taskLauncher.setLaunchOrgName(valueMap.getValueAsString("launchOrgName"));
            task.setTaskLauncher(taskLauncher);
            if (StringUtils.isNotEmpty(taskState)) {
                task.setTaskState(TaskState.valueOf(taskState));
            }
            task.setFinishTime(valueMap.getValueAsDate("finishTime"));

            // The parent is a stub holding only the id and name copied from this row; no second
            // query is made.
            Task parentTask = new Task();
            parentTask.setTaskId(valueMap.getValueAsString("parentId"));
            parentTask.setTaskName(valueMap.getValueAsString("parentTaskName"));
            task.setParentTaskName(valueMap.getValueAsString("parentTaskName"));
            task.setParent(parentTask);
            task.setTaskYear(valueMap.getValueAsInteger("taskYear"));
            task.setTaskStartTime(valueMap.getValueAsDate("taskStartTime"));
            task.setTaskEndTime(valueMap.getValueAsDate("taskEndTime"));
            task.setTaskPath(valueMap.getValueAsString("taskPath"));
            task.setTaskNumber(valueMap.getValueAsString("taskNumber"));
            task.setTaskCount(valueMap.getValueAsInteger("taskCount"));
            task.setTaskNearCount(valueMap.getValueAsInteger("taskNearCount"));
            // taskFinishCount is read as a double, while the other counts are read as integers.
            task.setTaskFinishCount(valueMap.getValueAsDouble("taskFinishCount"));
            task.setTaskTimeoutCount(valueMap.getValueAsInteger("taskTimeoutCount"));

            task.setCreateUserId(valueMap.getValueAsString("createUserId"));
            task.setPublishUserId(valueMap.getValueAsString("publishUserId"));
            task.setPublishUserName(valueMap.getValueAsString("publishUserName"));
            task.setTaskClassification(valueMap.getValueAsString("taskClassification"));
            task.setCreateTime(valueMap.getValueAsDate("createTime"));
            task.setCreateUserId(valueMap.getValueAsString("createUserId"));
            listTaskResult.add(task);
        });
        return listTaskResult;
    }

    /**
     * Builds the dj_task select for listTask. Each condition takes its value from the named key of
     * dataMap, e.g. taskIds feeds the TASK_ID IN filter and taskPath feeds the TASK_PATH prefix
     * match.
     */
    public ValueMapList listTaskBuilder(ValueMap dataMap,Page page){
        BeanEntityDef entityDef = super.getEntityDef("dj_task");
        SelectBuilder builder = new SelectBuilder(entityDef, dataMap);
        // TASK_TYPE can be filtered both by a single taskType and by a taskTypes collection, and
        // the date ranges are pairs of lower and upper bounds on the same column.
        SelectConditionBuilder selectConditionBuilder = builder.where("LAUNCH_ORG_ID", ConditionBuilder.ConditionType.EQUALS, "launchOrgId")
                .and("TASK_ID", ConditionBuilder.ConditionType.IN, "taskIds")
                .and("TASK_TYPE", ConditionBuilder.ConditionType.EQUALS, "taskType")
                .and("TASK_TYPE", ConditionBuilder.ConditionType.IN, "taskTypes")//跨任务类型查询
                .and("TASK_STATE", ConditionBuilder.ConditionType.EQUALS, "taskState")
                .and("TASK_NAME", ConditionBuilder.ConditionType.CONTAINS, "taskName")

                .and("PUBLISH_TIME", ConditionBuilder.ConditionType.GREATER_OR_EQUALS, "publishTimeStart")
                .and("PUBLISH_TIME", ConditionBuilder.ConditionType.LESS_OR_EQUALS, "publishTimeEnd")
                .and("LIMIT_TIME", ConditionBuilder.ConditionType.GREATER_OR_EQUALS, "limitTimeStart")
                .and("LIMIT_TIME", ConditionBuilder.ConditionType.LESS_OR_EQUALS, "limitTimeEnd")

                .and("FINISH_TIME", ConditionBuilder.ConditionType.GREATER_OR_EQUALS, "finishTimeStart")
                .and("FINISH_TIME", ConditionBuilder.ConditionType.LESS_OR_EQUALS, "finishTimeEnd")
                .and("PARENT_TASK_NAME", ConditionBuilder.ConditionType.CONTAINS, "parentTaskName")
                .and("PARENT_ID", ConditionBuilder.ConditionType.EQUALS, "parentId")
                .and("TASK_END_TIME", ConditionBuilder.ConditionType.LESS_OR_EQUALS, "taskEndTimeEnd")
                .and("IS_DELETE", ConditionBuilder.ConditionType.EQUALS, "isDelete")
                .and("TASK_YEAR", ConditionBuilder.ConditionType.EQUALS, "taskYear")
                .and("TASK_NUMBER", ConditionBuilder.ConditionType.EQUALS, "taskNumber")
                .and("TASK_PATH", ConditionBuilder.ConditionType.BEGIN_WITH, "taskPath")
                .and("TASK_CLASSIFICATION", ConditionBuilder.ConditionType.CONTAINS, "taskClassification")
                .and("launch_org_name", ConditionBuilder.ConditionType.CONTAINS, "launchOrgName")
                .and("publish_user_name", ConditionBuilder.ConditionType.CONTAINS, "publishUserName")
                .and("task_start_time", ConditionBuilder.ConditionType.GREATER_OR_EQUALS, "taskStartTimeStart")
                .and("task_start_time", ConditionBuilder.ConditionType.LESS_OR_EQUALS, "taskStartTimeEnd")
                .and("task_end_time", ConditionBuilder.ConditionType.GREATER_OR_EQUALS, "taskEndTimeStart")
                .and("task_end_time", ConditionBuilder.ConditionType.LESS_OR_EQUALS, "taskEndTimeEnd")
                .and("create_time", ConditionBuilder.ConditionType.GREATER_OR_EQUALS, "createTimeStart")
                .and("create_time", ConditionBuilder.ConditionType.LESS_OR_EQUALS, "createTimeEnd");
        // gwTask lists sort by state order ascending, then by newest publish time, then by newest
        // creation time. Every other type sorts by newest publish time alone.
        if(dataMap.getValueAsString("taskType")!=null&&"gwTask".equals(dataMap.getValueAsString("taskType"))){
            selectConditionBuilder.orderBy().asc("TASK_STATE_ORDER").desc("PUBLISH_TIME").desc("create_time");
        }else{
            selectConditionBuilder.orderBy().desc("PUBLISH_TIME");
        }
        // The page argument limits the rows returned.
        return super.list(builder.build(),page);
    }

    /**
     * Loads a task with its recipients, its items including limits, and one level of parent. The
     * parent is filled from its own row only, without its children or its own parent.
     */
    @Override
    public Task getTask(String taskId) {
        // 主表
        TaskPO taskPO = super.getForBean("dj_task", taskId, TaskPO::new);
        Task task = new Task();
        // valueOf copies the PO's fields into the domain object.
        task.valueOf(taskPO);
        // 子表
        task.setRecipients(listRecipientByTaskId(taskId));

        // 子表2
        task.setTaskItems(listItemByTaskId(taskId));

        // A parent is loaded only when parentId is non-empty, so a root task's parent stays unset.
        if (StringUtils.isNotEmpty(taskPO.getParentId())) {
            TaskPO parentTaskPO = super.getForBean("dj_task", taskPO.getParentId(), TaskPO::new);
            Task parentTask = new Task();
            if (parentTask != null) {
                parentTask.valueOf(parentTaskPO);
            }
            task.setParent(parentTask);
        }
        return task;
    }

    /**
     * Loads a task's recipients in ascending order_num order, each built from its row by valueOf.
     */
    @Override
    public List<TaskRecipient> listRecipientByTaskId(String taskId) {
        Map<String, Object> map = ParamMap.create("taskId", taskId).toMap();
        BeanEntityDef recipientDef = super.getEntityDef("dj_task_recipient");

        SelectBuilder builder = new SelectBuilder(recipientDef, map);
        builder.where("task_id", ConditionBuilder.ConditionType.EQUALS, "taskId")
                .orderBy().asc("order_num");
        ValueMapList list = super.list(builder.build());

        List<TaskRecipient> result = new ArrayList<>();
        list.forEach(valueMap -> {
            TaskRecipient recipient =new TaskRecipient();
            recipient.valueOf(valueMap);
            result.add(recipient);
        });
        return result;
    }

    /**
     * Loads a task's items in order_num order and attaches their limits, fetched for all items in
     * a single IN query rather than one query per item.
     */
    private List<TaskItem> listItemByTaskId(String taskId) {
        Map<String, Object> map = ParamMap.create("taskId", taskId).toMap();
        BeanEntityDef recipientDef = super.getEntityDef("dj_task_item");
        SelectBuilder builder = new SelectBuilder(recipientDef, map);
        builder.where("task_id", ConditionBuilder.ConditionType.EQUALS, "taskId")
                .orderBy().asc("order_num");
        ValueMapList list = super.list(builder.build());

        List<TaskItem> result = new ArrayList<>();
        List<String> taskItemIds = new ArrayList<>();
        list.forEach(valueMap -> {
            TaskItem item =new TaskItem();
            item.valueOf(valueMap);
            taskItemIds.add(item.getTaskItemId());
            result.add(item);
        });

        // With no items the limit query is skipped, so an empty id list never reaches the IN
        // condition.
        if(!CollectionUtils.isEmpty(taskItemIds)){
            Map<String, List<TaskItemLimit>> limitMap = new HashMap<>();
            BeanEntityDef taskItemLimitDefDef = super.getEntityDef("dj_task_item_limit");
            SelectBuilder tilBuilder = new SelectBuilder(taskItemLimitDefDef, ParamMap.create("taskItemIds", taskItemIds).toMap());
            // Limits come back in ascending limit_time order, and appending keeps that order
            // inside each item's list.
            tilBuilder.where("task_item_id", ConditionBuilder.ConditionType.IN, "taskItemIds")
                    .orderBy().asc("limit_time");
            ValueMapList tilList = super.list(tilBuilder.build());

            if(!CollectionUtils.isEmpty(tilList)){
                for(ValueMap valueMap :tilList){
                    TaskItemLimit taskItemLimit =new TaskItemLimit();
                    taskItemLimit.valueOf(valueMap);
                    // Limits are grouped by item id: rows (A,t1), (B,t2), (A,t3) give A:[t1,t3]
                    // and B:[t2].
                    List<TaskItemLimit> taskItemLimits = limitMap.get(taskItemLimit.getTaskItemId());
                    if(taskItemLimits == null){
                        taskItemLimits = new ArrayList<>();
                        limitMap.put(taskItemLimit.getTaskItemId(), taskItemLimits);
                    }
                    taskItemLimits.add(taskItemLimit);
                }
            }
            for(TaskItem taskItem : result){
                List<TaskItemLimit> taskItemLimits = limitMap.get(taskItem.getTaskItemId());
                // Items without limits get null rather than an empty list, which updateTask maps
                // to an empty list before diffing.
                taskItem.setLimits(taskItemLimits);
            }
        }

        return result;
    }

    /**
     * Pages over user task rows joined to their task and recipient, newest publish first, and maps
     * each row to a UserTask with a summary Task. The fixed keys are written into the caller's
     * query object.
     */
    @Override
    public List<UserTask> listUserTask(UserTaskQuery dataParam, Page page) {
        dataParam.put("publishState","not_publish");  // 任务的发布状态
        dataParam.put("isDelete","1"); // 是否删除(0-是 1-否)
        // queryListUserTask binds this key to tk.PUBLISH_TIME through orderByDynamic, so the value
        // desc asks for newest publish time first.
        dataParam.put("publishTimeSort", "desc");

        ValueMapList valueMaps = queryListUserTask(dataParam,page);
        List<UserTask> result = new ArrayList<>();
        valueMaps.forEach(valueMap -> {
            UserTask userTask = new UserTask();

            userTask.setUserTaskId(valueMap.getValueAsString("userTaskId"));

            String userTaskState = valueMap.getValueAsString("userTaskState");
            if (StringUtils.isNotEmpty(userTaskState)) {
                userTask.setUserTaskState(UserTaskState.valueOf(userTaskState));
            }

            // Only summary task fields are copied, so items, recipients and paths stay unset.
            Task task = new Task();
            task.setTaskId(valueMap.getValueAsString("taskId"));
            task.setTaskType(valueMap.getValueAsString("taskType"));
            task.setTaskName(valueMap.getValueAsString("taskName"));
            task.setLimitTime(valueMap.getValueAsDate("limitTime"));
            task.setPublishTime(valueMap.getValueAsDate("publishTime"));
            task.setFinishTime(valueMap.getValueAsDate("finishTime"));

            Task.TaskLauncher taskLauncher = new Task.TaskLauncher();
            taskLauncher.setLaunchOrgName(valueMap.getValueAsString("launchOrgName"));
            taskLauncher.setLaunchOrgId(valueMap.getValueAsString("launchOrgId"));
            task.setTaskLauncher(taskLauncher);

            String taskState = valueMap.getValueAsString("taskState");

            if (StringUtils.isNotEmpty(taskState)) {
                task.setTaskState(TaskState.valueOf(taskState));
            }

            String handleApprovalState = valueMap.getValueAsString("handleApprovalState");
            if (StringUtils.isNotEmpty(handleApprovalState)) {
                userTask.setHandleApprovalState(HandleApprovalState.valueOf(handleApprovalState));
            }

            userTask.setTask(task);
            result.add(userTask);
        });

        return result;
    }


    /**
     * Shared query for listUserTask and userTaskUpList. It starts from dj_user_task, left-joins
     * the recipient and the task, and filters by whichever keys the map names.
     */
    private ValueMapList queryListUserTask(Map<String, Object> dataMap, Page page) {

        SelectBuilder selectBuilder = new SelectBuilder(dataMap);
        // Fields are excluded so that joined names don't collide: utk and tr both drop taskId, so
        // a row's taskId comes from tk, and tr drops taskRecipientId, so that value comes from
        // utk.
        selectBuilder.bindFields("tk", BeanDefUtils.excludeField(super.getFieldDefList("dj_task"), "createTime", "createUserId", "lastModifyTime", "lastModifyUserId", "isDelete"))
                .bindFields("utk", BeanDefUtils.excludeField(super.getFieldDefList("dj_user_task"), "taskId"))
                .bindFields("tr", BeanDefUtils.excludeField(super.getFieldDefList("dj_task_recipient"), "taskRecipientId", "taskId"));
        // Left joins keep user tasks that lack a matching recipient or task row, with those
        // columns empty. The dynamic ORDER BY picks its columns from publishTimeSort and
        // handleTimeSort.
        selectBuilder.from("utk", super.getEntityDef("dj_user_task"))
                .leftJoinOn("tr", super.getEntityDef("dj_task_recipient"), "taskRecipientId")
                .leftJoin("tk", super.getEntityDef("dj_task"))
                .where()
                .and("tr.RECIPIENT_ID", ConditionBuilder.ConditionType.EQUALS, "recipientId")
                .and("tk.TASK_ID", ConditionBuilder.ConditionType.EQUALS, "taskId")
                .and("utk.TASK_RECIPIENT_ID", ConditionBuilder.ConditionType.EQUALS, "taskRecipient")
                .and("tk.TASK_TYPE", ConditionBuilder.ConditionType.EQUALS, "taskType")
                .and("tk.TASK_TYPE", ConditionBuilder.ConditionType.IN, "taskTypes")
                .and("tk.TASK_NAME", ConditionBuilder.ConditionType.CONTAINS, "taskName")
                .and("tk.LAUNCH_ORG_NAME", ConditionBuilder.ConditionType.CONTAINS, "launchOrgName")
                .and("tk.LAUNCH_ORG_ID", ConditionBuilder.ConditionType.EQUALS, "launchOrgId")

                .and("tk.PUBLISH_TIME", ConditionBuilder.ConditionType.GREATER_OR_EQUALS, "publishTimeStart")
                .and("tk.PUBLISH_TIME", ConditionBuilder.ConditionType.LESS_OR_EQUALS, "publishTimeEnd")
                .and("tk.TASK_STATE", ConditionBuilder.ConditionType.EQUALS, "taskState")
                .and("utk.USER_TASK_STATE", ConditionBuilder.ConditionType.EQUALS, "userTaskState")
                .and("tk.LIMIT_TIME", ConditionBuilder.ConditionType.GREATER_OR_EQUALS, "limitTimeStart")
                .and("tk.LIMIT_TIME", ConditionBuilder.ConditionType.LESS_OR_EQUALS, "limitTimeEnd")
                .and("tk.FINISH_TIME", ConditionBuilder.ConditionType.GREATER_OR_EQUALS, "finishTimeStart")
                .and("tk.FINISH_TIME", ConditionBuilder.ConditionType.LESS_OR_EQUALS, "finishTimeEnd")
                .and("tr.RECIPIENT_NAME", ConditionBuilder.ConditionType.CONTAINS, "recipientName")

                .and("utk.HANDLE_TIME", ConditionBuilder.ConditionType.GREATER_OR_EQUALS, "handleTimeStart")
                .and("utk.HANDLE_TIME", ConditionBuilder.ConditionType.LESS_OR_EQUALS, "handleTimeEnd")
                .and("utk.HANDLE_USER_NAME", ConditionBuilder.ConditionType.CONTAINS, "handleUserName")
                .and("utk.HANDLE_USER_PHONE", ConditionBuilder.ConditionType.CONTAINS, "handleUserPhone")
                .and("utk.HANDLE_APPROVAL_STATE", ConditionBuilder.ConditionType.EQUALS, "handleApprovalState")
                .and("tk.IS_DELETE", ConditionBuilder.ConditionType.EQUALS, "isDelete")
                .and("utk.EVALUATE_SCORE", ConditionBuilder.ConditionType.CONTAINS, "evaluateScore")
                .orderByDynamic()
                .mapping("tk.PUBLISH_TIME", "publishTimeSort")
                .mapping("utk.HANDLE_TIME", "handleTimeSort");
        // The page argument limits the rows returned.
        return super.list(selectBuilder.build(), page);
    }

    @Override
    public void handleUserTask(String userTaskId, List<UserTaskItem> userTaskItems, String operateId, boolean isHandle) {
    }

    @Override
    public void createUserTask(UserTask userTask) {
    }

    /**
     * Removes user tasks by id. updateTask also calls it when a task's items are cleared.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void deleteUserTask(String[] userTaskIds) {

        // Item rows are deleted by their userTaskId column before the user task rows they belong
        // to.
        super.delete("dj_user_task_item", "userTaskId", userTaskIds);

        super.delete("dj_user_task", userTaskIds);

        super.delete("dj_task_recipient", userTaskIds);
    }

    /**
     * Sets state and approval state on the given user tasks of one task. The evaluation fields are
     * explicitly nulled, and the handler fields are nulled unless handleUser supplies them.
     */
    @Override
    public void updateUserTaskState(String[] userTaskIds, String taskId,
                                    UserTask.HandleUser handleUser, UserTaskState userTaskState,
                                    HandleApprovalState approvalState) {
        // userTaskState and approvalState must not be null, since toString is called on each.
        Map<String, Object> paramMap = ParamMap.create("userTaskIds", userTaskIds)
                .set("taskId", taskId)
                .set("userTaskState", userTaskState.toString())
                .set("handleApprovalState", approvalState.toString())
                .set("evaluateContent", null)
                .set("evaluateScore", null)
                .set("evaluateTime", null)
                .set("evaluateUserId", null)
                .set("evaluateUserName", null)
                .set("handleUserId", null)
                .set("handleUserName", null)
                .set("handleOrgId", null)
                .set("handleOrgName", null)
                .set("handleUserPhone", null)
                .toMap();

        // handleTime is cleared when there is no handler or the handler has no name.
        if (handleUser == null || handleUser.getHandleUserName() == null) {
            paramMap.put("handleTime",  null);
        }
        if (handleUser != null) {
            paramMap.put("handleUserId", handleUser.getHandleUserId());
            paramMap.put("handleUserName", handleUser.getHandleUserName());
            paramMap.put("handleOrgId", handleUser.getHandleOrgId());
            paramMap.put("handleOrgName", handleUser.getHandleOrgName());
            paramMap.put("handleUserPhone", handleUser.getHandleUserPhone());
            // handleTime is stamped only when an org id is present. A handler with a name but no
            // org id adds no handleTime key at all, so that column is neither cleared nor stamped.
            if (handleUser.getHandleOrgId() != null){
                paramMap.put("handleTime", new Date());
            }
        }
        // Approval also stamps passTime and marks the view state completed.
        if (approvalState.equals(HandleApprovalState.approved)){
            paramMap.put("passTime", new Date());
            paramMap.put("userTaskViewState", ViewState.completed.toString());
        }

        BeanEntityDef userTaskDef = super.getEntityDef("dj_user_task");
        UpdateBuilder builder = new UpdateBuilder(userTaskDef, paramMap);
        // The TASK_ID condition keeps ids that belong to another task from being updated.
        builder.where("USER_TASK_ID", ConditionBuilder.ConditionType.IN, "userTaskIds")
                .and("TASK_ID", ConditionBuilder.ConditionType.EQUALS, "taskId");
        super.executeUpdate(builder.build());
    }

    /**
     * Updates a user task row with modifier fields. The id argument replaces the object's id only
     * when non-empty, so an empty argument keeps the id already on the object.
     */
    @Override
    public void updateUserTask(UserTask userTask, String userTaskId, String operateId) {
        if (StringUtils.isNotEmpty(userTaskId)) {
            userTask.setUserTaskId(userTaskId);
        }
        userTask.setLastModifyTime(new Date());
        userTask.setLastModifyUserId(operateId);
        super.update("dj_user_task",userTask.toPO());
    }

    /**
     * Appends an approval record to a user task. Its orderNum is the count of records already
     * stored, so records numbered 0, 1, 2 come in creation order.
     */
    @Override
    public void createUserTaskApprovalInfo(String operateId, String operateName,
                                           ApprovalState approvalState, String approvalContent, String userTaskId,
                                           String orgId, String orgName, String projectContent) {
        UserTaskApprovalInfoPO approval = new UserTaskApprovalInfoPO();
        approval.setUserTaskId(userTaskId);
        approval.setApprovalState(approvalState);
        approval.setApprovalUserId(operateId);
        approval.setApprovalUserName(operateName);
        approval.setApprovalTime(new Date());
        approval.setApprovalContent(approvalContent);
        approval.setApprovalOrgId(orgId);
        approval.setApprovalOrgName(orgName);
        approval.setProjectContent(projectContent);

        List<UserTaskApprovalInfo> userTaskApprovalInfos = listApprovalByUserTaskId(userTaskId);
        // With two stored approvals the new one gets orderNum 2. The first one gets 0.
        approval.setOrderNum(CollectionUtils.isEmpty(userTaskApprovalInfos)? 0: userTaskApprovalInfos.size());

        approval.setTmrHandleTime(new Date());
        // The handler name comes from the thread's current user and is an empty string when none
        // is set.
        User user = UserHolder.getUser();
        approval.setTmrHandleUserName(user == null?"":user.getUserName());

        super.add("dj_user_task_approvalInfo",approval);
    }
    /**
     * Overwrites an approval record's decision fields by its own id. orderNum and userTaskId are
     * not set here.
     */
    @Override
    public void updateUserTaskApprovalInfo(String operateId, String operateName,
                                           ApprovalState approvalState, String approvalContent, String userTaskApprovalInfoId,
                                           String orgId, String orgName, String projectContent) {
        UserTaskApprovalInfoPO approval = new UserTaskApprovalInfoPO();
        approval.setUserTaskApprovalinfoId(userTaskApprovalInfoId);
        approval.setApprovalState(approvalState);
        approval.setApprovalUserId(operateId);
        approval.setApprovalUserName(operateName);
        approval.setApprovalTime(new Date());
        approval.setApprovalContent(approvalContent);
        approval.setApprovalOrgId(orgId);
        approval.setApprovalOrgName(orgName);
        approval.setProjectContent(projectContent);
        super.update("dj_user_task_approvalInfo",approval);
    }

    /**
     * Sets the started state with modifier stamps. No publish or finish time is set.
     */
    @Override
    public void startedTask(String taskId, String operateId) {
        TaskPO taskPO = new TaskPO();

        taskPO.setTaskId(taskId);
        taskPO.setTaskState(TaskState.started.toString());
        taskPO.setLastModifyTime(new Date());
        taskPO.setLastModifyUserId(operateId);
        super.update("dj_task",taskPO);

    }

    /**
     * Sets the paused state with a null publish time and state order 2, the order used by the
     * gwTask sort.
     */
    @Override
    public void pausedTask(String taskId, String operateId) {
        TaskPO taskPO = new TaskPO();

        taskPO.setTaskId(taskId);
        taskPO.setTaskState(TaskState.paused.toString());
        taskPO.setTaskStateOrder(2);
        taskPO.setPublishTime(null);
        taskPO.setLastModifyTime(new Date());
        taskPO.setLastModifyUserId(operateId);
        super.update("dj_task",taskPO);
    }

    /**
     * Sets the finished state with modifier stamps. Unlike terminalTask and stopTask, no finish
     * time is written.
     */
    @Override
    public void finishedTask(String taskId,String operateId) {
        TaskPO taskPO = new TaskPO();

        taskPO.setTaskId(taskId);
        taskPO.setTaskState(TaskState.finished.toString());
        taskPO.setLastModifyTime(new Date());
        taskPO.setLastModifyUserId(operateId);
        super.update("dj_task",taskPO);
    }

    /**
     * Creates one user task per recipient row of the task, starting as received, not handled and
     * not evaluated. The handling org is the recipient's id and name.
     */
    @Override
    public void createUserTask(String taskId, String operateId) {
        ValueMap paramMap = ParamMap.create("taskId", taskId).toMapBean(ValueMap::new);
        ValueMapList collect = this.listRecipientQuery(paramMap);

        List<UserTaskPO> userTasks = new ArrayList<>();
        for (ValueMap recipient: collect){
            UserTaskPO userTaskPO = new UserTaskPO();
            // Each recipient row yields one user task, so a task with three recipients gets three
            // user tasks.
            userTaskPO.setUserTaskState(UserTaskState.received.toString());
            userTaskPO.setHandleApprovalState(HandleApprovalState.not_handle.toString());
            userTaskPO.setHandleEvaluateState(HandleEvaluateState.not_evaluate.toString());
            userTaskPO.setCreateTime(new Date());
            userTaskPO.setLastModifyTime(new Date());
            userTaskPO.setLastModifyUserId(operateId);
            userTaskPO.setTaskId(recipient.getValueAsString("taskId"));
            userTaskPO.setTaskRecipientId(recipient.getValueAsString("taskRecipientId"));
            userTaskPO.setHandleOrgId(recipient.getValueAsString("recipientId"));
            userTaskPO.setHandleOrgName(recipient.getValueAsString("recipientName"));
            userTasks.add(userTaskPO);
        }
        super.batchAdd("dj_user_task", userTasks);
    }

    /**
     * Same per-recipient creation as createUserTask, but returns the ids that batchAdd reports for
     * the inserted rows.
     */
    @Override
    public Serializable[] createUserTaskReturnId(String taskId, String operateId) {
        ValueMap paramMap = ParamMap.create("taskId", taskId).toMapBean(ValueMap::new);
        ValueMapList collect = this.listRecipientQuery(paramMap);

        List<UserTaskPO> userTasks = new ArrayList<>();
        for (ValueMap recipient: collect){
            UserTaskPO userTaskPO = new UserTaskPO();
            userTaskPO.setUserTaskState(UserTaskState.received.toString());
            userTaskPO.setHandleApprovalState(HandleApprovalState.not_handle.toString());
            userTaskPO.setHandleEvaluateState(HandleEvaluateState.not_evaluate.toString());
            userTaskPO.setCreateTime(new Date());
            userTaskPO.setLastModifyTime(new Date());
            userTaskPO.setLastModifyUserId(operateId);
            userTaskPO.setTaskId(recipient.getValueAsString("taskId"));
            userTaskPO.setTaskRecipientId(recipient.getValueAsString("taskRecipientId"));
            userTaskPO.setHandleOrgId(recipient.getValueAsString("recipientId"));
            userTaskPO.setHandleOrgName(recipient.getValueAsString("recipientName"));
            userTasks.add(userTaskPO);
        }

        return super.batchAdd("dj_user_task", userTasks);
    }

    /**
     * Returns a task's recipient rows as raw maps, in no particular order.
     */
    public ValueMapList listRecipientQuery(ValueMap valueMap) {
        BeanEntityDef def = super.getEntityDef("dj_task_recipient");
        SelectBuilder selectBuilder = new SelectBuilder(def, valueMap);
        selectBuilder.where("TASK_ID", ConditionBuilder.ConditionType.EQUALS, "taskId");
        return super.list(selectBuilder.build());
    }

    /**
     * Inserts one user task item. Its content is stored as the JSON that toJson produces, so
     * getUserTaskItemContent must not be null.
     */
    @Override
    public void createUserTaskItem(UserTaskItem userTaskItem) {
        Map<String, Object> map = ParamMap.create("userTaskId", userTaskItem.getUserTaskId())
                .set("taskItemId", userTaskItem.getTaskItemId())
                .set("orderNum", userTaskItem.getOrderNum())
                .set("userTaskItemContent", userTaskItem.getUserTaskItemContent().toJson())
                .toMap();
        super.add("dj_user_task_item", map);
    }

    /**
     * Rewrites a user task item matched by userTaskItemId, including its JSON content.
     */
    @Override
    public void updateUserTaskItem(UserTaskItem userTaskItem) {

        Map<String, Object> map = ParamMap.create("userTaskId", userTaskItem.getUserTaskId())
                .set("taskItemId", userTaskItem.getTaskItemId())
                .set("orderNum", userTaskItem.getOrderNum())
                .set("userTaskItemContent", userTaskItem.getUserTaskItemContent().toJson())
                .set("userTaskItemId", userTaskItem.getUserTaskItemId())
                .toMap();
        super.update("dj_user_task_item",map);
    }
    /**
     * Returns the full user task rows of a task. updateTask reads userTaskId from them.
     */
    @Override
    public ValueMapList listUserTaskIds(String taskId) {
        BeanEntityDef def = super.getEntityDef("dj_user_task");
        Map<String, Object> map = ParamMap.create("taskId", taskId).toMap();
        SelectBuilder selectBuilder = new SelectBuilder(def, map);
        selectBuilder.where("TASK_ID", ConditionBuilder.ConditionType.EQUALS, "taskId");
        ValueMapList list = super.list(selectBuilder.build());

        return list;
    }
    /**
     * Returns user task rows joined to their items and filtered on the item's task item id, giving
     * one row per matching item.
     */
    @Override
    public ValueMapList listUserTaskIdsByTaskItemId(String taskItemId) {
        BeanEntityDef utDef = super.getEntityDef("dj_user_task");
        BeanEntityDef utiDef = super.getEntityDef("dj_user_task_item");
        Map<String, Object> map = ParamMap.create("taskItemId", taskItemId).toMap();
        SelectBuilder selectBuilder = new SelectBuilder(map);
        // Only the ut fields are bound, so the rows carry user task columns; the item table is
        // used only for the filter.
        selectBuilder.bindFields("ut", utDef.getFieldList());
        selectBuilder.from("ut", utDef).leftJoinOn("uti", utiDef, "userTaskId");
        selectBuilder.where("TASK_ITEM_ID", ConditionBuilder.ConditionType.EQUALS, "taskItemId");
        ValueMapList list = super.list(selectBuilder.build());

        return list;
    }
    @Override
    public void deleteUserTaskItem(String[] userTaskIds) {
        super.delete("dj_user_task_item", "userTaskId", userTaskIds);
    }

    /**
     * Same joined query as listUserTask, but sorted by newest handle time and without a
     * publish-state key. Each row also yields evaluation, handler and recipient data.
     */
    @Override
    public List<UserTask> userTaskUpList(UserTaskQuery dataParam, Page page) {
        dataParam.put("isDelete","1"); // 是否删除(0-是 1-否)
        // Binds to utk.HANDLE_TIME through queryListUserTask's dynamic ordering.
        dataParam.put("handleTimeSort", "desc");

        ValueMapList valueMaps = queryListUserTask(dataParam,page);
        List<UserTask> result = new ArrayList<>();
        valueMaps.forEach(valueMap -> {
            UserTask userTask = new UserTask();

            UserTask.UserTaskEvaluate userTaskEvaluate = new UserTask.UserTaskEvaluate();
            userTaskEvaluate.setEvaluateContent(valueMap.getValueAsString("evaluateContent"));
            userTaskEvaluate.setEvaluateScore(valueMap.getValueAsString("evaluateScore"));
            userTask.setUserTaskEvaluate(userTaskEvaluate);

            userTask.setUserTaskId(valueMap.getValueAsString("userTaskId"));

            // The handler object is always created, even when the row has no handler columns.
            UserTask.HandleUser handleUser = new UserTask.HandleUser();
            handleUser.setHandleUserId(valueMap.getValueAsString("handleUserId"));
            handleUser.setHandleUserName(valueMap.getValueAsString("handleUserName"));
            handleUser.setHandleUserPhone(valueMap.getValueAsString("handleUserPhone"));
            handleUser.setHandleOrgId(valueMap.getValueAsString("handleOrgId"));
            userTask.setHandleUser(handleUser);

            userTask.setHandleTime(valueMap.getValueAsDate("handleTime"));

            String handleApprovalState = valueMap.getValueAsString("handleApprovalState");
            if (StringUtils.isNotEmpty(handleApprovalState)) {
                userTask.setHandleApprovalState(HandleApprovalState.valueOf(handleApprovalState));
            }
            String handleEvaluateState = valueMap.getValueAsString("handleEvaluateState");
            if (StringUtils.isNotEmpty(handleEvaluateState)) {
                userTask.setHandleEvaluateState(HandleEvaluateState.valueOf(handleEvaluateState));
            }
            String userTaskState = valueMap.getValueAsString("userTaskState");
            if (StringUtils.isNotEmpty(userTaskState)) {
                userTask.setUserTaskState(UserTaskState.valueOf(userTaskState));
            }

            // 封装接收单位
            TaskRecipient taskRecipient = new TaskRecipient();
            TaskRecipient.Recipient recipient = new TaskRecipient.Recipient();
            recipient.setRecipientName(valueMap.getValueAsString("recipientName"));
            recipient.setRecipientId(valueMap.getValueAsString("recipientId"));
            taskRecipient.setRecipient(recipient);
            userTask.setTaskRecipient(taskRecipient);

            // 封装Task
            Task task = new Task();
            task.setTaskId(valueMap.getValueAsString("taskId"));
            task.setTaskType(valueMap.getValueAsString("taskType"));
            task.setTaskName(valueMap.getValueAsString("taskName"));
            task.setLimitTime(valueMap.getValueAsDate("limitTime"));
            task.setPublishTime(valueMap.getValueAsDate("publishTime"));
            task.setFinishTime(valueMap.getValueAsDate("finishTime"));

            Task.TaskLauncher taskLauncher = new Task.TaskLauncher();
            taskLauncher.setLaunchOrgName(valueMap.getValueAsString("launchOrgName"));
            taskLauncher.setLaunchOrgId(valueMap.getValueAsString("launchOrgId"));
            task.setTaskLauncher(taskLauncher);

            String taskState = valueMap.getValueAsString("taskState");
            if (StringUtils.isNotEmpty(taskState)) {
                task.setTaskState(TaskState.valueOf(taskState));
            }
            userTask.setTask(task);
            result.add(userTask);
        });

        return result;
    }

    /**
     * Loads one user task with its ordered approval history, its current approval and its item
     * contents.
     */
    @Override
    public UserTask getUserTask(String userTaskId) {
        // USER_TASK
        UserTaskPO userTaskPO = super.getForBean("dj_user_task", userTaskId, UserTaskPO::new);
        UserTask userTask = new UserTask();
        userTask.valueOf(userTaskPO);

        // APPROVAL_INFO
        List<UserTaskApprovalInfo> infoList = listApprovalByUserTaskId(userTaskId);
        // The history is set even when empty. The current approval is left unset when there is
        // none.
        userTask.setHistoryApprovalInfos(infoList);
        if (!CollectionUtils.isEmpty(infoList)) {
            // Approvals are sorted by ORDER_NUM ascending. The current approval is therefore the
            // one with the highest order number, which is the last one added by
            // createUserTaskApprovalInfo.
            userTask.setCurrentApprovalInfo(infoList.get(infoList.size() - 1));
        }

        // 过程数据
        userTask.setUserTaskItems(listUserTaskItemByUserTaskId(userTaskId));
        return userTask;
    }

    /**
     * Returns the approvals ordered by ORDER_NUM ascending, which is creation order given how
     * createUserTaskApprovalInfo numbers them.
     */
    private List<UserTaskApprovalInfo> listApprovalByUserTaskId(String userTaskId) {
        BeanEntityDef def = super.getEntityDef("dj_user_task_approvalInfo");
        Map<String, Object> map = ParamMap.create("userTaskId", userTaskId).toMap();

        SelectBuilder builder = new SelectBuilder(def, map);
        builder.where("USER_TASK_ID", ConditionBuilder.ConditionType.EQUALS, "userTaskId")
                .orderBy().asc("ORDER_NUM");
        List<UserTaskApprovalInfoPO> list = super.listForBean(builder.build(), UserTaskApprovalInfoPO::new);

        List<UserTaskApprovalInfo> result = new ArrayList<>();
        list.forEach(item -> {
            UserTaskApprovalInfo info = new UserTaskApprovalInfo();
            info.valueOf(item);
            result.add(info);
        });
        return result;
    }

    /**
     * Loads a user task's items, parsing their stored JSON content back with fastjson. orderNum is
     * not read, and userTaskId comes from the argument.
     */
    private List<UserTaskItem> listUserTaskItemByUserTaskId(String userTaskId) {
        BeanEntityDef def = super.getEntityDef("dj_user_task_item");
        Map<String, Object> map = ParamMap.create("userTaskId", userTaskId).toMap();

        SelectBuilder builder = new SelectBuilder(def, map);
        builder.where("USER_TASK_ID", ConditionBuilder.ConditionType.EQUALS, "userTaskId");
        ValueMapList list = list(builder.build());

        List<UserTaskItem> result = new ArrayList<>();
        list.forEach(item -> {
            UserTaskItem info = new UserTaskItem();
            info.setUserTaskItemId(item.getValueAsString("userTaskItemId"));
            // The content column must hold JSON that fits UserItemCustomContent, the form written
            // by createUserTaskItem and updateUserTaskItem.
            info.setUserTaskItemContent(JSON.parseObject(item.getValueAsString("userTaskItemContent"), UserItemCustomContent.class));
            info.setTaskItemId(item.getValueAsString("taskItemId"));
            info.setUserTaskId(userTaskId);
            result.add(info);
        });
        return result;
    }

    /**
     * Builds recipients for several tasks in one IN query. Results carry no ordering, so callers
     * must group them by taskId themselves.
     */
    @Override
    public List<TaskRecipient> listTaskRecipient(String[] taskIds) {
        BeanEntityDef def = super.getEntityDef("dj_task_recipient");
        Map<String, Object> paramMap = ParamMap.create("taskIds", taskIds).toMap();

        SelectBuilder builder = new SelectBuilder(def, paramMap);
        builder.where("TASK_ID", ConditionBuilder.ConditionType.IN, "taskIds");

        ValueMapList list = super.list(builder.build());
        List<TaskRecipient> result = new ArrayList<>();
        list.forEach(item -> {
            TaskRecipient taskRecipient = new TaskRecipient();
            taskRecipient.setTaskId(item.getValueAsString("taskId"));
            taskRecipient.setOrderNum(item.getValueAsInteger("orderNum"));
            taskRecipient.setTaskRecipientId(item.getValueAsString("taskRecipientId"));

            TaskRecipient.Recipient recipient = new TaskRecipient.Recipient();
            recipient.setRecipientId(item.getValueAsString("recipientId"));
            recipient.setRecipientName(item.getValueAsString("recipientName"));

            taskRecipient.setRecipient(recipient);

            // The type is converted only when non-empty. An unknown name makes valueOf throw.
            String taskRecipientType = item.getValueAsString("taskRecipientType");
            if (StringUtils.isNotEmpty(taskRecipientType)) {
                taskRecipient.setTaskRecipientType(TaskRecipientType.valueOf(taskRecipientType));
            }
            result.add(taskRecipient);
        });
        return result;
    }

    /**
     * Returns user tasks in the handled state for the given tasks, each with only its task id set
     * on the Task.
     */
    @Override
    public List<UserTask> listUserTask(String[] taskIds) {
        // 给定任务下“已处理”状态的用户任务

        BeanEntityDef put = super.getEntityDef("dj_user_task");
        BeanEntityDef ptr = super.getEntityDef("dj_task_recipient");

        Map<String, Object> dataMap = ParamMap.create("userTaskState", UserTaskState.handled)
                .set("taskIds", taskIds)
                .toMap();
        SelectBuilder builder = new SelectBuilder( dataMap);

        builder.bindFields("put", put.getFieldList());

        // The inner join drops user tasks whose taskRecipientId has no recipient row.
        builder.from("put", put)
                .innerJoinOn("ptr", ptr, "taskRecipientId");


        // The user task and its recipient must both belong to one of the given tasks.
        builder.where("put.USER_TASK_STATE", ConditionBuilder.ConditionType.EQUALS, "userTaskState")
                .and("put.TASK_ID", ConditionBuilder.ConditionType.IN, "taskIds")
                .and("ptr.TASK_ID", ConditionBuilder.ConditionType.IN, "taskIds");

        ValueMapList list = super.list(builder.build());

        List<UserTask> result = new ArrayList<>();
        list.forEach(item -> {
            UserTask userTask = new UserTask();
            userTask.setUserTaskId(item.getValueAsString("userTaskId"));

            UserTask.HandleUser handleUser = new UserTask.HandleUser();
            handleUser.setHandleUserId(item.getValueAsString("handleUserId"));
            handleUser.setHandleUserName(item.getValueAsString("handleUserName"));
            handleUser.setHandleUserPhone(item.getValueAsString("handleUserPhone"));
            userTask.setHandleUser(handleUser);

            userTask.setHandleTime(item.getValueAsDate("handleTime"));
            

            String handleApprovalState = item.getValueAsString("handleApprovalState");
            if (StringUtils.isNotEmpty(handleApprovalState)) {
                userTask.setHandleApprovalState(HandleApprovalState.valueOf(handleApprovalState));
            }

            String handleEvaluateState = item.getValueAsString("handleEvaluateState");
            if (StringUtils.isNotEmpty(handleEvaluateState)) {
                userTask.setHandleEvaluateState(HandleEvaluateState.valueOf(handleEvaluateState));
            }
            String userTaskState = item.getValueAsString("userTaskState");
            if (StringUtils.isNotEmpty(userTaskState)) {
                userTask.setUserTaskState(UserTaskState.valueOf(userTaskState));
            }

            // 封装Task
            Task task = new Task();
            task.setTaskId(item.getValueAsString("taskId"));

            userTask.setTask(task);

            result.add(userTask);
        });
        return result;
    }

    /**
     * Writes the handling fields of one user task by id. Each listed column is put in the map, so
     * null values are passed along for those columns.
     */
    @Override
    public void updateUserTask(UserTask userTask) {

        String userTaskId = userTask.getUserTaskId();
        Date handleTime = userTask.getHandleTime();
        UserTask.HandleUser handleUser = userTask.getHandleUser();
        // handleUser, both state enums and userTaskState must be non-null, otherwise a
        // NullPointerException is thrown before anything is written.
        String handleUserPhone = handleUser.getHandleUserPhone();
        String handleUserId = handleUser.getHandleUserId();
        String handleUserName = handleUser.getHandleUserName();
        String handleOrgId = handleUser.getHandleOrgId();
        String handleOrgName = handleUser.getHandleOrgName();
        String handleApprovalState = userTask.getHandleApprovalState().name();
        String handleEvaluateState = userTask.getHandleEvaluateState().name();
        UserTaskState userTaskState = userTask.getUserTaskState();

        ValueMap paramMap = ParamMap.create("handleTime", handleTime)
                .set("handleUserPhone", handleUserPhone)
                .set("handleUserId", handleUserId)
                .set("userTaskId", userTaskId)
                .set("handleUserName", handleUserName)
                .set("handleApprovalState", handleApprovalState)
                .set("handleEvaluateState", handleEvaluateState)
                .set("handleOrgId", handleOrgId)
                .set("handleOrgName", handleOrgName)
                .set("userTaskState", userTaskState.toString())

                .toMapBean(ValueMap::new);

        BeanEntityDef userTaskDef = super.getEntityDef("dj_user_task");
        UpdateBuilder builder = new UpdateBuilder(userTaskDef, paramMap);
        builder.where("USER_TASK_ID", ConditionBuilder.ConditionType.EQUALS, "userTaskId");

        super.executeUpdate(builder.build());
    }

    /**
     * Returns the user tasks of one handling org whose task type is in the list and whose state is
     * not received, each with its items and a summary task.
     */
    @Override
    public List<UserTask> findUserTaskByOrgIdAndTaskType(String orgId, List<String> taskType) {

        BeanEntityDef def = super.getEntityDef("dj_user_task");
        Map<String, Object> dataMap = ParamMap.create("orgId", orgId)
                .set("taskType", taskType)
                .set("userTaskState", UserTaskState.received.name())
                .toMap();

        SelectBuilder builder = new SelectBuilder(def, dataMap);
        // tk drops taskId and uti drops userTaskId, so both ids in a row come from utk.
        builder.bindFields("tk", BeanDefUtils.excludeField(super.getFieldDefList("dj_task"), "createTime", "createUserId", "lastModifyTime", "lastModifyUserId", "isDelete", "taskId"))
                .bindFields("utk", BeanDefUtils.excludeField(super.getFieldDefList("dj_user_task")))
                .bindFields("uti", BeanDefUtils.excludeField(super.getFieldDefList("dj_user_task_item"), "userTaskId"));
        // The right join keeps user tasks that have no task row, and the left join keeps user
        // tasks that have no items.
        builder.from("tk", super.getEntityDef("dj_task"))
                .rightJoin("utk", super.getEntityDef("dj_user_task"))
                .leftJoin("uti", super.getEntityDef("dj_user_task_item"));
        // Rows are limited to one handling org and any of the given task types, without the tasks
        // still received and not yet handled, newest handle time first.
        builder.where("utk.HANDLE_ORG_ID", ConditionBuilder.ConditionType.EQUALS, "orgId")
                .and("tk.TASK_TYPE", ConditionBuilder.ConditionType.IN, "taskType")
                .and("utk.user_task_state", ConditionBuilder.ConditionType.NOT_EQUALS, "userTaskState")
                .orderBy()
                .desc("utk.HANDLE_TIME");
        ValueMapList valueMapList = super.list(builder.build());

        // The left join to dj_user_task_item yields one row per user task and item pair, so items
        // are grouped in two passes. The first pass gives every userTaskId an empty list, and the
        // second appends one item per row that carries an item. A user task joined to three items
        // yields three rows that share one three-item list.
        Map<String, List<UserTaskItem>> userTaskItemMap = Maps.newHashMap();
        valueMapList.forEach(valueMap -> {
            // Every user task id first gets its own list, so later lookups by id never return
            // null.
            userTaskItemMap.put(valueMap.getValueAsString("userTaskId"), Lists.newArrayList());
        });
        valueMapList.forEach(valueMap -> {
            // A row whose item columns are empty belongs to a user task without items. It adds
            // nothing, leaving that task's list empty.
            if (valueMap.getValueAsString("userTaskItemId") == null) {
                return;
            }
            UserTaskItem userTaskItem = new UserTaskItem();
            userTaskItem.setUserTaskItemId(valueMap.getValueAsString("userTaskItemId"));
            userTaskItem.setTaskItemId(valueMap.getValueAsString("taskItemId"));
            userTaskItem.setUserTaskId(valueMap.getValueAsString("userTaskId"));
            userTaskItem.setOrderNum(valueMap.getValueAsInteger("orderNum"));
            userTaskItem.setUserTaskItemContent(JSON.parseObject(valueMap.getValueAsString("userTaskItemContent"), UserItemCustomContent.class));
            userTaskItemMap.get(valueMap.getValueAsString("userTaskId")).add(userTaskItem);
        });

        List<UserTask> result = Lists.newArrayList();
        // One UserTask is built per joined row, so a user task with several items appears once for
        // each item in the result.
        valueMapList.forEach(valueMap -> {
            UserTask userTask = new UserTask();

            UserTask.UserTaskEvaluate userTaskEvaluate = new UserTask.UserTaskEvaluate();
            userTaskEvaluate.setEvaluateContent(valueMap.getValueAsString("evaluateContent"));
            userTaskEvaluate.setEvaluateScore(valueMap.getValueAsString("evaluateScore"));
            userTask.setUserTaskEvaluate(userTaskEvaluate);

            userTask.setUserTaskId(valueMap.getValueAsString("userTaskId"));

            UserTask.HandleUser handleUser = new UserTask.HandleUser();
            handleUser.setHandleUserId(valueMap.getValueAsString("handleUserId"));
            handleUser.setHandleUserName(valueMap.getValueAsString("handleUserName"));
            handleUser.setHandleUserPhone(valueMap.getValueAsString("handleUserPhone"));
            userTask.setHandleUser(handleUser);

            userTask.setHandleTime(valueMap.getValueAsDate("handleTime"));

            String handleApprovalState = valueMap.getValueAsString("handleApprovalState");
            if (StringUtils.isNotEmpty(handleApprovalState)) {
                userTask.setHandleApprovalState(HandleApprovalState.valueOf(handleApprovalState));
            }
            String handleEvaluateState = valueMap.getValueAsString("handleEvaluateState");
            if (StringUtils.isNotEmpty(handleEvaluateState)) {
                userTask.setHandleEvaluateState(HandleEvaluateState.valueOf(handleEvaluateState));
            }
            String userTaskState = valueMap.getValueAsString("userTaskState");
            if (StringUtils.isNotEmpty(userTaskState)) {
                userTask.setUserTaskState(UserTaskState.valueOf(userTaskState));
            }
            // Rows of the same user task receive the same list instance.
            userTask.setUserTaskItems(userTaskItemMap.get(valueMap.getValueAsString("userTaskId")));

            Task task = new Task();
            task.setTaskId(valueMap.getValueAsString("taskId"));
            task.setTaskType(valueMap.getValueAsString("taskType"));
            task.setTaskName(valueMap.getValueAsString("taskName"));
            task.setLimitTime(valueMap.getValueAsDate("limitTime"));
            task.setPublishTime(valueMap.getValueAsDate("publishTime"));
            task.setFinishTime(valueMap.getValueAsDate("finishTime"));

            Task.TaskLauncher taskLauncher = new Task.TaskLauncher();
            taskLauncher.setLaunchOrgName(valueMap.getValueAsString("launchOrgName"));
            taskLauncher.setLaunchOrgId(valueMap.getValueAsString("launchOrgId"));
            task.setTaskLauncher(taskLauncher);

            String taskState = valueMap.getValueAsString("taskState");
            if (StringUtils.isNotEmpty(taskState)) {
                task.setTaskState(TaskState.valueOf(taskState));
            }
            userTask.setTask(task);
            result.add(userTask);
        });
        return result;
    }

    /**
     * 删除审批信息
     *
     * @param userTaskIds 用户任务id
     */
    @Override
    public void deleteApproval(String[] userTaskIds) {
        // Deletes all approval records of each user task through the userTaskId column.
        super.delete("dj_user_task_approvalInfo", "userTaskId", userTaskIds);
    }

    /**
     * Writes the state string and timeout tag onto the dj_task row. The state is stored as given,
     * without checking it against TaskState.
     */
    @Override
    public void updateUserTaskTimeOutTagAndStatus(String taskId, String taskState, Integer timeOutTag) {
        TaskPO taskPo = new TaskPO();
        taskPo.setTaskId(taskId);
        taskPo.setTaskState(taskState);
        taskPo.setTimeOutTag(timeOutTag);
        super.update("dj_task",taskPo);
    }


    /**
     * 根据taskId 查找 UserTask
     *
     * @param taskIds 任务id的集合
     * @param orgIds  机构id的集合
     * @return List<UserTask>
     */
    @Override
    public List<UserTask> listUserTaskByTask(String[] taskIds, String[] orgIds) {
        // Loads user tasks for the given tasks and orgs, then attaches each one's approval
        // records, fetched in a single IN query.
        BeanEntityDef userTaskEntity = super.getEntityDef("dj_user_task");
        BeanEntityDef userTaskApprovalInfo = super.getEntityDef("dj_user_task_approvalInfo");
        //查询UserTask
        ValueMap queryMap = ParamMap.create("taskIds", taskIds).set("orgIds", orgIds).toMapBean(ValueMap::new);
        SelectBuilder builder = new SelectBuilder(userTaskEntity, queryMap);
        builder.where().and("task_id", ConditionBuilder.ConditionType.IN, "taskIds")
                .and("handle_org_id", ConditionBuilder.ConditionType.IN, "orgIds");
        List<UserTaskPO> userTaskPOS = super.listForBean(builder.build(), UserTaskPO::new);
        // With no user tasks, the method returns early and skips the approval query.
        if (CollectionUtils.isEmpty(userTaskPOS)) {
            return Collections.emptyList();
        }
        List<UserTask> result = userTaskPOS.stream().map(userTaskPO -> {
            UserTask userTask = new UserTask();
            userTask.valueOf(userTaskPO);
            return userTask;
        }).collect(Collectors.toList());

        //查找审批信息
        List<String> userTaskIds = result.stream().map(UserTask::getUserTaskId).collect(Collectors.toList());
        SelectBuilder approvalBuilder = new SelectBuilder(userTaskApprovalInfo, ParamMap.create("userTaskIds", userTaskIds).toMapBean(ValueMap::new));
        approvalBuilder.where("user_task_id", ConditionBuilder.ConditionType.IN, "userTaskIds");
        List<UserTaskApprovalInfoPO> userTaskApprovalInfoPOS = super.listForBean(approvalBuilder.build(), UserTaskApprovalInfoPO::new);
        // With no approvals anywhere, historyApprovalInfos stays unset rather than being an empty
        // list.
        if (CollectionUtils.isEmpty(userTaskApprovalInfoPOS)) {
            return result;
        }
        List<UserTaskApprovalInfo> userTaskApprovalInfos = userTaskApprovalInfoPOS.stream().map(userTaskApprovalInfoPO -> {
            UserTaskApprovalInfo approvalInfo = new UserTaskApprovalInfo();
            approvalInfo.valueOf(userTaskApprovalInfoPO);
            return approvalInfo;
        }).collect(Collectors.toList());
        result.forEach(resultInfo -> {
            // Each user task scans the whole approval list, so the work grows with tasks times
            // approvals. Approvals keep query order, since no ORDER BY is applied.
            List<UserTaskApprovalInfo> userTaskApprovalInfoList = userTaskApprovalInfos.stream().filter(approvalInfo -> resultInfo.getUserTaskId().equals(approvalInfo.getUserTaskId())).collect(Collectors.toList());
            resultInfo.setHistoryApprovalInfos(userTaskApprovalInfoList);
        });
        return result;
    }

    /**
     * Returns the items of several tasks without their limits. When there are none, an immutable
     * empty list is returned.
     */
    @Override
    public List<TaskItem> listTaskItem(String[] taskIds) {
        ValueMap queryMaps = ParamMap.create("taskIds",taskIds).toMapBean(ValueMap::new);
        SelectBuilder builder = new SelectBuilder(super.getEntityDef("dj_task_item"),queryMaps);
        builder.where("task_id", ConditionBuilder.ConditionType.IN, "taskIds");
        ValueMapList taskItemValueMapList = super.list(builder.build());

        if(CollectionUtils.isEmpty(taskItemValueMapList)){
            return Collections.emptyList();
        }
        return taskItemValueMapList.stream().map(taskItemValue->{
            TaskItem taskItem = new TaskItem();
            taskItem.valueOf(taskItemValue);
            return taskItem;
        }).collect(Collectors.toList());
    }

    /**
     * 判断任务名称是否存在
     *
     * @param taskId   任务ID
     * @param orgId    所属机构
     * @param taskYear 任务年度
     * @param taskName 任务名字
     * @return true不存在 false存在
     */
    @Override
    public boolean checkTaskNameNotExists(String taskId, String orgId, Integer taskYear, String taskName) {

        // TASK_ID NOT_EQUALS leaves out the task being edited, so keeping its own name in the same
        // year and org still counts as not existing.
        SelectBuilder builder = new SelectBuilder(super.getEntityDef("dj_task"), ParamMap.create("taskId", taskId).set("orgId", orgId).set("taskYear", taskYear).set("taskName", taskName).toMap());
        builder.where().and("TASK_ID", ConditionBuilder.ConditionType.NOT_EQUALS, "taskId")
                .and("TASK_YEAR", ConditionBuilder.ConditionType.EQUALS, "taskYear")
                .and("LAUNCH_ORG_ID", ConditionBuilder.ConditionType.EQUALS, "orgId")
                .and("TASK_NAME", ConditionBuilder.ConditionType.EQUALS, "taskName");

        ValueMapList taskList = super.list(builder.build());

        // True when no other task matches the name, year and org.
        return CollectionUtils.isEmpty(taskList);
    }

    /**
     * Sets the view state on the given items. The taskId key is added only when not blank, and it
     * feeds the TASK_ID condition.
     */
    @Override
    public void batchUpdateTaskItemViewState(String taskId, String[] taskItemIds, ViewState viewState) {
        Map<String, Object> updateMap = ParamMap.create().set("taskItemIds", taskItemIds)
                .set("taskItemViewState", viewState.toString())
                .toMap();
        if(StringUtils.isNotBlank(taskId)){
            updateMap.put("taskId", taskId);
        }
        UpdateBuilder updateBuilder = new UpdateBuilder(super.getEntityDef("dj_task_item"), updateMap);
        updateBuilder.where("TASK_ID", ConditionBuilder.ConditionType.EQUALS, "taskId")
                .and("task_item_id", ConditionBuilder.ConditionType.IN, "taskItemIds");

        super.executeUpdate(updateBuilder.build());
    }

    /**
     * Writes the task row and reconciles recipients exactly as updateTask does, but leaves items
     * and limits untouched.
     */
    @Override
    public void updateTaskExcludeItem(String taskId, Task task, String userId) {
        // 主表
        TaskPO taskPO = task.modify(userId).toPO();
        taskPO.setTaskId(taskId);
        super.update("dj_task", taskPO);

        // 子表
        Task storeTask = this.getTask(taskId);

        // Recipients go through the same diff as in updateTask, and an empty list clears them all.
        if (!CollectionUtils.isEmpty(task.getRecipients())) {
            List<TaskRecipient> storeTaskRecipients = storeTask.getRecipients();

            ListComparator.ComparisonResult<TaskRecipient> comparisonResult = new ListComparator<TaskRecipient>().
                    compare(storeTaskRecipients, task.getRecipients(), TaskRecipient::getTaskRecipientId);

            if (!CollectionUtils.isEmpty(comparisonResult.getNewList())) {
                List<ValueMap> valueMaps = comparisonResult.getNewList().stream().map(entity -> {
                    entity.setTaskId(taskId.toString());
                    return entity.toPO();
                }).collect(Collectors.toList());
                super.batchAdd("dj_task_recipient", valueMaps);
            }
            if (!CollectionUtils.isEmpty(comparisonResult.getNotExistedList())) {
                super.delete("dj_task_recipient", comparisonResult.getNotExistedList().stream().map(e -> e.getTaskRecipientId()).toArray(String[]::new));
            }
            if (!CollectionUtils.isEmpty(comparisonResult.getExistedList())) {
                comparisonResult.getExistedList().forEach(entity -> {
                    super.update("dj_task_recipient", entity.toPO());
                });
            }
        }
        else{
            super.delete("dj_task_recipient", "taskId", new String[]{taskId});
        }
    }

    /**
     * Deletes a task and every dependent row in child-first order inside one transaction.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void physicallyDeleteTask(String taskId) {
        /*
        1、根据taskId获取用户任务的ids
        2、根据存在用户任务ids删除审批信息
        3、根据存在用户任务ids删除用户任务事项数据
        4、最后删除当前taskId对应的用户任务的数据
         */
        SelectBuilder selectBuilder = new SelectBuilder(super.getEntityDef("dj_user_task"), ParamMap.create("taskId", taskId).toMap());
        selectBuilder.where().and("task_id", ConditionBuilder.ConditionType.EQUALS, "taskId", true);
        ValueMapList valueMaps = super.list(selectBuilder.build());
        // User task ids are collected first because approvals and items are keyed by them. When
        // the task has no user tasks, those three deletes are skipped.
        if (!CollectionUtils.isEmpty(valueMaps)) {
            String[] userTaskIds = valueMaps.stream().map(valueMap -> valueMap.getValueAsString("userTaskId")).collect(Collectors.toList()).toArray(new String[0]);
            // userTaskIds对应的审批信息清空
            super.delete("dj_user_task_approvalInfo", "userTaskId", userTaskIds);
            // userTaskIds对应的过程数据清空
            super.delete("dj_user_task_item", "userTaskId", userTaskIds);
            // 删除userTaskIds对应的user_task
            super.delete("dj_user_task", "userTaskId", userTaskIds);
        }
        // 任务数据
        Task task = getTask(taskId);
        // 删除任务事项
        List<TaskItem> taskItems = task.getTaskItems();
        // Items come from getTask, which also needs the dj_task row, so that row is deleted last.
        // Limits are removed before their items.
        if (!CollectionUtils.isEmpty(taskItems)) {
            String[] taskItemIds = taskItems.stream().map(TaskItem::getTaskItemId).collect(Collectors.toList()).toArray(new String[0]);
            super.delete("dj_task_item_limit", "taskItemId", taskItemIds);
            super.delete("dj_task_item", "taskItemId", taskItemIds);
        }
        //删除任务接收单位
        super.delete("dj_task_recipient", "taskId", new String[]{taskId});

        // 删除dj_task的数据
        super.delete("dj_task","taskId",new String[]{taskId});
    }
}
