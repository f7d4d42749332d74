package com.calrenor.pd.dj.domain.page.listitem.service;

import com.calrenor.kduck.service.Page;
import com.calrenor.pd.dj.domain.page.listitem.entity.PageListItem;
import com.calrenor.pd.dj.domain.page.listitem.entity.PageListItemCondition;

import java.util.List;

/**
 * 列表项配置接口，定义了对列表项配置操作的方法
 */
public interface PageListItemService {

    /**
     * Table code used by every add, delete, update, query and ordering call in the implementation.
     * The ordering helper's entity definition is also looked up by it, so changing it moves all of
     * these to another table at once.
     */
    String TABLE_CODE = "PAGE_LIST_ITEM";

    /**
     * 新增列表项配置
     *
     * @param pageListItem 《列表项配置实体》列表项配置实体
     */
    void addPageListItem(PageListItem pageListItem);

    /**
     * 列表项配置删除
     *
     * @param itemIds 《String[]》 主键 "列表项ID"
     */
    void deletePageListItem(String[] itemIds);

    /**
     * 列表项配置修改
     *
     * @param pageListItem 《列表项配置实体》列表项配置实体
     */
    void updatePageListItem(PageListItem pageListItem);

    /**
     * 列表项配置列表查询
     *
     * @param pageListItemCondition 《列表项配置查询条件》列表项配置查询条件
     * @param page                  《Page分页工具》分页工具
     * @return 《List》 列表项配置列表
     */
    List<PageListItem> listPageListItem(PageListItemCondition pageListItemCondition, Page page);

    /**
     * 列表项配置查询
     *
     * @param itemId 《String》 主键 "列表项ID"
     * @return 《列表项配置实体》列表页列表项配置实体
     */
    PageListItem getPageListItem(String itemId);

    /**
     * 移动列表项
     * @param sourceId 源id
     * @param targetId 目标id
     */
    void updateOrder(String sourceId,String targetId);

    /**
     * 列表项配置批量插入
     *
     * @param pageListItemList 《List》 列表项配置数据
     */
    void addPageListItemBatch(List<PageListItem> pageListItemList);

}
