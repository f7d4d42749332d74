/*
 * Contract for storing, listing and reordering plans in PMD_PLAN, plus a separate call that
 * changes only a plan's state; TABLE_CODE names the table implementations resolve their entity
 * definition from.
 */
package com.calrenor.pd.dj.domain.pmdplan.service;

import com.calrenor.kduck.service.Page;
import com.calrenor.pd.dj.domain.pmdplan.constant.PlanState;
import com.calrenor.pd.dj.domain.pmdplan.entity.PmdPlan;
import com.calrenor.pd.dj.domain.pmdplan.entity.PmdPlanCondition;

import java.util.List;

public interface PmdPlanService {
    public static final String TABLE_CODE = "PMD_PLAN";

    void addPmdPlan(PmdPlan pmdPlan);

    void deletePmdPlan(String[] planIds);

    void updatePmdPlan(PmdPlan pmdPlan);

    /**
     * Writes only the state of the given plan, stored as the enum constant's name.
     */
    void updatePmdPlanState(String planId, PlanState planState);

    List<PmdPlan> listPmdPlan(PmdPlanCondition pmdPlanCondition, Page page);

    PmdPlan getPmdPlan(String planId);

    void updateOrder(String planId1, String planId2);
}
