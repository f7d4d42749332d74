package com.calrenor.pd.dj.domain.ass.repository.po.instance;

import com.calrenor.kduck.service.ValueMap;

import java.util.Date;
import java.util.Map;

/**
 * 【描述】 ASS_SYSTEM_ACCESS持久化对象
 */
public class AssSystemAccessPO extends ValueMap{
    /**
     * Each constant is the key its setter and getter share. Renaming one makes entries stored
     * under the old key unreadable through the getters.
     */
    public static final String SYSTEM_ACCESS_ID = "systemAccessId";
    /**
     * Despite the "Time" suffix this key holds an Integer month count, unlike STOP_TIME,
     * PUBLISH_TIME and the other Date fields.
     */
    public static final String ACCESS_TIME = "accessTime";
    /**
     * PUBLISH_ID and PUBLISH_NAME are set separately, and nothing here keeps the name in step with
     * the id.
     */
    public static final String PUBLISH_ID = "publishId";
    public static final String STOP_TIME = "stopTime";
    public static final String PUBLISH_NAME = "publishName";
    public static final String PUBLISH_TIME = "publishTime";
    public static final String ACCESS_STATUS = "accessStatus";
    public static final String PUBLISH_ORG_ID = "publishOrgId";
    public static final String ACCESS_TYPE = "accessType";
    public static final String ACTIVE_STATE = "activeState";
    public static final String ACCESS_DESC = "accessDesc";
    public static final String ACCESS_TITLE = "accessTitle";
    /**
     * ACCESS_STANDARD_ID and ACCESS_STANDARD_NAME are independent entries. Changing one setter
     * does not update the other.
     */
    public static final String ACCESS_STANDARD_ID = "accessStandardId";
    public static final String ACCESS_STANDARD_NAME = "accessStandardName";
    public static final String ASS_METHOD = "assMethod";
    /**
     * Held as a single String id, not a list.
     */
    public static final String ASS_RANGE = "assRange";
    /**
     * This class fills none of the four create and modify fields by itself. Each one stays unset
     * until its setter is called or a constructor copies it in.
     */
    public static final String CREATE_TIME = "createTime";
    public static final String CREATE_USER_ID = "createUserId";
    public static final String LAST_MODIFY_TIME = "lastModifyTime";
    public static final String LAST_MODIFY_USER_ID = "lastModifyUserId";


    public AssSystemAccessPO() {

    }

    /**
     * 以ValueMap类型参数构建AssSystemAccessPO对象
     *
     * @param map 一个Map对象
     */
    public AssSystemAccessPO(ValueMap map) {
        // A null ValueMap leaves this object empty. A non-null map is copied whole, including keys
        // with no constant here.
        if(map != null) {
            super.putAll(map);
        }
    }

    /**
     * 以Map类型参数构建AssSystemAccessPO对象
     *
     * @param map 一个Map对象
     */
    public AssSystemAccessPO(Map map) {
        // No null check in this overload. Entries keep their source types until the typed getters
        // convert them.
        super(map);
    }

    /**
     * 设置 主键
     * 允许为null
     *
     * @param systemAccessId
     */
    public void setSystemAccessId(String systemAccessId) {
        super.setValue(SYSTEM_ACCESS_ID, systemAccessId);
    }

    /**
     * 获取 主键
     *
     * @return String
     */
    public String getSystemAccessId() {
        return super.getValueAsString(SYSTEM_ACCESS_ID);
    }
    /**
     * 设置 考核月数
     * 允许为null
     *
     * @param accessTime
     */
    public void setAccessTime(Integer accessTime) {
        // Takes an Integer because this field counts months and is not a point in time.
        super.setValue(ACCESS_TIME, accessTime);
    }

    /**
     * 获取 考核月数
     *
     * @return Integer
     */
    public Integer getAccessTime() {
        // Reads through getValueAsInteger, since a map copied in by a constructor may hold the
        // count in another type.
        return super.getValueAsInteger(ACCESS_TIME);
    }
    /**
     * 设置 任务发起人id
     * 允许为null
     *
     * @param publishId
     */
    public void setPublishId(String publishId) {
        super.setValue(PUBLISH_ID, publishId);
    }

    /**
     * 获取 任务发起人id
     *
     * @return String
     */
    public String getPublishId() {
        return super.getValueAsString(PUBLISH_ID);
    }
    /**
     * 设置 结束时间
     * 允许为null
     *
     * @param stopTime
     */
    public void setStopTime(Date stopTime) {
        // STOP_TIME and PUBLISH_TIME are independent. Nothing in this class checks that the stop
        // time comes after the publish time.
        super.setValue(STOP_TIME, stopTime);
    }

    /**
     * 获取 结束时间
     *
     * @return Date
     */
    public Date getStopTime() {
        return super.getValueAsDate(STOP_TIME);
    }
    /**
     * 设置 任务发起人
     * 允许为null
     *
     * @param publishName
     */
    public void setPublishName(String publishName) {
        super.setValue(PUBLISH_NAME, publishName);
    }

    /**
     * 获取 任务发起人
     *
     * @return String
     */
    public String getPublishName() {
        return super.getValueAsString(PUBLISH_NAME);
    }
    /**
     * 设置 发起时间
     * 允许为null
     *
     * @param publishTime
     */
    public void setPublishTime(Date publishTime) {
        super.setValue(PUBLISH_TIME, publishTime);
    }

    /**
     * 获取 发起时间
     *
     * @return Date
     */
    public Date getPublishTime() {
        // Goes through getValueAsDate, because a value loaded from a map need not be a Date.
        return super.getValueAsDate(PUBLISH_TIME);
    }
    /**
     * 设置 状态
     * 允许为null
     *
     * @param accessStatus
     */
    public void setAccessStatus(Integer accessStatus) {
        super.setValue(ACCESS_STATUS, accessStatus);
    }

    /**
     * 获取 状态
     *
     * @return Integer
     */
    public Integer getAccessStatus() {
        return super.getValueAsInteger(ACCESS_STATUS);
    }
    /**
     * 设置 发起单位id
     * 允许为null
     *
     * @param publishOrgId
     */
    public void setPublishOrgId(String publishOrgId) {
        super.setValue(PUBLISH_ORG_ID, publishOrgId);
    }

    /**
     * 获取 发起单位id
     *
     * @return String
     */
    public String getPublishOrgId() {
        return super.getValueAsString(PUBLISH_ORG_ID);
    }
    /**
     * 设置 考核频次
     * 允许为null
     *
     * @param accessType
     */
    public void setAccessType(Integer accessType) {
        super.setValue(ACCESS_TYPE, accessType);
    }

    /**
     * 获取 考核频次
     *
     * @return Integer
     */
    public Integer getAccessType() {
        // Stored as an Integer code. Which codes are valid is decided by callers, not by this
        // class.
        return super.getValueAsInteger(ACCESS_TYPE);
    }
    /**
     * 设置 启用状态
     * 允许为null
     *
     * @param activeState
     */
    public void setActiveState(Integer activeState) {
        super.setValue(ACTIVE_STATE, activeState);
    }

    /**
     * 获取 启用状态
     *
     * @return Integer
     */
    public Integer getActiveState() {
        // Like ACCESS_STATUS this is a bare Integer with no range check here. A null is stored as
        // given.
        return super.getValueAsInteger(ACTIVE_STATE);
    }
    /**
     * 设置 考核意见
     * 允许为null
     *
     * @param accessDesc
     */
    public void setAccessDesc(String accessDesc) {
        super.setValue(ACCESS_DESC, accessDesc);
    }

    /**
     * 获取 考核意见
     *
     * @return String
     */
    public String getAccessDesc() {
        return super.getValueAsString(ACCESS_DESC);
    }
    /**
     * 设置 标题
     * 允许为null
     *
     * @param accessTitle
     */
    public void setAccessTitle(String accessTitle) {
        super.setValue(ACCESS_TITLE, accessTitle);
    }

    /**
     * 获取 标题
     *
     * @return String
     */
    public String getAccessTitle() {
        return super.getValueAsString(ACCESS_TITLE);
    }
    /**
     * 设置 考核标准id
     * 允许为null
     *
     * @param accessStandardId
     */
    public void setAccessStandardId(String accessStandardId) {
        super.setValue(ACCESS_STANDARD_ID, accessStandardId);
    }

    /**
     * 获取 考核标准id
     *
     * @return String
     */
    public String getAccessStandardId() {
        return super.getValueAsString(ACCESS_STANDARD_ID);
    }
    /**
     * 设置 考核标准
     * 允许为null
     *
     * @param accessStandardName
     */
    public void setAccessStandardName(String accessStandardName) {
        super.setValue(ACCESS_STANDARD_NAME, accessStandardName);
    }

    /**
     * 获取 考核标准
     *
     * @return String
     */
    public String getAccessStandardName() {
        return super.getValueAsString(ACCESS_STANDARD_NAME);
    }
    /**
     * 设置 考核方式
     * 允许为null
     *
     * @param assMethod
     */
    public void setAssMethod(Integer assMethod) {
        super.setValue(ASS_METHOD, assMethod);
    }

    /**
     * 获取 考核方式
     *
     * @return Integer
     */
    public Integer getAssMethod() {
        return super.getValueAsInteger(ASS_METHOD);
    }
    /**
     * 设置 考核范围id
     * 允许为null
     *
     * @param assRange
     */
    public void setAssRange(String assRange) {
        super.setValue(ASS_RANGE, assRange);
    }

    /**
     * 获取 考核范围id
     *
     * @return String
     */
    public String getAssRange() {
        return super.getValueAsString(ASS_RANGE);
    }
    /**
     * 设置 创建时间
     * 允许为null
     *
     * @param createTime
     */
    public void setCreateTime(Date createTime) {
        super.setValue(CREATE_TIME, createTime);
    }

    /**
     * 获取 创建时间
     *
     * @return Date
     */
    public Date getCreateTime() {
        return super.getValueAsDate(CREATE_TIME);
    }
    /**
     * 设置 创建人id
     * 允许为null
     *
     * @param createUserId
     */
    public void setCreateUserId(String createUserId) {
        super.setValue(CREATE_USER_ID, createUserId);
    }

    /**
     * 获取 创建人id
     *
     * @return String
     */
    public String getCreateUserId() {
        return super.getValueAsString(CREATE_USER_ID);
    }
    /**
     * 设置 最后修改时间
     * 允许为null
     *
     * @param lastModifyTime
     */
    public void setLastModifyTime(Date lastModifyTime) {
        super.setValue(LAST_MODIFY_TIME, lastModifyTime);
    }

    /**
     * 获取 最后修改时间
     *
     * @return Date
     */
    public Date getLastModifyTime() {
        return super.getValueAsDate(LAST_MODIFY_TIME);
    }
    /**
     * 设置 最后修改人id
     * 允许为null
     *
     * @param lastModifyUserId
     */
    public void setLastModifyUserId(String lastModifyUserId) {
        super.setValue(LAST_MODIFY_USER_ID, lastModifyUserId);
    }

    /**
     * 获取 最后修改人id
     *
     * @return String
     */
    public String getLastModifyUserId() {
        return super.getValueAsString(LAST_MODIFY_USER_ID);
    }

}
