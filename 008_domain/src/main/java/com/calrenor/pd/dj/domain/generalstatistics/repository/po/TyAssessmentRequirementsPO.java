/*
 * Holds one assessment-requirement record as entries of a ValueMap; the object is itself the map
 * and keeps no fields of its own. Each public constant is the key that one setter writes with
 * setValue and the matching getter reads back with a typed getValueAs call. A row passed to a
 * constructor is therefore visible through the getters only when it uses these exact key strings.
 * The generalStatisticsId key is the same string used by the situation and general-statistics
 * classes, so rows of all three can carry that value under one name.
 */
package com.calrenor.pd.dj.domain.generalstatistics.repository.po;

import com.calrenor.kduck.service.ValueMap;

import java.util.Date;
import java.util.Map;

public class TyAssessmentRequirementsPO extends ValueMap {

    /**
     * 考核要求id
     */
    public static final String ASSESSMENT_REQUIREMENTS_ID = "assessmentRequirementsId";
    /**
     * 核查状态 0：有问题；1：正常
     */
    public static final String CHECK_STATE = "checkState";
    /**
     * 课时要求
     */
    public static final String CLASS_HOUR_REQUIREMENTS = "classHourRequirements";
    /**
     * 考核类型 来自字典
     */
    public static final String ASSESSMENT_TYPE = "assessmentType";
    /**
     * 统计年份
     */
    public static final String YEAR = "year";
    /**
     * 创建时间
     */
    public static final String CREATE_DATE = "createDate";
    /**
     * 最后一次更新时间
     */
    public static final String LAST_UPDATE_DATE = "lastUpdateDate";
    /**
     * 定向党员综合信息：考核要求
     */
    public static final String GENERAL_STATISTICS_ID = "generalStatisticsId";
    /**
     * 党员学习考核状态是否手动修改：0：未手动修改；1：已手动修改
     */
    public static final String MODIFY_STATUS_MANUALLY = "modifyStatusManually";

    public TyAssessmentRequirementsPO() {
    }

    /**
     * Copies every entry of the given row into this map with putAll. A null row leaves the record
     * empty instead of being dereferenced.
     */
    public TyAssessmentRequirementsPO(ValueMap row) {
        if (row != null) {
            super.putAll(row);
        }
    }

    /**
     * Hands the map straight to the ValueMap constructor; whether its entries are copied or shared
     * is decided there, not here.
     */
    public TyAssessmentRequirementsPO(Map aMap) {
        super(aMap);
    }

    /**
     * 设置 考核要求id
     *
     * @param assessmentRequirementsId 考核要求id
     */
    public void setAssessmentRequirementsId(String assessmentRequirementsId) {
        super.setValue(ASSESSMENT_REQUIREMENTS_ID, assessmentRequirementsId);
    }


    /**
     * 获取 考核要求id
     */
    public String getAssessmentRequirementsId() {
        return super.getValueAsString(ASSESSMENT_REQUIREMENTS_ID);
    }

    /**
     * 设置 核查状态 0：有问题；1：正常
     *
     * @param checkState 核查状态 0：有问题；1：正常
     */
    public void setCheckState(Integer checkState) {
        super.setValue(CHECK_STATE, checkState);
    }


    /**
     * 获取 核查状态 0：有问题；1：正常
     */
    public Integer getCheckState() {
        return super.getValueAsInteger(CHECK_STATE);
    }

    /**
     * 设置 课时要求
     *
     * @param classHourRequirements 课时要求
     */
    public void setClassHourRequirements(Integer classHourRequirements) {
        // For example, setClassHourRequirements(40) puts 40 under "classHourRequirements", and
        // getClassHourRequirements then reads that same entry back through getValueAsInteger.
        super.setValue(CLASS_HOUR_REQUIREMENTS, classHourRequirements);
    }


    /**
     * 获取 课时要求
     */
    public Integer getClassHourRequirements() {
        return super.getValueAsInteger(CLASS_HOUR_REQUIREMENTS);
    }

    /**
     * 设置 考核类型 来自字典
     *
     * @param assessmentType 考核类型 来自字典
     */
    public void setAssessmentType(String assessmentType) {
        super.setValue(ASSESSMENT_TYPE, assessmentType);
    }


    /**
     * 获取 考核类型 来自字典
     */
    public String getAssessmentType() {
        return super.getValueAsString(ASSESSMENT_TYPE);
    }

    /**
     * 设置 统计年份
     *
     * @param year 统计年份
     */
    public void setYear(Integer year) {
        super.setValue(YEAR, year);
    }


    /**
     * 获取 统计年份
     */
    public Integer getYear() {
        return super.getValueAsInteger(YEAR);
    }

    /**
     * 设置 创建时间
     *
     * @param createDate 创建时间
     */
    public void setCreateDate(Date createDate) {
        // The given Date object is stored as is with no default; nothing in this class fills
        // createDate or lastUpdateDate on its own.
        super.setValue(CREATE_DATE, createDate);
    }

    /**
     * 获取 创建时间
     */
    public Date getCreateDate() {
        return super.getValueAsDate(CREATE_DATE);
    }

    /**
     * 设置 最后一次更新时间
     *
     * @param lastUpdateDate 最后一次更新时间
     */
    public void setLastUpdateDate(Date lastUpdateDate) {
        super.setValue(LAST_UPDATE_DATE, lastUpdateDate);
    }

    /**
     * 获取 最后一次更新时间
     */
    public Date getLastUpdateDate() {
        return super.getValueAsDate(LAST_UPDATE_DATE);
    }

    /**
     * 设置 定向党员综合信息：考核要求
     *
     * @param generalStatisticsId 定向党员综合信息：考核要求
     */
    public void setGeneralStatisticsId(String generalStatisticsId) {
        // Uses the key string "generalStatisticsId", the same one TyAssessmentSituationPO and
        // TyGeneralStatisticsPO use, so that value keeps one name across the three records.
        super.setValue(GENERAL_STATISTICS_ID, generalStatisticsId);
    }


    /**
     * 获取 定向党员综合信息：考核要求
     */
    public String getGeneralStatisticsId() {
        return super.getValueAsString(GENERAL_STATISTICS_ID);
    }

    /**
     * 设置 党员学习考核状态是否手动修改：0：未手动修改；1：已手动修改
     *
     * @param modifyStatusManually 党员学习考核状态是否手动修改：0：未手动修改；1：已手动修改
     */
    public void setModifyStatusManually(Integer modifyStatusManually) {
        // Kept as a separate Integer flag under its own key; nothing in this class links it to
        // CHECK_STATE, so callers must set each one themselves.
        super.setValue(MODIFY_STATUS_MANUALLY, modifyStatusManually);
    }


    /**
     * 获取 党员学习考核状态是否手动修改：0：未手动修改；1：已手动修改
     */
    public Integer getModifyStatusManually() {
        return super.getValueAsInteger(MODIFY_STATUS_MANUALLY);
    }


}
