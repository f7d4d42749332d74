/*
 * Stores handbook pages in the HANDBOOK_BOOK_PAGE table through the inherited DefaultService
 * operations. Writes convert the entity into a HandbookBookPagePO, and reads copy each PO back
 * into a fresh entity with valueOf. Ordering goes through an OrderUtils built on each call from
 * the table's entity definition and the page id, book id and order number keys. An add with no
 * order number lets OrderUtils assign the number and run the insert through a callback.
 * updateOrder reorders two pages given by id.
 */
package com.calrenor.pd.dj.domain.handbook.bookpage.service.impl;

import com.calrenor.kduck.dao.definition.BeanEntityDef;
import com.calrenor.kduck.dao.sqlbuilder.SelectBuilder;
import com.calrenor.kduck.service.DefaultService;
import com.calrenor.kduck.service.Page;
import com.calrenor.pd.dj.domain.handbook.bookpage.entity.HandbookBookPage;
import com.calrenor.pd.dj.domain.handbook.bookpage.entity.HandbookBookPageCondition;
import com.calrenor.pd.dj.domain.handbook.bookpage.repository.po.HandbookBookPagePO;
import com.calrenor.pd.dj.domain.handbook.bookpage.service.HandbookBookPageService;
import com.calrenor.pd.dj.domain.util.OrderUtils;

import java.util.List;
import java.util.stream.Collectors;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.StringUtils;

/**
 * 手册页
 *
 */
@Service
public class HandbookBookPageServiceImpl extends DefaultService implements HandbookBookPageService {
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void addHandbookBookPage(HandbookBookPage handbookBookPage) {
        HandbookBookPagePO handbookBookPagePO = handbookBookPage.toPO(map -> new HandbookBookPagePO(map));

        // StringUtils.isEmpty on an Integer is true only for null. So a page with an explicit
        // order number, even 0, is inserted directly in the else branch.
        if (StringUtils.isEmpty(handbookBookPagePO.getOrderNumber())){
            // OrderUtils receives two callbacks: one that performs the actual insert, and one that
            // reorders two pages through updateOrder. The last argument to add is true only when
            // the PO has no page id yet.
            getOrderUtils().addUpdateOrderNumber(handbookBookPagePO, valueMap -> super.add(TABLE_CODE ,handbookBookPagePO, StringUtils.isEmpty(handbookBookPagePO.getBookPageId())), (bookPageId1,bookPageId2)-> updateOrder(bookPageId1,bookPageId2));
        } else {
            super.add(TABLE_CODE , handbookBookPagePO, StringUtils.isEmpty(handbookBookPagePO.getBookPageId()));
        }

        // Copies the PO's id back so the caller's entity carries the id the PO holds after the
        // insert.
        handbookBookPage.setBookPageId(handbookBookPagePO.getBookPageId());
    }

    @Override
    public void deleteHandbookBookPage(String[] bookPageIds) {
        super.delete(TABLE_CODE, bookPageIds);
    }

    @Override
    public void updateHandbookBookPage(HandbookBookPage handbookBookPage) {
        HandbookBookPagePO handbookBookPagePO = handbookBookPage.toPO(map -> new HandbookBookPagePO(map));
        super.update(TABLE_CODE, handbookBookPagePO);
    }

    @Override
    public List<HandbookBookPage> listHandbookBookPage(HandbookBookPageCondition handbookBookPageCondition, Page page) {
        // Results always come sorted ascending by the ORDER_NUMBER column, whatever the condition
        // selects. The page argument limits the rows returned.
        SelectBuilder selectBuilder = handbookBookPageCondition.selectBuilder(TABLE_CODE, condition -> condition.orderBy().asc("ORDER_NUMBER"));
        List<HandbookBookPagePO> rs = super.listForBean(selectBuilder.build(), page, HandbookBookPagePO::new);
        return rs.stream().map(handbookBookPagePO -> {
            HandbookBookPage handbookBookPage = new HandbookBookPage();
            handbookBookPage.valueOf(handbookBookPagePO);
            return handbookBookPage;
        }).collect(Collectors.toList());
    }

    @Override
    public HandbookBookPage getHandbookBookPage(String bookPageIdId) {
        // Looks the row up by primary key and then copies it into a new entity.
        HandbookBookPagePO handbookBookPagePO = super.getForBean(TABLE_CODE, bookPageIdId, HandbookBookPagePO::new);
        HandbookBookPage handbookBookPage = new HandbookBookPage();
        handbookBookPage.valueOf(handbookBookPagePO);
        return handbookBookPage;
    }

    /**
     * Creates a new helper on each call, so no ordering state is kept between calls.
     */
    private OrderUtils getOrderUtils(){
        BeanEntityDef entityDef = super.getEntityDef(TABLE_CODE);
        return new OrderUtils(OrderUtils.defaultOrder, entityDef, HandbookBookPagePO.BOOK_PAGE_ID,HandbookBookPagePO.BOOK_ID, HandbookBookPagePO.ORDER_NUMBER);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void updateOrder(String bookPageId1, String bookPageId2) {
        // The third argument is passed as null.
        getOrderUtils().updateOrder(bookPageId1, bookPageId2, null);
    }

    @Override
    public void deleteByItemPageIds(String[] itemPageIds) {
        // Matches on the ITEM_PAGE_ID column rather than the primary key, so every page that
        // points at one of the given ids is removed.
        super.delete(TABLE_CODE, HandbookBookPagePO.ITEM_PAGE_ID, itemPageIds);
    }

    @Override
    public void deleteByBookIds(String[] bookIds) {
        // Removes every page whose BOOK_ID is in the array.
        super.delete(TABLE_CODE, HandbookBookPagePO.BOOK_ID, bookIds);
    }
}
