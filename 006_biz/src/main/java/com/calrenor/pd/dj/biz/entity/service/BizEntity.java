/*
 * Wraps a ValueMap as a typed record for one biz entity row and stores every value under the
 * string keys declared as constants. Each setter writes through setValue, and each getter reads
 * back through a typed accessor: string, integer or date. The same data can therefore be read
 * through these methods or as the underlying map by key. BizEntityQuery reuses these constants as
 * query parameter names, adding Start, End or Sort for ranges and ordering.
 */
package com.calrenor.pd.dj.biz.entity.service;

import com.calrenor.kduck.service.ValueMap;

import java.util.Date;
import java.util.Map;

public class BizEntity extends ValueMap{

    /**
     * Each key is a camelCase form of a column name. Changing one changes both the stored key and
     * every query parameter name that BizEntityQuery derives from it.
     */
    public static final String ENTITY_ID = "entityId";
    public static final String ENTITY_NAME = "entityName";
    public static final String ENTITY_CODE = "entityCode";
    public static final String ENTITY_DESCRIPTION = "entityDescription";
    public static final String DB_TABLE_NAME = "dbTableName";
    public static final String ORDER_NUM = "orderNum";
    public static final String IS_ENABLED = "isEnabled";
    public static final String CREATE_USER_ID = "createUserId";
    public static final String CREATE_USER_NAME = "createUserName";
    public static final String CREATE_TIME = "createTime";
    public static final String LAST_MODIFY_USER_ID = "lastModifyUserId";
    public static final String LAST_MODIFY_USER_NAME = "lastModifyUserName";
    public static final String LAST_MODIFY_TIME = "lastModifyTime";
    public static final String DOMAIN_ID = "domainId";

    /**
     * 创建一个空的 BizEntity
     */
    public BizEntity(){

    }

    /**
     * 使用一个 ValueMap 对象创建 BizEntity 对象
     */
    public BizEntity(ValueMap value){
        // A null ValueMap yields an empty entity instead of failing. Otherwise all of its entries
        // are added with putAll.
        if(value != null){
            super.putAll(value);
        }
    }

    /**
     * 使用一个 Map 对象创建 BizEntity 对象
     */
    public BizEntity(Map map){
        // Unlike the ValueMap constructor above, this one makes no null check before it delegates
        // to the superclass.
        super(map);
    }

    /**
     * 设置 实体ID
     */
    public void setEntityId(String entityId) {
        super.setValue(ENTITY_ID, entityId);
    }

    /**
     * 获取 实体ID
     */
    public String getEntityId() {
        return super.getValueAsString(ENTITY_ID);
    }

    /**
     * 设置 名称
     */
    public void setEntityName(String entityName) {
        super.setValue(ENTITY_NAME, entityName);
    }

    /**
     * 获取 名称
     */
    public String getEntityName() {
        return super.getValueAsString(ENTITY_NAME);
    }

    /**
     * 设置 编码
     */
    public void setEntityCode(String entityCode) {
        super.setValue(ENTITY_CODE, entityCode);
    }

    /**
     * 获取 编码
     */
    public String getEntityCode() {
        return super.getValueAsString(ENTITY_CODE);
    }

    /**
     * 设置 数据表名
     */
    public void setDbTableName(String dbTableName) {
        super.setValue(DB_TABLE_NAME, dbTableName);
    }

    /**
     * 获取 数据表名
     */
    public String getDbTableName() {
        return super.getValueAsString(DB_TABLE_NAME);
    }

    /**
     * 设置 排序号
     */
    public void setOrderNum(Integer orderNum) {
        // orderNum and isEnabled are the only integer fields. They are read back with
        // getValueAsInteger rather than getValueAsString.
        super.setValue(ORDER_NUM, orderNum);
    }

    /**
     * 获取 排序号
     */
    public Integer getOrderNum() {
        return super.getValueAsInteger(ORDER_NUM);
    }

    /**
     * 设置 是否启用
     */
    public void setIsEnabled(Integer isEnabled) {
        super.setValue(IS_ENABLED, isEnabled);
    }

    /**
     * 获取 是否启用
     */
    public Integer getIsEnabled() {
        return super.getValueAsInteger(IS_ENABLED);
    }

    /**
     * 设置 创建人ID
     */
    public void setCreateUserId(String createUserId) {
        super.setValue(CREATE_USER_ID, createUserId);
    }

    /**
     * 获取 创建人ID
     */
    public String getCreateUserId() {
        return super.getValueAsString(CREATE_USER_ID);
    }

    /**
     * 设置 创建人姓名
     */
    public void setCreateUserName(String createUserName) {
        super.setValue(CREATE_USER_NAME, createUserName);
    }

    /**
     * 获取 创建人姓名
     */
    public String getCreateUserName() {
        return super.getValueAsString(CREATE_USER_NAME);
    }

    /**
     * 设置 创建时间
     */
    public void setCreateTime(Date createTime) {
        // Both time fields are stored as Date and read with getValueAsDate. BizEntityQuery filters
        // them as ranges through the keys createTimeStart/createTimeEnd and
        // lastModifyTimeStart/lastModifyTimeEnd.
        super.setValue(CREATE_TIME, createTime);
    }

    /**
     * 获取 创建时间
     */
    public Date getCreateTime() {
        return super.getValueAsDate(CREATE_TIME);
    }

    /**
     * 设置 最后更新人ID
     */
    public void setLastModifyUserId(String lastModifyUserId) {
        super.setValue(LAST_MODIFY_USER_ID, lastModifyUserId);
    }

    /**
     * 获取 最后更新人ID
     */
    public String getLastModifyUserId() {
        return super.getValueAsString(LAST_MODIFY_USER_ID);
    }

    /**
     * 设置 最后更新人姓名
     */
    public void setLastModifyUserName(String lastModifyUserName) {
        super.setValue(LAST_MODIFY_USER_NAME, lastModifyUserName);
    }

    /**
     * 获取 最后更新人姓名
     */
    public String getLastModifyUserName() {
        return super.getValueAsString(LAST_MODIFY_USER_NAME);
    }

    /**
     * 设置 最后更新时间
     */
    public void setLastModifyTime(Date lastModifyTime) {
        super.setValue(LAST_MODIFY_TIME, lastModifyTime);
    }

    /**
     * 获取 最后更新时间
     */
    public Date getLastModifyTime() {
        return super.getValueAsDate(LAST_MODIFY_TIME);
    }

    /**
     * 设置 业务领域
     */
    public void setDomainId(String domainId) {
        super.setValue(DOMAIN_ID, domainId);
    }

    /**
     * 获取 业务领域
     */
    public String getDomainId() {
        // BizEntityQuery can filter on this value by itself through domainId, or as one of several
        // through a domainIds list.
        return super.getValueAsString(DOMAIN_ID);
    }

    /**
     * 设置 实体描述
     */
    public void setEntityDescription(String entityDescription) {
        super.setValue(ENTITY_DESCRIPTION, entityDescription);
    }

    /**
     * 获取 实体描述
     */
    public String getEntityDescription() {
        return super.getValueAsString(ENTITY_DESCRIPTION);
    }
}
