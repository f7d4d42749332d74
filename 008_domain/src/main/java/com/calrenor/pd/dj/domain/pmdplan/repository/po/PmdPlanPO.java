/*
 * Holds one plan record as key-value entries in a ValueMap rather than in fields of its own. Each
 * public constant is a key string, and each setter or getter writes or reads the entry under that
 * key through ValueMap's setValue and typed getValueAs accessors. The three constructors decide
 * how the map starts: from the no-argument ValueMap constructor, from another ValueMap, or from a
 * plain Map. The planId key is the same string the receive and list records use, and
 * pmdPlanConfigId matches the key of the switch configuration record, so entries line up when a
 * map is moved between these types.
 */
package com.calrenor.pd.dj.domain.pmdplan.repository.po;

import com.calrenor.kduck.service.ValueMap;

import java.util.Date;
import java.util.Map;

/**
 * All state lives in the inherited map, so a getter only sees what a setter, a constructor or a
 * direct map write put under the exact key string. Changing a constant's value makes entries
 * stored under the old string unreadable through these accessors.
 */
public class PmdPlanPO extends ValueMap {

    /**
     * 主键id
     */
    public static final String PLAN_ID = "planId";
    /**
     * 重点计划名称
     */
    public static final String PLAN_NAME = "planName";
    /**
     * 计划年份
     */
    public static final String PLAN_YEAR = "planYear";
    /**
     * 截止时间
     */
    public static final String PLAN_DEADLINE = "planDeadline";
    /**
     * 计划范围
     */
    public static final String PLAN_RANGE = "planRange";
    /**
     * 计划状态
     */
    public static final String PLAN_STATE = "planState";
    /**
     * 填写说明
     */
    public static final String FILL_INSTRUCTIONS = "fillInstructions";
    /**
     * 创建组织
     */
    public static final String ORG_ID = "orgId";
    /**
     * 创建人
     */
    public static final String CREATE_USER = "createUser";
    /**
     * 创建时间
     */
    public static final String CREATE_TIME = "createTime";
    /**
     * 最后修改人
     */
    public static final String LAST_MODIFY_USER = "lastModifyUser";
    /**
     * 最后修改时间
     */
    public static final String LAST_MODIFY_TIME = "lastModifyTime";
    /**
     * 对应配置id
     */
    public static final String PMD_PLAN_CONFIG_ID = "pmdPlanConfigId";

    public PmdPlanPO() {
        super();
    }

    /**
     * A null ValueMap is accepted and gives the same object the no-argument constructor builds,
     * instead of failing.
     */
    public PmdPlanPO(ValueMap valueMap) {
        super();
        if (valueMap != null) {
            // putAll brings over every entry of the source, including keys that have no constant
            // or accessor here, so extra columns survive in this object.
            super.putAll(valueMap);
        }
    }

    /**
     * Unlike the ValueMap constructor, this one has no null check of its own; the map goes
     * straight to ValueMap's constructor, which decides how it is taken over.
     */
    public PmdPlanPO(Map map) {
        super(map);
    }

    /**
     * 设置 主键id
     */
    public void setPlanId(String planId) {
        super.setValue(PLAN_ID, planId);
    }

    /**
     * 获取 主键id
     */
    public String getPlanId() {
        return super.getValueAsString(PLAN_ID);
    }

    /**
     * 设置 重点计划名称
     */
    public void setPlanName(String planName) {
        super.setValue(PLAN_NAME, planName);
    }

    /**
     * 获取 重点计划名称
     */
    public String getPlanName() {
        return super.getValueAsString(PLAN_NAME);
    }

    /**
     * 设置 计划年份
     */
    public void setPlanYear(Integer planYear) {
        // The year is stored as the Integer passed in, not as a date; a null year is handed to
        // setValue as it is.
        super.setValue(PLAN_YEAR, planYear);
    }

    /**
     * 获取 计划年份
     */
    public Integer getPlanYear() {
        // Read through getValueAsInteger rather than a cast, so a value put into the map by other
        // means depends on ValueMap's conversion.
        return super.getValueAsInteger(PLAN_YEAR);
    }

    /**
     * 设置 截止时间
     */
    public void setPlanDeadline(Date planDeadline) {
        super.setValue(PLAN_DEADLINE, planDeadline);
    }

    /**
     * 获取 截止时间
     */
    public Date getPlanDeadline() {
        return super.getValueAsDate(PLAN_DEADLINE);
    }

    /**
     * 设置 计划范围
     */
    public void setPlanRange(String planRange) {
        super.setValue(PLAN_RANGE, planRange);
    }

    /**
     * 获取 计划范围
     */
    public String getPlanRange() {
        return super.getValueAsString(PLAN_RANGE);
    }

    /**
     * 设置 计划状态
     */
    public void setPlanState(String planState) {
        // The state is a free string; this class does not restrict which values may be stored.
        super.setValue(PLAN_STATE, planState);
    }

    /**
     * 获取 计划状态
     */
    public String getPlanState() {
        return super.getValueAsString(PLAN_STATE);
    }

    /**
     * 设置 填写说明
     */
    public void setFillInstructions(String fillInstructions) {
        super.setValue(FILL_INSTRUCTIONS, fillInstructions);
    }

    /**
     * 获取 填写说明
     */
    public String getFillInstructions() {
        return super.getValueAsString(FILL_INSTRUCTIONS);
    }

    /**
     * 设置 创建组织
     */
    public void setOrgId(String orgId) {
        super.setValue(ORG_ID, orgId);
    }

    /**
     * 获取 创建组织
     */
    public String getOrgId() {
        return super.getValueAsString(ORG_ID);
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
     * 设置 对应配置id
     */
    public void setPmdPlanConfigId(String pmdPlanConfigId) {
        // Uses the same key string as the primary key of PmdSwitchConfigPO, so both records expose
        // this value under one name.
        super.setValue(PMD_PLAN_CONFIG_ID, pmdPlanConfigId);
    }

    /**
     * 获取 对应配置id
     */
    public String getPmdPlanConfigId() {
        return super.getValueAsString(PMD_PLAN_CONFIG_ID);
    }

}
