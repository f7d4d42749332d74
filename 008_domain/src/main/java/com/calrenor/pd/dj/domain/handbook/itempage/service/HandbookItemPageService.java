package com.calrenor.pd.dj.domain.handbook.itempage.service;

import com.calrenor.kduck.service.Page;
import com.calrenor.pd.dj.domain.handbook.itempage.entity.HandbookItemPage;
import com.calrenor.pd.dj.domain.handbook.itempage.entity.HandbookItemPageCondition;

import java.util.List;

/**
 * Manages the content pages of handbook items: adding and removing them, paging through them, and
 * swapping the display order of two pages.
 */
public interface HandbookItemPageService {

    /**
     * Entity definition name that the implementation uses for every add, delete, update, query and
     * order lookup on this table.
     */
    String TABLE_CODE = "HANDBOOK_ITEM_PAGE";


    /**
     * 添加手册条目内容页面
     *
     * @param handbookItemPage 手册条目内容页面
     */
    void addHandbookItemPage(HandbookItemPage handbookItemPage);

    /**
     * 删除手册条目内容页面
     *
     * @param itemPageId 手册条目内容页面Id
     */
    void deleteHandbookItemPage(String[] itemPageId);

    /**
     * 修改手册条目内容页面
     *
     * @param handbookItemPage
     */
    void updateHandbookItemPage(HandbookItemPage handbookItemPage);

    /**
     * 查询手册条目内容页面
     *
     * @param handbookItemPageCondition 手册条目内容页面查询条件
     * @param page                      分页条件
     * @return
     */
    List<HandbookItemPage> listHandbookItemPage(HandbookItemPageCondition handbookItemPageCondition, Page page);

    /**
     * 获取手册条目内容页面信息
     *
     * @param itemPageId 手册条目内容页面Id
     * @return
     */
    HandbookItemPage getHandbookItemPage(String itemPageId);

    /**
     * 条目间内容页面顺序调整
     *
     * @param itemPageIdFirst
     * @param itemPageIdSecond
     */
    void updateOrder(String itemPageIdFirst, String itemPageIdSecond);

    /**
     * 根据模板Id数组删除手册条目内容页面
     * @param templateIds 模板Id数组
     */
    void deleteHandbookItemPageByTempIds(String[] templateIds);

    /**
     * 根据条目Id数组删除手册条目内容页面
     * @param itemIds 条目Id数组
     */
    void deleteHandbookItemPageByItemIds(String[] itemIds);
}
