/*
 * Turns handbook item entities into map-based records, and back, around the inherited table
 * operations, all keyed by TABLE_CODE. Deleting items first clears the books, pages and category
 * links tied to the same ids.
 */
package com.calrenor.pd.dj.domain.handbook.item.service.impl;

import com.calrenor.kduck.dao.sqlbuilder.SelectBuilder;
import com.calrenor.kduck.service.DefaultService;
import com.calrenor.kduck.service.Page;
import com.calrenor.pd.dj.domain.handbook.book.service.HandbookBookService;
import com.calrenor.pd.dj.domain.handbook.item.entity.HandbookItem;
import com.calrenor.pd.dj.domain.handbook.item.entity.HandbookItemCondition;
import com.calrenor.pd.dj.domain.handbook.item.repository.po.HandbookItemPO;
import com.calrenor.pd.dj.domain.handbook.item.service.HandbookItemService;
import com.calrenor.pd.dj.domain.handbook.itemcategory.service.HandbookItemCategoryService;
import com.calrenor.pd.dj.domain.handbook.itempage.service.HandbookItemPageService;

import java.util.List;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

@Service
public class HandbookItemServiceImpl extends DefaultService implements HandbookItemService {

    @Autowired
    private HandbookBookService handbookBookService;
    @Autowired
    private HandbookItemPageService itemPageService;
    @Autowired
    private HandbookItemCategoryService itemCategoryService;

    @Override
    public void addHandbookItem(HandbookItem handbookItem) {
        HandbookItemPO handbookItemPO = handbookItem.toPO(map -> new HandbookItemPO(map));
        // The third argument is true only when the record carries no item id yet.
        super.add(TABLE_CODE,handbookItemPO, StringUtils.isEmpty(handbookItemPO.getItemId()));
        // Copies the record's item id back onto the caller's entity, so any id set on the record
        // during add reaches the caller.
        handbookItem.setItemId(handbookItemPO.getItemId());
    }

    @Override
    public void deleteHandbookItem(String[] itemIds) {
        // 删除手册， 手册的所有页面及书籍分类
        handbookBookService.deleteHandbookBookByItemIds(itemIds);
        itemPageService.deleteHandbookItemPageByItemIds(itemIds);
        itemCategoryService.deleteHandbookItemCategoryForItemId(itemIds);
        super.delete(TABLE_CODE, itemIds);
    }

    @Override
    public void updateHandbookItem(HandbookItem handbookItem) {
        HandbookItemPO handbookItemPO = handbookItem.toPO(map -> new HandbookItemPO(map));
        super.update(TABLE_CODE, handbookItemPO);
    }

    @Override
    public List<HandbookItem> listHandbookItem(HandbookItemCondition handbookItemCondition, Page page) {
        // The condition builds the select, and the callback sorts it newest first by CREATE_TIME.
        SelectBuilder selectBuilder = handbookItemCondition.selectBuilder(TABLE_CODE, where -> where.orderBy().desc("CREATE_TIME"));
        // Each row is read into a new record, with the page passed through to limit the rows
        // returned.
        List<HandbookItemPO> rs = super.listForBean(selectBuilder.build(), page, HandbookItemPO::new);
        return rs.stream().map(handbookItemPO -> {
            HandbookItem handbookItem = new HandbookItem();
            handbookItem.valueOf(handbookItemPO);
            return handbookItem;
        }).collect(Collectors.toList());
    }

    @Override
    public HandbookItem getHandbookItem(String itemId) {
        // Looks the row up by item id as its key, then fills a fresh entity from the record
        // through valueOf.
        HandbookItemPO handbookItemPO = super.getForBean(TABLE_CODE, itemId, HandbookItemPO::new);
        HandbookItem handbookItem = new HandbookItem();
        handbookItem.valueOf(handbookItemPO);
        return handbookItem;
    }
}
