/*
 * Persists plan-state records in PMD_PLAN_STATE through DefaultService, converting entities to POs
 * for writes and copying POs back through valueOf for reads. Records can be removed either by
 * their own ids or in bulk by the planListId they belong to. Listings sort by PLAN_STATE_ID
 * ascending.
 */
package com.calrenor.pd.dj.domain.pmdplan.service.impl;

import com.calrenor.kduck.dao.sqlbuilder.SelectBuilder;
import com.calrenor.kduck.service.DefaultService;
import com.calrenor.kduck.service.Page;
import com.calrenor.pd.dj.domain.pmdplan.entity.PmdPlanState;
import com.calrenor.pd.dj.domain.pmdplan.entity.PmdPlanStateCondition;
import com.calrenor.pd.dj.domain.pmdplan.repository.po.PmdPlanStatePO;
import com.calrenor.pd.dj.domain.pmdplan.service.PmdPlanStateService;

import java.util.List;
import java.util.stream.Collectors;

import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

@Service
public class PmdPlanStateServiceImpl extends DefaultService implements PmdPlanStateService {
    @Override
    public void addPmdPlanState(PmdPlanState pmdPlanState) {
        PmdPlanStatePO pmdPlanStatePO = pmdPlanState.toPO(PmdPlanStatePO::new);
        // The flag is true only when no id is set; the id is copied back afterwards so the
        // caller's entity has it.
        super.add(PmdPlanStateService.TABLE_CODE, pmdPlanStatePO, StringUtils.isEmpty(pmdPlanStatePO.getPlanStateId()));
        pmdPlanState.setPlanStateId(pmdPlanStatePO.getPlanStateId());
    }

    @Override
    public void deletePmdPlanState(String[] planStateIds) {
        super.delete(PmdPlanStateService.TABLE_CODE, planStateIds);
    }

    @Override
    public void deletePmdPlanStateByPlanListIds(String[] planListIds) {
        // Matches the planListId property instead of the primary key, so each given plan-list id
        // removes all the state rows under it.
        super.delete(PmdPlanStateService.TABLE_CODE, "planListId", planListIds);
    }

    @Override
    public void updatePmdPlanState(PmdPlanState pmdPlanState) {
        PmdPlanStatePO pmdPlanStatePO = pmdPlanState.toPO(PmdPlanStatePO::new);
        super.update(PmdPlanStateService.TABLE_CODE, pmdPlanStatePO);
    }

    @Override
    public List<PmdPlanState> listPmdPlanState(PmdPlanStateCondition pmdPlanStateCondition, Page page) {
        SelectBuilder selectBuilder = pmdPlanStateCondition.selectBuilder(PmdPlanStateService.TABLE_CODE,
                (where) -> {
                    where.orderBy().asc("PLAN_STATE_ID");
                });
        // Each PO read for the page is copied into a new domain entity before it is returned.
        List<PmdPlanStatePO> rs = super.listForBean(selectBuilder.build(), page, PmdPlanStatePO::new);
        return rs.stream().map(pmdPlanStatePO -> {
            PmdPlanState pmdPlanState = new PmdPlanState();
            pmdPlanState.valueOf(pmdPlanStatePO);
            return pmdPlanState;
        }).collect(Collectors.toList());
    }

    @Override
    public PmdPlanState getPmdPlanState(String planStateId) {
        // Looks up the row by primary key and copies it into a new entity through valueOf.
        PmdPlanStatePO pmdPlanStatePO = super.getForBean(PmdPlanStateService.TABLE_CODE, planStateId, PmdPlanStatePO::new);
        PmdPlanState pmdPlanState = new PmdPlanState();
        pmdPlanState.valueOf(pmdPlanStatePO);
        return pmdPlanState;
    }
}
