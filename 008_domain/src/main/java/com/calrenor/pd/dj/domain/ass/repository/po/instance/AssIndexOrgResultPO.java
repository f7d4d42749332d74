package com.calrenor.pd.dj.domain.ass.repository.po.instance;

import com.calrenor.kduck.service.ValueMap;

import java.util.Date;
import java.util.Map;

/**
 * 【描述】 ASS_INDEX_ORG_RESULT持久化对象
 */
public class AssIndexOrgResultPO extends ValueMap{
    /**
     * These strings are the map keys for the accessors. All eleven keys of AssAccessOrgPO appear
     * here too. So new AssIndexOrgResultPO(accessOrgPo) keeps every field of accessOrgPo and
     * leaves indexOrgResultId and orderNum unset.
     */
    public static final String INDEX_ORG_RESULT_ID = "indexOrgResultId";
    public static final String ACCESS_ORG_ID = "accessOrgId";
    public static final String ORG_ID = "orgId";
    public static final String ORG_NAME = "orgName";
    public static final String SUBMIT_STATUS = "submitStatus";
    public static final String SUBMIT_TIME = "submitTime";
    public static final String SUBMIT_ID = "submitId";
    public static final String SUBMIT_NAME = "submitName";
    public static final String ORDER_NUM = "orderNum";
    public static final String INDEX_ORG_ID = "indexOrgId";
    public static final String SYSTEM_ACCESS_ID = "systemAccessId";
    /**
     * Stored as an Integer, so a fractional score put into the map by other code is read back
     * through getValueAsInteger.
     */
    public static final String RESULT_SCORE = "resultScore";
    /**
     * Uses the same key "levelId" as AssAccessOrgPO, so a level chosen there copies straight
     * across.
     */
    public static final String LEVEL_ID = "levelId";


    public AssIndexOrgResultPO() {

    }

    /**
     * 以ValueMap类型参数构建AssIndexOrgResultPO对象
     *
     * @param map 一个Map对象
     */
    public AssIndexOrgResultPO(ValueMap map) {
        // A null ValueMap leaves this object empty. A non-null one has all its entries copied,
        // including keys with no constant here.
        if(map != null) {
            super.putAll(map);
        }
    }

    /**
     * 以Map类型参数构建AssIndexOrgResultPO对象
     *
     * @param map 一个Map对象
     */
    public AssIndexOrgResultPO(Map map) {
        // No null check in this overload. Values arrive in whatever type the source map holds, and
        // the typed getters convert them on read.
        super(map);
    }

    /**
     * 设置 ID
     * 允许为null
     *
     * @param indexOrgResultId
     */
    public void setIndexOrgResultId(String indexOrgResultId) {
        super.setValue(INDEX_ORG_RESULT_ID, indexOrgResultId);
    }

    /**
     * 获取 ID
     *
     * @return String
     */
    public String getIndexOrgResultId() {
        return super.getValueAsString(INDEX_ORG_RESULT_ID);
    }
    /**
     * 设置 基层组织ID
     * 允许为null
     *
     * @param accessOrgId
     */
    public void setAccessOrgId(String accessOrgId) {
        super.setValue(ACCESS_ORG_ID, accessOrgId);
    }

    /**
     * 获取 基层组织ID
     *
     * @return String
     */
    public String getAccessOrgId() {
        return super.getValueAsString(ACCESS_ORG_ID);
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
     * 设置 是否提交
     * 允许为null
     *
     * @param submitStatus
     */
    public void setSubmitStatus(Integer submitStatus) {
        super.setValue(SUBMIT_STATUS, submitStatus);
    }

    /**
     * 获取 是否提交
     *
     * @return Integer
     */
    public Integer getSubmitStatus() {
        return super.getValueAsInteger(SUBMIT_STATUS);
    }
    /**
     * 设置 提交时间
     * 允许为null
     *
     * @param submitTime
     */
    public void setSubmitTime(Date submitTime) {
        super.setValue(SUBMIT_TIME, submitTime);
    }

    /**
     * 获取 提交时间
     *
     * @return Date
     */
    public Date getSubmitTime() {
        // Goes through getValueAsDate, since a map copied in by a constructor can hold the time in
        // another form.
        return super.getValueAsDate(SUBMIT_TIME);
    }
    /**
     * 设置 提交人id
     * 允许为null
     *
     * @param submitId
     */
    public void setSubmitId(String submitId) {
        super.setValue(SUBMIT_ID, submitId);
    }

    /**
     * 获取 提交人id
     *
     * @return String
     */
    public String getSubmitId() {
        return super.getValueAsString(SUBMIT_ID);
    }
    /**
     * 设置 提交人名称
     * 允许为null
     *
     * @param submitName
     */
    public void setSubmitName(String submitName) {
        super.setValue(SUBMIT_NAME, submitName);
    }

    /**
     * 获取 提交人名称
     *
     * @return String
     */
    public String getSubmitName() {
        return super.getValueAsString(SUBMIT_NAME);
    }
    /**
     * 设置 顺序
     * 允许为null
     *
     * @param orderNum
     */
    public void setOrderNum(Integer orderNum) {
        super.setValue(ORDER_NUM, orderNum);
    }

    /**
     * 获取 顺序
     *
     * @return Integer
     */
    public Integer getOrderNum() {
        return super.getValueAsInteger(ORDER_NUM);
    }
    /**
     * 设置 指标从属组织ID
     * 允许为null
     *
     * @param indexOrgId
     */
    public void setIndexOrgId(String indexOrgId) {
        super.setValue(INDEX_ORG_ID, indexOrgId);
    }

    /**
     * 获取 指标从属组织ID
     *
     * @return String
     */
    public String getIndexOrgId() {
        return super.getValueAsString(INDEX_ORG_ID);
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
     * 设置 计算结果总分数
     * 允许为null
     *
     * @param resultScore
     */
    public void setResultScore(Integer resultScore) {
        super.setValue(RESULT_SCORE, resultScore);
    }

    /**
     * 获取 计算结果总分数
     *
     * @return Integer
     */
    public Integer getResultScore() {
        return super.getValueAsInteger(RESULT_SCORE);
    }
    /**
     * 设置 等级ID
     * 允许为null
     *
     * @param levelId
     */
    public void setLevelId(String levelId) {
        super.setValue(LEVEL_ID, levelId);
    }

    /**
     * 获取 等级ID
     *
     * @return String
     */
    public String getLevelId() {
        return super.getValueAsString(LEVEL_ID);
    }

}
