/*
 * Fixture for one test, written straight into the database through JdbcTemplate. It holds two
 * organization rows, a committee and a branch below it, plus a REGISTERED budget for the current
 * year with one item. The helpers read that item back, find a business's open workflow task, post
 * an income through MockMvc, and complete a task as the committee. Every id comes from the random
 * prefix p, so each instance's rows stay apart from other tests' rows. The constructor writes the
 * rows, so they exist before any helper runs.
 */
package com.calrenor.pd.partyfee;

import com.calrenor.kduck.bpm.application.service.BpmApplicationService;
import com.calrenor.kduck.bpm.core.entity.Submitter;
import com.calrenor.kduck.bpm.domain.entity.BpmTaskComment;
import com.calrenor.pd.base.ouser.api.UserHolder;
import com.calrenor.pd.base.ouser.api.entity.UserAbs;

import java.math.BigDecimal;
import java.util.Calendar;
import java.util.Map;
import java.util.UUID;

import org.springframework.http.MediaType;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;

import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;

/**
 * Rows of one test: a party committee with a branch below it; the branch has a budget of 10000 for
 * activities this year.
 */
class PartyfeeTestData {

    /**
     * Takes the first 8 characters of a random UUID, the part before its first hyphen, as the
     * prefix for every id below.
     */
    final String p = UUID.randomUUID().toString().substring(0, 8);
    final String committee = p + "-dw";
    final String branch = p + "-zb";
    /**
     * The current year is used by both the budget row and the income request, so they always refer
     * to the same financial year.
     */
    final int year = Calendar.getInstance().get(Calendar.YEAR);
    private final JdbcTemplate jdbc;

    PartyfeeTestData(JdbcTemplate jdbc) {
        this.jdbc = jdbc;
        // One insert statement is reused for both organizations.
        String org = "INSERT INTO K_ORGANIZATION (ORG_ID, ORG_NAME, PARENT_ID, DATA_PATH, ORG_CATEGORY, ORG_CATEGORY_CODE)"
                + " VALUES (?, ?, ?, ?, ?, ?)";
        // The committee has no parent, and its DATA_PATH is its own id.
        jdbc.update(org, committee, "committee " + p, null, committee, "党委", "61");
        // The branch hangs under the committee; for example, with p = "1a2b3c4d" its path is
        // "1a2b3c4d-dw/1a2b3c4d-zb".
        jdbc.update(org, branch, "branch " + p, committee, committee + "/" + branch, "党支部", "63");
        // The budget's id is "b" plus the prefix, and it belongs to the branch.
        jdbc.update("INSERT INTO FEE_BUDGET (BUDGET_ID, FINANCIAL_YEAR, ORG_ID, BUDGET_STATE) VALUES (?, ?, ?, 'REGISTERED')",
                "b" + p, year, branch);
        // The quota is stored as 1000000, and budget() reads it as 10000.00; the freeze, used and
        // allocated quotas start at 0.
        jdbc.update("INSERT INTO FEE_BUDGET_ITEM (BUDGET_ITEM_ID, SEQ_NUM, BUDGET_TYPE, ITEM_CODE, BUDGET_QUOTA, FREEZE_QUOTA,"
                + " USED_QUOTA, ALLOCATED_QUOTA, BUDGET_ID) VALUES (?, 1, 'PAY', 'EVENT_EXPENSE', 1000000, 0, 0, 0, ?)", "bi" + p, "b" + p);
    }

    /**
     * Puts the given org id in the X-User-Id header, so the request is made as that org.
     */
    static MockHttpServletRequestBuilder as(MockHttpServletRequestBuilder request, String orgId) {
        return request.header("X-User-Id", orgId);
    }

    /** the budget item's amount in yuan (columns hold fen) */
    BigDecimal budget(String column) {
        // The column name is joined into the SQL text, so callers pass a column name such as
        // USED_QUOTA; movePointLeft(2) turns 1000000 into 10000.00.
        return jdbc.queryForObject("SELECT " + column + " FROM FEE_BUDGET_ITEM WHERE BUDGET_ITEM_ID = ?", BigDecimal.class, "bi" + p)
                .movePointLeft(2);
    }

    /** the business's open task: its id, assignee and name */
    Map<String, Object> openTask(String businessKey) {
        return jdbc.queryForMap("SELECT TASK_ID, ASSIGNEE, TASK_DEF_KEY FROM BPM_TASK WHERE BUSINESS_KEY = ? AND STATE = 'TODO'", businessKey);
    }

    /** the branch's income of the amount booked through the balance account */
    void income(MockMvc mvc, int amount) throws Exception {
        // Posts a one-item INCOME credential for the branch as the branch; the response is neither
        // checked nor returned.
        mvc.perform(as(post("/balanceAccount/addBankCredentialItems"), branch)
                .contentType(MediaType.APPLICATION_JSON)
                .content("{\"payType\":\"INCOME\",\"currentOrgId\":\"" + branch + "\",\"financialYear\":" + year
                        + ",\"items\":[{\"seqNum\":1,\"payType\":\"INCOME\",\"summary\":\"income\",\"itemCode\":\"EVENT_EXPENSE\","
                        + "\"itemDetailCode\":\"EVENT_EXPENSE\",\"loanMoney\":" + amount + "}]}"))
                .andReturn();
    }

    /** completes the open task on the workflow's task page as the committee, with the form's fields */
    void decideOnTaskPage(BpmApplicationService bpm, String businessKey, boolean approved, Map<String, Object> form) {
        // The decision is recorded as coming from the committee, both as the submitter and as the
        // submitter's org.
        BpmTaskComment comment = new BpmTaskComment();
        comment.setApproved(approved);
        Submitter submitter = new Submitter();
        submitter.setSubmitterId(committee);
        submitter.setSubmitterOrgId(committee);
        comment.setSubmitter(submitter);
        // An empty anonymous subclass is enough to get a UserAbs that carries only the user id.
        UserAbs user = new UserAbs() {
        };
        user.setUserId(committee);
        // The committee user is held while the task completes; the finally block removes it, so it
        // cannot stay on the thread after a failure.
        UserHolder.set(user, null);
        try {
            bpm.completeTaskForm((String) openTask(businessKey).get("TASK_ID"), comment, form);
        } finally {
            UserHolder.remove();
        }
    }
}
