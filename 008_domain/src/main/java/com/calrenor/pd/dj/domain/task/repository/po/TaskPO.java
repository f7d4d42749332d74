/*
 * Typed view of one task record kept as key/value entries in the inherited ValueMap: each setter
 * writes its value under a fixed string key, and the matching getter reads it back through the
 * ValueMap typed accessor for that key's type. The class declares no instance fields, so a TaskPO
 * built from an existing map exposes whatever that map holds under these keys. The keys cover the
 * task's own attributes plus extra entries such as parent task name, timeout tag, subtree counts,
 * publisher and state order. Some keys are public so other code can name the same entries
 * directly.
 */
package com.calrenor.pd.dj.domain.task.repository.po;

import com.calrenor.kduck.service.ValueMap;

import java.util.Date;
import java.util.Map;

/**
 * 任务
 *
 */
public class TaskPO extends ValueMap {
    /**
     * Public, like TASK_STATE below, so callers can refer to the id entry by name; the string must
     * match the key used in any map handed to the Map constructor, or getTaskId will not find it.
     */
    public static final String TASK_ID = "taskId";

    /**
     * Private keys can be named only inside this class; outside code reaches these entries through
     * the getters and setters or by the raw string.
     */
    private static final String TASK_TYPE = "taskType";

    private static final String TASK_NAME = "taskName";

    private static final String TASK_CONTENT = "taskContent";

    private static final String PARENT_ID = "parentId";

    private static final String LAUNCH_ORG_ID = "launchOrgId";

    private static final String LAUNCH_ORG_NAME = "launchOrgName";

    /**
     * limitTime, like publishTime, finishTime, createTime and lastModifyTime, is written as a Date
     * and read back with getValueAsDate.
     */
    private static final String LIMIT_TIME = "limitTime";

    public static final String TASK_STATE = "taskState";

    private static final String PUBLISH_TIME = "publishTime";

    private static final String FINISH_TIME = "finishTime";

    /**
     * isApproval, isEvaluate, evaluateMethod and isDelete are stored as Integer; their allowed
     * values are not defined in this class.
     */
    private static final String IS_APPROVAL = "isApproval";

    private static final String IS_EVALUATE = "isEvaluate";

    private static final String EVALUATE_METHOD = "evaluateMethod";

    private static final String CREATE_TIME = "createTime";

    private static final String CREATE_USER_ID = "createUserId";

    private static final String LAST_MODIFY_TIME = "lastModifyTime";

    private static final String LAST_MODIFY_USER_ID = "lastModifyUserId";

    private static final String IS_DELETE = "isDelete";

    //father taskName
    public static final String PARENT_TASK_NAME = "parentTaskName";

    //判断是否超时  
    public static final String TIME_OUT_TAG = "timeOutTag";

    /**
     * taskYear is held as its own Integer entry; nothing here derives it from the Date entries.
     */
    private static final String TASK_YEAR = "taskYear";

    //任务待办子树数量
    public static final String TASK_NEAR_COUNT = "taskNearCount";

    //任务超时子树数量
    public static final String TASK_TIMEOUT_COUNT = "taskTimeoutCount";

    //任务子树数量
    public static final String TASK_COUNT = "taskCount";

    //任务完成百分比
    public static final String TASK_FINISH_COUNT = "taskFinishCount";

    //任务来源
    public static final String TASK_CLASSIFICATION = "taskClassification";

    //发布人ID
    public static final String PUBLISH_USER_ID = "publishUserId";
    //发布人姓名
    public static final String PUBLISH_USER_NAME = "publishUserName";

    //任务状态排序值
    public static final String TASK_STATE_ORDER = "taskStateOrder";

    /**
     * Builds through ValueMap's no-argument constructor; entries are then added with the setters
     * below.
     */
    public TaskPO() {
    }

    /**
     * Hands the map to ValueMap, so the getters see the entries that map supplied under the key
     * strings above; entries under other keys are left alone by this class.
     */
    public TaskPO(Map<String, Object> map) {
        super(map);
    }

    /**
     * Each setter/getter pair shares one key constant; changing a key string moves both the write
     * and the read, but breaks reading maps that still use the old key.
     */
    public void setTaskId(String taskId) {
        super.setValue(TASK_ID, taskId);
    }

    public String getTaskId() {
        return super.getValueAsString(TASK_ID);
    }

    public void setTaskType(String taskType) {
        super.setValue(TASK_TYPE, taskType);
    }

    public String getTaskType() {
        return super.getValueAsString(TASK_TYPE);
    }

    public void setTaskName(String taskName) {
        super.setValue(TASK_NAME, taskName);
    }

    public String getTaskName() {
        return super.getValueAsString(TASK_NAME);
    }

    public void setTaskContent(String taskContent) {
        super.setValue(TASK_CONTENT, taskContent);
    }

    public String getTaskContent() {
        return super.getValueAsString(TASK_CONTENT);
    }

    public void setParentId(String parentId) {
        super.setValue(PARENT_ID, parentId);
    }

    public String getParentId() {
        return super.getValueAsString(PARENT_ID);
    }

    public void setLaunchOrgId(String launchOrgId) {
        super.setValue(LAUNCH_ORG_ID, launchOrgId);
    }

    public String getLaunchOrgId() {
        return super.getValueAsString(LAUNCH_ORG_ID);
    }

    public void setLaunchOrgName(String launchOrgName) {
        super.setValue(LAUNCH_ORG_NAME, launchOrgName);
    }

    public String getLaunchOrgName() {
        return super.getValueAsString(LAUNCH_ORG_NAME);
    }

    public void setLimitTime(Date limitTime) {
        super.setValue(LIMIT_TIME, limitTime);
    }

    public Date getLimitTime() {
        return super.getValueAsDate(LIMIT_TIME);
    }

    /**
     * taskState uses a public key, so code outside this class can read or set the state entry by
     * name as well as through these methods.
     */
    public void setTaskState(String taskState) {
        super.setValue(TASK_STATE, taskState);
    }

    public String getTaskState() {
        return super.getValueAsString(TASK_STATE);
    }

    public void setPublishTime(Date publishTime) {
        super.setValue(PUBLISH_TIME, publishTime);
    }

    public Date getPublishTime() {
        return super.getValueAsDate(PUBLISH_TIME);
    }

    public void setFinishTime(Date finishTime) {
        super.setValue(FINISH_TIME, finishTime);
    }

    public Date getFinishTime() {
        return super.getValueAsDate(FINISH_TIME);
    }

    public void setIsApproval(Integer isApproval) {
        super.setValue(IS_APPROVAL, isApproval);
    }

    public Integer getIsApproval() {
        return super.getValueAsInteger(IS_APPROVAL);
    }

    public void setIsEvaluate(Integer isEvaluate) {
        super.setValue(IS_EVALUATE, isEvaluate);
    }

    public Integer getIsEvaluate() {
        return super.getValueAsInteger(IS_EVALUATE);
    }

    public void setEvaluateMethod(Integer evaluateMethod) {
        super.setValue(EVALUATE_METHOD, evaluateMethod);
    }

    public Integer getEvaluateMethod() {
        return super.getValueAsInteger(EVALUATE_METHOD);
    }

    public void setCreateTime(Date createTime) {
        super.setValue(CREATE_TIME, createTime);
    }

    public Date getCreateTime() {
        return super.getValueAsDate(CREATE_TIME);
    }

    public void setCreateUserId(String createUserId) {
        super.setValue(CREATE_USER_ID, createUserId);
    }

    public String getCreateUserId() {
        return super.getValueAsString(CREATE_USER_ID);
    }

    public void setLastModifyTime(Date lastModifyTime) {
        super.setValue(LAST_MODIFY_TIME, lastModifyTime);
    }

    public Date getLastModifyTime() {
        return super.getValueAsDate(LAST_MODIFY_TIME);
    }

    public void setLastModifyUserId(String lastModifyUserId) {
        super.setValue(LAST_MODIFY_USER_ID, lastModifyUserId);
    }

    public String getLastModifyUserId() {
        return super.getValueAsString(LAST_MODIFY_USER_ID);
    }

    /**
     * isDelete is a plain Integer entry; this class does not filter on it or act on it.
     */
    public void setIsDelete(Integer isDelete) {
        super.setValue(IS_DELETE, isDelete);
    }

    public Integer getIsDelete() {
        return super.getValueAsInteger(IS_DELETE);
    }

    /**
     * Apart from taskYear, the entries from here on use public keys, so they can be addressed by
     * name outside this class.
     */
    public void setParentTaskName(String parentTaskName) {
        super.setValue(PARENT_TASK_NAME, parentTaskName);
    }

    public String getParentTaskName() {
        return super.getValueAsString(PARENT_TASK_NAME);
    }

    public void setTimeOutTag(Integer timeOutTag) {
        super.setValue(TIME_OUT_TAG, timeOutTag);
    }

    public Integer getTimeOutTag() {
        return super.getValueAsInteger(TIME_OUT_TAG);
    }

    public void setTaskYear(Integer taskYear) {
        super.setValue(TASK_YEAR, taskYear);
    }

    public Integer getTaskYear() {
        return super.getValueAsInteger(TASK_YEAR);
    }

    /**
     * The three subtree counts are independent Integer entries; this class does not check that
     * taskNearCount or taskTimeoutCount stay within taskCount.
     */
    public void setTaskNearCount(Integer taskNearCount) {
        super.setValue(TASK_NEAR_COUNT, taskNearCount);
    }

    public Integer getTaskNearCount() {
        return super.getValueAsInteger(TASK_NEAR_COUNT);
    }

    public void setTaskTimeoutCount(Integer taskTimeoutCount) {
        super.setValue(TASK_TIMEOUT_COUNT, taskTimeoutCount);
    }

    public Integer getTaskTimeoutCount() {
        return super.getValueAsInteger(TASK_TIMEOUT_COUNT);
    }

    public void setTaskCount(Integer taskCount) {
        super.setValue(TASK_COUNT, taskCount);
    }

    public Integer getTaskCount() {
        return super.getValueAsInteger(TASK_COUNT);
    }

    /**
     * taskFinishCount is the only Double entry, read back with getValueAsDouble.
     */
    public void setTaskFinishCount(Double taskFinishCount) {
        super.setValue(TASK_FINISH_COUNT, taskFinishCount);
    }

    public Double getTaskFinishCount() {
        return super.getValueAsDouble(TASK_FINISH_COUNT);
    }

    public void setTaskClassification(String taskClassification) {
        super.setValue(TASK_CLASSIFICATION, taskClassification);
    }

    public String getTaskClassification() {
        return super.getValueAsString(TASK_CLASSIFICATION);
    }

    public void setPublishUserId(String publishUserId) {
        super.setValue(PUBLISH_USER_ID, publishUserId);
    }

    public String getPublishUserId() {
        return super.getValueAsString(PUBLISH_USER_ID);
    }

    public void setPublishUserName(String publishUserName) {
        super.setValue(PUBLISH_USER_NAME, publishUserName);
    }

    public String getPublishUserName() {
        return super.getValueAsString(PUBLISH_USER_NAME);
    }

    /**
     * taskStateOrder is an Integer entry separate from the String taskState; this class does not
     * link the two.
     */
    public void setTaskStateOrder(Integer taskStateOrder) {
        super.setValue(TASK_STATE_ORDER, taskStateOrder);
    }

    public Integer getTaskStateOrder() {
        return super.getValueAsInteger(TASK_STATE_ORDER);
    }


}
