/*
 * Persists plans in PMD_PLAN through DefaultService, converting entities to POs on writes and
 * copying POs back with valueOf on reads. A new plan without a create time is inserted through an
 * OrderUtils callback that can also reorder plans via updateOrder. A plan's state can be changed
 * with a single targeted update instead of rewriting the whole record. Listings put the newest
 * plans first, and lookups return null for a blank id or a missing row.
 */
package com.calrenor.pd.dj.domain.pmdplan.service.impl;

import com.calrenor.kduck.dao.ParamMap;
import com.calrenor.kduck.dao.definition.BeanEntityDef;
import com.calrenor.kduck.dao.sqlbuilder.ConditionBuilder;
import com.calrenor.kduck.dao.sqlbuilder.SelectBuilder;
import com.calrenor.kduck.dao.sqlbuilder.UpdateBuilder;
import com.calrenor.kduck.service.DefaultService;
import com.calrenor.kduck.service.Page;
import com.calrenor.pd.dj.domain.pmdplan.constant.PlanState;
import com.calrenor.pd.dj.domain.pmdplan.entity.PmdPlan;
import com.calrenor.pd.dj.domain.pmdplan.entity.PmdPlanCondition;
import com.calrenor.pd.dj.domain.pmdplan.repository.po.PmdPlanPO;
import com.calrenor.pd.dj.domain.pmdplan.service.PmdPlanService;
import com.calrenor.pd.dj.domain.util.OrderUtils;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.StringUtils;

@Service
public class PmdPlanServiceImpl extends DefaultService implements PmdPlanService {

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void addPmdPlan(PmdPlan pmdPlan) {
        // The PO is built once and shared by both insert paths, so the id read back at the end
        // comes from whichever path ran.
        PmdPlanPO pmdPlanPO = pmdPlan.toPO(PmdPlanPO::new);
        // without a create time the order utility assigns the ordering value on insert
        if(StringUtils.isEmpty(pmdPlanPO.getCreateTime())) {
            // Both lambdas go to the order utility, which decides when to call them; the add flag
            // is true only when the PO has no id.
            getOrderUtils().addUpdateOrderNumber(pmdPlanPO, valueMap -> super.add(PmdPlanService.TABLE_CODE,
                    pmdPlanPO, StringUtils.isEmpty(pmdPlanPO.getPlanId())), (planId1, planId2) -> updateOrder(planId1, planId2));
        } else {
            super.add(PmdPlanService.TABLE_CODE, pmdPlanPO, StringUtils.isEmpty(pmdPlanPO.getPlanId()));
        }
        pmdPlan.setPlanId(pmdPlanPO.getPlanId());
    }

    @Override
    public void deletePmdPlan(String[] planIds) {
        super.delete(PmdPlanService.TABLE_CODE, planIds);
    }

    @Override
    public void updatePmdPlan(PmdPlan pmdPlan) {
        PmdPlanPO pmdPlanPO = pmdPlan.toPO(PmdPlanPO::new);
        super.update(PmdPlanService.TABLE_CODE, pmdPlanPO);
    }

    @Override
    public void updatePmdPlanState(String planId, PlanState planState) {
        // Only planId and the enum's name() go into the parameter map, so the column receives the
        // constant's name text, not its ordinal; a null planState throws NullPointerException
        // here, before any SQL is built.
        Map<String, Object> query = ParamMap.create("planId", planId)
                .set("planState", planState.name()).toMap();
        UpdateBuilder updateBuilder = new UpdateBuilder(super.getEntityDef(PmdPlanService.TABLE_CODE), query);
        // Limits the update to the row whose PLAN_ID equals the planId entry, leaving other plans
        // untouched.
        updateBuilder.where("PLAN_ID", ConditionBuilder.ConditionType.EQUALS, "planId");
        super.executeUpdate(updateBuilder.build());
    }

    @Override
    public List<PmdPlan> listPmdPlan(PmdPlanCondition pmdPlanCondition, Page page) {
        // Sorts by newest CREATE_TIME first and, among plans created at the same time, by the
        // later PLAN_DEADLINE first.
        SelectBuilder selectBuilder = pmdPlanCondition.selectBuilder(PmdPlanService.TABLE_CODE,
                (where) -> {
                    where.orderBy().desc("CREATE_TIME").desc("PLAN_DEADLINE");
                });
        List<PmdPlanPO> rs = super.listForBean(selectBuilder.build(), page, PmdPlanPO::new);
        return rs.stream().map(pmdPlanPO -> {
            PmdPlan pmdPlan = new PmdPlan();
            pmdPlan.valueOf(pmdPlanPO);
            return pmdPlan;
        }).collect(Collectors.toList());
    }

    @Override
    public PmdPlan getPmdPlan(String planId) {
        // A null or empty id returns null without a query.
        if(StringUtils.isEmpty(planId)) {
            return null;
        }
        PmdPlanPO pmdPlanPO = super.getForBean(PmdPlanService.TABLE_CODE, planId, PmdPlanPO::new);
        PmdPlan pmdPlan = new PmdPlan();
        // A missing row also yields null rather than an empty entity.
        if(pmdPlanPO == null) return null;
        pmdPlan.valueOf(pmdPlanPO);
        return pmdPlan;
    }

    private OrderUtils getOrderUtils() {
        BeanEntityDef entityDef = super.getEntityDef(PmdPlanService.TABLE_CODE);
        // A fresh utility on every call, keyed by the planId property and working on createTime,
        // matching the one addPmdPlan passes its callbacks to.
        return new OrderUtils(OrderUtils.defaultOrder, entityDef, "planId", null, "createTime");
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void updateOrder(String planId1, String planId2) {
        getOrderUtils().updateOrder(planId1, planId2, null);
    }
}
