/*
 * Holds a plan state record for an organization as ValueMap entries keyed by the class constants,
 * with a setter and getter writing and reading each key. Every value here is a string: the state's
 * own id, its owning organization, the state value, a parent state, the submitting organization,
 * and a planListId stored under the same key as in PmdPlanListPO.
 */
package com.calrenor.pd.dj.domain.pmdplan.repository.po;

import com.calrenor.kduck.service.ValueMap;

import java.util.Map;

/**
 * Unlike the plan, list and receive records, no dates or audit fields are kept, and every getter
 * uses getValueAsString.
 */
public class PmdPlanStatePO extends ValueMap {

    /**
     * String PLAN_STATE_ID = "planStateId"; 主键id
     */
    public static final String PLAN_STATE_ID = "planStateId";
    /**
     * String STATE_ORG_ID = "stateOrgId"; 状态所属组织
     */
    public static final String STATE_ORG_ID = "stateOrgId";
    /**
     * String PLAN_STATE = "planState"; 状态
     */
    public static final String PLAN_STATE = "planState";
    /**
     * String STATE_PARENT_ID = "stateParentId"; 上级状态
     */
    public static final String STATE_PARENT_ID = "stateParentId";
    /**
     * String SUBMIT_ORG_ID = "submitOrgId"; 报送组织
     */
    public static final String SUBMIT_ORG_ID = "submitOrgId";
    /**
     * String PLAN_LIST_ID = "planListId"; 清单id
     */
    public static final String PLAN_LIST_ID = "planListId";

    public PmdPlanStatePO() {
        super();
    }

    /**
     * A null ValueMap gives the same object the no-argument constructor builds, instead of
     * failing.
     */
    public PmdPlanStatePO(ValueMap valueMap) {
        super();
        if (valueMap != null) {
            super.putAll(valueMap);
        }
    }

    /**
     * No null check here; the map goes directly to ValueMap's constructor.
     */
    public PmdPlanStatePO(Map map) {
        super(map);
    }

    /**
     * 设置 主键id
     */
    public void setPlanStateId(String planStateId) {
        super.setValue(PLAN_STATE_ID, planStateId);
    }

    /**
     * 获取 主键id
     */
    public String getPlanStateId() {
        return super.getValueAsString(PLAN_STATE_ID);
    }

    /**
     * 设置 状态所属组织
     */
    public void setStateOrgId(String stateOrgId) {
        super.setValue(STATE_ORG_ID, stateOrgId);
    }

    /**
     * 获取 状态所属组织
     */
    public String getStateOrgId() {
        return super.getValueAsString(STATE_ORG_ID);
    }

    /**
     * 设置 状态
     */
    public void setPlanState(String planState) {
        super.setValue(PLAN_STATE, planState);
    }

    /**
     * 获取 状态
     */
    public String getPlanState() {
        return super.getValueAsString(PLAN_STATE);
    }

    /**
     * 设置 上级状态
     */
    public void setStateParentId(String stateParentId) {
        // The parent reference is a plain string; nothing here checks that it names an existing
        // planStateId or that states avoid forming a loop.
        super.setValue(STATE_PARENT_ID, stateParentId);
    }

    /**
     * 获取 上级状态
     */
    public String getStateParentId() {
        return super.getValueAsString(STATE_PARENT_ID);
    }

    /**
     * 设置 报送组织
     */
    public void setSubmitOrgId(String submitOrgId) {
        super.setValue(SUBMIT_ORG_ID, submitOrgId);
    }

    /**
     * 获取 报送组织
     */
    public String getSubmitOrgId() {
        return super.getValueAsString(SUBMIT_ORG_ID);
    }

    /**
     * 设置 清单id
     */
    public void setPlanListId(String planListId) {
        super.setValue(PLAN_LIST_ID, planListId);
    }

    /**
     * 获取 清单id
     */
    public String getPlanListId() {
        return super.getValueAsString(PLAN_LIST_ID);
    }

}
