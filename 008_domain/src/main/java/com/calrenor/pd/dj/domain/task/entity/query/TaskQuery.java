/*
 * Carries task list search criteria as entries of a ValueMap, so the object can be passed wherever
 * a key-value map of query parameters is expected. Each setter stores its argument under one
 * string key constant, and the matching getter reads it back through ValueMap's typed readers for
 * strings, dates, integers or lists. No criterion is held in a Java field; the map is the only
 * state, so a value put under a key by any route is what the getter converts and returns. Time
 * criteria are separate Start and End keys, each set and read on its own with no check between
 * them.
 */
package com.calrenor.pd.dj.domain.task.entity.query;

import com.calrenor.kduck.service.ValueMap;

import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * @Title TaskQuery
 * @Description 任务列表查询Query
 **/
public class TaskQuery extends ValueMap {

    /**
     * Public key names let other code read or write the same entries directly in the map; changing
     * a string here changes the key every caller must use.
     */
    public static final String TASK_TYPE = "taskType";
    public static final String PARENT_TASK_NAME = "parentTaskName";
    public static final String TASK_NAME = "taskName";
    public static final String TASK_STATE = "taskState";
    public static final String LIMIT_TIME_START = "limitTimeStart";
    public static final String LIMIT_TIME_END = "limitTimeEnd";
    public static final String PUBLISH_TIME_START = "publishTimeStart";
    public static final String PUBLISH_TIME_END = "publishTimeEnd";
    public static final String FINISH_TIME_START = "finishTimeStart";
    public static final String FINISH_TIME_END = "finishTimeEnd";
    public static final String LAUNCH_ORG_ID = "launchOrgId";
    /**
     * TASK_YEAR and TASK_TYPES are private, so outside code reaches those entries only through
     * their accessors or by repeating the literal key.
     */
    private static final String TASK_YEAR = "taskYear";
    private static final String TASK_TYPES = "taskTypes";
    public static final String TASK_NUMBER = "taskNumber";
    public static final String TASK_PATH = "taskPath";
    public static final String TASK_END_TIME_END = "taskEndTimeEnd";
    public static final String TASK_END_TIME_START = "taskEndTimeStart";
    public static final String TASK_CLASSIFICATION = "taskClassification";
    public static final String LAUNCH_ORG_NAME = "launchOrgName";
    public static final String CREATE_USER_NAME = "createUserName";
    public static final String PUBLISH_USER_NAME = "publishUserName";
    public static final String TASK_START_TIME_START = "taskStartTimeStart";
    public static final String TASK_START_TIME_END = "taskStartTimeEnd";
    public static final String CREATE_TIME_START = "createTimeStart";
    public static final String CREATE_TIME_END = "createTimeEnd";


    /**
     * Reads the list stored under taskTypes through getValueAsList; the element type is not
     * checked here, so the entries are only as much strings as whoever stored them made them.
     */
    public List<String> getTaskTypes() {
        return super.getValueAsList(TASK_TYPES);
    }

    public void setTaskTypes(List<String> taskTypes) {
        super.setValue(TASK_TYPES, taskTypes);
    }

    /**
     * PARENT_ID sits apart from the other keys but works the same way, paired with setParentId and
     * getParentId at the end of the class.
     */
    public static final String PARENT_ID = "parentId";


    /**
     * Built without a source map; criteria are then added through the setters.
     */
    public TaskQuery() {
    }

    /**
     * Passes an existing parameter map to ValueMap, so entries it holds under these keys are what
     * the getters read without any setter being called.
     */
    public TaskQuery(Map<String, Object> paramsMap) {
        super(paramsMap);
    }

    public void setTaskType(String taskType) {
        super.setValue(TASK_TYPE, taskType);
    }

    public String getTaskType() {
        return super.getValueAsString(TASK_TYPE);
    }

    public void setParentTaskName(String parentTaskName) {
        super.setValue(PARENT_TASK_NAME, parentTaskName);
    }

    public String getParentTaskName() {
        return super.getValueAsString(PARENT_TASK_NAME);
    }

    public void setTaskName(String taskName) {
        super.setValue(TASK_NAME, taskName);
    }

    public String getTaskName() {
        return super.getValueAsString(TASK_NAME);
    }

    public void setTaskState(String taskState) {
        super.setValue(TASK_STATE, taskState);
    }

    public String getTaskState() {
        return super.getValueAsString(TASK_STATE);
    }

    /**
     * Dates are handed to setValue as given and read back with getValueAsDate.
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

    public void setLaunchOrgId(String launchOrgId) {
        super.setValue(LAUNCH_ORG_ID, launchOrgId);
    }

    public String getLaunchOrgId() {
        return super.getValueAsString(LAUNCH_ORG_ID);
    }

    /**
     * Year is kept as an Integer and read back through getValueAsInteger, not as a date.
     */
    public void setTaskYear(Integer taskYear) {
        super.setValue(TASK_YEAR, taskYear);
    }

    public Integer getTaskYear() {
        return super.getValueAsInteger(TASK_YEAR);
    }


    /**
     * From here on the accessors call this rather than super; TaskQuery overrides none of the
     * ValueMap methods, so both reach the same map.
     */
    public void setTaskNumber(String taskNumber) {
        this.setValue(TASK_NUMBER, taskNumber);
    }

    public String getTaskNumber() {
        return this.getValueAsString(TASK_NUMBER);
    }

    public void setTaskPath(String taskPath) {
        this.setValue(TASK_PATH, taskPath);
    }

    public String getTaskPath() {
        return this.getValueAsString(TASK_PATH);
    }

    /**
     * Task end time has its End key set here and its Start counterpart later in
     * setTaskEndTimeStart; the order of declaration has no effect on the map.
     */
    public void setTaskEndTimeEnd(Date taskEndTimeEnd) {
        this.setValue(TASK_END_TIME_END, taskEndTimeEnd);
    }

    public Date getTaskEndTimeEnd() {
        return this.getValueAsDate(TASK_END_TIME_END);
    }
    public void setTaskClassification(String taskClassification) {
        this.setValue(TASK_CLASSIFICATION, taskClassification);
    }

    public String getTaskClassification() {
        return this.getValueAsString(TASK_CLASSIFICATION);
    }

    public void setLaunchOrgName(String launchOrgName) {
        this.setValue(LAUNCH_ORG_NAME, launchOrgName);
    }

    public String getLaunchOrgName() {
        return this.getValueAsString(LAUNCH_ORG_NAME);
    }

    public void setCreateUserName(String createUserName) {
        this.setValue(CREATE_USER_NAME, createUserName);
    }

    public String getCreateUserName() {
        return this.getValueAsString(CREATE_USER_NAME);
    }

    public void setTaskEndTimeStart(Date taskEndTimeStart) {
        this.setValue(TASK_END_TIME_START, taskEndTimeStart);
    }

    public Date getTaskEndTimeStart() {
        return this.getValueAsDate(TASK_END_TIME_START);
    }

    public void setPublishUserName(String publishUserName) {
        this.setValue(PUBLISH_USER_NAME, publishUserName);
    }

    public String getPublishUserName() {
        return this.getValueAsString(PUBLISH_USER_NAME);
    }

    public void setTaskStartTimeStart(Date taskStartTimeStart) {
        this.setValue(TASK_START_TIME_START, taskStartTimeStart);
    }

    public Date getTaskStartTimeStart() {
        return this.getValueAsDate(TASK_START_TIME_START);
    }

    public void setTaskStartTimeEnd(Date taskStartTimeEnd) {
        this.setValue(TASK_START_TIME_END, taskStartTimeEnd);
    }

    public Date getTaskStartTimeEnd() {
        return this.getValueAsDate(TASK_START_TIME_END);
    }

    public void setCreateTimeStart(Date createTimeStart) {
        this.setValue(CREATE_TIME_START, createTimeStart);
    }

    public Date getCreateTimeStart() {
        return this.getValueAsDate(CREATE_TIME_START);
    }

    public void setCreateTimeEnd(Date createTimeEnd) {
        this.setValue(CREATE_TIME_END, createTimeEnd);
    }

    public Date getCreateTimeEnd() {
        return this.getValueAsDate(CREATE_TIME_END);
    }

    /**
     * Stores the parent id as a String under parentId, the key declared by PARENT_ID above the
     * constructors.
     */
    public void setParentId(String parentId) {
        this.setValue(PARENT_ID, parentId);
    }

    public String getParentId() {
        return this.getValueAsString(PARENT_ID);
    }
}
