package com.calrenor.pd.dj.domain.task.service;

import com.calrenor.kduck.service.Page;
import com.calrenor.kduck.service.ValueMapList;
import com.calrenor.pd.dj.domain.task.entity.Task;
import com.calrenor.pd.dj.domain.task.entity.TaskItem;
import com.calrenor.pd.dj.domain.task.entity.TaskRecipient;
import com.calrenor.pd.dj.domain.task.entity.UserTask;
import com.calrenor.pd.dj.domain.task.entity.UserTaskItem;
import com.calrenor.pd.dj.domain.task.entity.query.TaskQuery;
import com.calrenor.pd.dj.domain.task.entity.query.UserTaskQuery;
import com.calrenor.pd.dj.domain.task.entity.valueobject.ApprovalState;
import com.calrenor.pd.dj.domain.task.entity.valueobject.HandleApprovalState;
import com.calrenor.pd.dj.domain.task.entity.valueobject.UserTaskState;
import com.calrenor.pd.dj.domain.task.entity.valueobject.ViewState;

import java.io.Serializable;
import java.util.List;

/**
 * 任务领域服务接口，实现任务相关业务逻辑，不对外提供接口服务，只为本领域和应用层提供公共的业务接口，主要作为相关基础服务接口能力
 **/
public interface TaskDomainService extends EntityDefine{

    /**
     * 新建任务
     * @param task
     */
    void createTask(Task task,String orgId);

    /**
     * 更新任务
     * @param task
     */
    void updateTask(String orgId, Task task,String userId);

    /**
     * 终结任务
     * @param taskId
     */
    void terminalTask(String taskId,String userId);

    /**
     * 暂停任务
     * @param taskId
     */
    void stopTask(String taskId,String userId);

    /**
     * 删除任务
     * @param taskId
     */
    void deleteTask(String[] taskId,String userId);

    /**
     * 发布已暂存任务
     * @param taskId
     */
    void publishTask(String taskId,String userId);

    /**
     * 重新发布任务
     * @param taskId
     */
    Task  transferTask(String taskId,String userId);

    /**
     * 查询任务列表
     * @param
     */
    List<Task> listTask(TaskQuery taskQuery,Page page);

    /**
     * 查询任务
     * @param taskId
     */
    Task getTask(String taskId);

    /**
     * 用户任务查询
     */
    List<UserTask> listUserTask(UserTaskQuery userTaskQuery,Page page);



    /**
     * 办理提交用户任务
     *  @param userTaskId 用户任务ID
     * @param userTaskItems 用户任务条目
     * @param userId 执行办理动作的用户ID
     */
    void handleUserTask(String userTaskId,List<UserTaskItem> userTaskItems,String userId,boolean continueMatch);

    /**
     * 保存用户任务
     * @param userTask
     */
    void createUserTask(UserTask userTask);

    /**
     * 根据ID删除用户任务
     * @param userTaskIds
     */
    void deleteUserTask(String[] userTaskIds);

    /**
     *修改用户任务
     */
    void updateUserTask(UserTask userTask, String userId, String userOrgId);

    /**
     * 新建用户任务审批信息
     * @param userTaskId
     * @param approvalState
     */
    void createUserTaskApprovalInfo(String operateId, String operateName, ApprovalState approvalState, String approvalContent, String userTaskId, String orgId, String orgName, String projectContent);

    /**
     * 更新用户任务审批信息
     * @param userTaskId
     * @param approvalState
     */
    void updateUserTaskApprovalInfo(String operateId, String operateName, ApprovalState approvalState, String approvalContent, String userTaskApprovalInfoId, String orgId, String orgName, String projectContent);

    /**
     * 修改用户任务办理状态
     * @param userTaskIds  任务ids
     * @param userTaskState 修改的用户任务状态
     */
    void updateUserTaskState(String[] userTaskIds,String orgId,UserTask.HandleUser handleUser,UserTaskState userTaskState,HandleApprovalState approvalState);


    /**
     * 通过任务开始
     * @param taskId
     * @param userId
     */
    void startedTask(String taskId,String userId);

    /**
     * 通过任务停止
     * @param taskId
     * @param userId
     */
    void pausedTask(String taskId,String userId);

    /**
     *任务完成
     * @param taskId
     * @param userId
     */
    void finishedTask(String taskId,String userId);

     /**
      * Overload of createUserTask that takes a task id and a scope string instead of a UserTask
      * entity.
      */
     void createUserTask(String taskId,String scope);

    /**
     * 创建用户任务
     * @param taskId 任务id
     * @param userIdOrOrgId 用户id或者是党组织id
     * @return
     */
    Serializable[] createUserTaskReturnId(String taskId, String userIdOrOrgId);

    /**
     * 添加用户任务条目
     * @param userTaskItem
     */
    void createUserTaskItem(UserTaskItem userTaskItem);

    /**
     * 查询子级用户办理记录
     * @param query 子级id列表和任务类型
     * @return
     */
    List<UserTask> userTaskUpList(UserTaskQuery query, Page page);

    /**
     * Returns raw ValueMap rows for one task, not UserTask entities.
     */
    ValueMapList listUserTaskIds(String taskId);

    /**
     * Same row form as listUserTaskIds, but selected by a task item id instead of a task id.
     */
    ValueMapList listUserTaskIdsByTaskItemId(String taskItemId);

    /**
     * 根据条目删除用户任务条目
     * @param taskItemIds
     */
    void deleteUserTaskItem(String[] taskItemIds);

    /**
     * Loads one user task by its id.
     */
    UserTask getUserTask(String userTaskId);

    /**
     * Takes task item ids, although the result is task recipients.
     */
    List<TaskRecipient>  listTaskRecipient(String[] taskItemIds);

    /**
     * Overload of listUserTask that takes ids and no Page, so the result is not paged.
     */
    List<UserTask> listUserTask(String[] userTaskIds);

    /**
     * 校验任务下名称是否存在
     * @param taskName 任务名
     * @param taskId  排除任务id
     * @param taskTagType 任务类型  普通跟进任务/自拟（自由）任务
     * @param orgId 党组织id
     * @return
     */
    boolean checkTaskNameNotExists(String taskName,String taskId,Integer taskTagType,String orgId);

   /**
     * 更新用户任务
     *
     * @param userTask
     */
    void updateUserTask(UserTask userTask);
    /**
     * 更新用户任务条目
     *
     * @param userTaskItem
     */
    void updateUserTaskItem(UserTaskItem userTaskItem);

    /**
     * 根据组织id和任务类型查询 用户任务信息
     * @param orgId
     * @param taskTypes
     * @return
     */
    List<UserTask> findUserTaskByOrgIdAndTaskType(String orgId, List<String> taskTypes);

    /**
     * Takes user task ids, not approval record ids, matching the userTaskId column of the approval
     * table.
     */
    void deleteApproval(String[] userTaskIds);

    /**
     * 更新用户任务是否超时以及办理状态
     * @param userTaskId
     * @param userTaskState
     * @param isTimeOut 是否超时
     */
    void updateUserTaskTimeOutTagAndStatus(String userTaskId, String userTaskState,Integer isTimeOut);

    /**
     * Selects by task item ids and user task states together.
     */
    List<UserTask> listUserTaskByTask(String[] taskItemIds,String[] userTaskStates);
    /**
     * Takes task ids and returns their task items.
     */
    List<TaskItem> listTaskItem(String[] taskIds);
    /**
     * Takes a single task id. The task-item-based lookup is listTaskRecipient.
     */
    List<TaskRecipient> listRecipientByTaskId(String taskId);
    /**
     * 修改任务条目高级扩展信息查看状态
     * @param taskId
     * @param taskItemIds
     * @param viewState
     */
    void batchUpdateTaskItemViewState(String taskId, String[] taskItemIds, ViewState viewState);
    /**
     * A separate entry point from updateTask(orgId, task, userId), with taskId passed apart from
     * the Task.
     */
    void updateTaskExcludeItem(String taskId, Task task, String userId);
    /**
     * Takes one id and no user id, unlike deleteTask, which takes an array of ids and a user id.
     */
    void physicallyDeleteTask(String taskId);
}
