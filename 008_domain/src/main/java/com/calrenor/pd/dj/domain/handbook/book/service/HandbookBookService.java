package com.calrenor.pd.dj.domain.handbook.book.service;

import com.calrenor.kduck.service.Page;
import com.calrenor.pd.dj.domain.handbook.book.entity.HandbookBook;
import com.calrenor.pd.dj.domain.handbook.book.entity.HandbookBookCondition;

import java.util.List;

/**
 * 图书服务
 */
public interface HandbookBookService {

    /**
     * Entity code passed to every DefaultService call in the implementation. The org-category
     * query names the same table by a separate literal, so renaming one means renaming both.
     */
    String TABLE_CODE = "HANDBOOK_BOOK";

    /**
     * 新增图书
     *
     * @param handbookBook 对象实体
     */
    void addHandbookBook(HandbookBook handbookBook);

    /**
     * 删除图书
     *
     * @param bookIds 删除条件
     */
    void deleteHandbookBook(String[] bookIds);

    /**
     * 修改图书
     *
     * @param handbookBook 对象实体
     */
    void updateHandbookBook(HandbookBook handbookBook);

    /**
     * 查询图书
     *
     * @param handbookBookCondition 查询条件
     * @param page                  分页参数
     * @return 实体集合
     */
    List<HandbookBook> listHandbookBook(HandbookBookCondition handbookBookCondition, Page page);

    /**
     * 按主键查询图书详情
     *
     * @param bookIdId 主键ID
     * @return 实体对象
     */
    HandbookBook getHandbookBook(String bookIdId);

    /**
     * 根据事项ID删除图书
     *
     * @param itemIds 事项ID
     */
    void deleteHandbookBookByItemIds(String[] itemIds);

    /**
     * 根据组织分类查询图书
     */
    List<HandbookBook> listHandbookBookByOrgCategory(String orgCategory);

}
