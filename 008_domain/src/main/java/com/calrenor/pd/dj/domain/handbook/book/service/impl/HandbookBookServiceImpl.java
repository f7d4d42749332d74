/*
 * Adds, updates, lists and deletes book records in the HANDBOOK_BOOK table through the
 * DefaultService base, converting between HandbookBook entities and HandbookBookPO maps. Deleting
 * books first removes their history and page records through the injected services. Deleting by
 * item IDs lists the matching books and then reuses that same cascade. The category query joins
 * item categories, items and books, keeps only active items and active books, and puts the most
 * recently published first.
 */
package com.calrenor.pd.dj.domain.handbook.book.service.impl;

import com.calrenor.kduck.dao.ParamMap;
import com.calrenor.kduck.dao.sqlbuilder.ConditionBuilder;
import com.calrenor.kduck.dao.sqlbuilder.SelectBuilder;
import com.calrenor.kduck.service.DefaultService;
import com.calrenor.kduck.service.Page;
import com.calrenor.pd.dj.domain.handbook.book.entity.HandbookBook;
import com.calrenor.pd.dj.domain.handbook.book.entity.HandbookBookCondition;
import com.calrenor.pd.dj.domain.handbook.book.repository.po.HandbookBookPO;
import com.calrenor.pd.dj.domain.handbook.book.service.HandbookBookService;
import com.calrenor.pd.dj.domain.handbook.bookpage.service.HandbookBookPageService;
import com.calrenor.pd.dj.domain.handbook.history.service.HandbookHistoryService;
import com.calrenor.pd.dj.domain.handbook.item.entity.HandbookItem;
import com.calrenor.pd.dj.domain.util.FunctionUtils;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

/**
 * 图书服务实现
 */
@Service
public class HandbookBookServiceImpl extends DefaultService implements HandbookBookService {

    @Autowired
    private HandbookHistoryService historyService;
    @Autowired
    private HandbookBookPageService pageService;

    @Override
    public void addHandbookBook(HandbookBook handbookBook) {
        HandbookBookPO handbookBookPO = handbookBook.toPO(valueMap -> new HandbookBookPO(valueMap));
        // The flag given to add is true only when the PO has no bookId (null or empty). After the
        // insert, the PO's bookId is copied onto the entity so the caller holds the key the record
        // was stored under.
        super.add(TABLE_CODE, handbookBookPO, StringUtils.isEmpty(handbookBookPO.getBookId()));
        handbookBook.setBookId(handbookBookPO.getBookId());
    }

    @Override
    public void deleteHandbookBook(String[] bookIds) {
        // History and page records tied to these book IDs are deleted before the book rows
        // themselves, so none remain keyed to a removed book.
        historyService.deleteHandbookHistoryByBookIds(bookIds);
        pageService.deleteByBookIds(bookIds);
        super.delete(TABLE_CODE, bookIds);
    }


    @Override
    public void updateHandbookBook(HandbookBook handbookBook) {
        HandbookBookPO handbookBookPO = handbookBook.toPO(valueMap -> new HandbookBookPO(valueMap));
        super.update(TABLE_CODE, handbookBookPO);
    }

    @Override
    public List<HandbookBook> listHandbookBook(HandbookBookCondition handbookBookCondition, Page page) {
        // Whatever filters the condition adds, rows are ordered by CREATE_TIME descending. The
        // page argument may be null: deleteHandbookBookByItemIds passes null here.
        SelectBuilder selectBuilder = handbookBookCondition.selectBuilder(TABLE_CODE, (where) -> {
            where.orderBy().desc("CREATE_TIME");
        });
        List<HandbookBookPO> rs = super.listForBean(selectBuilder.build(), page, HandbookBookPO::new);
        return rs.stream().map(handbookBookPO -> {
            HandbookBook handbookBook = new HandbookBook();
            handbookBook.valueOf(handbookBookPO);
            return handbookBook;
        }).collect(Collectors.toList());
    }

    @Override
    public HandbookBook getHandbookBook(String bookIdId) {
        // Looks up by primary key and fills a new entity from whatever the lookup returns. This
        // method has no not-found check of its own.
        HandbookBookPO handbookBookPO = super.getForBean(TABLE_CODE, bookIdId, HandbookBookPO::new);
        HandbookBook handbookBook = new HandbookBook();
        handbookBook.valueOf(handbookBookPO);
        return handbookBook;
    }

    @Override
    public void deleteHandbookBookByItemIds(String[] itemIds) {
        // Example: if item IDs {"A","B"} match three books, their three bookIds go into one array
        // and the full cascade runs once. When nothing matches, deleteHandbookBook is not called
        // at all.
        List<HandbookBook> handbookBooks = this.listHandbookBook(HandbookBookCondition.builder().itemIds(itemIds).build(), null);
        if (!CollectionUtils.isEmpty(handbookBooks)) {
            this.deleteHandbookBook(FunctionUtils.array(handbookBooks, HandbookBook::getBookId));
        }
    }

    @Override
    public List<HandbookBook> listHandbookBookByOrgCategory(String orgCategory) {
        // These parameter names are the ones the where clause names as its third argument. Only
        // orgCategory comes from the caller; both states are fixed to their ACTIVE constants.
        Map<String, Object> objectMap = ParamMap.create().set("orgCategory", orgCategory)
                .set("itemState", HandbookItem.itemState_ACTIVE)
                .set("bookState", HandbookBook.bookState_ACTIVE).toMap();
        SelectBuilder selectBuilder = new SelectBuilder(objectMap);
        // Only HANDBOOK_BOOK fields are selected, under alias hb. Each joined row therefore maps
        // onto a HandbookBookPO even though the category and item tables take part.
        selectBuilder.bindFields("hb", super.getFieldDefList("HANDBOOK_BOOK"));
        selectBuilder.from("hic", super.getEntityDef("HANDBOOK_ITEM_CATEGORY"))
                .innerJoinOn("hi", super.getEntityDef("HANDBOOK_ITEM"), "itemId")
                .innerJoinOn("hb", super.getEntityDef("HANDBOOK_BOOK"), "itemId");
        selectBuilder.where()
                .and("hic.ORG_CATEGORY", ConditionBuilder.ConditionType.EQUALS, "orgCategory")
                .and("hi.ITEM_STATE", ConditionBuilder.ConditionType.EQUALS, "itemState")
                .and("hb.BOOK_STATE", ConditionBuilder.ConditionType.EQUALS, "bookState")
                .orderBy().desc("hb.PUBLIC_TIME");
        // Unlike listHandbookBook, no Page argument is given here.
        List<HandbookBookPO> rs = super.listForBean(selectBuilder.build(), HandbookBookPO::new);
        return rs.stream().map(handbookBookPO -> {
            HandbookBook handbookBook = new HandbookBook();
            handbookBook.valueOf(handbookBookPO);
            return handbookBook;
        }).collect(Collectors.toList());
    }
}
