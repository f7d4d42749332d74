package com.calrenor.pd.dj.domain.ass.repository.po.instance;

import com.calrenor.kduck.service.ValueMap;

import java.util.Map;

/**
 * 【描述】 ASS_INDEX_ITEM持久化对象
 */
public class AssIndexItemPO extends ValueMap{
    /**
     * Each constant is the key its setter and getter share. Renaming one makes existing entries
     * invisible to the getters.
     */
    public static final String ITEM_ID = "itemId";
    public static final String ITEM_DESC = "itemDesc";
    public static final String ITEM_POINT = "itemPoint";
    public static final String ITEM_EXPLAIN = "itemExplain";
    public static final String ITEM_SCORE = "itemScore";
    /**
     * Held only as a String. This class never loads or checks the named class.
     */
    public static final String RULE_CLASS = "ruleClass";
    public static final String ORDER_NUM = "orderNum";
    /**
     * Uses the same key "indexType" as AssAccessIndexPO, so copying one map into the other carries
     * this value across.
     */
    public static final String INDEX_TYPE = "indexType";
    public static final String NATURE_RULE = "natureRule";
    /**
     * Uses the same key "indexId" as AssAccessIndexPO. An AssIndexItemPO built from an
     * AssAccessIndexPO map therefore keeps that index's id here.
     */
    public static final String INDEX_ID = "indexId";


    public AssIndexItemPO() {

    }

    /**
     * 以ValueMap类型参数构建AssIndexItemPO对象
     *
     * @param map 一个Map对象
     */
    public AssIndexItemPO(ValueMap map) {
        // A null ValueMap leaves this object empty. Any extra keys in a non-null map are kept
        // alongside the ones declared above.
        if(map != null) {
            super.putAll(map);
        }
    }

    /**
     * 以Map类型参数构建AssIndexItemPO对象
     *
     * @param map 一个Map对象
     */
    public AssIndexItemPO(Map map) {
        // Values are taken untyped, so itemScore, orderNum and indexType are converted only when
        // their getters run.
        super(map);
    }

    /**
     * 设置 ID
     * 允许为null
     *
     * @param itemId
     */
    public void setItemId(String itemId) {
        super.setValue(ITEM_ID, itemId);
    }

    /**
     * 获取 ID
     *
     * @return String
     */
    public String getItemId() {
        return super.getValueAsString(ITEM_ID);
    }
    /**
     * 设置 考核题目
     * 允许为null
     *
     * @param itemDesc
     */
    public void setItemDesc(String itemDesc) {
        super.setValue(ITEM_DESC, itemDesc);
    }

    /**
     * 获取 考核题目
     *
     * @return String
     */
    public String getItemDesc() {
        return super.getValueAsString(ITEM_DESC);
    }
    /**
     * 设置 考核着眼点
     * 允许为null
     *
     * @param itemPoint
     */
    public void setItemPoint(String itemPoint) {
        super.setValue(ITEM_POINT, itemPoint);
    }

    /**
     * 获取 考核着眼点
     *
     * @return String
     */
    public String getItemPoint() {
        return super.getValueAsString(ITEM_POINT);
    }
    /**
     * 设置 说明
     * 允许为null
     *
     * @param itemExplain
     */
    public void setItemExplain(String itemExplain) {
        super.setValue(ITEM_EXPLAIN, itemExplain);
    }

    /**
     * 获取 说明
     *
     * @return String
     */
    public String getItemExplain() {
        return super.getValueAsString(ITEM_EXPLAIN);
    }
    /**
     * 设置 分值
     * 允许为null
     *
     * @param itemScore
     */
    public void setItemScore(Integer itemScore) {
        super.setValue(ITEM_SCORE, itemScore);
    }

    /**
     * 获取 分值
     *
     * @return Integer
     */
    public Integer getItemScore() {
        return super.getValueAsInteger(ITEM_SCORE);
    }
    /**
     * 设置 规则class
     * 允许为null
     *
     * @param ruleClass
     */
    public void setRuleClass(String ruleClass) {
        super.setValue(RULE_CLASS, ruleClass);
    }

    /**
     * 获取 规则class
     *
     * @return String
     */
    public String getRuleClass() {
        return super.getValueAsString(RULE_CLASS);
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
     * 设置 完成类型
     * 允许为null
     *
     * @param indexType
     */
    public void setIndexType(Integer indexType) {
        super.setValue(INDEX_TYPE, indexType);
    }

    /**
     * 获取 完成类型
     *
     * @return Integer
     */
    public Integer getIndexType() {
        return super.getValueAsInteger(INDEX_TYPE);
    }
    /**
     * 设置 性质规则
     * 允许为null
     *
     * @param natureRule
     */
    public void setNatureRule(String natureRule) {
        super.setValue(NATURE_RULE, natureRule);
    }

    /**
     * 获取 性质规则
     *
     * @return String
     */
    public String getNatureRule() {
        return super.getValueAsString(NATURE_RULE);
    }
    /**
     * 设置 指标活动
     * 允许为null
     *
     * @param indexId
     */
    public void setIndexId(String indexId) {
        super.setValue(INDEX_ID, indexId);
    }

    /**
     * 获取 指标活动
     *
     * @return String
     */
    public String getIndexId() {
        return super.getValueAsString(INDEX_ID);
    }

}
