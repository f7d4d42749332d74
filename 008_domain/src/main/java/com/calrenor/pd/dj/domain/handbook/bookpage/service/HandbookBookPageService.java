package com.calrenor.pd.dj.domain.handbook.bookpage.service;

import com.calrenor.kduck.service.Page;
import com.calrenor.pd.dj.domain.handbook.bookpage.entity.HandbookBookPage;
import com.calrenor.pd.dj.domain.handbook.bookpage.entity.HandbookBookPageCondition;

import java.util.List;

/**
 * 手册页
 *
 */
public interface HandbookBookPageService {
    /** 表名 */
    String TABLE_CODE = "HANDBOOK_BOOK_PAGE";

    /**
     * 添加
     * @param handbookBookPage handbookBookPage
     */
    void addHandbookBookPage(HandbookBookPage handbookBookPage);

    /**
     * 删除
     * @param bookPageIds bookPageIds
     */
    void deleteHandbookBookPage(String[] bookPageIds);

    /**
     * 更新
     * @param handbookBookPage handbookBookPage
     */
    void updateHandbookBookPage(HandbookBookPage handbookBookPage);

    /**
     * 查询集合
     * @param handbookBookPageCondition handbookBookPageCondition
     * @param page page
     * @return List
     */
    List<HandbookBookPage> listHandbookBookPage(HandbookBookPageCondition handbookBookPageCondition, Page page);

    /**
     * 根据Id获取
     * @param bookPageId bookPageId
     * @return HandbookBookPage
     */
    HandbookBookPage getHandbookBookPage(String bookPageId);

    /**
     * 修改两个手册页之间的排序
     * @param bookPageId1 手册页ID1
     * @param bookPageId2 手册页ID2
     */
    void updateOrder(String bookPageId1, String bookPageId2);

    /**
     * 根据主题ID删除
     * @param itemPageIds itemPageIds
     */
    void deleteByItemPageIds(String[] itemPageIds);

    /**
     * 根据手册ID删除
     * @param bookIds bookIds
     */
    void deleteByBookIds(String[] bookIds);
}
