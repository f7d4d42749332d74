/*
 * Spring service that persists plan-list records through the DefaultService base. It converts each
 * domain entity to a PO for writes and copies POs back with valueOf for reads. An insert either
 * goes straight to the base add or, when the PO has no create time, goes through an OrderUtils
 * instance that receives the insert as a callback together with this class's own updateOrder.
 * Every table access names PMD_PLAN_LIST through the interface constant, and listings return the
 * oldest-created records first.
 */
package com.calrenor.pd.dj.domain.pmdplan.service.impl;

import com.calrenor.kduck.dao.definition.BeanEntityDef;
import com.calrenor.kduck.dao.sqlbuilder.SelectBuilder;
import com.calrenor.kduck.service.DefaultService;
import com.calrenor.kduck.service.Page;
import com.calrenor.pd.dj.domain.pmdplan.entity.PmdPlanList;
import com.calrenor.pd.dj.domain.pmdplan.entity.PmdPlanListCondition;
import com.calrenor.pd.dj.domain.pmdplan.repository.po.PmdPlanListPO;
import com.calrenor.pd.dj.domain.pmdplan.service.PmdPlanListService;
import com.calrenor.pd.dj.domain.util.OrderUtils;

import java.util.List;
import java.util.stream.Collectors;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.StringUtils;

@Service
public class PmdPlanListServiceImpl extends DefaultService implements PmdPlanListService {
    /**
     * Rolls back on checked as well as unchecked exceptions, so the insert and any reordering the
     * utility performs during this call are undone together.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void addPmdPlanList(PmdPlanList pmdPlanList) {
        // toPO builds a fresh PO through the supplied constructor reference; its create time
        // decides which insert path runs below.
        PmdPlanListPO pmdPlanListPO = pmdPlanList.toPO(PmdPlanListPO::new);
        // without a create time the order utility assigns the ordering value on insert
        if(StringUtils.isEmpty(pmdPlanListPO.getCreateTime())) {
            // The first lambda performs the real insert when the utility calls it, and the second
            // lets the utility reorder two records by id; both close over the same PO, so the id
            // read back afterwards is the one on the inserted object.
            getOrderUtils().addUpdateOrderNumber(pmdPlanListPO,
                    valueMap -> super.add(PmdPlanListService.TABLE_CODE, pmdPlanListPO, StringUtils.isEmpty(pmdPlanListPO.getPlanListId())),
                    (planListId1, planListId2) -> updateOrder(planListId1, planListId2));
        } else{
            // A caller-supplied create time skips the order utility; the last argument is true
            // only when the PO carries no id yet.
            super.add(PmdPlanListService.TABLE_CODE, pmdPlanListPO, StringUtils.isEmpty(pmdPlanListPO.getPlanListId()));
        }
        // Copies the PO's id back so the caller's entity holds the key of the stored row after the
        // insert.
        pmdPlanList.setPlanListId(pmdPlanListPO.getPlanListId());
    }

    @Override
    public void deletePmdPlanList(String[] planListIds) {
        super.delete(PmdPlanListService.TABLE_CODE, planListIds);
    }

    @Override
    public void updatePmdPlanList(PmdPlanList pmdPlanList) {
        PmdPlanListPO pmdPlanListPO = pmdPlanList.toPO(PmdPlanListPO::new);
        super.update(PmdPlanListService.TABLE_CODE, pmdPlanListPO);
    }

    @Override
    public List<PmdPlanList> listPmdPlanList(PmdPlanListCondition pmdPlanListCondition, Page page) {
        // The lambda adds ORDER BY CREATE_TIME ascending to whatever filter the condition builds,
        // so pages list the oldest records first.
        SelectBuilder selectBuilder = pmdPlanListCondition.selectBuilder(PmdPlanListService.TABLE_CODE,
                (where) -> {
                    where.orderBy().asc("CREATE_TIME");
                });
        // Rows are read into POs for the requested page, and each PO is then copied into a new
        // domain entity, so callers never receive the persistence type.
        List<PmdPlanListPO> rs = super.listForBean(selectBuilder.build(), page, PmdPlanListPO::new);
        return rs.stream().map(pmdPlanListPO -> {
            PmdPlanList pmdPlanList = new PmdPlanList();
            pmdPlanList.valueOf(pmdPlanListPO);
            return pmdPlanList;
        }).collect(Collectors.toList());
    }

    @Override
    public PmdPlanList getPmdPlanList(String planListId) {
        // Loads the row by primary key and copies it into a new entity through valueOf.
        PmdPlanListPO pmdPlanListPO = super.getForBean(PmdPlanListService.TABLE_CODE, planListId, PmdPlanListPO::new);
        PmdPlanList pmdPlanList = new PmdPlanList();
        pmdPlanList.valueOf(pmdPlanListPO);
        return pmdPlanList;
    }

    /**
     * Built anew on every call from the table's entity definition, with planListId as the id
     * property and createTime as the field the utility works with; addPmdPlanList and updateOrder
     * each get their own instance.
     */
    private OrderUtils getOrderUtils() {
        BeanEntityDef entityDef = super.getEntityDef(PmdPlanListService.TABLE_CODE);
        return new OrderUtils(OrderUtils.defaultOrder, entityDef, "planListId", null, "createTime");
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void updateOrder(String planListId1, String planListId2) {
        // Runs the reorder of the two ids in one transaction that rolls back on any exception.
        getOrderUtils().updateOrder(planListId1, planListId2, null);
    }
}
