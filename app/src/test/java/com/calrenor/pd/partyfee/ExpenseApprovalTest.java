/*
 * Sends expense applications from the branch as a JSON body and reads each new apply back from the
 * branch's list. The committee then decides it either on the workflow task page through
 * BpmApplicationService or through /expense/expenseApplyapprove. The tests check APPLY_STATE, the
 * budget's USED_QUOTA and the branch's balance as each decision leaves them.
 */
package com.calrenor.pd.partyfee;

import com.calrenor.kduck.bpm.application.service.BpmApplicationService;
import com.jayway.jsonpath.JsonPath;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.http.MediaType;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.web.servlet.MockMvc;

import static com.calrenor.pd.partyfee.PartyfeeTestData.as;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.put;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

/**
 * An expense application submitted by a branch and decided by its committee on the workflow's task page,
 * through the step handler (ExpenseApplyHandler), the task handler and the listeners.
 */
@SpringBootTest
@AutoConfigureMockMvc
class ExpenseApprovalTest {

    @Autowired
    private MockMvc mvc;
    @Autowired
    private JdbcTemplate jdbc;
    @Autowired
    private BpmApplicationService bpm;

    /**
     * Builds a one-item EVENT_EXPENSE apply of the given amount for data.year. The new apply is
     * read back as the first of the branch's own applies listed under applyState 2.
     */
    private String submit(PartyfeeTestData data, int money) throws Exception {
        String body = "{\"documentNum\":\"D" + data.p + "\",\"applyTime\":\"" + data.year + "-07-01\",\"expenseApplyId\":\"EXPENSE_APPLY_new\","
                + "\"orgId\":\"" + data.branch + "\",\"submitWay\":\"2\",\"expenseItem\":[{\"billNum\":2,\"expenseItemId\":\"EXPENSE_ITEM_new\","
                + "\"itemCode\":\"EVENT_EXPENSE\",\"exponseMoney\":" + money + ",\"exReason\":\"meal\"}]}";
        mvc.perform(as(post("/expense/saveExpenseApply"), data.branch).contentType(MediaType.APPLICATION_JSON).content(body))
                .andExpect(jsonPath("$.code").value(0));
        String list = mvc.perform(as(get("/expense/listExpenseApply"), data.branch).param("applyOrgId", data.branch)
                .param("currentOrDown", "current").param("applyState", "2")).andReturn().getResponse().getContentAsString();
        // data[0] is the just-saved apply only while it is the branch's sole listed apply. This is
        // why the amount test keeps the id from its first call alone.
        return JsonPath.read(list, "$.data[0].expenseApplyId");
    }

    /**
     * Form for the task page: submitType approve plus the apply id. The decision itself is the
     * boolean passed to decideOnTaskPage.
     */
    private Map<String, Object> approvalForm(String applyId) {
        Map<String, Object> form = new HashMap<>();
        form.put("submitType", "approve");
        form.put("expenseApplyId", applyId);
        return form;
    }

    private String state(String applyId) {
        return jdbc.queryForObject("SELECT APPLY_STATE FROM FEE_EXPENSE_APPLY WHERE EXPENSE_APPLY_ID = ?", String.class, applyId);
    }

    @Test
    void approvedApplyIsPaidFromTheBalanceAndTheBudget() throws Exception {
        PartyfeeTestData data = new PartyfeeTestData(jdbc);
        // An income of 2000 first gives the branch a balance to pay from.
        data.income(mvc, 2000);
        String applyId = submit(data, 300);
        // upperCase is the amount written out in Chinese financial numerals.
        mvc.perform(as(get("/expense/getExpenseApply"), data.branch).param("expenseApplyId", applyId).param("orgId", data.branch))
                .andExpect(jsonPath("$.data.upperCase").value("叁佰元整"));
        Map<String, Object> task = data.openTask(applyId);
        assertEquals(data.committee, task.get("ASSIGNEE"));
        assertEquals("dzbsjApproval", task.get("TASK_DEF_KEY"));

        data.decideOnTaskPage(bpm, applyId, true, approvalForm(applyId));

        // Approval moves the apply to state 5, adds 300 to USED_QUOTA and books the payment: 2000
        // - 300 = 1700.
        assertEquals("5", state(applyId));
        assertEquals(0, new BigDecimal("300").compareTo(data.budget("USED_QUOTA")));
        mvc.perform(as(get("/balanceAccount/listBills"), data.branch).param("financialYear", String.valueOf(data.year))
                .param("currentOrgId", data.branch)).andExpect(jsonPath("$.data.balance").value(1700.0));
    }

    @Test
    void rejectedApplyGoesBackToTheBranch() throws Exception {
        PartyfeeTestData data = new PartyfeeTestData(jdbc);
        String applyId = submit(data, 100);

        data.decideOnTaskPage(bpm, applyId, false, approvalForm(applyId));

        // Rejection sets state 4 and hands a modifyApply task back to the branch.
        assertEquals("4", state(applyId));
        Map<String, Object> back = data.openTask(applyId);
        assertEquals(data.branch, back.get("ASSIGNEE"));
        assertEquals("modifyApply", back.get("TASK_DEF_KEY"));
    }

    @Test
    void committeeDecidesTheApplyThroughTheApprovalEndpoint() throws Exception {
        PartyfeeTestData data = new PartyfeeTestData(jdbc);
        String applyId = submit(data, 100);
        // Decides the same apply twice, first to 4 and then to 3. After each call the branch's
        // list shows exactly the status that was sent.
        for (String status : new String[]{"4", "3"}) {
            mvc.perform(as(put("/expense/expenseApplyapprove"), data.committee).param("expenseApplyId", applyId).param("status", status)
                    .param("orgId", data.committee).param("submitType", "approve").param("comment", "decided"));
            mvc.perform(as(get("/expense/listExpenseApply"), data.branch).param("applyOrgId", data.branch).param("currentOrDown", "current"))
                    .andExpect(jsonPath("$.data[0].applyState").value(status));
        }
    }

    @Test
    void amountFilterFindsAppliesOnEveryPage() throws Exception {
        PartyfeeTestData data = new PartyfeeTestData(jdbc);
        String applyId = submit(data, 100);
        submit(data, 300);
        submit(data, 200);
        // Of the 100, 300 and 200 applies only the 100 one matches. count is the filtered total,
        // 1, and page 1 of size 1 holds that apply.
        mvc.perform(as(get("/expense/listExpenseApply"), data.branch).param("applyOrgId", data.branch).param("currentOrDown", "current")
                        .param("amount", "100").param("pageSize", "1").param("currentPage", "1"))
                .andExpect(jsonPath("$.data[0].expenseApplyId").value(applyId))
                .andExpect(jsonPath("$.count").value(1));
    }

    @Test
    void applyAboveTheBudgetLeftIsRefused() throws Exception {
        PartyfeeTestData data = new PartyfeeTestData(jdbc);
        // 10001 exceeds the 10000 quota. The save throws, and no FEE_EXPENSE_APPLY row for the
        // branch remains.
        assertThrows(Exception.class, () -> submit(data, 10001));
        assertEquals(0, jdbc.queryForObject("SELECT COUNT(*) FROM FEE_EXPENSE_APPLY WHERE APPLY_ORG_ID = ?", Integer.class, data.branch));
    }
}
