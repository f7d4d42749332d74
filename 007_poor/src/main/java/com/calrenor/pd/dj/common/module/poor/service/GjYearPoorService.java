package com.calrenor.pd.dj.common.module.poor.service;

import com.calrenor.kduck.service.Page;
import com.calrenor.kduck.service.ValueMap;

import java.util.List;

/**
 * Service for year poor records. The implementation keeps these records in the table named by
 * TABLE_CODE.
 */
public interface GjYearPoorService{

    /**
     * Table code that the implementation passes to every add, delete, update and get call.
     */
    String TABLE_CODE = "gj_year_poor";

    /**
     * 新增GjYearPoor，包含基础数据
     * @param gjYearPoor 实体对象
     */
    void addGjYearPoor(GjYearPoor gjYearPoor);

    /**
     * 删除GjYearPoor，包含基础数据
     * @param yearPoorIds 对象ID
     */
    void deleteGjYearPoor(String[] yearPoorIds);

    /**
     * 修改GjYearPoor，包含基础数据
     * @param gjYearPoor 实体对象
     */
    void updateGjYearPoor(GjYearPoor gjYearPoor);

    /**
     * 查询GjYearPoor列表
     * @param parameterMap 查询参数集合
     * @param page 分页参数
     * @return GjYearPoor列表
     */
    List<GjYearPoor> listGjYearPoor(ValueMap parameterMap, Page page);

    /**
     * 根据ID，获取GjYearPoor
     * @param yearPoorId 对象ID
     * @return GjYearPoor的实例
     */
    GjYearPoor getGjYearPoor(String yearPoorId);
}
