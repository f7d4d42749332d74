/*
 * Lists the handbook item operations: adding, updating, fetching, paged listing and deleting by a
 * batch of ids.
 */
package com.calrenor.pd.dj.domain.handbook.item.service;

import com.calrenor.kduck.service.Page;
import com.calrenor.pd.dj.domain.handbook.item.entity.HandbookItem;
import com.calrenor.pd.dj.domain.handbook.item.entity.HandbookItemCondition;

import java.util.List;

public interface HandbookItemService {

    /**
     * The implementation passes this table code to every insert, update, delete and select.
     */
    String TABLE_CODE = "HANDBOOK_ITEM";

    void addHandbookItem(HandbookItem item);
    void deleteHandbookItem(String[] itemIds);
    void updateHandbookItem(HandbookItem item);
    List<HandbookItem> listHandbookItem(HandbookItemCondition condition, Page page);
    HandbookItem getHandbookItem(String itemId);
}
