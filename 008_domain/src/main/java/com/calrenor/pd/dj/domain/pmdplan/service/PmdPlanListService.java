/*
 * Contract for storing, querying and reordering plan-list records in the PMD_PLAN_LIST table,
 * whose code is exposed as TABLE_CODE so implementations can resolve that table's entity
 * definition from it.
 */
package com.calrenor.pd.dj.domain.pmdplan.service;

import com.calrenor.kduck.service.Page;
import com.calrenor.pd.dj.domain.pmdplan.entity.PmdPlanList;
import com.calrenor.pd.dj.domain.pmdplan.entity.PmdPlanListCondition;

import java.util.List;

public interface PmdPlanListService {
    public static final String TABLE_CODE = "PMD_PLAN_LIST";

    void addPmdPlanList(PmdPlanList pmdPlanList);

    void deletePmdPlanList(String[] planListIds);

    void updatePmdPlanList(PmdPlanList pmdPlanList);

    List<PmdPlanList> listPmdPlanList(PmdPlanListCondition pmdPlanListCondition, Page page);

    PmdPlanList getPmdPlanList(String planListId);

    /**
     * Takes the ids of two plan-list records; the implementation hands both to an order utility
     * that rearranges their ordering.
     */
    void updateOrder(String planListId1, String planListId2);
}
