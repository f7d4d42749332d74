/*
 * Stores a plan configuration switch as ValueMap entries: a primary key, a switch state, a
 * creation time, a query configuration string and an active report switch. A setter and getter on
 * the matching constant key write and read each one. PmdPlanPO refers to this record through the
 * same pmdPlanConfigId key.
 */
package com.calrenor.pd.dj.domain.pmdplan.repository.po;

import com.calrenor.kduck.service.ValueMap;

import java.util.Date;
import java.util.Map;

public class PmdSwitchConfigPO extends ValueMap {

    /**
     * String PMD_PLAN_CONFIG_ID = "pmdPlanConfigId"; 主键id
     */
    public static final String PMD_PLAN_CONFIG_ID = "pmdPlanConfigId";
    /**
     * String SWITCH_STATE = "switchState"; 开关状态
     */
    public static final String SWITCH_STATE = "switchState";
    /**
     * String CREATE_TIME = "createTime"; 创建时间
     */
    public static final String CREATE_TIME = "createTime";
    /**
     * String QUERY_CONFIG = "queryConfig"; 查询参数配置
     */
    public static final String QUERY_CONFIG = "queryConfig";
    /**
     * String ACTIVE_REPORT_STATE = "activeReportState"; 主动报送开关状态
     */
    public static final String ACTIVE_REPORT_STATE = "activeReportState";

    public PmdSwitchConfigPO() {
        super();
    }

    /**
     * A null ValueMap gives the same object the no-argument constructor builds, instead of
     * failing.
     */
    public PmdSwitchConfigPO(ValueMap valueMap) {
        super();
        if (valueMap != null) {
            super.putAll(valueMap);
        }
    }

    public PmdSwitchConfigPO(Map map) {
        super(map);
    }

    /**
     * 设置 主键id
     */
    public void setPmdPlanConfigId(String pmdPlanConfigId) {
        super.setValue(PMD_PLAN_CONFIG_ID, pmdPlanConfigId);
    }

    /**
     * 获取 主键id
     */
    public String getPmdPlanConfigId() {
        return super.getValueAsString(PMD_PLAN_CONFIG_ID);
    }

    /**
     * 设置 开关状态
     */
    public void setSwitchState(String switchState) {
        // The switch state is a String, while activeReportState holds an Integer, so each must be
        // compared in its own type.
        super.setValue(SWITCH_STATE, switchState);
    }

    /**
     * 获取 开关状态
     */
    public String getSwitchState() {
        return super.getValueAsString(SWITCH_STATE);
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
     * 设置 查询参数配置
     */
    public void setQueryConfig(String queryConfig) {
        // The query configuration is held as one string; parsing it is left to callers.
        super.setValue(QUERY_CONFIG, queryConfig);
    }

    /**
     * 获取 查询参数配置
     */
    public String getQueryConfig() {
        return super.getValueAsString(QUERY_CONFIG);
    }

    /**
     * 设置 主动报送开关状态
     */
    public void setActiveReportState(Integer activeReportState) {
        super.setValue(ACTIVE_REPORT_STATE, activeReportState);
    }

    /**
     * 获取 主动报送开关状态
     */
    public Integer getActiveReportState() {
        return super.getValueAsInteger(ACTIVE_REPORT_STATE);
    }

}
