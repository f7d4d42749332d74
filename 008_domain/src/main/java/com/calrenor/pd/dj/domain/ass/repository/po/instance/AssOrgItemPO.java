package com.calrenor.pd.dj.domain.ass.repository.po.instance;

import com.calrenor.kduck.service.ValueMap;

import java.util.Date;
import java.util.Map;

/**
 * 【描述】 ASS_ORG_ITEM持久化对象
 */
public class AssOrgItemPO extends ValueMap{
    /**
     * These strings are the keys used by the accessors. Renaming one hides entries that are
     * already stored under the old name.
     */
    public static final String ORG_ITEM_ID = "orgItemId";
    public static final String COMPLETE_STATUS = "completeStatus";
    /**
     * The key is "score", not "itemScore" as in AssIndexItemPO. Building this object from an item
     * map therefore leaves score unset.
     */
    public static final String SCORE = "score";
    public static final String NATURE_RESULT = "natureResult";
    public static final String DESCRIPTION = "description";
    public static final String SUBMIT_TIME = "submitTime";
    public static final String GROUP_ID = "groupId";
    /**
     * The keys "itemId", "accessOrgId" and "indexOrgId" match AssIndexItemPO, AssAccessOrgPO and
     * AssIndexOrgPO, so those ids carry over when one of their maps is copied in.
     */
    public static final String ITEM_ID = "itemId";
    public static final String ACCESS_ORG_ID = "accessOrgId";
    public static final String INDEX_ORG_ID = "indexOrgId";


    public AssOrgItemPO() {

    }

    /**
     * 以ValueMap类型参数构建AssOrgItemPO对象
     *
     * @param map 一个Map对象
     */
    public AssOrgItemPO(ValueMap map) {
        // A null ValueMap gives an empty object rather than an error.
        if(map != null) {
            super.putAll(map);
        }
    }

    /**
     * 以Map类型参数构建AssOrgItemPO对象
     *
     * @param map 一个Map对象
     */
    public AssOrgItemPO(Map map) {
        // The Map overload copies entries without a null check and without converting types.
        // completeStatus and score are converted only when they are read.
        super(map);
    }

    /**
     * 设置 主键ID
     * 允许为null
     *
     * @param orgItemId
     */
    public void setOrgItemId(String orgItemId) {
        super.setValue(ORG_ITEM_ID, orgItemId);
    }

    /**
     * 获取 主键ID
     *
     * @return String
     */
    public String getOrgItemId() {
        return super.getValueAsString(ORG_ITEM_ID);
    }
    /**
     * 设置 完成状态
     * 允许为null
     *
     * @param completeStatus
     */
    public void setCompleteStatus(Integer completeStatus) {
        super.setValue(COMPLETE_STATUS, completeStatus);
    }

    /**
     * 获取 完成状态
     *
     * @return Integer
     */
    public Integer getCompleteStatus() {
        return super.getValueAsInteger(COMPLETE_STATUS);
    }
    /**
     * 设置 分值
     * 允许为null
     *
     * @param score
     */
    public void setScore(Integer score) {
        super.setValue(SCORE, score);
    }

    /**
     * 获取 分值
     *
     * @return Integer
     */
    public Integer getScore() {
        return super.getValueAsInteger(SCORE);
    }
    /**
     * 设置 性质化结果
     * 允许为null
     *
     * @param natureResult
     */
    public void setNatureResult(String natureResult) {
        super.setValue(NATURE_RESULT, natureResult);
    }

    /**
     * 获取 性质化结果
     *
     * @return String
     */
    public String getNatureResult() {
        return super.getValueAsString(NATURE_RESULT);
    }
    /**
     * 设置 描述
     * 允许为null
     *
     * @param description
     */
    public void setDescription(String description) {
        super.setValue(DESCRIPTION, description);
    }

    /**
     * 获取 描述
     *
     * @return String
     */
    public String getDescription() {
        return super.getValueAsString(DESCRIPTION);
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
        // Reads through getValueAsDate, because a value copied in by a constructor may not be a
        // Date.
        return super.getValueAsDate(SUBMIT_TIME);
    }
    /**
     * 设置 小组id
     * 允许为null
     *
     * @param groupId
     */
    public void setGroupId(String groupId) {
        super.setValue(GROUP_ID, groupId);
    }

    /**
     * 获取 小组id
     *
     * @return String
     */
    public String getGroupId() {
        return super.getValueAsString(GROUP_ID);
    }
    /**
     * 设置 考核题目id
     * 允许为null
     *
     * @param itemId
     */
    public void setItemId(String itemId) {
        super.setValue(ITEM_ID, itemId);
    }

    /**
     * 获取 考核题目id
     *
     * @return String
     */
    public String getItemId() {
        return super.getValueAsString(ITEM_ID);
    }
    /**
     * 设置 基层组织
     * 允许为null
     *
     * @param accessOrgId
     */
    public void setAccessOrgId(String accessOrgId) {
        super.setValue(ACCESS_ORG_ID, accessOrgId);
    }

    /**
     * 获取 基层组织
     *
     * @return String
     */
    public String getAccessOrgId() {
        return super.getValueAsString(ACCESS_ORG_ID);
    }
    /**
     * 设置 上级组织ID
     * 允许为null
     *
     * @param indexOrgId
     */
    public void setIndexOrgId(String indexOrgId) {
        super.setValue(INDEX_ORG_ID, indexOrgId);
    }

    /**
     * 获取 上级组织ID
     *
     * @return String
     */
    public String getIndexOrgId() {
        return super.getValueAsString(INDEX_ORG_ID);
    }

}
