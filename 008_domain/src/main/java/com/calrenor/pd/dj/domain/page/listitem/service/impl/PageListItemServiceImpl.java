/*
 * Stores list-item configuration rows in the PAGE_LIST_ITEM table through the DefaultService base
 * class, converting each PageListItem entity to and from the map-backed PageListItemPO. Single
 * adds and updates copy itemWidth and itemMinWidth into the map before writing, while listing
 * always sorts by ORDER_NUMBER ascending. When a new item has no order number, the insert runs
 * inside an OrderUtils call instead of directly. Each ordering call builds a fresh OrderUtils over
 * the itemId, groupPatchId and orderNumber fields, and updateOrder reuses that same setup.
 */
package com.calrenor.pd.dj.domain.page.listitem.service.impl;

import com.calrenor.kduck.dao.definition.BeanEntityDef;
import com.calrenor.kduck.dao.sqlbuilder.SelectBuilder;
import com.calrenor.kduck.service.DefaultService;
import com.calrenor.kduck.service.Page;
import com.calrenor.pd.dj.domain.page.listitem.entity.PageListItem;
import com.calrenor.pd.dj.domain.page.listitem.entity.PageListItemCondition;
import com.calrenor.pd.dj.domain.page.listitem.repository.po.PageListItemPO;
import com.calrenor.pd.dj.domain.page.listitem.service.PageListItemService;
import com.calrenor.pd.dj.domain.util.OrderUtils;

import java.util.List;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 列表项配置服务，定义了对列表项配置的相关操作
 */
@Service
public class PageListItemServiceImpl extends DefaultService implements PageListItemService {

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void addPageListItem(PageListItem pageListItem) {

        PageListItemPO pageListItemPO = pageListItem.toPO(map -> new PageListItemPO(map));
        // Writes each width back into the map under its own key, using the value its getter
        // returns, before the row is written.
        pageListItemPO.put("itemWidth", pageListItemPO.getItemWidth());
        pageListItemPO.put("itemMinWidth", pageListItemPO.getItemMinWidth());
        // Without an order number, the insert is passed to OrderUtils as a callback, along with
        // this::updateOrder. The final argument to add is true only when the PO has no itemId.
        if (pageListItemPO.getOrderNumber() == null) {
            this.getOrderUtils().addUpdateOrderNumber(pageListItemPO, valueMap -> super.add(TABLE_CODE, pageListItemPO, StringUtils.isEmpty(pageListItemPO.getItemId())), this::updateOrder);
        } else {
            super.add(TABLE_CODE, pageListItemPO, StringUtils.isEmpty(pageListItemPO.getItemId()));
        }
        // Copies the PO's itemId back onto the caller's entity, so the caller can see an id that
        // was set during the insert.
        pageListItem.setItemId(pageListItemPO.getItemId());

    }

    @Override
    public void addPageListItemBatch(List<PageListItem> pageListItemList) {

        // An empty list makes no call. Unlike the single add, items here get no width copying and
        // no order number assignment.
        if (pageListItemList.size() > 0) {
            super.batchAdd(TABLE_CODE, pageListItemList.stream().map(data -> data.toPO(map -> new PageListItemPO(map))).collect(Collectors.toList()));
        }

    }

    @Override
    public void deletePageListItem(String[] itemIds) {

        super.delete(TABLE_CODE, itemIds);

    }

    @Override
    public void updatePageListItem(PageListItem pageListItem) {

        PageListItemPO pageListItemPO = pageListItem.toPO(map -> new PageListItemPO(map));
        pageListItemPO.put("itemWidth", pageListItemPO.getItemWidth());
        pageListItemPO.put("itemMinWidth", pageListItemPO.getItemMinWidth());

        super.update(TABLE_CODE, pageListItemPO);
    }

    @Override
    public List<PageListItem> listPageListItem(PageListItemCondition pageListItemCondition, Page page) {

        SelectBuilder selectBuilder = pageListItemCondition.selectBuilder(TABLE_CODE, where -> where.orderBy().asc("ORDER_NUMBER"));

        List<PageListItemPO> rs = super.listForBean(selectBuilder.build(), page, PageListItemPO::new);

        return rs.stream().map(pageListItemPO -> {
            PageListItem pageListItem = new PageListItem();
            pageListItem.valueOf(pageListItemPO);
            return pageListItem;
        }).collect(Collectors.toList());
    }

    @Override
    public PageListItem getPageListItem(String itemId) {

        // The fetched PO is copied into a new entity through valueOf.
        PageListItemPO pageListItemPO = super.getForBean(TABLE_CODE, itemId, PageListItemPO::new);
        PageListItem pageListItem = new PageListItem();
        pageListItem.valueOf(pageListItemPO);
        return pageListItem;

    }

    /**
     * 排序工具类
     *
     * @return 排序工具
     */
    private OrderUtils getOrderUtils() {

        BeanEntityDef entityDef = super.getEntityDef(TABLE_CODE);
        // A new instance is built on every call, from the table's entity definition and the
        // itemId, groupPatchId and orderNumber field names.
        return new OrderUtils(OrderUtils.defaultOrder, entityDef, "itemId", "groupPatchId", "orderNumber");

    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void updateOrder(String itemId1, String itemId2) {

        // Passes both ids to OrderUtils with null as the third argument, inside this method's
        // transaction.
        this.getOrderUtils().updateOrder(itemId1, itemId2, null);

    }
}
