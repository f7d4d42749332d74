/*
 * Stores and reads handbook modification history in the HANDBOOK_HISTORY table by calling the
 * inherited DefaultService methods. Writes first turn the entity into a HandbookHistoryPO with
 * toPO, while reads build a fresh HandbookHistory from each PO through valueOf. Deletes go either
 * by history id or by book id.
 */
package com.calrenor.pd.dj.domain.handbook.history.service.impl;

import com.calrenor.kduck.dao.sqlbuilder.SelectBuilder;
import com.calrenor.kduck.service.DefaultService;
import com.calrenor.kduck.service.Page;
import com.calrenor.pd.dj.domain.handbook.history.entity.HandbookHistory;
import com.calrenor.pd.dj.domain.handbook.history.entity.HandbookHistoryCondition;
import com.calrenor.pd.dj.domain.handbook.history.repository.po.HandbookHistoryPO;
import com.calrenor.pd.dj.domain.handbook.history.service.HandbookHistoryService;

import java.util.List;
import java.util.stream.Collectors;

import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

/**
 * 修改历史Service接口实现
 */
@Service
public class HandbookHistoryServiceImpl extends DefaultService implements HandbookHistoryService {

    @Override
    public void addHandbookHistory(HandbookHistory handbookHistory) {
        HandbookHistoryPO handbookHistoryPO = handbookHistory.toPO(given -> new HandbookHistoryPO(given));
        // The third argument is true only when the PO has no history id yet, as decided by
        // StringUtils.isEmpty.
        super.add(TABLE_CODE, handbookHistoryPO, StringUtils.isEmpty(handbookHistoryPO.getHistoryId()));
        // Copies the PO's history id back onto the caller's entity, so the caller holds whatever
        // id the add left on the PO.
        handbookHistory.setHistoryId(handbookHistoryPO.getHistoryId());
    }

    @Override
    public void deleteHandbookHistory(String[] historyIds) {
        super.delete(TABLE_CODE, historyIds);
    }

    @Override
    public void updateHandbookHistory(HandbookHistory handbookHistory) {
        HandbookHistoryPO handbookHistoryPO = handbookHistory.toPO(given -> new HandbookHistoryPO(given));
        super.update(TABLE_CODE, handbookHistoryPO);
    }

    @Override
    public List<HandbookHistory> listHandbookHistory(HandbookHistoryCondition handbookHistoryCondition, Page page) {
        // Filters come from the condition's fields, and rows are sorted by CREATE_TIME descending,
        // so the newest history comes first.
        SelectBuilder selectBuilder = handbookHistoryCondition.selectBuilder(TABLE_CODE, w -> w.orderBy().desc("CREATE_TIME"));
        List<HandbookHistoryPO> rs = super.listForBean(selectBuilder.build(), page, HandbookHistoryPO::new);
        return rs.stream().map(handbookHistoryPO -> {
            HandbookHistory handbookHistory = new HandbookHistory();
            handbookHistory.valueOf(handbookHistoryPO);
            return handbookHistory;
        }).collect(Collectors.toList());
    }

    @Override
    public HandbookHistory getHandbookHistory(String historyId) {
        HandbookHistoryPO handbookHistoryPO = super.getForBean(TABLE_CODE, historyId, HandbookHistoryPO::new);
        HandbookHistory handbookHistory = new HandbookHistory();
        handbookHistory.valueOf(handbookHistoryPO);
        return handbookHistory;
    }

    @Override
    public void deleteHandbookHistoryByBookIds(String[] bookIds) {
        // Matches rows on the bookId field instead of the primary key, removing every history row
        // of the given books.
        super.delete(TABLE_CODE, "bookId", bookIds);
    }
}
