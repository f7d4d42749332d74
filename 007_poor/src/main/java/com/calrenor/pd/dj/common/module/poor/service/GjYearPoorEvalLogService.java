package com.calrenor.pd.dj.common.module.poor.service;

import com.calrenor.kduck.service.Page;
import com.calrenor.kduck.service.ValueMap;

import java.util.List;

/**
 * Service for evaluation log records. The implementation reads and writes these records only in
 * the table named by TABLE_CODE.
 */
public interface GjYearPoorEvalLogService{

    /**
     * Table code that the implementation passes to every add, delete, update and get call.
     * Renaming it changes which table is used.
     */
    String TABLE_CODE = "gj_year_poor_eval_log";

    /**
     * 新增GjYearPoorEvalLog，包含基础数据
     * @param gjYearPoorEvalLog 实体对象
     */
    void addGjYearPoorEvalLog(GjYearPoorEvalLog gjYearPoorEvalLog);

    /**
     * 删除GjYearPoorEvalLog，包含基础数据
     * @param logIds 对象ID
     */
    void deleteGjYearPoorEvalLog(String[] logIds);

    /**
     * 修改GjYearPoorEvalLog，包含基础数据
     * @param gjYearPoorEvalLog 实体对象
     */
    void updateGjYearPoorEvalLog(GjYearPoorEvalLog gjYearPoorEvalLog);

    /**
     * 查询GjYearPoorEvalLog列表
     * @param parameterMap 查询参数集合
     * @param page 分页参数
     * @return GjYearPoorEvalLog列表
     */
    List<GjYearPoorEvalLog> listGjYearPoorEvalLog(ValueMap parameterMap, Page page);

    /**
     * 根据ID，获取GjYearPoorEvalLog
     * @param logId 对象ID
     * @return GjYearPoorEvalLog的实例
     */
    GjYearPoorEvalLog getGjYearPoorEvalLog(String logId);
}
