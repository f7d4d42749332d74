package com.calrenor.pd.dj.common.module.poor.service;

import com.calrenor.kduck.service.Page;
import com.calrenor.kduck.service.ValueMap;

import java.util.List;

/**
 * Service for family members. Besides the usual add, delete, update, list and get calls, it can
 * change the display order of two members through orderNum.
 */
public interface GjYearPoorFamilyService{

    /**
     * Table code that the implementation uses for every call, including when it builds the entity
     * definition for ordering.
     */
    String TABLE_CODE = "gj_year_poor_family";

    /**
     * 新增GjYearPoorFamily，包含基础数据
     * @param gjYearPoorFamily 实体对象
     */
    void addGjYearPoorFamily(GjYearPoorFamily gjYearPoorFamily);

    /**
     * 删除GjYearPoorFamily，包含基础数据
     * @param familyMemberIds 对象ID
     */
    void deleteGjYearPoorFamily(String[] familyMemberIds);

    /**
     * 修改GjYearPoorFamily，包含基础数据
     * @param gjYearPoorFamily 实体对象
     */
    void updateGjYearPoorFamily(GjYearPoorFamily gjYearPoorFamily);

    /**
     * 查询GjYearPoorFamily列表
     * @param parameterMap 查询参数集合
     * @param page 分页参数
     * @return GjYearPoorFamily列表
     */
    List<GjYearPoorFamily> listGjYearPoorFamily(ValueMap parameterMap, Page page);

    /**
     * 根据ID，获取GjYearPoorFamily
     * @param familyMemberId 对象ID
     * @return GjYearPoorFamily的实例
     */
    GjYearPoorFamily getGjYearPoorFamily(String familyMemberId);

    /**
     * 上移、下移方法
     * @param familyMemberId1
     * @param familyMemberId2
     */
    void updateOrder(String familyMemberId1, String familyMemberId2);

}
