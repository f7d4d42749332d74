/*
 * Drives activity plans through their submit, approval, rejection and finish paths over HTTP, then
 * checks the rows and budget figures each step leaves behind. Every test builds its own
 * PartyfeeTestData. The requests use its branch, committee, year and prefix fields, and its
 * openTask, budget and decideOnTaskPage helpers read and drive the workflow. submit posts a
 * one-item EVENT_EXPENSE plan of 500 and reads its id back from the branch's list. Decisions are
 * made either on the workflow's task page through BpmApplicationService or through the
 * /activity/approve endpoint.
 */
package com.calrenor.pd.partyfee;

import com.calrenor.kduck.bpm.application.service.BpmApplicationService;
import com.jayway.jsonpath.JsonPath;

import java.math.BigDecimal;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.web.servlet.MockMvc;

import static com.calrenor.pd.partyfee.PartyfeeTestData.as;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.put;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

/**
 * An activity plan submitted by a branch, approved or rejected by its committee through the workflow
 * stand-in, its step handler (ActivityPlanHandler), task handler and listeners.
 */
@SpringBootTest
@AutoConfigureMockMvc
class ActivityApprovalTest {

    @Autowired
    private MockMvc mvc;
    @Autowired
    private JdbcTemplate jdbc;
    @Autowired
    private BpmApplicationService bpm;

    /**
     * Posts the plan as the branch with state INAPPROVAL, which the tests below show opens an
     * approval task and freezes the 500. It then finds the plan by its name; names carry data.p,
     * so the first list entry is this plan.
     */
    private String submit(PartyfeeTestData data, String name) throws Exception {
        mvc.perform(as(post("/activity/addActivity"), data.branch).param("orgId", data.branch).param("orgName", "branch")
                        .param("activityApplyTime", data.year + "-05-01").param("activityApplyName", name)
                        .param("activityState", "INAPPROVAL").param("items[0].itemCode", "EVENT_EXPENSE")
                        .param("items[0].exReason", "venue").param("items[0].itemMoney", "500")
                        .param("items[0].activityItemType", "APPLY"))
                .andExpect(jsonPath("$.data.success").value(true));
        String list = mvc.perform(as(get("/activity/activityList"), data.branch).param("currentOrgId", data.branch)
                .param("activityPlanName", name)).andReturn().getResponse().getContentAsString();
        return JsonPath.read(list, "$.data[0].activityPlanId");
    }

    @Test
    void appliedPlanIsApprovedUpTheChainAndPassesAtTheEnd() throws Exception {
        PartyfeeTestData data = new PartyfeeTestData(jdbc);
        String planId = submit(data, "plan " + data.p);

        // The first approval step lands with the committee under task key dzbsjApproval, and the
        // 500 applied for is already frozen in the budget before anyone decides.
        Map<String, Object> first = data.openTask(planId);
        assertEquals(data.committee, first.get("ASSIGNEE"));
        assertEquals("dzbsjApproval", first.get("TASK_DEF_KEY"));
        assertEquals(0, new BigDecimal("500").compareTo(data.budget("FREEZE_QUOTA")));
        // The committee sees the branch's plan in its children list with state 1.
        mvc.perform(as(get("/activity/childrenActivityList"), data.committee).param("currentOrgId", data.committee))
                .andExpect(jsonPath("$.data[0].activityPlanId").value(planId)).andExpect(jsonPath("$.data[0].state").value(1));

        mvc.perform(as(put("/activity/approve"), data.committee).param("activityPlanId", planId)
                .param("activityState", "PASS").param("orgId", data.committee)).andExpect(jsonPath("$.data.success").value(true));
        // After the committee passes the plan, the next open task goes back to the branch, and the
        // branch's own PASS is the last step.
        assertEquals(data.branch, data.openTask(planId).get("ASSIGNEE"));
        mvc.perform(as(put("/activity/approve"), data.branch).param("activityPlanId", planId)
                .param("activityState", "PASS").param("orgId", data.branch));

        assertEquals(0, jdbc.queryForObject("SELECT COUNT(*) FROM BPM_TASK WHERE BUSINESS_KEY = ? AND STATE = 'TODO'",
                Integer.class, planId));
        // Totals are 500 applied and nothing supplied. totalSupplyMoeny is the field's name in the
        // response exactly as spelled.
        mvc.perform(as(get("/activity/seeActivities"), data.branch).param("activityPlanId", planId).param("orgId", data.branch))
                .andExpect(jsonPath("$.data.activityState").value("PASS"))
                .andExpect(jsonPath("$.data.items[0].approvalState").value("PASS"))
                .andExpect(jsonPath("$.data.totalApplyMoney").value(500.0)).andExpect(jsonPath("$.data.totalSupplyMoeny").value(0.0));
        // Passing the last step also marks the plan's BPM_LEAVE_MARK row APPROVED.
        assertEquals("APPROVED", jdbc.queryForObject("SELECT LMARK_STATE FROM BPM_LEAVE_MARK WHERE BUSINESS_ID = ?",
                String.class, planId));
    }

    @Test
    void organisationsUsableBudgetShrinksByTheFrozenPlan() throws Exception {
        PartyfeeTestData data = new PartyfeeTestData(jdbc);
        // Raising USED_QUOTA on the budget row to 100000 does not change the usable figure
        // asserted next. canUseQuota is the 10000 budget minus 1000 expense minus 0 frozen, i.e.
        // 9000.
        jdbc.update("UPDATE FEE_BUDGET_ITEM SET USED_QUOTA = 100000 WHERE BUDGET_ITEM_ID = ?", "bi" + data.p);
        mvc.perform(as(get("/activity/getOrgCanUsedBudget"), data.branch).param("itemCode", "EVENT_EXPENSE"))
                .andExpect(jsonPath("$.data.budgetQuota").value(10000.0)).andExpect(jsonPath("$.data.canUseQuota").value(9000.0));
        submit(data, "frozen " + data.p);
        // After one 500 plan is frozen: 10000 - 1000 - 500 = 8500.
        mvc.perform(as(get("/activity/getOrgCanUsedBudget"), data.branch).param("itemCode", "EVENT_EXPENSE"))
                .andExpect(jsonPath("$.data.freezeQuota").value(500.0)).andExpect(jsonPath("$.data.expenseQuota").value(1000.0))
                .andExpect(jsonPath("$.data.canUseQuota").value(8500.0));
    }

    @Test
    void finishedPlanIsListedAsFinished() throws Exception {
        PartyfeeTestData data = new PartyfeeTestData(jdbc);
        String planId = submit(data, "finished " + data.p);
        // Only the listed state is checked, not the finish call's response.
        mvc.perform(as(put("/activity/finishActivities"), data.branch).param("activityPlanId", planId));
        mvc.perform(as(get("/activity/activityList"), data.branch).param("currentOrgId", data.branch))
                .andExpect(jsonPath("$.data[0].activityState").value("FINISHED"));
    }

    @Test
    void anEmptyStateFilterListsThePlans() throws Exception {
        PartyfeeTestData data = new PartyfeeTestData(jdbc);
        String planId = submit(data, "unfiltered " + data.p);
        // An empty activityState is treated as no filter, so the plan still lists first.
        mvc.perform(as(get("/activity/activityList"), data.branch).param("currentOrgId", data.branch).param("activityState", ""))
                .andExpect(jsonPath("$.data[0].activityPlanId").value(planId));
    }

    @Test
    void aPlanOfAYearWithoutBudgetIsNotKept() throws Exception {
        PartyfeeTestData data = new PartyfeeTestData(jdbc);
        String name = "next year " + data.p;
        // The plan is dated in the year after data.year, which has no budget. The save must answer
        // success false rather than throw.
        mvc.perform(as(post("/activity/addActivity"), data.branch).param("orgId", data.branch).param("orgName", "branch")
                        .param("activityApplyTime", (data.year + 1) + "-05-01").param("activityApplyName", name)
                        .param("activityState", "INAPPROVAL").param("items[0].itemCode", "EVENT_EXPENSE")
                        .param("items[0].itemMoney", "500").param("items[0].activityItemType", "APPLY"))
                .andExpect(jsonPath("$.data.success").value(false));
        // No FEE_ACTIVITY_PLAN row may remain after the refused save.
        assertEquals(0, jdbc.queryForObject("SELECT COUNT(*) FROM FEE_ACTIVITY_PLAN WHERE ACTIVITY_PLAN_NAME = ?",
                Integer.class, name));
    }

    @Test
    void rejectionAtTheFirstApprovalReleasesTheFrozenBudget() throws Exception {
        PartyfeeTestData data = new PartyfeeTestData(jdbc);
        String planId = submit(data, "rejected " + data.p);
        String itemId = jdbc.queryForObject("SELECT ACTIVITY_BUDGET_ITEM_ID FROM FEE_ACTIVITY_BUDGET_ITEM WHERE ACTIVITY_PLAN_ID = ?",
                String.class, planId);

        // The task-page form carries the plan's one item with its stored ACTIVITY_BUDGET_ITEM_ID,
        // the same code, the 500 and the APPLY type, plus the plan id, the branch and the
        // INAPPROVAL state.
        Map<String, Object> item = new HashMap<>();
        item.put("activityBudgetItemId", itemId);
        item.put("itemCode", "EVENT_EXPENSE");
        item.put("itemMoney", 500);
        item.put("activityItemType", "APPLY");
        Map<String, Object> form = new HashMap<>();
        form.put("activityPlanId", planId);
        form.put("orgId", data.branch);
        form.put("activityState", "INAPPROVAL");
        form.put("itemList", Collections.singletonList(item));
        // Decides the first approval task as a rejection.
        data.decideOnTaskPage(bpm, planId, false, form);

        // Rejection at the first step brings the frozen 500 back to zero and reopens the plan for
        // the branch under modifyApply.
        assertEquals(0, BigDecimal.ZERO.compareTo(data.budget("FREEZE_QUOTA")));
        Map<String, Object> back = data.openTask(planId);
        assertEquals(data.branch, back.get("ASSIGNEE"));
        assertEquals("modifyApply", back.get("TASK_DEF_KEY"));
        // The plan reads REJECTED while its item reads OVERRULE; plan and item use different state
        // values.
        mvc.perform(as(get("/activity/seeActivities"), data.branch).param("activityPlanId", planId).param("orgId", data.branch))
                .andExpect(jsonPath("$.data.activityState").value("REJECTED"))
                .andExpect(jsonPath("$.data.items[0].approvalState").value("OVERRULE"));
    }

    @Test
    void rejectionReleasesTheSubjectItemThatTookTheFreeze() throws Exception {
        PartyfeeTestData data = new PartyfeeTestData(jdbc);
        // The original budget row is recoded to SUPERIOR_INCOME, and an EVENT_EXPENSE row be+p
        // with a 1000000 quota is added under the same budget b+p. The plans' EVENT_EXPENSE
        // freezes therefore land on the new row.
        jdbc.update("UPDATE FEE_BUDGET_ITEM SET ITEM_CODE = 'SUPERIOR_INCOME' WHERE BUDGET_ITEM_ID = ?", "bi" + data.p);
        jdbc.update("INSERT INTO FEE_BUDGET_ITEM (BUDGET_ITEM_ID, SEQ_NUM, BUDGET_TYPE, ITEM_CODE, BUDGET_QUOTA, FREEZE_QUOTA,"
                + " USED_QUOTA, ALLOCATED_QUOTA, BUDGET_ID) VALUES (?, 2, 'PAY', 'EVENT_EXPENSE', 1000000, 0, 0, 0, ?)", "be" + data.p, "b" + data.p);
        // One plan is rejected on the task page and the other by the committee through
        // /activity/approve, so both release paths run against the new row.
        String atTaskPage = submit(data, "task page " + data.p);
        String byApprove = submit(data, "approve " + data.p);

        Map<String, Object> item = new HashMap<>();
        item.put("activityBudgetItemId", jdbc.queryForObject(
                "SELECT ACTIVITY_BUDGET_ITEM_ID FROM FEE_ACTIVITY_BUDGET_ITEM WHERE ACTIVITY_PLAN_ID = ?", String.class, atTaskPage));
        item.put("itemCode", "EVENT_EXPENSE");
        item.put("itemMoney", 500);
        item.put("activityItemType", "APPLY");
        Map<String, Object> form = new HashMap<>();
        form.put("activityPlanId", atTaskPage);
        form.put("orgId", data.branch);
        form.put("activityState", "INAPPROVAL");
        form.put("itemList", Collections.singletonList(item));
        data.decideOnTaskPage(bpm, atTaskPage, false, form);
        mvc.perform(as(put("/activity/approve"), data.committee).param("activityPlanId", byApprove)
                .param("activityState", "REJECTED").param("orgId", data.committee));

        // Both rows must end with nothing frozen: each release has to reach the row that took the
        // freeze.
        assertEquals(0, BigDecimal.ZERO.compareTo(data.budget("FREEZE_QUOTA")));
        assertEquals(0, BigDecimal.ZERO.compareTo(jdbc.queryForObject(
                "SELECT FREEZE_QUOTA FROM FEE_BUDGET_ITEM WHERE BUDGET_ITEM_ID = ?", BigDecimal.class, "be" + data.p)));
    }

    @Test
    void planAboveTheFreeBudgetIsRefused() throws Exception {
        PartyfeeTestData data = new PartyfeeTestData(jdbc);
        // 10001 is one above the 10000 quota. The refusal surfaces as an exception out of perform,
        // and nothing stays frozen.
        org.junit.jupiter.api.Assertions.assertThrows(Exception.class, () -> mvc.perform(as(post("/activity/addActivity"), data.branch)
                .param("orgId", data.branch).param("activityApplyTime", data.year + "-05-01").param("activityApplyName", "big")
                .param("activityState", "INAPPROVAL").param("items[0].itemCode", "EVENT_EXPENSE")
                .param("items[0].itemMoney", "10001").param("items[0].activityItemType", "APPLY")));
        assertEquals(0, BigDecimal.ZERO.compareTo(data.budget("FREEZE_QUOTA")));
    }

    @Test
    void requiredOrganisationMissingIsABadRequest() throws Exception {
        // Without currentOrgId the list answers 400.
        mvc.perform(get("/activity/activityList")).andExpect(status().isBadRequest());
    }
}
