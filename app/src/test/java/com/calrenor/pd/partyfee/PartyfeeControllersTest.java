/*
 * Tests the party-fee controllers for budget applies, balance-account bills, workflow settings and
 * fee allocations, each test on its own PartyfeeTestData. Budget applies are sent by the committee
 * as JSON built by budgetApply. Bills start from an income booked through data.income. Allocations
 * run through save, submit, lookup and delete, and excess and batch lists are computed against the
 * 10000 EVENT_EXPENSE budget. Refusals surface as exceptions thrown out of MockMvc.perform, and
 * two tests check that the cause is BalanceNotEnoughException.
 */
package com.calrenor.pd.partyfee;

import com.calrenor.pd.dj.partyfee.domain.exception.BalanceNotEnoughException;
import com.jayway.jsonpath.JsonPath;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.http.MediaType;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.web.servlet.MockMvc;

import static com.calrenor.pd.partyfee.PartyfeeTestData.as;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.delete;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.put;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

/**
 * Budgets, balance accounts, workflow settings and fee allocations as their controllers serve them.
 */
@SpringBootTest
@AutoConfigureMockMvc
class PartyfeeControllersTest {

    @Autowired
    private MockMvc mvc;
    @Autowired
    private JdbcTemplate jdbc;

    /**
     * Builds a PAY budget apply for the committee, dated in data.year, with one SUPERIOR_INCOME
     * item of the given quota at seqNum 1. The state argument is sent as applyState; the tests use
     * REGISTERED, the state whose applies the budget counts.
     */
    private String budgetApply(PartyfeeTestData data, String state, int quota) {
        return "{\"financialYear\":" + data.year + ",\"budgetApplyName\":\"budget " + data.p + "\",\"budgetType\":\"PAY\","
                + "\"applyTime\":\"" + data.year + "-03-01\",\"applyState\":\"" + state + "\",\"applyOrgId\":\"" + data.committee
                + "\",\"applyOrgName\":\"committee\",\"applyItems\":[{\"budgetType\":\"PAY\",\"itemCode\":\"SUPERIOR_INCOME\","
                + "\"budgetQuota\":" + quota + ",\"seqNum\":1}]}";
    }

    @Test
    void registeredBudgetApplyBecomesTheBudgetWithinTheBalance() throws Exception {
        PartyfeeTestData data = new PartyfeeTestData(jdbc);
        // Before the committee has a balance account, registering 3000 fails, and the exception's
        // cause is BalanceNotEnoughException.
        Exception refused = assertThrows(Exception.class, () -> mvc.perform(as(post("/budget/saveBudgeApply"), data.committee)
                .contentType(MediaType.APPLICATION_JSON).content(budgetApply(data, "REGISTERED", 3000))));
        assertInstanceOf(BalanceNotEnoughException.class, refused.getCause());

        // A virtual ORG account of 500000 covers the 3000. The same apply now succeeds and appears
        // as the committee's SUPERIOR_INCOME budget of 3000.
        jdbc.update("INSERT INTO FEE_BALANCE_ACCOUNT (BALANCE_ACCOUNT_ID, BALANCE_ACCOUNT_TYPE, OWNER_TYPE, OWNER, BALANCE)"
                + " VALUES (?, 'VIRTUAL', 'ORG', ?, 500000)", "ba" + data.p, data.committee);
        mvc.perform(as(post("/budget/saveBudgeApply"), data.committee).contentType(MediaType.APPLICATION_JSON)
                .content(budgetApply(data, "REGISTERED", 3000))).andExpect(jsonPath("$.code").value(0));
        mvc.perform(as(get("/budget/getBudget"), data.committee).param("financialYear", String.valueOf(data.year))
                        .param("currentOrgId", data.committee))
                .andExpect(jsonPath("$.data[0].itemCode").value("SUPERIOR_INCOME"))
                .andExpect(jsonPath("$.data[0].budgetQuota").value(3000.0));
        String applies = mvc.perform(as(get("/budget/budgeApplytList"), data.committee).param("currentOrgId", data.committee))
                .andReturn().getResponse().getContentAsString();
        // The apply's id comes from the committee's apply list, and reading it back by that id
        // gives an applyQuota of 3000.
        mvc.perform(get("/budget/getBudgetApply").param("budgetApplyId", JsonPath.<String>read(applies, "$.data[0].budgetApplyId")))
                .andExpect(jsonPath("$.data.applyQuota").value(3000.0));
    }

    @Test
    void budgetSumsTheRegisteredAppliesOfEveryUserOfTheOrg() throws Exception {
        PartyfeeTestData data = new PartyfeeTestData(jdbc);
        jdbc.update("INSERT INTO FEE_BALANCE_ACCOUNT (BALANCE_ACCOUNT_ID, BALANCE_ACCOUNT_TYPE, OWNER_TYPE, OWNER, BALANCE)"
                + " VALUES (?, 'VIRTUAL', 'ORG', ?, 1000000)", "ba" + data.p, data.committee);
        mvc.perform(as(post("/budget/saveBudgeApply"), data.committee).contentType(MediaType.APPLICATION_JSON)
                .content(budgetApply(data, "REGISTERED", 3000))).andExpect(jsonPath("$.code").value(0));
        // The second apply is sent with an explicit X-User-Id for another user of the committee.
        // The budget then sums both applies: 3000 + 2000 = 5000.
        mvc.perform(post("/budget/saveBudgeApply").header("X-User-Id", data.p + "-secretary").contentType(MediaType.APPLICATION_JSON)
                .content(budgetApply(data, "REGISTERED", 2000))).andExpect(jsonPath("$.code").value(0));
        mvc.perform(as(get("/budget/getBudget"), data.committee).param("financialYear", String.valueOf(data.year))
                        .param("currentOrgId", data.committee))
                .andExpect(jsonPath("$.data[0].budgetQuota").value(5000.0));
    }

    @Test
    void bookedItemsMoveTheBalanceAndPayingBeyondItIsRefused() throws Exception {
        PartyfeeTestData data = new PartyfeeTestData(jdbc);
        // The income of 800 is the first bill, with origin credential.
        data.income(mvc, 800);
        String bills = mvc.perform(as(get("/balanceAccount/listBills"), data.branch).param("financialYear", String.valueOf(data.year))
                        .param("currentOrgId", data.branch))
                .andExpect(jsonPath("$.data.balance").value(800.0))
                .andExpect(jsonPath("$.data.bills[0].billOrigin").value("credential"))
                .andReturn().getResponse().getContentAsString();
        // The bill's originId is the credential item that is re-booked next.
        String itemId = JsonPath.read(bills, "$.data.bills[0].originId");
        // Re-booking that item as an INCOME of 900 replaces the 800 rather than adding to it, so
        // the balance reads 900.
        mvc.perform(as(put("/balanceAccount/updateBankCredentialItem"), data.branch).param("bankCredentialItemId", itemId)
                .param("itemCode", "EVENT_EXPENSE").param("loanMoney", "900").param("payType", "INCOME"));
        mvc.perform(as(get("/balanceAccount/listBills"), data.branch).param("financialYear", String.valueOf(data.year))
                .param("currentOrgId", data.branch)).andExpect(jsonPath("$.data.balance").value(900.0));

        // A PAY of 901 is one above the 900 balance and is refused, with BalanceNotEnoughException
        // as the cause.
        Exception refused = assertThrows(Exception.class, () -> mvc.perform(as(post("/balanceAccount/addBankCredentialItems"), data.branch)
                .contentType(MediaType.APPLICATION_JSON).content("{\"payType\":\"PAY\",\"currentOrgId\":\"" + data.branch
                        + "\",\"financialYear\":" + data.year + ",\"items\":[{\"payType\":\"PAY\",\"itemCode\":\"EVENT_EXPENSE\",\"borrowMoney\":901}]}")));
        assertInstanceOf(BalanceNotEnoughException.class, refused.getCause());
    }

    @Test
    void workflowSettingKeepsItsStations() throws Exception {
        PartyfeeTestData data = new PartyfeeTestData(jdbc);
        // processingStations is sent twice, as s1 and s2, and comes back as the processingStation
        // list in that order.
        mvc.perform(as(post("/configActivityPlan/addFeeBpmConfig"), data.committee).param("linkName", "link " + data.p)
                .param("processingOrg", "HIGHER_PARTY_BRANCH").param("processingStations", "s1", "s2")
                .param("processingMode", "SEIZE").param("bpmType", "EXPENSE_TYPE").param("orderNum", "1"))
                .andExpect(jsonPath("$.data.success").value(true));
        // The new config's id is looked up by its link name, which carries data.p.
        String id = jdbc.queryForObject("SELECT ACTIVITY_CONFIG_ID FROM CONFIG_ACTIVITY_PLAN WHERE LINK_NAME = ?", String.class, "link " + data.p);
        mvc.perform(get("/configActivityPlan/getConfigBpm").param("activityConfigId", id))
                .andExpect(jsonPath("$.data.processingStation[1]").value("s2"))
                .andExpect(jsonPath("$.data.processingOrg").value("HIGHER_PARTY_BRANCH"));
    }

    @Test
    void submittedAllocationTakesFromTheBudgetAndStays() throws Exception {
        PartyfeeTestData data = new PartyfeeTestData(jdbc);
        // The allocation is saved with action SAVE and lists with isDelete true.
        String added = mvc.perform(as(post("/feeAllocate/allocate"), data.committee).param("financialYear", String.valueOf(data.year))
                        .param("allocateOrgId", data.branch).param("receiveOrgId", data.committee).param("itemCode", "EVENT_EXPENSE")
                        .param("alloateMoney", "1000").param("action", "SAVE"))
                .andReturn().getResponse().getContentAsString();
        String id = JsonPath.read(added, "$.data.feeAllocateId");
        mvc.perform(get("/feeAllocate/list").param("financialYear", String.valueOf(data.year)).param("orgId", data.branch))
                .andExpect(jsonPath("$.data[0].feeAllocateId").value(id)).andExpect(jsonPath("$.data[0].isDelete").value(true));

        // Updating with action SUBMIT raises the amount to 1200 and takes it from the budget:
        // availableBudget is 10000 - 1200 = 8800.
        mvc.perform(put("/feeAllocate/updateAllocateFee").param("feeAllocateId", id).param("financialYear", String.valueOf(data.year))
                .param("allocateOrgId", data.branch).param("receiveOrgId", data.committee).param("itemCode", "EVENT_EXPENSE")
                .param("alloateMoney", "1200").param("action", "SUBMIT"));
        mvc.perform(get("/feeAllocate/getAllocateInfo").param("feeAllocateId", id))
                .andExpect(jsonPath("$.data.alloateMoney").value(1200.0))
                .andExpect(jsonPath("$.data.availableBudget").value(8800.0));
        // Once the allocation is submitted, deleting it throws.
        assertThrows(Exception.class, () -> mvc.perform(delete("/feeAllocate/deleteFeeAllocate").param("feeAllocateId", id)));
    }

    @Test
    void allocationsAboveTheFreeBudgetShowTheirExcess() throws Exception {
        PartyfeeTestData data = new PartyfeeTestData(jdbc);
        // The two allocations sum to 6000 + 4500.5 = 10500.5 against the 10000 budget. excess is
        // therefore true, excessMoney is 500.5 and the balance left is 0.
        mvc.perform(post("/feeAllocate/calculationExcess").contentType(MediaType.APPLICATION_JSON)
                        .content("{\"orgId\":\"" + data.branch + "\",\"financialYear\":" + data.year
                                + ",\"calculationAccountList\":[{\"itemCode\":\"EVENT_EXPENSE\",\"allocateMoneys\":[\"6000\",\"4500.5\"]}]}"))
                .andExpect(jsonPath("$.data.excess").value(true))
                .andExpect(jsonPath("$.data.calculationAccountList[0].excessMoney").value(500.5))
                .andExpect(jsonPath("$.data.calculationAccountList[0].balance").value(0.0));
    }

    @Test
    void batchAllocationListsTheCommitteesRows() throws Exception {
        PartyfeeTestData data = new PartyfeeTestData(jdbc);
        // Rows are sent with seqNum 2 (receiver b, 40) before seqNum 1 (receiver a, 30).
        mvc.perform(post("/feeAllocate/batchAllocateSave").contentType(MediaType.APPLICATION_JSON)
                .content("{\"financialYear\":" + data.year + ",\"allocateOrgId\":\"" + data.branch + "\",\"allocateOrgName\":\"branch\","
                        + "\"allocateOrgType\":\"党支部\",\"allocateTime\":\"" + data.year + "-08-01\",\"action\":\"SAVE\","
                        + "\"branchDialSaveList\":[{\"seqNum\":2,\"receiveOrgId\":\"b\",\"receiveOrgName\":\"B\",\"receiveOrgType\":\"t\",\"itemCode\":\"EVENT_EXPENSE\",\"allocateMoney\":40},"
                        + "{\"seqNum\":1,\"receiveOrgId\":\"a\",\"receiveOrgName\":\"A\",\"receiveOrgType\":\"t\",\"itemCode\":\"EVENT_EXPENSE\",\"allocateMoney\":30}]}"));
        // The list comes back ordered by seqNum, so receiver a comes first and the 40 row second.
        // budgetAmount reports the 10000 budget.
        mvc.perform(get("/feeAllocate/batchAllocateList").param("financialYear", String.valueOf(data.year)).param("orgId", data.branch))
                .andExpect(jsonPath("$.data.branchDialList[0].receiveOrgId").value("a"))
                .andExpect(jsonPath("$.data.branchDialList[1].allocateMoney").value(40.0))
                .andExpect(jsonPath("$.data.budgetTypeAmountList[0].budgetAmount").value(10000.0));
        // Without financialYear the batch list answers 400.
        mvc.perform(get("/feeAllocate/batchAllocateList").param("orgId", data.branch)).andExpect(status().isBadRequest());
    }
}
