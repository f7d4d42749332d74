/*
 * Implements the group patch operations on top of DefaultService table calls, converting
 * PageGroupPatch entities to PageGroupPatchPO maps going in and back again coming out. A single
 * add either stores the caller's order number as given or runs the insert through OrderUtils,
 * which is configured with the id, page group and order columns. Updates strip the order number,
 * so ordering changes go only through updateOrder. Lists come back sorted ascending by
 * ORDER_NUMBER.
 */
package com.calrenor.pd.dj.domain.page.grouppatch.service.impl;

import com.calrenor.kduck.dao.definition.BeanEntityDef;
import com.calrenor.kduck.dao.sqlbuilder.SelectBuilder;
import com.calrenor.kduck.service.DefaultService;
import com.calrenor.kduck.service.Page;
import com.calrenor.pd.dj.domain.page.grouppatch.entity.PageGroupPatch;
import com.calrenor.pd.dj.domain.page.grouppatch.entity.PageGroupPatchCondition;
import com.calrenor.pd.dj.domain.page.grouppatch.repository.po.PageGroupPatchPO;
import com.calrenor.pd.dj.domain.page.grouppatch.service.PageGroupPatchService;
import com.calrenor.pd.dj.domain.util.OrderUtils;

import java.util.List;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class PageGroupPatchServiceImpl extends DefaultService implements PageGroupPatchService {

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void addPageGroupPatch(PageGroupPatch pageGroupPatch) {
        // The factory lambda wraps the entity's map in a PO, so the PO's key constants must match
        // the entity's property names.
        PageGroupPatchPO pageGroupPatchPO = pageGroupPatch.toPO(map -> new PageGroupPatchPO(map));
        // A caller-supplied order number is inserted unchanged, with no reordering of other rows.
        if (pageGroupPatch.getOrderNumber() != null) {
            // The last flag is true only when the PO has no id, and false when the caller supplied
            // one.
            super.add(TABLE_CODE, pageGroupPatchPO, StringUtils.isEmpty(pageGroupPatchPO.getGroupPatchId()));
        } else {
            // When there is no order number, the insert is passed as a callback to OrderUtils
            // together with this::updateOrder, so the insert runs inside OrderUtils' ordering
            // logic.
            getOrderUtils().addUpdateOrderNumber(pageGroupPatchPO,
                    v -> super.add(TABLE_CODE, pageGroupPatchPO, StringUtils.isEmpty(pageGroupPatchPO.getGroupPatchId())),
                    this::updateOrder);
        }
        // The PO's id after the insert is written back so the caller's entity carries it.
        pageGroupPatch.setGroupPatchId(pageGroupPatchPO.getGroupPatchId());
    }

    @Override
    public void addPageGroupPatchBatch(List<PageGroupPatch> pageGroupPatchList) {
        // An empty list skips the DAO call; a null list throws a NullPointerException here.
        if (pageGroupPatchList.size() > 0) {
            List<PageGroupPatchPO> collect = pageGroupPatchList.stream().map(e -> {
                return e.toPO(map -> new PageGroupPatchPO(map));
            }).collect(Collectors.toList());

            // Unlike the single add, this path passes a fixed false flag and no ordering logic, so
            // rows keep whatever order numbers the entities already hold.
            super.batchAdd(TABLE_CODE, collect.toArray(new PageGroupPatchPO[0]), false);
        }
    }

    @Override
    public void deletePageGroupPatch(String[] groupPatchIds) {
        super.delete(TABLE_CODE, groupPatchIds);
    }

    @Override
    public void updatePageGroupPatch(PageGroupPatch pageGroupPatch) {
        PageGroupPatchPO pageGroupPatchPO = pageGroupPatch.toPO(map -> new PageGroupPatchPO(map));
        // Dropping the key keeps a plain update from overwriting the row's position.
        pageGroupPatchPO.remove(PageGroupPatchPO.ORDER_NUMBER);
        super.update(TABLE_CODE, pageGroupPatchPO);
    }

    @Override
    public List<PageGroupPatch> listPageGroupPatch(PageGroupPatchCondition pageGroupPatchCondition, Page page) {
        // The condition builds the filter, and the callback appends an ascending sort on the order
        // column.
        SelectBuilder selectBuilder = pageGroupPatchCondition.selectBuilder(TABLE_CODE,
                where -> where.orderBy().asc("ORDER_NUMBER"));

        List<PageGroupPatchPO> rs = super.listForBean(selectBuilder.build(), page, PageGroupPatchPO::new);
        return rs.stream().map(pageGroupPatchPO -> {
            PageGroupPatch pageGroupPatch = new PageGroupPatch();
            pageGroupPatch.valueOf(pageGroupPatchPO);
            return pageGroupPatch;
        }).collect(Collectors.toList());
    }

    @Override
    public PageGroupPatch getPageGroupPatch(String groupPatchId) {
        PageGroupPatchPO pageGroupPatchPO = super.getForBean(TABLE_CODE, groupPatchId, PageGroupPatchPO::new);
        PageGroupPatch pageGroupPatch = new PageGroupPatch();
        pageGroupPatch.valueOf(pageGroupPatchPO);
        return pageGroupPatch;
    }

    /**
     * A new OrderUtils is created on every call, bound to this table's definition and to the id,
     * grouping and order column keys.
     */
    private OrderUtils getOrderUtils() {
        BeanEntityDef entityDef = super.getEntityDef(TABLE_CODE);
        return new OrderUtils(OrderUtils.defaultOrder, entityDef, PageGroupPatchPO.GROUP_PATCH_ID, PageGroupPatchPO.PAGE_GROUP_ID, PageGroupPatchPO.ORDER_NUMBER);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void updateOrder(String groupPatchId1, String groupPatchId2) {
        // No third argument is supplied, so OrderUtils gets null for it.
        getOrderUtils().updateOrder(groupPatchId1, groupPatchId2, null);
    }

}
