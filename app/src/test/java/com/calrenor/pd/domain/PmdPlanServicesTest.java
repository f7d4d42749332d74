/*
 * Spring Boot integration tests for PmdPlanService and PmdPlanReceiveService. Plans are added per
 * org, listed with the latest creation time first, and have their state changed by id. Receiving
 * orgs are stored per plan with a nested quota list, fetched by plan and org, and deleted by plan
 * id. Random org and plan ids keep rows from other tests out of each query.
 */
package com.calrenor.pd.domain;

import com.calrenor.pd.dj.domain.pmdplan.constant.PlanState;
import com.calrenor.pd.dj.domain.pmdplan.entity.DistributionQuota;
import com.calrenor.pd.dj.domain.pmdplan.entity.PmdPlan;
import com.calrenor.pd.dj.domain.pmdplan.entity.PmdPlanCondition;
import com.calrenor.pd.dj.domain.pmdplan.entity.PmdPlanReceive;
import com.calrenor.pd.dj.domain.pmdplan.service.PmdPlanReceiveService;
import com.calrenor.pd.dj.domain.pmdplan.service.PmdPlanService;

import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.UUID;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

/**
 * Development plans listed newest first and moved through their states, and the plan's receiving
 * orgs with their quotas.
 */
@SpringBootTest
@AutoConfigureMockMvc
class PmdPlanServicesTest {

    @Autowired
    private PmdPlanService pmdPlanService;
    @Autowired
    private PmdPlanReceiveService pmdPlanReceiveService;

    @Test
    void plansComeNewestFirstAndChangeState() {
        String orgId = UUID.randomUUID().toString();
        // Creation times one and two seconds ahead of now make plan 2 strictly newer, so the order
        // does not depend on how fast the inserts run.
        for (int i = 1; i <= 2; i++) {
            pmdPlanService.addPmdPlan(PmdPlan.builder().orgId(orgId).planName("发展计划" + i).planYear(2024)
                    .planState(PlanState.SAVE).createTime(new Date(System.currentTimeMillis() + i * 1000L)).build());
        }
        List<PmdPlan> plans = pmdPlanService.listPmdPlan(PmdPlanCondition.builder().orgId(orgId).build(), null);
        // "发展计划2" comes first because its createTime is the later one.
        assertEquals(List.of("发展计划2", "发展计划1"), plans.stream().map(PmdPlan::getPlanName).collect(Collectors.toList()));

        // Only the newest plan's state is changed, and reading it back shows PUBLISHED was stored.
        pmdPlanService.updatePmdPlanState(plans.get(0).getPlanId(), PlanState.PUBLISHED);
        assertEquals(PlanState.PUBLISHED, pmdPlanService.getPmdPlan(plans.get(0).getPlanId()).getPlanState());
        // An empty id gives null rather than an exception.
        assertNull(pmdPlanService.getPmdPlan(""));
    }

    @Test
    void aReceivingOrgKeepsItsQuotasAndGoesWithItsPlan() {
        String planId = UUID.randomUUID().toString();
        // One receiving org with a single quota of three people, nested inside the receive record.
        PmdPlanReceive receive = PmdPlanReceive.builder().planId(planId).receiveOrgId("org-5").receiveOrgName("第五支部")
                .distributionQuota(Collections.singletonList(DistributionQuota.builder().quotaOfPeople(3).description("预备党员").build()))
                .build();
        pmdPlanReceiveService.batchAddPmdPlanReceive(Collections.singletonList(receive));

        // The lookup uses plan id and receiving org id together; an org with no row for the plan
        // gives null.
        PmdPlanReceive stored = pmdPlanReceiveService.getPmdPlanReceive(planId, "org-5");
        assertEquals("第五支部", stored.getReceiveOrgName());
        assertEquals(3, stored.getDistributionQuota().get(0).getQuotaOfPeople());
        assertNull(pmdPlanReceiveService.getPmdPlanReceive(planId, "org-6"));

        // Deleting by an array of plan ids removes that plan's receiving orgs, quotas included in
        // the stored record.
        pmdPlanReceiveService.deletePmdPlanReceiveByPlanId(new String[]{planId});
        assertNull(pmdPlanReceiveService.getPmdPlanReceive(planId, "org-5"));
    }
}
