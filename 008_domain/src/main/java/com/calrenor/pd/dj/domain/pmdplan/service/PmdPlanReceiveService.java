/*
 * Contract for plan issuance records in PMD_PLAN_RECEIVE, each tied to a plan id and a receiving
 * organisation id. Besides the operations keyed by record id, it covers batch insertion, removal
 * of every record under given plans, and lookup of one record by plan and organisation.
 */
package com.calrenor.pd.dj.domain.pmdplan.service;

import com.calrenor.kduck.service.Page;
import com.calrenor.pd.dj.domain.pmdplan.entity.PmdPlanReceive;
import com.calrenor.pd.dj.domain.pmdplan.entity.PmdPlanReceiveCondition;

import java.util.List;

public interface PmdPlanReceiveService {
    public static final String TABLE_CODE = "PMD_PLAN_RECEIVE";

    void addPmdPlanReceive(PmdPlanReceive pmdPlanReceive);

    /**
     * Inserts many records in one call; the implementation does nothing for a null or empty list.
     */
    void batchAddPmdPlanReceive(List<PmdPlanReceive> pmdPlanReceives);

    void deletePmdPlanReceive(String[] planReceiveIds);

    /**
     * Removes by plan id rather than record id, clearing every issuance record of each listed
     * plan.
     */
    void deletePmdPlanReceiveByPlanId(String[] planIds);

    void updatePmdPlanReceive(PmdPlanReceive pmdPlanReceive);

    List<PmdPlanReceive> listPmdPlanReceive(PmdPlanReceiveCondition pmdPlanReceiveCondition, Page page);

    PmdPlanReceive getPmdPlanReceive(String planReceiveId);

    /**
     * 获取指定计划下的下发记录
     *
     * @param planId 计划主健
     * @param receiveOrgId 接受的组织Id
     * @return 下发记录实例,指定的列表中无该记录则返回null
     */
    PmdPlanReceive getPmdPlanReceive(String planId,String receiveOrgId);
}
