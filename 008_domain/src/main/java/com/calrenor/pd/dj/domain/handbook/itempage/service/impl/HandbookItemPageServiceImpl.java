/*
 * Stores, reads, reorders and deletes handbook item page rows through the DefaultService table
 * calls, all under TABLE_CODE. Writes turn the entity into a HandbookItemPagePO with toPO, and
 * reads fill a new entity from the PO with valueOf. An add without an order number goes through
 * OrderUtils, which is given the insert and the order swap as callbacks. Every delete path ends in
 * deleteHandbookItemPage, which removes the dependent book pages before the item page rows.
 */
package com.calrenor.pd.dj.domain.handbook.itempage.service.impl;

import com.calrenor.kduck.dao.definition.BeanEntityDef;
import com.calrenor.kduck.dao.sqlbuilder.SelectBuilder;
import com.calrenor.kduck.service.DefaultService;
import com.calrenor.kduck.service.Page;
import com.calrenor.pd.dj.domain.handbook.bookpage.service.HandbookBookPageService;
import com.calrenor.pd.dj.domain.handbook.itempage.entity.HandbookItemPage;
import com.calrenor.pd.dj.domain.handbook.itempage.entity.HandbookItemPageCondition;
import com.calrenor.pd.dj.domain.handbook.itempage.repository.po.HandbookItemPagePO;
import com.calrenor.pd.dj.domain.handbook.itempage.service.HandbookItemPageService;
import com.calrenor.pd.dj.domain.util.FunctionUtils;
import com.calrenor.pd.dj.domain.util.OrderUtils;

import java.util.List;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

/**
 * HandbookItemPageService 实现
 */
@Service
public class HandbookItemPageServiceImpl extends DefaultService implements HandbookItemPageService {

    @Autowired
    private HandbookBookPageService handbookBookPageService;

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void addHandbookItemPage(HandbookItemPage handbookItemPage) {
        HandbookItemPagePO handbookItemPagePO = handbookItemPage.toPO(values -> new HandbookItemPagePO(values));
        //且设置顺序号
        if (StringUtils.isEmpty(handbookItemPagePO.getOrderNumber())) {
            // OrderUtils gets the PO, a callback that does the insert, and a callback that swaps
            // two pages by calling updateOrder; the add flag is true only when the PO has no id
            // yet.
            this.getOrderUtils().addUpdateOrderNumber(handbookItemPagePO, valueMap -> super.add(TABLE_CODE, handbookItemPagePO,
                    StringUtils.isEmpty(handbookItemPagePO.getItemPageId())), (itemPageIdFirst, itemPageIdSecond) -> this.updateOrder(itemPageIdFirst, itemPageIdSecond));
        } else {
            super.add(TABLE_CODE, handbookItemPagePO, StringUtils.isEmpty(handbookItemPagePO.getItemPageId()));
        }
        // Copies the PO's id back after the insert, so the caller's entity holds the id the row
        // was stored with.
        handbookItemPage.setItemPageId(handbookItemPagePO.getItemPageId());
    }

    @Override
    public void deleteHandbookItemPage(String[] itemPageId) {
        // Book pages that point at these item pages are removed first, inside the same call,
        // before the item page rows go.
        handbookBookPageService.deleteByItemPageIds(itemPageId);
        super.delete(TABLE_CODE, itemPageId);
    }

    @Override
    public void updateHandbookItemPage(HandbookItemPage handbookItemPage) {
        HandbookItemPagePO handbookItemPagePO = handbookItemPage.toPO(values -> new HandbookItemPagePO(values));
        super.update(TABLE_CODE, handbookItemPagePO);
    }

    @Override
    public List<HandbookItemPage> listHandbookItemPage(HandbookItemPageCondition handbookItemPageCondition, Page page) {
        // Results always come sorted by ascending ORDER_NUMBER, whatever filters the condition
        // adds.
        SelectBuilder selectBuilder = handbookItemPageCondition.selectBuilder(TABLE_CODE, where -> where.orderBy().asc("ORDER_NUMBER"));
        // A null page is passed by the delete-by methods below to fetch every match.
        List<HandbookItemPagePO> rs = super.listForBean(selectBuilder.build(), page, HandbookItemPagePO::new);
        return rs.stream().map(handbookItemPagePO -> {
            HandbookItemPage handbookItemPage = new HandbookItemPage();
            handbookItemPage.valueOf(handbookItemPagePO);
            return handbookItemPage;
        }).collect(Collectors.toList());
    }

    @Override
    public HandbookItemPage getHandbookItemPage(String itemPageIdId) {
        HandbookItemPagePO handbookItemPagePO = super.getForBean(TABLE_CODE, itemPageIdId, HandbookItemPagePO::new);
        HandbookItemPage handbookItemPage = new HandbookItemPage();
        handbookItemPage.valueOf(handbookItemPagePO);
        return handbookItemPage;
    }

    /**
     * A new OrderUtils is built on each call from this table's entity definition, with the item
     * page id, item id and order number columns.
     */
    private OrderUtils getOrderUtils() {
        BeanEntityDef entityDef = super.getEntityDef(TABLE_CODE);
        return new OrderUtils(OrderUtils.defaultOrder, entityDef, HandbookItemPagePO.ITEM_PAGE_ID, HandbookItemPagePO.ITEM_ID, HandbookItemPagePO.ORDER_NUMBER);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void updateOrder(String itemPageIdFirst, String itemPageIdSecond) {
        // Runs in a transaction, so a failure partway through the swap rolls back both rows.
        this.getOrderUtils().updateOrder(itemPageIdFirst, itemPageIdSecond, null);
    }

    @Override
    public void deleteHandbookItemPageByTempIds(String[] templateIds) {
        List<HandbookItemPage> handbookItemPages = this.listHandbookItemPage(HandbookItemPageCondition.builder().templateIds(templateIds).build(), null);
        // An empty match skips the delete, so deleteHandbookItemPage never gets an empty id array
        // from here.
        if (!CollectionUtils.isEmpty(handbookItemPages)) {
            this.deleteHandbookItemPage(FunctionUtils.array(handbookItemPages, HandbookItemPage::getItemPageId));
        }
    }

    @Override
    public void deleteHandbookItemPageByItemIds(String[] itemIds) {
        // Same path as the template variant, with pages filtered by item id instead.
        List<HandbookItemPage> itemPageList = this.listHandbookItemPage(HandbookItemPageCondition.builder().itemIds(itemIds).build(), null);
        if (!CollectionUtils.isEmpty(itemPageList)) {
            this.deleteHandbookItemPage(FunctionUtils.array(itemPageList, HandbookItemPage::getItemPageId));
        }
    }
}
