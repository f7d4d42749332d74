/*
 * Contract for records in the TY_ASSESSMENT_REQUIREMENTS table: add, delete by key or by parent
 * statistics key, two update variants, paged listing, single fetch and a reorder of two records.
 * The implementation maps each call onto DefaultService using TABLE_CODE.
 */
package com.calrenor.pd.dj.domain.generalstatistics.service;

import com.calrenor.kduck.service.Page;
import com.calrenor.pd.dj.domain.generalstatistics.entity.TyAssessmentRequirements;
import com.calrenor.pd.dj.domain.generalstatistics.entity.TyAssessmentRequirementsCondition;

import java.util.List;

/**
 * <p>Title:TyAssessmentRequirementsService</p>
 * <p>Description:绩效考核要求记录</p>
 */
public interface TyAssessmentRequirementsService {
    /**
     * Table code passed to every DefaultService call in the implementation, and used there to look
     * up the entity definition for ordering.
     */
    String TABLE_CODE="TY_ASSESSMENT_REQUIREMENTS";

    /**
     * 新增绩效考核要求记录
     */
    void addTyAssessmentRequirements(TyAssessmentRequirements tyAssessmentRequirements);

    /**
     * 删除绩效考核要求
     * @param assessmentRequirementsIds 主键
     */
    void deleteTyAssessmentRequirements(String[] assessmentRequirementsIds);

    /**
     * 按绩效考核统计ID删除绩效考核要求记录
     * @param generalStatisticsId 绩效考核统计ID
     */
    void deleteTyAssessmentRequirementsBygsIds(String[] generalStatisticsId);

    /**
     * 修改绩效考核要求
     * @param tyAssessmentRequirements 实体入参
     */
    void updateTyAssessmentRequirements(TyAssessmentRequirements tyAssessmentRequirements);
    /**
     * Unlike updateTyAssessmentRequirements, the implementation keeps the year key here, so this
     * variant also writes year.
     */
    void updateTyAssessmentRequirementsByRequirements(TyAssessmentRequirements tyAssessmentRequirements);

    /**
     * 分页查询绩效考核要求记录
     * @param tyAssessmentRequirementsCondition 查询条件
     * @param page 分页参数
     * @return List<TyAssessmentRequirements>
     */
    List<TyAssessmentRequirements> listTyAssessmentRequirements(TyAssessmentRequirementsCondition tyAssessmentRequirementsCondition, Page page);

    /**
     * 查询绩效考核要求
     * @param assessmentRequirementsIdId 主键
     * @return TyAssessmentRequirements
     */
    TyAssessmentRequirements getTyAssessmentRequirements(String assessmentRequirementsIdId);

    /**
     * Both ids go to the OrderUtils helper whose order field is year; which records and values
     * change is decided there.
     */
    void updateOrder(String assessmentRequirementsId1,String assessmentRequirementsId2);
}
