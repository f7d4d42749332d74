/*
 * Holds one assessment-situation entry, a single learning record with time, mode, content, result
 * and credit hours, as key/value pairs in a ValueMap. Each setter writes its constant key with
 * setValue, and the paired getter reads the same key back with getValueAsString, getValueAsInteger
 * or getValueAsDate. Rows from a constructor surface through the getters only when they use these
 * key strings. The link to a general-statistics record lives under the generalStatisticsId key,
 * which the assessmentRequirementsId accessors read and write.
 */
package com.calrenor.pd.dj.domain.generalstatistics.repository.po;

import com.calrenor.kduck.service.ValueMap;

import java.util.Date;
import java.util.Map;

public class TyAssessmentSituationPO extends ValueMap {

    /**
     * 主键
     */
    public static final String ASSESSMENT_SITUATION_ID = "assessmentSituationId";
    /**
     * 学习时间
     */
    public static final String LEARNING_TIME = "learningTime";
    /**
     * 学习方式 参看字典表
     */
    public static final String LEARNING_MODUS = "learningModus";
    /**
     * 学习内容
     */
    public static final String LEARNING_CONTENT = "learningContent";
    /**
     * 学习成果
     */
    public static final String LEARNING_RESULT = "learningResult";
    /**
     * 学分
     */
    public static final String CREDIT_HOURS = "creditHours";
    /**
     * 创建时间
     */
    public static final String CREATE_DATE = "createDate";
    /**
     * 最后更新时间
     */
    public static final String LAST_UPDATE_DATE = "lastUpdateDate";
    /**
     * generalStatisticsId主要是对应定向党员综合信息业务流的id
     */
    public static final String GENERAL_STATISTICS_ID = "generalStatisticsId";

    public TyAssessmentSituationPO() {
    }

    /**
     * Copies the row's entries in with putAll; a null row yields an empty record rather than being
     * dereferenced.
     */
    public TyAssessmentSituationPO(ValueMap row) {
        if (row != null) {
            super.putAll(row);
        }
    }

    public TyAssessmentSituationPO(Map aMap) {
        // Passes the map to the ValueMap constructor unchanged; how its entries end up stored is
        // decided there.
        super(aMap);
    }

    /**
     * 设置 主键
     *
     * @param assessmentSituationId 主键
     */
    public void setAssessmentSituationId(String assessmentSituationId) {
        super.setValue(ASSESSMENT_SITUATION_ID, assessmentSituationId);
    }


    /**
     * 获取 主键
     */
    public String getAssessmentSituationId() {
        return super.getValueAsString(ASSESSMENT_SITUATION_ID);
    }

    /**
     * 设置 学习时间
     *
     * @param learningTime 学习时间
     */
    public void setLearningTime(Date learningTime) {
        // Stored as the given Date with no defaulting; getLearningTime returns whatever
        // getValueAsDate makes of the entry under "learningTime".
        super.setValue(LEARNING_TIME, learningTime);
    }


    /**
     * 获取 学习时间
     */
    public Date getLearningTime() {
        return super.getValueAsDate(LEARNING_TIME);
    }

    /**
     * 设置 学习方式 参看字典表
     *
     * @param learningModus 学习方式 参看字典表
     */
    public void setLearningModus(Integer learningModus) {
        // The mode is stored as an Integer under "learningModus", separate from the content and
        // result strings.
        super.setValue(LEARNING_MODUS, learningModus);
    }


    /**
     * 获取 学习方式 参看字典表
     */
    public Integer getLearningModus() {
        return super.getValueAsInteger(LEARNING_MODUS);
    }

    /**
     * 设置 学习内容
     *
     * @param learningContent 学习内容
     */
    public void setLearningContent(String learningContent) {
        super.setValue(LEARNING_CONTENT, learningContent);
    }


    /**
     * 获取 学习内容
     */
    public String getLearningContent() {
        return super.getValueAsString(LEARNING_CONTENT);
    }

    /**
     * 设置 学习成果
     *
     * @param learningResult 学习成果
     */
    public void setLearningResult(String learningResult) {
        super.setValue(LEARNING_RESULT, learningResult);
    }


    /**
     * 获取 学习成果
     */
    public String getLearningResult() {
        return super.getValueAsString(LEARNING_RESULT);
    }

    /**
     * 设置 学分
     *
     * @param creditHours 学分
     */
    public void setCreditHours(Integer creditHours) {
        // For example, setCreditHours(2) stores 2 under "creditHours", and getCreditHours reads it
        // back through getValueAsInteger.
        super.setValue(CREDIT_HOURS, creditHours);
    }


    /**
     * 获取 学分
     */
    public Integer getCreditHours() {
        return super.getValueAsInteger(CREDIT_HOURS);
    }

    /**
     * 设置 创建时间
     *
     * @param createDate 创建时间
     */
    public void setCreateDate(Date createDate) {
        super.setValue(CREATE_DATE, createDate);
    }

    /**
     * 获取 创建时间
     */
    public Date getCreateDate() {
        return super.getValueAsDate(CREATE_DATE);
    }

    /**
     * 设置 最后更新时间
     *
     * @param lastUpdateDate 最后更新时间
     */
    public void setLastUpdateDate(Date lastUpdateDate) {
        super.setValue(LAST_UPDATE_DATE, lastUpdateDate);
    }

    /**
     * 获取 最后更新时间
     */
    public Date getLastUpdateDate() {
        return super.getValueAsDate(LAST_UPDATE_DATE);
    }

    /**
     * 设置 generalStatisticsId主要是对应定向党员综合信息业务流的id
     *
     * @param assessmentRequirementsId generalStatisticsId主要是对应定向党员综合信息业务流的id
     */
    public void setAssessmentRequirementsId(String assessmentRequirementsId) {
        // Writes under the GENERAL_STATISTICS_ID key, "generalStatisticsId". This class has no
        // separate assessmentRequirementsId key, so this setter and any direct put of
        // generalStatisticsId change the same entry.
        super.setValue(GENERAL_STATISTICS_ID, assessmentRequirementsId);
    }


    /**
     * 获取 generalStatisticsId主要是对应定向党员综合信息业务流的id
     */
    public String getAssessmentRequirementsId() {
        // Reads the "generalStatisticsId" entry, so it returns whatever was last stored there by
        // the setter above or by a constructor row.
        return super.getValueAsString(GENERAL_STATISTICS_ID);
    }
}
