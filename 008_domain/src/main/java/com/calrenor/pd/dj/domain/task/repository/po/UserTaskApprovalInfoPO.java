/*
 * Typed view of one approval entry for a user task, stored as key/value entries in the inherited
 * ValueMap under fixed string keys. Setters write each value under its key and getters read it
 * back through the matching typed accessor. The exception is approvalState, which is written as an
 * ApprovalState and read as a string that ApprovalState.valueOf converts back. The public keys
 * orderNum, tmrHandleTime and tmrHandleUserName let other code name those entries directly.
 */
package com.calrenor.pd.dj.domain.task.repository.po;

import com.calrenor.kduck.service.ValueMap;
import com.calrenor.pd.dj.domain.task.entity.valueobject.ApprovalState;

import java.util.Date;
import java.util.Map;

/**
 * 用户任务审批记录表 UserTask ApprovalInfoPO
 *
 */
public class UserTaskApprovalInfoPO extends ValueMap {

    /**
     * Key string for the record id; the accessors below spell it Approvalinfo with a lowercase i,
     * and a map given to the Map constructor must use this exact key.
     */
    private static final String USER_TASK_APPROVALINFO_ID = "userTaskApprovalinfoId";

    private static final String APPROVAL_STATE = "approvalState";

    private static final String APPROVAL_USER_ID = "approvalUserId";

    private static final String APPROVAL_USER_NAME = "approvalUserName";

    private static final String APPROVAL_TIME = "approvalTime";

    private static final String USER_TASK_ID = "userTaskId";

    private static final String APPROVAL_CONTENT = "approvalContent";

    private static final String APPROVAL_ORG_ID = "approvalOrgId";

    private static final String APPROVAL_ORG_NAME = "approvalOrgName";

    private static final String PROJECT_CONTENT = "projectContent";

    /**
     * 排序顺序
     */
    public static final String ORDER_NUM = "orderNum";

    /**
     * 处理时间和处理人名称
     */
    public static final String TMR_HANDLE_TIME = "tmrHandleTime";

    public static final String TMR_HANDLE_USER_NAME = "tmrHandleUserName";

    public UserTaskApprovalInfoPO() {
    }

    /**
     * Hands the map to ValueMap, so every getter reads from its entries; an approvalState entry
     * there must read back as a string naming an ApprovalState constant, or the getter throws.
     */
    public UserTaskApprovalInfoPO(Map<String, Object> map) {
        super(map);
    }

    public void setUserTaskApprovalinfoId(String userTaskApprovalInfoId) {
        super.setValue(USER_TASK_APPROVALINFO_ID, userTaskApprovalInfoId);
    }

    public String getUserTaskApprovalinfoId() {
        return super.getValueAsString(USER_TASK_APPROVALINFO_ID);
    }

    /**
     * Stores the enum object itself; getApprovalState can read it back only if getValueAsString
     * turns it into the constant's name.
     */
    public void setApprovalState(ApprovalState approvalState) {
        super.setValue(APPROVAL_STATE, approvalState);
    }

    /**
     * A null string yields null instead of reaching valueOf, which throws NullPointerException on
     * null. Any other string must equal a constant name exactly, case included, or valueOf throws
     * IllegalArgumentException. The string is fetched twice, once for the check and once for the
     * conversion.
     */
    public ApprovalState getApprovalState() {
        if (super.getValueAsString(APPROVAL_STATE) != null) {
            return ApprovalState.valueOf(super.getValueAsString(APPROVAL_STATE));
        }
        return null;
    }

    public void setApprovalUserId(String approvalUserId) {
        super.setValue(APPROVAL_USER_ID, approvalUserId);
    }

    public String getApprovalUserId() {
        return super.getValueAsString(APPROVAL_USER_ID);
    }

    public void setApprovalUserName(String approvalUserName) {
        super.setValue(APPROVAL_USER_NAME, approvalUserName);
    }

    public String getApprovalUserName() {
        return super.getValueAsString(APPROVAL_USER_NAME);
    }

    public void setApprovalTime(Date approvalTime) {
        super.setValue(APPROVAL_TIME, approvalTime);
    }

    public Date getApprovalTime() {
        return super.getValueAsDate(APPROVAL_TIME);
    }

    public void setUserTaskId(String userTaskId) {
        super.setValue(USER_TASK_ID, userTaskId);
    }

    public String getUserTaskId() {
        return super.getValueAsString(USER_TASK_ID);
    }

    public void setApprovalContent(String approvalContent) {
        super.setValue(APPROVAL_CONTENT, approvalContent);
    }

    public String getApprovalContent() {
        return super.getValueAsString(APPROVAL_CONTENT);
    }

    public void setApprovalOrgId(String approvalOrgId) {
        super.setValue(APPROVAL_ORG_ID, approvalOrgId);
    }

    public String getApprovalOrgId() {
        return super.getValueAsString(APPROVAL_ORG_ID);
    }

    public void setApprovalOrgName(String approvalOrgName) {
        super.setValue(APPROVAL_ORG_NAME, approvalOrgName);
    }

    public String getApprovalOrgName() {
        return super.getValueAsString(APPROVAL_ORG_NAME);
    }

    public void setProjectContent(String projectContent) {
        super.setValue(PROJECT_CONTENT, projectContent);
    }

    public String getProjectContent() {
        return super.getValueAsString(PROJECT_CONTENT);
    }

    /**
     * orderNum is an Integer entry; this class only stores it and does no sorting.
     */
    public void setOrderNum(final Integer orderNum) {
        super.setValue(ORDER_NUM, orderNum);
    }

    public Integer getOrderNum() {
        return super.getValueAsInteger(ORDER_NUM);
    }

    /**
     * tmrHandleTime and tmrHandleUserName are independent entries; setting one does not set the
     * other.
     */
    public void setTmrHandleTime(final Date tmrHandleTime) {
        super.setValue(TMR_HANDLE_TIME, tmrHandleTime);
    }

    public Date getTmrHandleTime() {
        return super.getValueAsDate(TMR_HANDLE_TIME);
    }

    public void setTmrHandleUserName(final String tmrHandleUserName) {
        super.setValue(TMR_HANDLE_USER_NAME, tmrHandleUserName);
    }

    public String getTmrHandleUserName() {
        return super.getValueAsString(TMR_HANDLE_USER_NAME);
    }
}
