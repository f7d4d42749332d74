package com.calrenor.pd.dj.domain.generalstatistics.service;

import com.calrenor.kduck.service.Page;
import com.calrenor.pd.dj.domain.generalstatistics.entity.TyGeneralStatistics;
import com.calrenor.pd.dj.domain.generalstatistics.entity.TyGeneralStatisticsCondition;

import java.util.List;

/**
 * <p>Title:TyGeneralStatisticsService</p>
 * <p>Description:绩效考核统计表</p>
 */
public interface TyGeneralStatisticsService {
    /**
     * Entity code the implementation passes to every DAO call on this table.
     */
    String TABLE_CODE="TY_GENERAL_STATISTICS";

    /**
     * 新增绩效基本考核信息
     */
    void addTyGeneralStatistics(TyGeneralStatistics tyGeneralStatistics);

    /**
     * 删除绩效考核
     * @param generalStatisticsIds 主键
     */
    void deleteTyGeneralStatistics(String[] generalStatisticsIds);

    /**
     * 修改绩效考核
     * @param tyGeneralStatistics 实体入参
     */
    void updateTyGeneralStatistics(TyGeneralStatistics tyGeneralStatistics);

    /**
     * 分页查询绩效考核信息
     * @param tyGeneralStatisticsCondition 查询条件
     * @param page 分页参数
     * @return List<TyGeneralStatistics>
     */
    List<TyGeneralStatistics> listTyGeneralStatistics(TyGeneralStatisticsCondition tyGeneralStatisticsCondition, Page page);

    /**
     * 查询绩效考核信息
     * @param generalStatisticsIdId 主键
     * @return TyGeneralStatistics
     */
    TyGeneralStatistics getTyGeneralStatistics(String generalStatisticsIdId);

    /**
     * Both ids are handed to OrderUtils, which orders these records by orderNumStr;
     * updateTyGeneralStatistics never writes that field.
     */
    void updateOrder(String generalStatisticsId1,String generalStatisticsId2);
}
