package com.calrenor.pd.dj.domain.generalstatistics.service;

import com.calrenor.kduck.service.Page;
import com.calrenor.pd.dj.domain.generalstatistics.entity.TyAssessmentSituation;
import com.calrenor.pd.dj.domain.generalstatistics.entity.TyAssessmentSituationCondition;

import java.util.Date;
import java.util.List;

/**
 * <p>Title:TyAssessmentSituationService</p>
 * <p>Description:绩效学习情况记录</p>
 */
public interface TyAssessmentSituationService {
    /**
     * Entity code the implementation passes to every DAO call on this table.
     */
    String TABLE_CODE="TY_ASSESSMENT_SITUATION";

    /**
     * 新增绩效考核学习情况
     */
    void addTyAssessmentSituation(TyAssessmentSituation tyAssessmentSituation);

    /**
     * 删除绩效考核
     * @param assessmentSituationIds 主键数组
     */
    void deleteTyAssessmentSituation(String[] assessmentSituationIds);

    /**
     * 根据时间成批删除
     * @param startTime 开始时间
     * @param endTime 结束时间
     */
    void deleteTyAssessmentSituation(Date startTime,Date endTime);

    /**
     * Rows are matched on generalStatisticsId, not on their own key; every row whose value is in
     * the array is deleted.
     */
    void deleteTyAssessmentSituationByAssessmentId(String[] generalStatisticsId);

    /**
     * 修改绩效考核
     * @param tyAssessmentSituation 实体入参
     */
    void updateTyAssessmentSituation(TyAssessmentSituation tyAssessmentSituation);

    /**
     * 分页查询绩效考核学习情况记录
     * @param tyAssessmentSituationCondition 查询条件
     * @param page 分页参数
     * @return List<TyAssessmentSituation>
     */
    List<TyAssessmentSituation> listTyAssessmentSituation(TyAssessmentSituationCondition tyAssessmentSituationCondition, Page page);

    /**
     * 查询绩效考核学习情况记录
     * @param assessmentSituationIdId 主键
     * @return TyAssessmentSituation
     */
    TyAssessmentSituation getTyAssessmentSituation(String assessmentSituationIdId);

    /**
     * Both ids are handed to OrderUtils, which orders these records by the learningModus field.
     */
    void updateOrder(String assessmentSituationId1,String assessmentSituationId2);
}
