/*
 * Wraps a ValueMap with typed accessors for one submission record. Each setter and getter reads or
 * writes the map entry under one of the public key constants. The data lives only in the map, so
 * these constants are the key names any other code must use to reach the same entries.
 */
package com.calrenor.pd.dj.partyfee.domain.entity;

import com.calrenor.kduck.service.ValueMap;

import java.util.Date;
import java.util.Map;

/**
 * 提报相关信息
 *
 */
public class SubmitInfo extends ValueMap {

    /**
     * Renaming any of these key strings changes which entry the accessors touch, so maps filled
     * under the old key would no longer be found.
     */
    public static final String SUBMIT_INFO_ID = "submitInfoId";
    public static final String EXPLANATION = "explanation";
    public static final String TYPE = "type";
    public static final String ORG_NAME = "orgName";
    public static final String ORG_ID = "orgId";
    public static final String PLAN_LIST_ID = "planListId";
    public static final String CREATE_TIME = "createTime";
    public static final String SUBMISSION_PHASE = "submissionPhase";

    public SubmitInfo() {
    }

    /**
     * Hands an existing map to the ValueMap constructor so its entries can be read through the
     * typed getters below.
     */
    public SubmitInfo(Map<String, Object> map) {
        super(map);
    }

    /**
     * 提报信息ID
     */
    public void setSubmitInfoId(String submitInfoId) {
        super.setValue(SUBMIT_INFO_ID, submitInfoId);
    }

    public String getSubmitInfoId() {
        return super.getValueAsString(SUBMIT_INFO_ID);
    }


    /**
     * 说明
     */
    public void setExplanation(String explanation) {
        super.setValue(EXPLANATION, explanation);
    }

    public String getExplanation() {
        return super.getValueAsString(EXPLANATION);
    }

    /**
     * 提报类型
     */
    public void setType(String type) {
        super.setValue(TYPE, type);
    }


    public String getType() {
        return super.getValueAsString(TYPE);
    }

    /**
     * 支部名称
     */
    public void setOrgName(String orgName) {
        super.setValue(ORG_NAME, orgName);
    }


    public String getOrgName() {
        return super.getValueAsString(ORG_NAME);
    }

    /**
     * 支部Id
     */
    public void setOrgId(String orgId) {
        super.setValue(ORG_ID, orgId);
    }


    public String getOrgId() {
        return super.getValueAsString(ORG_ID);
    }


    /**
     * 计划清单id
     */
    public void setPlanListId(String planListId) {
        super.setValue(PLAN_LIST_ID, planListId);
    }


    public String getPlanListId() {
        return super.getValueAsString(PLAN_LIST_ID);
    }


    /**
     * 创建时间
     */
    public void setCreateTime(Date createTime) {
        // Stores the Date as given.
        super.setValue(CREATE_TIME, createTime);
    }


    public Date getCreateTime() {
        // getValueAsDate decides how a stored value becomes a Date.
        return super.getValueAsDate(CREATE_TIME);
    }


    /**
     * 提报阶段
     */
    public String getSubmissionPhase() {
        // Both this getter and the setter below use SUBMISSION_PHASE; this is the one pair where
        // the getter comes first.
        return super.getValueAsString(SUBMISSION_PHASE);
    }


    public void setSubmissionPhase(String submissionPhase) {
        super.setValue(SUBMISSION_PHASE, submissionPhase);
    }

}
