/*
 * A map-backed persistence object for one user task record. It extends ValueMap, so every property
 * is an entry in the underlying map under one of the string key constants below. Each setter
 * writes its key through setValue. Each getter reads it back through getValueAsString or
 * getValueAsDate, so a value is present only if it was set or was in the map the object was built
 * from. Other code reads the same rows by these literal keys, for example "userTaskId" in
 * UserTaskItemServiceImpl, so renaming a constant's value would break those readers.
 */
package com.calrenor.pd.dj.domain.task.repository.po;

import com.calrenor.kduck.service.ValueMap;

import java.util.Date;
import java.util.Map;

public class UserTaskPO extends ValueMap {

    /**
     * Primary key of the user task row; the same literal "userTaskId" is used when collecting ids
     * from user task item rows before deleting user task records.
     */
    public static final String USER_TASK_ID = "userTaskId";
    /** 用户任务状态 */
    public static final String USER_TASK_STATE = "userTaskState";
    /** 办理时间 */
    public static final String HANDLE_TIME = "handleTime";
    /** 办理用户Id */
    public static final String HANDLE_USER_ID = "handleUserId";
    /** 办理用户名称 */
    public static final String HANDLE_USER_NAME = "handleUserName";
    /** 办理用户电话 */
    public static final String HANDLE_USER_PHONE = "handleUserPhone";
    /** 任务用户审批状态 */
    public static final String HANDLE_APPROVAL_STATE = "handleApprovalState";
    /** 办理用户评价状态 */
    public static final String HANDLE_EVALUATE_STATE = "handleEvaluateState";
    /** 评价内容 */
    public static final String EVALUATE_CONTENT = "evaluateContent";
    /** 评价评分 */
    public static final String EVALUATE_SCORE = "evaluateScore";
    /** 评价时间 */
    public static final String EVALUATE_TIME = "evaluateTime";
    /** 评价用户Id */
    public static final String EVALUATE_USER_ID = "evaluateUserId";
    /** 评价用户名称 */
    public static final String EVALUATE_USER_NAME = "evaluateUserName";
    /** 创建时间 */
    public static final String CREATE_TIME = "createTime";
    /** 最后修改用户Id */
    public static final String LAST_MODIFY_USER_ID = "lastModifyUserId";
    /** 最后修改时间 */
    public static final String LAST_MODIFY_TIME = "lastModifyTime";
    /** 任务ID */
    public static final String TASK_ID = "taskId";
    /** 任务接收对象ID */
    public static final String TASK_RECIPIENT_ID = "taskRecipientId";
    /** 办理党组织ID */
    private static final String HANDLE_ORG_ID = "handleOrgId";
    /** 党组织名称 */
    private static final String HANDLE_ORG_NAME = "handleOrgName";
    /**
     * Starts with an empty map; fields appear only as their setters are called, and getters for
     * unset keys return whatever ValueMap yields for an absent key.
     */
    public UserTaskPO() {
    }

    /**
     * Builds the object over an existing key/value map, typically a query result row, so the
     * getters read that row's keys directly.
     */
    public UserTaskPO(Map<String, Object> map) {
        super(map);
    }

    /**
     * Stores the id as a plain string entry; no format or null check is done here.
     */
    public void setUserTaskId(String userTaskId) {
        super.setValue(USER_TASK_ID, userTaskId);
    }

    public String getUserTaskId() {
        return super.getValueAsString(USER_TASK_ID);
    }

    /**
     * The state is kept as a raw string rather than a typed value, so any string is accepted.
     */
    public void setUserTaskState(String userTaskState) {
        super.setValue(USER_TASK_STATE, userTaskState);
    }

    public String getUserTaskState() {
        return super.getValueAsString(USER_TASK_STATE);
    }

    /**
     * Dates are stored as given, and the matching getter converts back through getValueAsDate.
     */
    public void setHandleTime(Date handleTime) {
        super.setValue(HANDLE_TIME, handleTime);
    }

    public Date getHandleTime() {
        return super.getValueAsDate(HANDLE_TIME);
    }

    public void setHandleUserId(String handleUserId) {
        super.setValue(HANDLE_USER_ID, handleUserId);
    }

    public String getHandleUserId() {
        return super.getValueAsString(HANDLE_USER_ID);
    }

    public void setHandleUserName(String handleUserName) {
        super.setValue(HANDLE_USER_NAME, handleUserName);
    }

    public String getHandleUserName() {
        return super.getValueAsString(HANDLE_USER_NAME);
    }

    public void setHandleUserPhone(String handleUserPhone) {
        super.setValue(HANDLE_USER_PHONE, handleUserPhone);
    }

    public String getHandleUserPhone() {
        return super.getValueAsString(HANDLE_USER_PHONE);
    }

    /**
     * The approval state is stored as a string, separate from the user task state above.
     */
    public void setHandleApprovalState(String handleApprovalState) {
        super.setValue(HANDLE_APPROVAL_STATE, handleApprovalState);
    }

    public String getHandleApprovalState() {
        return super.getValueAsString(HANDLE_APPROVAL_STATE);
    }

    public void setHandleEvaluateState(String handleEvaluateState) {
        super.setValue(HANDLE_EVALUATE_STATE, handleEvaluateState);
    }

    public String getHandleEvaluateState() {
        return super.getValueAsString(HANDLE_EVALUATE_STATE);
    }

    public void setEvaluateContent(String evaluateContent) {
        super.setValue(EVALUATE_CONTENT, evaluateContent);
    }

    public String getEvaluateContent() {
        return super.getValueAsString(EVALUATE_CONTENT);
    }

    /**
     * The evaluation score is held as a string, so numeric range or format is not enforced by this
     * object.
     */
    public void setEvaluateScore(String evaluateScore) {
        super.setValue(EVALUATE_SCORE, evaluateScore);
    }

    public String getEvaluateScore() {
        return super.getValueAsString(EVALUATE_SCORE);
    }

    /**
     * Evaluation time, user id and user name are independent entries; setting one does not set the
     * others.
     */
    public void setEvaluateTime(Date evaluateTime) {
        super.setValue(EVALUATE_TIME, evaluateTime);
    }

    public Date getEvaluateTime() {
        return super.getValueAsDate(EVALUATE_TIME);
    }

    public void setEvaluateUserId(String evaluateUserId) {
        super.setValue(EVALUATE_USER_ID, evaluateUserId);
    }

    public String getEvaluateUserId() {
        return super.getValueAsString(EVALUATE_USER_ID);
    }

    public void setEvaluateUserName(String evaluateUserName) {
        super.setValue(EVALUATE_USER_NAME, evaluateUserName);
    }

    public String getEvaluateUserName() {
        return super.getValueAsString(EVALUATE_USER_NAME);
    }

    /**
     * Creation and last-modify timestamps are set only when callers set them; nothing here fills
     * them automatically.
     */
    public void setCreateTime(Date createTime) {
        super.setValue(CREATE_TIME, createTime);
    }

    public Date getCreateTime() {
        return super.getValueAsDate(CREATE_TIME);
    }

    public void setLastModifyUserId(String lastModifyUserId) {
        super.setValue(LAST_MODIFY_USER_ID, lastModifyUserId);
    }

    public String getLastModifyUserId() {
        return super.getValueAsString(LAST_MODIFY_USER_ID);
    }

    public void setLastModifyTime(Date lastModifyTime) {
        super.setValue(LAST_MODIFY_TIME, lastModifyTime);
    }

    public Date getLastModifyTime() {
        return super.getValueAsDate(LAST_MODIFY_TIME);
    }

    /**
     * Links this user task to its parent task row by task id.
     */
    public void setTaskId(String taskId) {
        super.setValue(TASK_ID, taskId);
    }

    public String getTaskId() {
        return super.getValueAsString(TASK_ID);
    }

    /**
     * Links this user task to the task recipient row it was created for.
     */
    public void setTaskRecipientId(String taskRecipientId) {
        super.setValue(TASK_RECIPIENT_ID, taskRecipientId);
    }

    public String getTaskRecipientId() {
        return super.getValueAsString(TASK_RECIPIENT_ID);
    }

    /**
     * Unlike the other keys, the org id and org name keys are private constants, so outside code
     * reaches these two entries only through these accessors.
     */
    public void setHandleOrgId(String handleOrgId) {
        super.setValue(HANDLE_ORG_ID, handleOrgId);
    }

    public String getHandleOrgId() {
        return super.getValueAsString(HANDLE_ORG_ID);
    }

    /**
     * Stores the handling org name under the private org name key.
     */
    public void setHandleOrgName(String handleOrgName) {
        super.setValue(HANDLE_ORG_NAME, handleOrgName);
    }

    public String getHandleOrgName() {
        return super.getValueAsString(HANDLE_ORG_NAME);
    }
}
