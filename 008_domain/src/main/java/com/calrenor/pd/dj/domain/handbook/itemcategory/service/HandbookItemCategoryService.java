package com.calrenor.pd.dj.domain.handbook.itemcategory.service;

import com.calrenor.kduck.service.Page;
import com.calrenor.pd.dj.domain.handbook.itemcategory.entity.HandbookItemCategory;
import com.calrenor.pd.dj.domain.handbook.itemcategory.entity.HandbookItemCategoryCondition;

import java.util.List;

public interface HandbookItemCategoryService {

    /**
     * Table code that the service uses for every insert, update, delete and query, and to look up
     * the entity definition used for ordering.
     */
    String TABLE_CODE = "HANDBOOK_ITEM_CATEGORY";

    /**
     * 根据传入的参数对象，增加一个工作手册事项类别实例。
     *
     * @param handbookItemCategory 参数对象实例
     */
    void addHandbookItemCategory(HandbookItemCategory handbookItemCategory);

    /**
     * 根据传入的ID字符数组，删除对应的工作手册事项类别。
     *
     * @param categoryIds 主键ID值字符数组
     */
    void deleteHandbookItemCategory(String[] categoryIds);

    /**
     * 根据传入的参数对象，更新工作手册事项类别实例的数据。
     *
     * @param handbookItemCategory 参数对象实例
     */
    void updateHandbookItemCategory(HandbookItemCategory handbookItemCategory);

    /**
     * 根据传入的条件对象实例查询工作手册事项类别列表。
     *
     * @param handbookItemCategoryCondition 条件对象实例
     * @param page                          分页对象实例
     * @return 工作手册事项类别列表
     */
    List<HandbookItemCategory> listHandbookItemCategory(HandbookItemCategoryCondition handbookItemCategoryCondition, Page page);

    /**
     * 根据ID获取工作手册事项类别实例。
     *
     * @param categoryId 实例ID值
     * @return 工作手册事项类别实例
     */
    HandbookItemCategory getHandbookItemCategory(String categoryId);

    /**
     * 更新顺序
     */
    void updateOrder(String sourceId, String targetId);

    /**
     * Deletes every category whose ITEM_ID matches one of the given item ids, so one id may remove
     * several rows; it does not delete by primary key.
     */
    void deleteHandbookItemCategoryForItemId(String[] itemIds);
}
