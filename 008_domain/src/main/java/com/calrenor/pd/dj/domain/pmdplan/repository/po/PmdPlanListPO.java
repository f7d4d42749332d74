package com.calrenor.pd.dj.domain.pmdplan.repository.po;

import com.calrenor.kduck.service.ValueMap;

import java.util.Date;
import java.util.Map;

/**
 * Map-backed record of one plan list. Each field is a map entry keyed by the constant's string
 * value, so changing a constant's value means data stored under the old key is no longer read by
 * the getters.
 */
public class PmdPlanListPO extends ValueMap {

    /**
     * String PLAN_LIST_ID = "planListId"; 主键id
     */
    public static final String PLAN_LIST_ID = "planListId";
    /**
     * String PMD_USER_ID = "pmdUserId"; 报送人
     */
    public static final String PMD_USER_ID = "pmdUserId";
    /**
     * String PL_STATE = "plState"; 填报状态
     */
    public static final String PL_STATE = "plState";
    /**
     * String PL_ORG_ID = "plOrgId"; 报送组织
     */
    public static final String PL_ORG_ID = "plOrgId";
    /**
     * String CREATE_USER = "createUser"; 创建人
     */
    public static final String CREATE_USER = "createUser";
    /**
     * String CREATE_TIME = "createTime"; 创建时间
     */
    public static final String CREATE_TIME = "createTime";
    /**
     * String LAST_MODIFY_USER = "lastModifyUser"; 最后修改人
     */
    public static final String LAST_MODIFY_USER = "lastModifyUser";
    /**
     * String LAST_MODIFY_TIME = "lastModifyTime"; 最后修改时间
     */
    public static final String LAST_MODIFY_TIME = "lastModifyTime";
    /**
     * String PLAN_ID = "planId"; 计划id
     */
    public static final String PLAN_ID = "planId";
    /**
     * String LAST_MODIFY_ORG = "lastModifyOrg"; 最后提交组织
     */
    public static final String LAST_MODIFY_ORG = "lastModifyOrg";
    /**
     * String LAST_CONFIRM_ORG = "lastConfirmOrg"; 最后审核组织
     */
    public static final String LAST_CONFIRM_ORG = "lastConfirmOrg";

    public PmdPlanListPO() {
        super();
    }

    /**
     * Copies every entry of the given map into a new instance, including keys not declared here. A
     * null argument gives an empty instance instead of failing.
     */
    public PmdPlanListPO(ValueMap valueMap) {
        super();
        if (valueMap != null) {
            super.putAll(valueMap);
        }
    }

    /**
     * Hands the map straight to the ValueMap constructor. Unlike the ValueMap overload, it does no
     * null check here.
     */
    public PmdPlanListPO(Map map) {
        super(map);
    }

    /**
     * 设置 主键id
     */
    public void setPlanListId(String planListId) {
        // "planListId" is also the key PmdPlanStatePO uses to point at its list, so copying a map
        // between the two types carries this id across.
        super.setValue(PLAN_LIST_ID, planListId);
    }

    /**
     * 获取 主键id
     */
    public String getPlanListId() {
        return super.getValueAsString(PLAN_LIST_ID);
    }

    /**
     * 设置 报送人
     */
    public void setPmdUserId(String pmdUserId) {
        super.setValue(PMD_USER_ID, pmdUserId);
    }

    /**
     * 获取 报送人
     */
    public String getPmdUserId() {
        return super.getValueAsString(PMD_USER_ID);
    }

    /**
     * 设置 填报状态
     */
    public void setPlState(String plState) {
        super.setValue(PL_STATE, plState);
    }

    /**
     * 获取 填报状态
     */
    public String getPlState() {
        return super.getValueAsString(PL_STATE);
    }

    /**
     * 设置 报送组织
     */
    public void setPlOrgId(String plOrgId) {
        super.setValue(PL_ORG_ID, plOrgId);
    }

    /**
     * 获取 报送组织
     */
    public String getPlOrgId() {
        return super.getValueAsString(PL_ORG_ID);
    }

    /**
     * 设置 创建人
     */
    public void setCreateUser(String createUser) {
        super.setValue(CREATE_USER, createUser);
    }

    /**
     * 获取 创建人
     */
    public String getCreateUser() {
        return super.getValueAsString(CREATE_USER);
    }

    /**
     * 设置 创建时间
     */
    public void setCreateTime(Date createTime) {
        super.setValue(CREATE_TIME, createTime);
    }

    /**
     * 获取 创建时间
     */
    public Date getCreateTime() {
        return super.getValueAsDate(CREATE_TIME);
    }

    /**
     * 设置 最后修改人
     */
    public void setLastModifyUser(String lastModifyUser) {
        super.setValue(LAST_MODIFY_USER, lastModifyUser);
    }

    /**
     * 获取 最后修改人
     */
    public String getLastModifyUser() {
        return super.getValueAsString(LAST_MODIFY_USER);
    }

    /**
     * 设置 最后修改时间
     */
    public void setLastModifyTime(Date lastModifyTime) {
        super.setValue(LAST_MODIFY_TIME, lastModifyTime);
    }

    /**
     * 获取 最后修改时间
     */
    public Date getLastModifyTime() {
        return super.getValueAsDate(LAST_MODIFY_TIME);
    }

    /**
     * 设置 计划id
     */
    public void setPlanId(String planId) {
        // "planId" is the same key PmdPlanPO uses as its primary key, so a list built from a
        // plan's map picks up the plan id unchanged.
        super.setValue(PLAN_ID, planId);
    }

    /**
     * 获取 计划id
     */
    public String getPlanId() {
        return super.getValueAsString(PLAN_ID);
    }

    /**
     * 设置 最后提交组织
     */
    public void setLastModifyOrg(String lastModifyOrg) {
        super.setValue(LAST_MODIFY_ORG, lastModifyOrg);
    }

    /**
     * 获取 最后提交组织
     */
    public String getLastModifyOrg() {
        return super.getValueAsString(LAST_MODIFY_ORG);
    }

    /**
     * 设置 最后审核组织
     */
    public void setLastConfirmOrg(String lastConfirmOrg) {
        super.setValue(LAST_CONFIRM_ORG, lastConfirmOrg);
    }

    /**
     * 获取 最后审核组织
     */
    public String getLastConfirmOrg() {
        return super.getValueAsString(LAST_CONFIRM_ORG);
    }

}
