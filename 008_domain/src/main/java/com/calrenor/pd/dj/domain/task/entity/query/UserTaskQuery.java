/*
 * Carries search criteria for per-recipient task records as entries of a ValueMap. Each setter
 * puts its argument under one string key constant and the paired getter reads it back through
 * ValueMap's typed readers, strings and dates for every criterion except the task type list. Many
 * keys repeat the strings used by TaskQuery, such as taskName and taskState, so one parameter map
 * filled under those keys is read the same way by either query object.
 */
package com.calrenor.pd.dj.domain.task.entity.query;

import com.calrenor.kduck.service.ValueMap;

import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * @Title UserTaskQuery
 * @Description 任务对象查询Query
 **/
public class UserTaskQuery extends ValueMap {

	/**
	 * Public keys let callers and query builders address the same map entries directly; the
	 * string, not the constant name, is what the map stores.
	 */
	public static final String ORG_NAME = "orgName";
	public static final String TASK_ID = "taskId";
	public static final String HANDLE_TIME_START = "handleTimeStart";
	public static final String HANDLE_TIME_END = "handleTimeEnd";
	public static final String HANDLE_USER_NAME = "handleUserName";
	public static final String HANDLE_USER_PHONE = "handleUserPhone";
	public static final String USER_TASK_STATE = "userTaskState";
	public static final String HANDLE_APPROVAL_STATE = "handleApprovalState";
	public static final String HANDLE_EVALUATE_STATE = "handleEvaluateState";
	public static final String RECIPIENT_ID = "recipientId";
	public static final String TASK_TYPE = "taskType";
	public static final String TASK_NAME = "taskName";
	public static final String LAUNCH_ORG_NAME = "launchOrgName";
	public static final String LAUNCH_ORG_ID = "launchOrgId";
	public static final String PUBLISH_TIME_START = "publishTimeStart";
	public static final String PUBLISH_TIME_END = "publishTimeEnd";
	public static final String TASK_STATE = "taskState";
	public static final String LIMIT_TIME_START = "limitTimeStart";
	public static final String LIMIT_TIME_END = "limitTimeEnd";
	public static final String FINISH_TIME_START = "finishTimeStart";
	public static final String FINISH_TIME_END = "finishTimeEnd";
    private List<String> taskTypes;
	public static final String RECIPIENT_NAME = "recipientName";
	/**
	 * Private, so the entry is reached through setEvaluateScore and getEvaluateScore or by
	 * repeating this exact string as the key.
	 */
	private static final String EVALUATE_SCORE = "evalateScore";

    /**
     * Uses the literal taskTypes as its key instead of a constant, and the list is read from the
     * map, so a list put in through the map constructor is also returned here.
     */
    public List<String> getTaskTypes() {
        return super.getValueAsList("taskTypes");
    }

    public void setTaskTypes(List<String> taskTypes) {
        super.setValue("taskTypes", taskTypes);
    }



	/**
	 * Built without a source map; criteria are added afterward through the setters.
	 */
	public UserTaskQuery() {
	}

	/**
	 * Hands an existing parameter map to ValueMap, so entries already held under these keys are
	 * what the getters return.
	 */
	public UserTaskQuery(Map<String, Object> paramsMap) {
		super(paramsMap);
	}

	public void setOrgName(String orgName) {
		super.setValue(ORG_NAME, orgName);
	}

	public String getOrgName() {
		return super.getValueAsString(ORG_NAME);
	}

	/**
	 * Task id is stored as a String, the same way as the other id criteria such as recipientId and
	 * launchOrgId.
	 */
	public void setTaskId(String taskId) {
		super.setValue(TASK_ID, taskId);
	}

	public String getTaskId() {
		return super.getValueAsString(TASK_ID);
	}

	/**
	 * Handle time is a pair of separate Date keys, each set and read on its own with no check
	 * between the two.
	 */
	public void setHandleTimeStart(Date handleTimeStart) {
		super.setValue(HANDLE_TIME_START, handleTimeStart);
	}

	public Date getHandleTimeStart() {
		return super.getValueAsDate(HANDLE_TIME_START);
	}

	public void setHandleTimeEnd(Date handleTimeEnd) {
		super.setValue(HANDLE_TIME_END, handleTimeEnd);
	}

	public Date getHandleTimeEnd() {
		return super.getValueAsDate(HANDLE_TIME_END);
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

	public void setUserTaskState(String userTaskState) {
		super.setValue(USER_TASK_STATE, userTaskState);
	}

	public String getUserTaskState() {
		return super.getValueAsString(USER_TASK_STATE);
	}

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

	/**
	 * Recipient id and recipient name are separate keys; setting one leaves the other untouched.
	 */
	public void setRecipientId(String recipientId) {
		super.setValue(RECIPIENT_ID, recipientId);
	}

	public String getRecipientId() {
		return super.getValueAsString(RECIPIENT_ID);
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

	public void setLaunchOrgName(String launchOrgName) {
		super.setValue(LAUNCH_ORG_NAME, launchOrgName);
	}

	public String getLaunchOrgName() {
		return super.getValueAsString(LAUNCH_ORG_NAME);
	}

	public void setLaunchOrgId(String launchOrgId) {
		super.setValue(LAUNCH_ORG_ID, launchOrgId);
	}

	public String getLaunchOrgId() {
		return super.getValueAsString(LAUNCH_ORG_ID);
	}

	public void setTaskState(String taskState) {
		super.setValue(TASK_STATE, taskState);
	}

	public String getTaskState() {
		return super.getValueAsString(TASK_STATE);
	}

	public void setPublishTimeStart(Date publishTimeStart) {
		super.setValue(PUBLISH_TIME_START, publishTimeStart);
	}

	public Date getPublishTimeStart() {
		return super.getValueAsDate(PUBLISH_TIME_START);
	}

	public void setPublishTimeEnd(Date publishTimeEnd) {
		super.setValue(PUBLISH_TIME_END, publishTimeEnd);
	}

	public Date getPublishTimeEnd() {
		return super.getValueAsDate(PUBLISH_TIME_END);
	}

	/**
	 * Limit, publish and finish time keys use the same strings as in TaskQuery, so a shared
	 * parameter map supplies both query objects.
	 */
	public void setLimitTimeStart(Date limitTimeStart) {
		super.setValue(LIMIT_TIME_START, limitTimeStart);
	}

	public Date getLimitTimeStart() {
		return super.getValueAsDate(LIMIT_TIME_START);
	}

	public void setLimitTimeEnd(Date limitTimeEnd) {
		super.setValue(LIMIT_TIME_END, limitTimeEnd);
	}

	public Date getLimitTimeEnd() {
		return super.getValueAsDate(LIMIT_TIME_END);
	}

	public void setFinishTimeStart(Date finishTimeStart) {
		super.setValue(FINISH_TIME_START, finishTimeStart);
	}

	public Date getFinishTimeStart() {
		return super.getValueAsDate(FINISH_TIME_START);
	}

	public void setFinishTimeEnd(Date finishTimeEnd) {
		super.setValue(FINISH_TIME_END, finishTimeEnd);
	}

	public Date getFinishTimeEnd() {
		return super.getValueAsDate(FINISH_TIME_END);
	}

	public void setRecipientName(String recipientName) {
		super.setValue(RECIPIENT_NAME, recipientName);
	}

	public String getRecipientName() {
		return super.getValueAsString(RECIPIENT_NAME);
	}

	/**
	 * Evaluate score is kept as a String, not a number, and read back with getValueAsString.
	 */
	public void setEvaluateScore(String evaluateScore) {
		super.setValue(EVALUATE_SCORE, evaluateScore);
	}

	public String getEvaluateScore() {
		return super.getValueAsString(EVALUATE_SCORE);
	}
}
