/*
 * Stores and reads plan issuance records in PMD_PLAN_RECEIVE through DefaultService. It converts
 * domain entities to POs for writes and copies POs back through valueOf for reads. Besides the
 * operations keyed by id, it can insert many rows in one batch and delete every row of given
 * plans. It also looks up the single record for a plan and receiving organisation with a
 * hand-built select.
 */
package com.calrenor.pd.dj.domain.pmdplan.service.impl;

import com.calrenor.kduck.dao.ParamMap;
import com.calrenor.kduck.dao.sqlbuilder.ConditionBuilder;
import com.calrenor.kduck.dao.sqlbuilder.SelectBuilder;
import com.calrenor.kduck.service.DefaultService;
import com.calrenor.kduck.service.Page;
import com.calrenor.kduck.service.ValueMap;
import com.calrenor.pd.dj.domain.pmdplan.entity.PmdPlanReceive;
import com.calrenor.pd.dj.domain.pmdplan.entity.PmdPlanReceiveCondition;
import com.calrenor.pd.dj.domain.pmdplan.repository.po.PmdPlanReceivePO;
import com.calrenor.pd.dj.domain.pmdplan.service.PmdPlanReceiveService;

import java.util.List;
import java.util.stream.Collectors;

import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

@Service
public class PmdPlanReceiveServiceImpl extends DefaultService implements PmdPlanReceiveService {
    @Override
    public void addPmdPlanReceive(PmdPlanReceive pmdPlanReceive) {
        PmdPlanReceivePO pmdPlanReceivePO = pmdPlanReceive.toPO(PmdPlanReceivePO::new);
        // The flag is true only for a PO without an id; the id is then copied back so the caller's
        // entity carries it.
        super.add(PmdPlanReceiveService.TABLE_CODE, pmdPlanReceivePO, StringUtils.isEmpty(pmdPlanReceivePO.getPlanReceiveId()));
        pmdPlanReceive.setPlanReceiveId(pmdPlanReceivePO.getPlanReceiveId());
    }

    @Override
    public void batchAddPmdPlanReceive(List<PmdPlanReceive> pmdPlanReceives) {
        // A null or empty list returns before any conversion or database call.
        if(CollectionUtils.isEmpty(pmdPlanReceives)) {
            return;
        }
        // Each entity becomes its own PO; unlike the single add, no ids are copied back onto the
        // entities afterwards.
        List<PmdPlanReceivePO> poList = pmdPlanReceives.stream().map(pmdPlanReceive ->pmdPlanReceive.toPO(PmdPlanReceivePO::new))
                .collect(Collectors.toList());
        super.batchAdd(PmdPlanReceiveService.TABLE_CODE, poList);
    }

    @Override
    public void deletePmdPlanReceive(String[] planReceiveIds) {
        super.delete(PmdPlanReceiveService.TABLE_CODE, planReceiveIds);
    }

    @Override
    public void deletePmdPlanReceiveByPlanId(String[] planIds) {
        // Deletes by the planId property instead of the key, so every issuance row of each listed
        // plan goes; two plan ids with three receivers each remove six rows.
        super.delete(PmdPlanReceiveService.TABLE_CODE, "planId", planIds);
    }

    @Override
    public void updatePmdPlanReceive(PmdPlanReceive pmdPlanReceive) {
        PmdPlanReceivePO pmdPlanReceivePO = pmdPlanReceive.toPO(PmdPlanReceivePO::new);
        super.update(PmdPlanReceiveService.TABLE_CODE, pmdPlanReceivePO);
    }

    @Override
    public List<PmdPlanReceive> listPmdPlanReceive(PmdPlanReceiveCondition pmdPlanReceiveCondition, Page page) {
        // Orders by PLAN_RECEIVE_ID ascending, so paging through the same condition returns rows
        // in the same sequence each time.
        SelectBuilder selectBuilder = pmdPlanReceiveCondition.selectBuilder(PmdPlanReceiveService.TABLE_CODE,
                (where) -> {
                    where.orderBy().asc("PLAN_RECEIVE_ID");
                });
        List<PmdPlanReceivePO> rs = super.listForBean(selectBuilder.build(), page, PmdPlanReceivePO::new);
        return rs.stream().map(pmdPlanReceivePO -> {
            PmdPlanReceive pmdPlanReceive = new PmdPlanReceive();
            pmdPlanReceive.valueOf(pmdPlanReceivePO);
            return pmdPlanReceive;
        }).collect(Collectors.toList());
    }

    @Override
    public PmdPlanReceive getPmdPlanReceive(String planReceiveId) {
        PmdPlanReceivePO pmdPlanReceivePO = super.getForBean(PmdPlanReceiveService.TABLE_CODE, planReceiveId, PmdPlanReceivePO::new);
        PmdPlanReceive pmdPlanReceive = new PmdPlanReceive();
        pmdPlanReceive.valueOf(pmdPlanReceivePO);
        return pmdPlanReceive;
    }

    @Override
    public PmdPlanReceive getPmdPlanReceive(String planId, String receiveOrgId) {
        // The parameter values are held in a ValueMap under the names planId and receiveOrgId, and
        // the where clause below refers to them by those names.
        ValueMap valueMap = ParamMap.create("planId", planId).set("receiveOrgId", receiveOrgId).toMapBean(ValueMap::new);
        SelectBuilder builder = new SelectBuilder(super.getEntityDef(PmdPlanReceiveService.TABLE_CODE), valueMap);
        // Both conditions must hold: PLAN_ID equals the plan and RECEIVE_ORG_ID equals the
        // organisation.
        builder.where("PLAN_ID", ConditionBuilder.ConditionType.EQUALS,"planId")
                .and("RECEIVE_ORG_ID", ConditionBuilder.ConditionType.EQUALS,"receiveOrgId");
        PmdPlanReceivePO forBean = super.getForBean(builder.build(), PmdPlanReceivePO::new);
        if(forBean != null) {
            PmdPlanReceive pmdPlanReceive = new PmdPlanReceive();
            pmdPlanReceive.valueOf(forBean);
            return pmdPlanReceive;
        }
        // When no row matches, getForBean yields null and the method returns null rather than an
        // empty entity, as the interface promises.
        return null;
    }
}
