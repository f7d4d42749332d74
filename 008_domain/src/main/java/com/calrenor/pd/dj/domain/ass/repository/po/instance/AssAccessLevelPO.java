package com.calrenor.pd.dj.domain.ass.repository.po.instance;

import com.calrenor.kduck.service.ValueMap;

import java.util.Map;

/**
 * 【描述】 ASS_ACCESS_LEVEL持久化对象
 */
public class AssAccessLevelPO extends ValueMap{
    /**
     * These strings are the keys under which the setters store values and from which the getters
     * read them. Changing one orphans entries already stored under the old key.
     */
    public static final String ACCESS_LEVEL_ID = "accessLevelId";
    public static final String LEVEL_NAME = "levelName";
    public static final String ORDER_NUM = "orderNum";
    public static final String SYSTEM_ACCESS_ID = "systemAccessId";


    public AssAccessLevelPO() {

    }

    /**
     * 以ValueMap类型参数构建AssAccessLevelPO对象
     *
     * @param map 一个Map对象
     */
    public AssAccessLevelPO(ValueMap map) {
        // A null ValueMap gives an empty object rather than an error. The Map overload does not
        // make this check.
        if(map != null) {
            super.putAll(map);
        }
    }

    /**
     * 以Map类型参数构建AssAccessLevelPO对象
     *
     * @param map 一个Map对象
     */
    public AssAccessLevelPO(Map map) {
        // Values come in untyped, so getOrderNum converts whatever is stored under "orderNum".
        super(map);
    }

    /**
     * 设置 ID
     * 允许为null
     *
     * @param accessLevelId
     */
    public void setAccessLevelId(String accessLevelId) {
        super.setValue(ACCESS_LEVEL_ID, accessLevelId);
    }

    /**
     * 获取 ID
     *
     * @return String
     */
    public String getAccessLevelId() {
        return super.getValueAsString(ACCESS_LEVEL_ID);
    }
    /**
     * 设置 等级名称
     * 允许为null
     *
     * @param levelName
     */
    public void setLevelName(String levelName) {
        super.setValue(LEVEL_NAME, levelName);
    }

    /**
     * 获取 等级名称
     *
     * @return String
     */
    public String getLevelName() {
        return super.getValueAsString(LEVEL_NAME);
    }
    /**
     * 设置 序号
     * 允许为null
     *
     * @param orderNum
     */
    public void setOrderNum(Integer orderNum) {
        super.setValue(ORDER_NUM, orderNum);
    }

    /**
     * 获取 序号
     *
     * @return Integer
     */
    public Integer getOrderNum() {
        return super.getValueAsInteger(ORDER_NUM);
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

}
