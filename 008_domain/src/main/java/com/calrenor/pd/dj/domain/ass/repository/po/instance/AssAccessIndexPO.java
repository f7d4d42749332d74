package com.calrenor.pd.dj.domain.ass.repository.po.instance;

import com.calrenor.kduck.service.ValueMap;

import java.util.Map;

/**
 * 【描述】 ASS_ACCESS_INDEX持久化对象
 */
public class AssAccessIndexPO extends ValueMap{
    /**
     * Each constant is the map key that its setter writes and its getter reads. Renaming a value
     * changes the stored key, so entries saved under the old key are no longer found by the
     * getters.
     */
    public static final String INDEX_ID = "indexId";
    /**
     * Uses the same key "indexType" as AssIndexItemPO, so building one of these from the other's
     * map carries this value across.
     */
    public static final String INDEX_TYPE = "indexType";
    public static final String INDEX_NAME = "indexName";
    public static final String INDEX_CODE = "indexCode";
    public static final String INDEX_DESC = "indexDesc";
    public static final String PARENT_ID = "parentId";
    public static final String INDEX_SCORE = "indexScore";
    public static final String SYSTEM_ACCESS_ID = "systemAccessId";
    public static final String ORDER_NUM = "orderNum";


    public AssAccessIndexPO() {

    }

    /**
     * 以ValueMap类型参数构建AssAccessIndexPO对象
     *
     * @param map 一个Map对象
     */
    public AssAccessIndexPO(ValueMap map) {
        // A null ValueMap leaves this object empty instead of failing. The Map overload below has
        // no such check and passes null straight to ValueMap.
        if(map != null) {
            super.putAll(map);
        }
    }

    /**
     * 以Map类型参数构建AssAccessIndexPO对象
     *
     * @param map 一个Map对象
     */
    public AssAccessIndexPO(Map map) {
        // Entries are copied as given, so a value may be of any type. The typed getters convert it
        // when it is read.
        super(map);
    }

    /**
     * 设置 索引Id
     * 允许为null
     *
     * @param indexId
     */
    public void setIndexId(String indexId) {
        super.setValue(INDEX_ID, indexId);
    }

    /**
     * 获取 索引Id
     *
     * @return String
     */
    public String getIndexId() {
        return super.getValueAsString(INDEX_ID);
    }
    /**
     * 设置 指标类型
     * 允许为null
     *
     * @param indexType
     */
    public void setIndexType(Integer indexType) {
        super.setValue(INDEX_TYPE, indexType);
    }

    /**
     * 获取 指标类型
     *
     * @return Integer
     */
    public Integer getIndexType() {
        return super.getValueAsInteger(INDEX_TYPE);
    }
    /**
     * 设置 指标名称
     * 允许为null
     *
     * @param indexName
     */
    public void setIndexName(String indexName) {
        super.setValue(INDEX_NAME, indexName);
    }

    /**
     * 获取 指标名称
     *
     * @return String
     */
    public String getIndexName() {
        return super.getValueAsString(INDEX_NAME);
    }
    /**
     * 设置 指标代码
     * 允许为null
     *
     * @param indexCode
     */
    public void setIndexCode(String indexCode) {
        super.setValue(INDEX_CODE, indexCode);
    }

    /**
     * 获取 指标代码
     *
     * @return String
     */
    public String getIndexCode() {
        return super.getValueAsString(INDEX_CODE);
    }
    /**
     * 设置 指标说明
     * 允许为null
     *
     * @param indexDesc
     */
    public void setIndexDesc(String indexDesc) {
        super.setValue(INDEX_DESC, indexDesc);
    }

    /**
     * 获取 指标说明
     *
     * @return String
     */
    public String getIndexDesc() {
        return super.getValueAsString(INDEX_DESC);
    }
    /**
     * 设置 指标父
     * 允许为null
     *
     * @param parentId
     */
    public void setParentId(String parentId) {
        super.setValue(PARENT_ID, parentId);
    }

    /**
     * 获取 指标父
     *
     * @return String
     */
    public String getParentId() {
        return super.getValueAsString(PARENT_ID);
    }
    /**
     * 设置 指标分数
     * 允许为null
     *
     * @param indexScore
     */
    public void setIndexScore(Integer indexScore) {
        super.setValue(INDEX_SCORE, indexScore);
    }

    /**
     * 获取 指标分数
     *
     * @return Integer
     */
    public Integer getIndexScore() {
        return super.getValueAsInteger(INDEX_SCORE);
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

}
