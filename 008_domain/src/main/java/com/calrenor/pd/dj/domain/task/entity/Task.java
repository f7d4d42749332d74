/*
 * Task is a distribution task entity whose lifecycle methods change its state and stamp times and
 * users, each routing through modify to record the last modifier. toPO and valueOf convert it to
 * and from TaskPO: they copy most properties through BaseEntity helpers, while the nested parent
 * task and launcher are flattened into or rebuilt from separate PO columns. Several date getters
 * post-process stored values through DateUtils before returning them.
 */
package com.calrenor.pd.dj.domain.task.entity;

import com.calrenor.kduck.base.core.util.DateUtils;
import com.calrenor.kduck.module.user.UserHolder;
import com.calrenor.kduck.module.user.service.User;
import com.calrenor.pd.dj.domain.core.entity.BaseEntity;
import com.calrenor.pd.dj.domain.task.entity.valueobject.TaskState;
import com.calrenor.pd.dj.domain.task.repository.po.TaskPO;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

import java.util.Date;
import java.util.List;
import java.util.Map;

/**
* 指标分发任务
*/
@Data
@EqualsAndHashCode(callSuper = false)
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class Task extends BaseEntity<Task, TaskPO> {

    /**
    * 指标任务ID
    */
    private String taskId;

    /**
    * 任务类型
    */
    private String taskType;

    /**
    * 任务标题
    */
    private String taskName;

    /**
    * 任务内容
    */
    private String taskContent;

    /**
     * 上级任务
     */
    private Task parent;

    /**
    * 发起人
    */
    private TaskLauncher taskLauncher;

    /**
    * 办结期限
    */
    private Date limitTime;

    /**
    * 事前审批
    */
    private Integer isApproval;

    /**
    * 是否评价
    */
    private Integer isEvaluate;

    /**
    * 评价方式
    */
    private Integer evaluateMethod;

    /**
    * 任务状态
    */
    private TaskState taskState;

    /**
    * 任务状态排序
    */
    private Integer taskStateOrder;

    /**
    * 分发时间
    */
    private Date publishTime;

    /**
    * 完成时间
    */
    private Date finishTime;

    /**
    * 创建时间
    */
    private Date createTime;

    /**
    * 创建用户id
    */
    private String createUserId;

    /**
    * 最后修改时间
    */
    private Date lastModifyTime;

    /**
    * 最后修改用户id
    */
    private String lastModifyUserId;

    /**
    * 是否有效（1有效 0无效）
    */
    private Integer isDelete;

    /**
     * Not set by any method here; it is left to callers.
     */
    private List<TaskItem> taskItems;

    private List<TaskRecipient> recipients;

    /**
    * 父任务标题--查询使用
    */
    private String parentTaskName;

    /**
    * 是否超期
    */
    private Integer timeOutTag;

    private Date taskStartTime;

    /**
     * A non-null value is returned through DateUtils.getDayMinDate, so the raw stored time is not
     * what callers see. Null stays null.
     */
    public Date getTaskStartTime(){
        if(taskStartTime != null){
            return DateUtils.getDayMinDate(taskStartTime);
        }
        return this.taskStartTime;
    }

    private Date taskEndTime;

    /**
     * The end bound goes through DateUtils.getDayMaxDate instead, pairing with the start getter to
     * bound a range. Null is returned unchanged.
     */
    public Date getTaskEndTime(){
        if(taskEndTime != null){
            return DateUtils.getDayMaxDate(taskEndTime);
        }
        return this.taskEndTime;
    }

    /**
     * This overrides the Lombok getter, so toPO and any reader see the limit passed through
     * getDayMaxDate.
     */
    public Date getLimitTime(){
        if(limitTime != null){
            return DateUtils.getDayMaxDate(limitTime);
        }
        return this.limitTime;
    }

    /**
    * 年度
    */
    private Integer taskYear;

    /**
    * 任务路径
    */
    private String taskPath;

    /**
    * 任务编号
    */
    private String taskNumber;

    /**
    * 任务数量
    */
    private Integer taskCount;

    /**
    * 任务临期任务数量
    */
    private Integer taskNearCount;

    /**
    * 超期任务数量
    */
    private Integer taskTimeoutCount;

    /**
    * 任务完成率
    */
    private Double taskFinishCount;

    /**
    * 任务分类
    */
    private String taskClassification;

    /**
    * 发布人id
    */
    private String publishUserId;

    /**
    * 发布人名称
    */
    private String publishUserName;

    /**
    * 创建任务
    * @return Task
    */
    public Task create(String createUserId) {
        // A new task starts as not_publish, and publish moves it on.
        this.createTime = new Date();
        this.taskState = TaskState.not_publish;
        this.createUserId = createUserId;
        // Per the isDelete field comment, 1 marks the task valid; delete sets 0 rather than
        // removing the task.
        this.isDelete = 1;
        return this;
    }

    /**
    * 修改任务
    * @return Task
    */
    public Task modify(String modifyUserId) {
        this.lastModifyTime = new Date();
        this.lastModifyUserId = modifyUserId;
        return this;
    }

    /**
    * 指标任务终止
    * @return Task
    */
    public Task terminal(String modifyUserId) {
        // Terminal and stop both set finishTime and differ only in the state they record.
        this.finishTime = new Date();
        this.taskState = TaskState.custom_terminal;
        this.modify(modifyUserId);
        return this;
    }

    /**
    * 指标任务停止
    * @return Task
    */
    public Task stop(String modifyUserId) {
        this.finishTime = new Date();
        this.taskState = TaskState.custom_stop;
        this.modify(modifyUserId);
        return this;
    }

    /**
    * 指标任务分发
    * @return Task
    */
    public Task publish(String modifyUserId) {
        this.publishTime = new Date();
        this.taskState = TaskState.published;
        // The publisher comes from the current UserHolder user, not from modifyUserId. With no
        // user, the publisher fields keep their earlier values.
        User user = UserHolder.getUser();
        if(user != null){
            this.publishUserId = user.getUserId();
            this.publishUserName = user.getUserName();
        }
        this.modify(modifyUserId);
        return this;
    }

    /**
    * 指标任务删除
    * @return Task
    */
    public Task delete(String modifyUserId) {
        // This is a soft delete: only the flag changes, and modify still stamps the time and user.
        this.isDelete = 0;
        this.modify(modifyUserId);
        return this;
    }

    /**
     * 指标任务进行中
     * @return Task
     */
    public Task start(String modifyUserId) {
        // Start and pause change only the state, so finishTime and publishTime stay untouched.
        this.taskState = TaskState.started;
        this.modify(modifyUserId);
        return this;
    }

    /**
     * 指标任务暂停
     * @return Task
     */
    public Task pause(String modifyUserId) {
        this.taskState = TaskState.paused;
        this.modify(modifyUserId);
        return this;
    }

    public TaskPO toPO() {
        // The listed property names are passed to the BaseEntity helper to be left out of the bulk
        // copy. Parent and launcher are object-valued, so they are written below as flat id and
        // name columns.
        TaskPO taskPO = super.toPO(map -> new TaskPO((Map<String, Object>) map),
                "parent","taskLauncher","items","recipients");
        // With a null parent or launcher, those PO columns are simply not set.
        if(parent != null) {
            taskPO.setParentId(parent.getTaskId());
            taskPO.setParentTaskName(parent.getTaskName());
        }
        if(taskLauncher != null) {
            taskPO.setLaunchOrgId(taskLauncher.getLaunchOrgId());
            taskPO.setLaunchOrgName(taskLauncher.getLaunchOrgName());
        }
        return taskPO;
    }

    public void valueOf(TaskPO po) {
        // The flat parent and launcher columns are named here so the bulk copy skips them, and
        // they are rebuilt as objects below.
        super.valueOf(po, "parentTaskName", "parentId", "launchOrgId",
                "items", "recipients", "launchOrgName");
        // A parent Task and a TaskLauncher are always created, even when the PO ids are null.
        // After valueOf, both are never null, but their fields may be.
        Task parent = new Task();
        parent.setTaskId(po.getParentId());
        parent.setTaskName(po.getParentTaskName());
        this.setParent(parent);
        this.setParentTaskName(po.getParentTaskName());
        this.setTaskLauncher(new TaskLauncher(po.getLaunchOrgId(), po.getLaunchOrgName()));
    }

    /**
     * TaskLauncher holds the launching organisation's id and name, which toPO stores as the
     * launchOrgId and launchOrgName columns.
     */
    @Data
    @AllArgsConstructor
    @NoArgsConstructor
    public static class TaskLauncher{
        private String launchOrgId;
        private String launchOrgName;
    }
}
