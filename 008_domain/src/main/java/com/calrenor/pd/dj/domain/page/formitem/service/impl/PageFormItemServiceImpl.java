/*
 * Implements form-item storage on the generic service base, turning entities into map-based PO
 * objects on the way in and back into new entities on the way out. Writes go through toPO, reads
 * come back as PO maps from listForBean or getForBean and are copied into entities with valueOf.
 * Ordering is delegated to OrderUtils, built on each call from the table's entity definition and
 * the itemId, groupPatchId and orderNumber field names; inserts use it only when no order number
 * is given.
 */
package com.calrenor.pd.dj.domain.page.formitem.service.impl;

import com.calrenor.kduck.dao.definition.BeanEntityDef;
import com.calrenor.kduck.dao.sqlbuilder.SelectBuilder;
import com.calrenor.kduck.service.DefaultService;
import com.calrenor.kduck.service.Page;
import com.calrenor.pd.dj.domain.page.formitem.entity.PageFormItem;
import com.calrenor.pd.dj.domain.page.formitem.entity.PageFormItemCondition;
import com.calrenor.pd.dj.domain.page.formitem.repository.po.PageFormItemPO;
import com.calrenor.pd.dj.domain.page.formitem.service.PageFormItemService;
import com.calrenor.pd.dj.domain.util.OrderUtils;

import java.util.List;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class PageFormItemServiceImpl extends DefaultService implements PageFormItemService {

    /**
     * Any exception, checked or not, rolls back the insert together with any order changes
     * OrderUtils makes inside it.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void addPageFormItem(PageFormItem pageFormItem) {
        // The generated id is read back from this PO after the insert, not from the entity.
        PageFormItemPO pageFormItemPO = pageFormItem.toPO(map -> new PageFormItemPO(map));

        //itemWidth统一按Integer存储
        pageFormItemPO.put("itemWidth", pageFormItemPO.getItemWidth());
        // Without an order number, OrderUtils gets the insert as a callback and this class's
        // updateOrder as its reorder hook; otherwise the row is inserted with the order given.
        if (pageFormItemPO.getOrderNumber() == null) {
            // The boolean passed to add is true only when itemId is null or empty, as
            // StringUtils.isEmpty treats both the same.
            getOrderUtils().addUpdateOrderNumber(pageFormItemPO, (v) -> super.add(TABLE_CODE, pageFormItemPO, StringUtils.isEmpty(pageFormItemPO.getItemId())), this::updateOrder);
        } else {
            super.add(TABLE_CODE, pageFormItemPO, StringUtils.isEmpty(pageFormItemPO.getItemId()));
        }

        //返回数据
        pageFormItem.setItemId(pageFormItemPO.getItemId());
    }

    @Override
    public void addPageFormItemBatch(List<PageFormItem> pageFormItemList) {
        // An empty list returns without touching storage.
        if (pageFormItemList.size() > 0) {
            // Unlike the single insert, itemWidth is not rewritten and no order numbers are
            // assigned, so items are stored with whatever they carry.
            super.batchAdd(TABLE_CODE, pageFormItemList.stream().map(data -> data.toPO(map -> new PageFormItemPO(map))).collect(Collectors.toList()));
        }
    }

    @Override
    public void deletePageFormItem(String[] itemId) {
        super.delete(TABLE_CODE, itemId);
    }

    @Override
    public void updatePageFormItem(PageFormItem pageFormItem) {
        PageFormItemPO pageFormItemPO = pageFormItem.toPO(map -> new PageFormItemPO(map));
        //itemWidth统一按Integer存储
        pageFormItemPO.put("itemWidth", pageFormItemPO.getItemWidth());

        // Order numbers are not recalculated here; position changes go through updateOrder.
        super.update(TABLE_CODE, pageFormItemPO);
    }

    @Override
    public List<PageFormItem> listPageFormItem(PageFormItemCondition pageFormItemCondition, Page page) {
        // Results are sorted ascending by ORDER_NUMBER on top of whatever filters the condition
        // adds.
        SelectBuilder selectBuilder = pageFormItemCondition.selectBuilder(TABLE_CODE, where ->
                where.orderBy().asc("ORDER_NUMBER")
        );
        // The page argument goes through to the query unchanged, and each row is built as a PO
        // map.
        List<PageFormItemPO> rs = super.listForBean(selectBuilder.build(), page, PageFormItemPO::new);

        return rs.stream().map(pageFormItemPO -> {
            PageFormItem pageFormItem = new PageFormItem();
            pageFormItem.valueOf(pageFormItemPO);
            return pageFormItem;
        }).collect(Collectors.toList());
    }

    @Override
    public PageFormItem getPageFormItem(String itemIdId) {
        // The parameter is the item id; a fresh entity is then filled from the fetched PO with
        // valueOf.
        PageFormItemPO pageFormItemPO = super.getForBean(TABLE_CODE, itemIdId, PageFormItemPO::new);
        PageFormItem pageFormItem = new PageFormItem();
        pageFormItem.valueOf(pageFormItemPO);
        return pageFormItem;
    }

    private OrderUtils getOrderUtils() {
        BeanEntityDef entityDef = super.getEntityDef(TABLE_CODE);
        // A new OrderUtils is made per call with the default order setting and field names that
        // match the PO keys.
        return new OrderUtils(OrderUtils.defaultOrder, entityDef, "itemId", "groupPatchId", "orderNumber");
    }

    /**
     * Transactional so every order change OrderUtils makes for one move commits or rolls back
     * together.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void updateOrder(String itemId1, String itemId2) {
        getOrderUtils().updateOrder(itemId1, itemId2, null);
    }
}
