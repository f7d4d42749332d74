/*
 * Stores, updates, deletes and lists handbook item categories in the HANDBOOK_ITEM_CATEGORY table
 * through the inherited DefaultService calls. Entities are turned into HandbookItemCategoryPO maps
 * before writing and rebuilt from them after reading. Order numbers are handled apart from
 * ordinary updates: an add without one goes through OrderUtils, and later moves go through
 * updateOrder, which uses a new OrderUtils built from the table's entity definition.
 */
package com.calrenor.pd.dj.domain.handbook.itemcategory.service.impl;

import com.calrenor.kduck.dao.definition.BeanEntityDef;
import com.calrenor.kduck.dao.sqlbuilder.SelectBuilder;
import com.calrenor.kduck.service.DefaultService;
import com.calrenor.kduck.service.Page;
import com.calrenor.pd.dj.domain.handbook.itemcategory.entity.HandbookItemCategory;
import com.calrenor.pd.dj.domain.handbook.itemcategory.entity.HandbookItemCategoryCondition;
import com.calrenor.pd.dj.domain.handbook.itemcategory.repository.po.HandbookItemCategoryPO;
import com.calrenor.pd.dj.domain.handbook.itemcategory.service.HandbookItemCategoryService;
import com.calrenor.pd.dj.domain.util.OrderUtils;

import java.util.List;
import java.util.stream.Collectors;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.StringUtils;

@Service
public class HandbookItemCategoryServiceImpl extends DefaultService implements HandbookItemCategoryService {


    @Override
    @Transactional(rollbackFor = Exception.class)
    public void addHandbookItemCategory(HandbookItemCategory handbookItemCategory) {
        HandbookItemCategoryPO handbookItemCategoryPO = handbookItemCategory.toPO(valueMap -> new HandbookItemCategoryPO(valueMap));
        // For an Integer, StringUtils.isEmpty is true only when the value is null, so an explicit
        // order number, even 0, skips OrderUtils and is inserted as given.
        if (StringUtils.isEmpty(handbookItemCategoryPO.getOrderNumber())) {
            // OrderUtils receives the insert as a callback plus this::updateOrder, so the row is
            // added from inside OrderUtils; the callback ignores its argument and inserts the
            // outer PO.
            this.getOrderUtils().addUpdateOrderNumber(handbookItemCategoryPO, (valueMap) -> {
                // The third argument is true only when the PO carries no categoryId.
                return super.add(TABLE_CODE, handbookItemCategoryPO, StringUtils.isEmpty(handbookItemCategoryPO.getCategoryId()));
            }, this::updateOrder);
        } else {
            super.add(TABLE_CODE, handbookItemCategoryPO, StringUtils.isEmpty(handbookItemCategoryPO.getCategoryId()));
        }
        // The id is read back from the PO after the add, so any id set on it during the insert
        // reaches the caller's entity.
        handbookItemCategory.setCategoryId(handbookItemCategoryPO.getCategoryId());
    }

    @Override
    public void deleteHandbookItemCategory(String[] categoryIds) {
        super.delete(TABLE_CODE, categoryIds);
    }

    @Override
    public void updateHandbookItemCategory(HandbookItemCategory handbookItemCategory) {
        HandbookItemCategoryPO handbookItemCategoryPO = handbookItemCategory.toPO(valueMap -> new HandbookItemCategoryPO(valueMap));
        // 移除排序字段，排序字段请调排序接口修改
        handbookItemCategoryPO.remove("orderNumber");
        super.update(TABLE_CODE, handbookItemCategoryPO);
    }

    @Override
    public List<HandbookItemCategory> listHandbookItemCategory(HandbookItemCategoryCondition handbookItemCategoryCondition, Page page) {
        // Results are always sorted by ORDER_NUMBER ascending, in addition to whatever filters the
        // condition adds.
        SelectBuilder selectBuilder = handbookItemCategoryCondition.selectBuilder(HandbookItemCategoryService.TABLE_CODE, o -> o.orderBy().asc("ORDER_NUMBER"));
        List<HandbookItemCategoryPO> rs = super.listForBean(selectBuilder.build(), page, HandbookItemCategoryPO::new);
        // Each PO row is copied into a fresh entity through valueOf; an empty result gives an
        // empty list.
        List<HandbookItemCategory> list = rs.stream().map(handbookItemCategoryPO -> {
            HandbookItemCategory handbookItemCategory = new HandbookItemCategory();
            handbookItemCategory.valueOf(handbookItemCategoryPO);
            return handbookItemCategory;
        }).collect(Collectors.toList());
        return list;
    }

    @Override
    public HandbookItemCategory getHandbookItemCategory(String categoryId) {
        HandbookItemCategoryPO handbookItemCategoryPO = super.getForBean(HandbookItemCategoryService.TABLE_CODE, categoryId, HandbookItemCategoryPO::new);
        HandbookItemCategory handbookItemCategory = new HandbookItemCategory();
        handbookItemCategory.valueOf(handbookItemCategoryPO);
        return handbookItemCategory;
    }

    private OrderUtils getOrderUtils() {
        BeanEntityDef entityDef = super.getEntityDef(HandbookItemCategoryService.TABLE_CODE);
        // Tells OrderUtils that categoryId identifies a row and orderNumber holds its position;
        // the fourth argument is left null.
        return new OrderUtils(OrderUtils.defaultOrder, entityDef, HandbookItemCategoryPO.CATEGORY_ID, null, HandbookItemCategoryPO.ORDER_NUMBER);
    }

    /**
     * 更新顺序
     */
    @Transactional(rollbackFor = Exception.class)
    @Override
    public void updateOrder(String sourceId, String targetId) {
        // Runs in a transaction that rolls back on any exception, so a partial reorder is not
        // committed.
        this.getOrderUtils().updateOrder(sourceId, targetId, null);
    }

    @Override
    public void deleteHandbookItemCategoryForItemId(String[] itemIds) {
        // Deletes by the itemId field instead of the primary key, removing every category row
        // whose item id is in the array.
        super.delete(HandbookItemCategoryService.TABLE_CODE,HandbookItemCategoryPO.ITEM_ID,itemIds);

    }
}
