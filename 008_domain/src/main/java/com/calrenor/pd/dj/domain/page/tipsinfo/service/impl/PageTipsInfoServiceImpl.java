/*
 * Adds, updates, deletes, lists and loads tips-info rows in PAGE_TIPS_INFO through the
 * DefaultService base, converting between the PageTipsInfo entity and the map-based
 * PageTipsInfoPO. Order numbers are handled apart from plain field edits: an insert without a
 * number runs inside OrderUtils, a general update drops the order key, and reordering goes through
 * updateOrder. Each call that needs ordering builds a fresh OrderUtils from the table's entity
 * definition.
 */
package com.calrenor.pd.dj.domain.page.tipsinfo.service.impl;

import com.calrenor.kduck.dao.definition.BeanEntityDef;
import com.calrenor.kduck.dao.sqlbuilder.SelectBuilder;
import com.calrenor.kduck.service.DefaultService;
import com.calrenor.kduck.service.Page;
import com.calrenor.pd.dj.domain.page.tipsinfo.entity.PageTipsInfo;
import com.calrenor.pd.dj.domain.page.tipsinfo.entity.PageTipsInfoCondition;
import com.calrenor.pd.dj.domain.page.tipsinfo.repository.po.PageTipsInfoPO;
import com.calrenor.pd.dj.domain.page.tipsinfo.service.PageTipsInfoService;
import com.calrenor.pd.dj.domain.util.OrderUtils;

import java.util.List;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class PageTipsInfoServiceImpl extends DefaultService implements PageTipsInfoService {
    /**
     * rollbackFor Exception makes checked exceptions roll back too, so the insert and any order
     * work done by OrderUtils commit or fail together.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void addPageTipsInfo(PageTipsInfo pageTipsInfo) {
        PageTipsInfoPO pageTipsInfoPO = pageTipsInfo.toPO(map -> new PageTipsInfoPO(map));
        // With no order number, the insert is passed as a callback to addUpdateOrderNumber,
        // together with updateOrder. A number supplied by the caller is stored as given.
        if (pageTipsInfo.getOrderNumber() == null) {
            getOrderUtils().addUpdateOrderNumber(pageTipsInfoPO, valueMap ->
                            super.add(TABLE_CODE, pageTipsInfoPO, StringUtils.isEmpty(pageTipsInfoPO.getTipsInfoId())),
                    this::updateOrder);
        } else {
            // The flag passed to add is true only when the PO's id is null or empty. The id is
            // read back from the PO only after the insert.
            super.add(TABLE_CODE, pageTipsInfoPO, StringUtils.isEmpty(pageTipsInfoPO.getTipsInfoId()));
        }
        // 回显主键
        pageTipsInfo.setTipsInfoId(pageTipsInfoPO.getTipsInfoId());
    }

    @Override
    public void deletePageTipsInfo(String[] tipsInfoIds) {
        super.delete(TABLE_CODE, tipsInfoIds);
    }

    @Override
    public void updatePageTipsInfo(PageTipsInfo pageTipsInfo) {
        PageTipsInfoPO pageTipsInfoPO = pageTipsInfo.toPO(map -> new PageTipsInfoPO(map));
        //不更新排序
        pageTipsInfoPO.remove(PageTipsInfoPO.ORDER_NUMBER);
        // Without the orderNumber key, this update leaves the stored position alone. Position
        // changes go only through updateOrder.
        super.update(TABLE_CODE, pageTipsInfoPO);
    }

    @Override
    public List<PageTipsInfo> listPageTipsInfo(PageTipsInfoCondition pageTipsInfoCondition, Page page) {
        // Rows come back ascending by ORDER_NUMBER, and the page argument is passed on to
        // listForBean.
        SelectBuilder selectBuilder = pageTipsInfoCondition.selectBuilder(TABLE_CODE, where -> {
            where.orderBy()
                    .asc("ORDER_NUMBER");
        });
        List<PageTipsInfoPO> rs = super.listForBean(selectBuilder.build(), page, PageTipsInfoPO::new);
        // Each PO is copied into a new entity with valueOf, so callers receive entities rather
        // than the map objects.
        return rs.stream().map(pageTipsInfoPO -> {
            PageTipsInfo pageTipsInfo = new PageTipsInfo();
            pageTipsInfo.valueOf(pageTipsInfoPO);
            return pageTipsInfo;
        }).collect(Collectors.toList());
    }

    @Override
    public PageTipsInfo getPageTipsInfo(String tipsInfoId) {
        // Loads by primary key and copies the PO into a fresh entity.
        PageTipsInfoPO pageTipsInfoPO = super.getForBean(TABLE_CODE, tipsInfoId, PageTipsInfoPO::new);
        PageTipsInfo pageTipsInfo = new PageTipsInfo();
        pageTipsInfo.valueOf(pageTipsInfoPO);
        return pageTipsInfo;
    }

    /**
     * A new instance is built on every call from the PAGE_TIPS_INFO definition, with tipsInfoId as
     * the key field and orderNumber as the order field.
     */
    private OrderUtils getOrderUtils() {
        BeanEntityDef entityDef = super.getEntityDef(TABLE_CODE);
        return new OrderUtils(OrderUtils.defaultOrder, entityDef, PageTipsInfoPO.TIPS_INFO_ID, null, PageTipsInfoPO.ORDER_NUMBER);
    }

    /**
     * Transactional like add, so the reorder done in OrderUtils rolls back as a whole on any
     * exception.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void updateOrder(String primaryValue1, String primaryValue2) {
        getOrderUtils().updateOrder(primaryValue1, primaryValue2, null);
    }
}
