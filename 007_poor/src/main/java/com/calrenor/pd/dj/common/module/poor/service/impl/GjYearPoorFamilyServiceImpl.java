/*
 * Manages the household member rows of a yearly aid record and keeps their order field consistent.
 * New members without an order number are added through an OrderUtils helper, which receives the
 * insert as a callback plus a swap callback that calls updateOrder; members that already have an
 * order are inserted directly. Both add and updateOrder run in a transaction that rolls back on
 * any exception, so a failure undoes the insert together with any order changes.
 */
package com.calrenor.pd.dj.common.module.poor.service.impl;

import com.calrenor.kduck.dao.definition.BeanEntityDef;
import com.calrenor.kduck.dao.query.QuerySupport;
import com.calrenor.kduck.service.DefaultService;
import com.calrenor.kduck.service.Page;
import com.calrenor.kduck.service.ValueMap;
import com.calrenor.pd.dj.common.module.poor.query.GjYearPoorFamilyQuery;
import com.calrenor.pd.dj.common.module.poor.service.GjYearPoorFamily;
import com.calrenor.pd.dj.common.module.poor.service.GjYearPoorFamilyService;
import com.calrenor.pd.dj.domain.util.OrderUtils;

import java.util.List;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.StringUtils;

@Service
public class GjYearPoorFamilyServiceImpl extends DefaultService implements GjYearPoorFamilyService{


    @Transactional(rollbackFor = Exception.class)
    @Override
    public void addGjYearPoorFamily(GjYearPoorFamily gjYearPoorFamily) {
        // isEmpty on the Integer is true only for null here, so an explicit 0 counts as set and
        // takes the direct insert.
        if(StringUtils.isEmpty(gjYearPoorFamily.getOrderNum())){
            // The helper gets the entity, a function that performs the insert and returns its
            // result, and a swap callback.
            getOrderUtils().addUpdateOrderNumber(gjYearPoorFamily,valueMap -> {
                return super.add(GjYearPoorFamilyService.TABLE_CODE, gjYearPoorFamily, StringUtils.isEmpty(gjYearPoorFamily.getFamilyMemberId()));
            } ,(familyMemberId1, familyMemberId2) -> {
                // Called on this instance, not through the Spring proxy, so it joins the add
                // transaction instead of starting its own.
                updateOrder(familyMemberId1,familyMemberId2);
            });
        }else{
            // The caller chose the order number, so it is stored as given with no helper involved.
            super.add(GjYearPoorFamilyService.TABLE_CODE, gjYearPoorFamily, StringUtils.isEmpty(gjYearPoorFamily.getFamilyMemberId()));
        }
        gjYearPoorFamily.setFamilyMemberId(gjYearPoorFamily.getFamilyMemberId());
    }

    @Override
    public void deleteGjYearPoorFamily(String[] familyMemberIds) {
        if (familyMemberIds != null && familyMemberIds.length > 0) {
            super.delete(GjYearPoorFamilyService.TABLE_CODE, familyMemberIds);
        }
    }

    @Override
    public void updateGjYearPoorFamily(GjYearPoorFamily gjYearPoorFamily) {
        super.update(GjYearPoorFamilyService.TABLE_CODE, gjYearPoorFamily);
    }

    @Override
    public List<GjYearPoorFamily> listGjYearPoorFamily(ValueMap parameterMap, Page page) {
        QuerySupport queryBean = getQuery(GjYearPoorFamilyQuery.class, parameterMap);
        return super.listForBean(queryBean, page, GjYearPoorFamily::new);
    }

    @Override
    public GjYearPoorFamily getGjYearPoorFamily(String familyMemberId) {
        return super.getForBean(GjYearPoorFamilyService.TABLE_CODE, familyMemberId, GjYearPoorFamily::new);
    }

    /**
     * Builds a fresh helper on each call, bound to this table's entity definition, with
     * familyMemberId as the key field and orderNum as the order field.
     */
    private OrderUtils getOrderUtils() {
        BeanEntityDef entityDef = super.getEntityDef(GjYearPoorFamilyService.TABLE_CODE);
        return new OrderUtils(OrderUtils.defaultOrder, entityDef, "familyMemberId", null, GjYearPoorFamily.ORDER_NUM);
    }

    @Transactional(rollbackFor = Exception.class)
    @Override
    public void updateOrder(String familyMemberId1, String familyMemberId2) {
        // Passes both member ids to a new helper; the interface describes this as moving a member
        // up or down.
        getOrderUtils().updateOrder(familyMemberId1, familyMemberId2, null);
    }


}
