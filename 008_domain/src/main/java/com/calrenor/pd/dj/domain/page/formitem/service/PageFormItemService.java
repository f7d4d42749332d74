/*
 * Declares the form-item operations the domain offers: single and batch insert, delete by ids,
 * update, filtered paged listing, lookup by id, and reordering of two items.
 */
package com.calrenor.pd.dj.domain.page.formitem.service;

import com.calrenor.kduck.service.Page;
import com.calrenor.pd.dj.domain.page.formitem.entity.PageFormItem;
import com.calrenor.pd.dj.domain.page.formitem.entity.PageFormItemCondition;

import java.util.List;

public interface PageFormItemService {
    /**
     * Table code the implementation passes to every storage call and to the entity definition
     * lookup used for ordering.
     */
    String TABLE_CODE = "PAGE_FORM_ITEM";

    void addPageFormItem(PageFormItem pageFormItem);

    /**
     * An array, so several items can be removed in one call.
     */
    void deletePageFormItem(String[] itemId);

    void updatePageFormItem(PageFormItem pageFormItem);

    List<PageFormItem> listPageFormItem(PageFormItemCondition pageFormItemCondition, Page page);

    PageFormItem getPageFormItem(String itemId);

    void updateOrder(String itemId1, String itemId2);

    void addPageFormItemBatch(List<PageFormItem> pageFormItemList);
}
