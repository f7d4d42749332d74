/*
 * Records which organization receives a plan, as entries in a ValueMap. The constants are the
 * keys, and each accessor pair writes and reads one of them through ValueMap's setValue and
 * getValueAs methods. An entry names an upper and a lower receiving organization, the lower one's
 * full name, a data string about its subordinate organizations, a quota, audit fields, and the
 * planId key shared with PmdPlanPO and PmdPlanListPO. The constructors choose whether the map
 * starts empty, from a ValueMap or from a plain Map.
 */
package com.calrenor.pd.dj.domain.pmdplan.repository.po;

import com.calrenor.kduck.service.ValueMap;

import java.util.Date;
import java.util.Map;

/**
 * The class adds no fields, validation or defaults of its own; every value lives in the inherited
 * map.
 */
public class PmdPlanReceivePO extends ValueMap {

    /**
     * String PLAN_RECEIVE_ID = "planReceiveId"; 主键id
     */
    public static final String PLAN_RECEIVE_ID = "planReceiveId";
    /**
     * String PARENT_ORG_ID = "parentOrgId"; 上级接收组织
     */
    public static final String PARENT_ORG_ID = "parentOrgId";
    /**
     * String RECEIVE_ORG_ID = "receiveOrgId"; 下级接收组织
     */
    public static final String RECEIVE_ORG_ID = "receiveOrgId";
    /**
     * String RECEIVE_ORG_NAME = "receiveOrgName"; 接收组织全称
     */
    public static final String RECEIVE_ORG_NAME = "receiveOrgName";
    /**
     * String RECEIVE_DATA_PATH = "receiveDataPath"; 接收组织下级组织数据
     */
    public static final String RECEIVE_DATA_PATH = "receiveDataPath";
    /**
     * String DISTRIBUTION_QUOTA = "distributionQuota"; 分配定额
     */
    public static final String DISTRIBUTION_QUOTA = "distributionQuota";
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
     * String AUTO_ORG_TAG = "autoOrgTag"; 接收组织标识
     */
    public static final String AUTO_ORG_TAG = "autoOrgTag";

    public PmdPlanReceivePO() {
        super();
    }

    /**
     * A null ValueMap gives the same object the no-argument constructor builds, instead of
     * failing.
     */
    public PmdPlanReceivePO(ValueMap valueMap) {
        super();
        if (valueMap != null) {
            // putAll also carries entries that have no constant here, so nothing from the source
            // is dropped.
            super.putAll(valueMap);
        }
    }

    /**
     * No null check here; the map is passed directly to ValueMap's constructor.
     */
    public PmdPlanReceivePO(Map map) {
        super(map);
    }

    /**
     * 设置 主键id
     */
    public void setPlanReceiveId(String planReceiveId) {
        super.setValue(PLAN_RECEIVE_ID, planReceiveId);
    }

    /**
     * 获取 主键id
     */
    public String getPlanReceiveId() {
        return super.getValueAsString(PLAN_RECEIVE_ID);
    }

    /**
     * 设置 上级接收组织
     */
    public void setParentOrgId(String parentOrgId) {
        // Parent and receiving organization ids are two separate plain strings; nothing here
        // checks that they differ or how they relate.
        super.setValue(PARENT_ORG_ID, parentOrgId);
    }

    /**
     * 获取 上级接收组织
     */
    public String getParentOrgId() {
        return super.getValueAsString(PARENT_ORG_ID);
    }

    /**
     * 设置 下级接收组织
     */
    public void setReceiveOrgId(String receiveOrgId) {
        super.setValue(RECEIVE_ORG_ID, receiveOrgId);
    }

    /**
     * 获取 下级接收组织
     */
    public String getReceiveOrgId() {
        return super.getValueAsString(RECEIVE_ORG_ID);
    }

    /**
     * 设置 接收组织全称
     */
    public void setReceiveOrgName(String receiveOrgName) {
        super.setValue(RECEIVE_ORG_NAME, receiveOrgName);
    }

    /**
     * 获取 接收组织全称
     */
    public String getReceiveOrgName() {
        return super.getValueAsString(RECEIVE_ORG_NAME);
    }

    /**
     * 设置 接收组织下级组织数据
     */
    public void setReceiveDataPath(String receiveDataPath) {
        // Kept as one string; any structure inside it is built and parsed by callers.
        super.setValue(RECEIVE_DATA_PATH, receiveDataPath);
    }

    /**
     * 获取 接收组织下级组织数据
     */
    public String getReceiveDataPath() {
        return super.getValueAsString(RECEIVE_DATA_PATH);
    }

    /**
     * 设置 分配定额
     */
    public void setDistributionQuota(String distributionQuota) {
        // The quota is stored and returned as a String, not a number, so callers must parse it
        // before any arithmetic, for example before comparing a quota of "10" with a count.
        super.setValue(DISTRIBUTION_QUOTA, distributionQuota);
    }

    /**
     * 获取 分配定额
     */
    public String getDistributionQuota() {
        return super.getValueAsString(DISTRIBUTION_QUOTA);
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
        // Because the key matches the one in PmdPlanPO and PmdPlanListPO, building this record
        // from one of those maps carries the plan id along.
        super.setValue(PLAN_ID, planId);
    }

    /**
     * 获取 计划id
     */
    public String getPlanId() {
        return super.getValueAsString(PLAN_ID);
    }

    /**
     * 设置 接收组织标识
     */
    public void setAutoOrgTag(Integer autoOrgTag) {
        // The tag is an Integer read back through getValueAsInteger, unlike the id fields, which
        // are strings.
        super.setValue(AUTO_ORG_TAG, autoOrgTag);
    }

    /**
     * 获取 接收组织标识
     */
    public Integer getAutoOrgTag() {
        return super.getValueAsInteger(AUTO_ORG_TAG);
    }

}
