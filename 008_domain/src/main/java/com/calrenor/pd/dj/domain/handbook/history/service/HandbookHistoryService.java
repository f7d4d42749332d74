package com.calrenor.pd.dj.domain.handbook.history.service;

import com.calrenor.kduck.service.Page;
import com.calrenor.pd.dj.domain.handbook.history.entity.HandbookHistory;
import com.calrenor.pd.dj.domain.handbook.history.entity.HandbookHistoryCondition;

import java.util.List;

/**
 * 修改历史Service接口
 */
public interface HandbookHistoryService {

    /**
     * Table code used by the implementation for every add, update, delete and query, so all
     * history operations read and write this one table. Changing it moves every one of them to
     * another table.
     */
    String TABLE_CODE = "HANDBOOK_HISTORY";

    /**
     * 新增修改历史
     *
     * @param handbookHistory
     */
    void addHandbookHistory(HandbookHistory handbookHistory);

    /**
     * 删除修改历史
     *
     * @param historyIds
     */
    void deleteHandbookHistory(String[] historyIds);

    /**
     * 修改修改历史
     *
     * @param handbookHistory
     */
    void updateHandbookHistory(HandbookHistory handbookHistory);

    /**
     * 查询修改历史列表
     *
     * @param handbookHistoryCondition
     * @param page
     * @return
     */
    List<HandbookHistory> listHandbookHistory(HandbookHistoryCondition handbookHistoryCondition, Page page);

    /**
     * 获取修改历史
     *
     * @param historyId
     * @return
     */
    HandbookHistory getHandbookHistory(String historyId);

    /**
     * 根据册子ID删除修改历史
     *
     * @param bookIds
     */
    void deleteHandbookHistoryByBookIds(String[] bookIds);
}
