package com.calrenor.pd.dj.domain.ass.repository.po.instance;

import com.calrenor.kduck.service.ValueMap;

import java.util.Map;

/**
 * 【描述】 ASS_INDEX_ORG持久化对象
 */
public class AssIndexOrgPO extends ValueMap{
    /**
     * These strings are the keys the accessors read and write. The key "indexOrgId" matches
     * AssAccessOrgPO, AssIndexOrgResultPO and AssOrgItemPO.
     */
    public static final String INDEX_ORG_ID = "indexOrgId";
    public static final String ORG_ID = "orgId";
    public static final String ORG_NAME = "orgName";
    public static final String SYSTEM_ACCESS_ID = "systemAccessId";
    /**
     * Holds an id String like ORG_ID. No check here ties it to an existing organisation.
     */
    public static final String PARENT_ORG_ID = "parentOrgId";


    public AssIndexOrgPO() {

    }

    /**
     * 以ValueMap类型参数构建AssIndexOrgPO对象
     *
     * @param map 一个Map对象
     */
    public AssIndexOrgPO(ValueMap map) {
        // A null ValueMap gives an empty object instead of an error.
        if(map != null) {
            super.putAll(map);
        }
    }

    /**
     * 以Map类型参数构建AssIndexOrgPO对象
     *
     * @param map 一个Map对象
     */
    public AssIndexOrgPO(Map map) {
        // The Map overload has no null check and copies values untyped.
        super(map);
    }

    /**
     * 设置 指标组织Id
     * 允许为null
     *
     * @param indexOrgId
     */
    public void setIndexOrgId(String indexOrgId) {
        super.setValue(INDEX_ORG_ID, indexOrgId);
    }

    /**
     * 获取 指标组织Id
     *
     * @return String
     */
    public String getIndexOrgId() {
        return super.getValueAsString(INDEX_ORG_ID);
    }
    /**
     * 设置 组织机构ID
     * 允许为null
     *
     * @param orgId
     */
    public void setOrgId(String orgId) {
        super.setValue(ORG_ID, orgId);
    }

    /**
     * 获取 组织机构ID
     *
     * @return String
     */
    public String getOrgId() {
        return super.getValueAsString(ORG_ID);
    }
    /**
     * 设置 组织机构名称
     * 允许为null
     *
     * @param orgName
     */
    public void setOrgName(String orgName) {
        super.setValue(ORG_NAME, orgName);
    }

    /**
     * 获取 组织机构名称
     *
     * @return String
     */
    public String getOrgName() {
        return super.getValueAsString(ORG_NAME);
    }
    /**
     * 设置 体系化标准ID
     * 允许为null
     *
     * @param systemAccessId
     */
    public void setSystemAccessId(String systemAccessId) {
        super.setValue(SYSTEM_ACCESS_ID, systemAccessId);
    }

    /**
     * 获取 体系化标准ID
     *
     * @return String
     */
    public String getSystemAccessId() {
        return super.getValueAsString(SYSTEM_ACCESS_ID);
    }
    /**
     * 设置 上级组织机构ID
     * 允许为null
     *
     * @param parentOrgId
     */
    public void setParentOrgId(String parentOrgId) {
        super.setValue(PARENT_ORG_ID, parentOrgId);
    }

    /**
     * 获取 上级组织机构ID
     *
     * @return String
     */
    public String getParentOrgId() {
        return super.getValueAsString(PARENT_ORG_ID);
    }

}
