/*
 * Contract for plan-state records in PMD_PLAN_STATE, which sit under plan-list records and can be
 * deleted either one by one by their own ids or all at once by their parent plan-list ids.
 */
package com.calrenor.pd.dj.domain.pmdplan.service;

import com.calrenor.kduck.service.Page;
import com.calrenor.pd.dj.domain.pmdplan.entity.PmdPlanState;
import com.calrenor.pd.dj.domain.pmdplan.entity.PmdPlanStateCondition;

import java.util.List;

public interface PmdPlanStateService {
    public static final String TABLE_CODE = "PMD_PLAN_STATE";

    void addPmdPlanState(PmdPlanState pmdPlanState);

    /**
     * Takes the state records' own ids, unlike the plan-list variant below.
     */
    void deletePmdPlanState(String[] planStateIds);

    /**
     * 根据计划下属的主键数组批量删除所有下级
     *
     * @param planListIds 计划下属的主键数组
     */
    void deletePmdPlanStateByPlanListIds(String[] planListIds);

    void updatePmdPlanState(PmdPlanState pmdPlanState);

    List<PmdPlanState> listPmdPlanState(PmdPlanStateCondition pmdPlanStateCondition, Page page);

    PmdPlanState getPmdPlanState(String planStateId);
}
