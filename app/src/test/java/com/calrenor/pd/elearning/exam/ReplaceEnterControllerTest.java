/*
 * Tests the workbench endpoints through which a unit handles examinees for an exam: a scoped
 * listing with paging and filters, re-enrolment of a rejected examinee, and deletion of pending
 * ones. Rows are inserted directly with JdbcTemplate. The helper examinee writes a bare EXAMINEE
 * row, and member adds on top of it the user, account and organization-membership rows that the
 * listing reports. The caller's scope arrives as the authService.SCOPECODE header, a path such as
 * "/p/". A department whose scope code lies under that path is listed with the unit, while another
 * unit's examinee is left out. Ids derive from a random exam id, so runs do not collide.
 */
package com.calrenor.pd.elearning.exam;

import static org.assertj.core.api.Assertions.assertThat;
import static org.hamcrest.Matchers.contains;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.delete;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.put;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.UUID;

import com.jayway.jsonpath.JsonPath;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.web.servlet.MockMvc;

@SpringBootTest
@AutoConfigureMockMvc
class ReplaceEnterControllerTest {

    @Autowired
    private MockMvc mockMvc;
    @Autowired
    private JdbcTemplate jdbc;

    /**
     * Inserts an examinee of the exam in the given state and returns its random id. The associate
     * user id is "user-" + that id, and member relies on that form.
     */
    private String examinee(String examID, int state) {
        String id = UUID.randomUUID().toString();
        jdbc.update("INSERT INTO EXAMINEE (EXAMINEE_ID, EXAM_ID, EXAMINEE_ASSOCIATE_ID, EXAMINEE_NAME, EXAMINEE_STATE) VALUES (?,?,?,?,?)",
                id, examID, "user-" + id, "考生", state);
        return id;
    }

    /** an examinee of the exam who is a member (user "user-" + examinee id) of the organization */
    private String member(String examID, int state, String orgID, String name, String positionClass) {
        // Reuses the examinee id to derive the user id, so the user row matches the examinee's
        // associate id.
        String id = examinee(examID, state);
        jdbc.update("INSERT INTO K_USER (USER_ID, USER_NAME, POSITION_CLASS) VALUES (?, ?, ?)", "user-" + id, name, positionClass);
        // The account's login is "login-" + id, which the searchUserName filter matches below.
        jdbc.update("INSERT INTO K_ACCOUNT (ACCOUNT_ID, USER_ID, USER_NAME) VALUES (?, ?, ?)", id, "user-" + id, "login-" + id);
        // The membership row ties the user to a unit or department; the listing reports it in
        // adminModel.
        jdbc.update("INSERT INTO K_ORGANIZATION_USER (ORG_USER_ID, ORG_ID, USER_ID) VALUES (?, ?, ?)", id, orgID, "user-" + id);
        return id;
    }

    @Test
    void theUnitsExamineesArePagedAndNarrowedAndTheirListedIdsServeDeleteAndEnter() throws Exception {
        String examID = UUID.randomUUID().toString();
        // The first eight characters of the exam id prefix every organization id, name and scope
        // code, so this run's organizations stay distinct.
        String p = examID.substring(0, 8);
        // Creates three organizations. Unit p has scope /p/. Department p+"d" (type 2) lies inside
        // it at /p/d/ with unit id p. Unit p+"x" has scope /px/, outside the caller's scope.
        jdbc.update("INSERT INTO K_ORGANIZATION (ORG_ID, ORG_NAME, SCOPE_CODE, ORGANIZATION_TYPE, UNIT_ID) VALUES (?, ?, ?, 1, ?),"
                + " (?, ?, ?, 2, ?), (?, ?, ?, 1, ?)", p, "单位" + p, "/" + p + "/", p, p + "d", "部门" + p, "/" + p + "/d/", p,
                p + "x", "他单位" + p, "/" + p + "x/", p + "x");
        // The waiting examinee is in state 2 and the rejected one in state 3. PC1 against PC2 lets
        // the position filter tell them apart.
        String waiting = member(examID, 2, p, "甲" + p, "PC1");
        String rejected = member(examID, 3, p + "d", "乙" + p, "PC2");
        String otherUnit = member(examID, 2, p + "x", "丙" + p, "PC1");
        // A rejected audit row (approval state 3) for the rejected examinee, whom the enter call
        // later resubmits.
        jdbc.update("INSERT INTO EXAM_AUDIT (APPROVAL_ID, EXAM_ID, EXAMINEE_ID, APPROVAL_STATE) VALUES (?,?,?,3)", p, examID, rejected);

        // Within scope /p/ the unit member and the department member count, 2 in all, and the
        // other unit's member does not. pageSize 1 cuts the returned page to a single row, whose
        // orgName is the unit's name.
        mockMvc.perform(get("/workbench/replaceenter/examineelist").param("examID", examID).param("pageSize", "1")
                .header("authService.SCOPECODE", "/" + p + "/"))
                .andExpect(jsonPath("$.count").value(2)).andExpect(jsonPath("$.data.length()").value(1))
                .andExpect(jsonPath("$.data[0].adminModel.orgName").value("单位" + p));
        // Each entry holds a filter parameter, its value and the one examinee expected. The PC1
        // filter returns only the waiting examinee, because the other PC1 member is out of scope.
        String[][] filters = {{"searchName", "乙" + p, rejected}, {"searchUserName", "login-" + rejected, rejected},
                {"searchOrgName", "部门" + p, rejected}, {"searchPositionClass", "PC1", waiting}};
        for (String[] filter : filters) {
            mockMvc.perform(get("/workbench/replaceenter/examineelist").param("examID", examID).param(filter[0], filter[1])
                    .header("authService.SCOPECODE", "/" + p + "/"))
                    .andExpect(jsonPath("$.count").value(1)).andExpect(jsonPath("$.data[*].examinee.examineeID", contains(filter[2])));
        }

        // The ids for the enter and delete calls are picked from this listing with JSONPath. This
        // checks that each listed examinee id sits beside its own department name and position
        // class.
        String listed = mockMvc.perform(get("/workbench/replaceenter/examineelist").param("examID", examID)
                .header("authService.SCOPECODE", "/" + p + "/")).andReturn().getResponse().getContentAsString(StandardCharsets.UTF_8);
        // The examinee listed with the department's name is the rejected one. Enrolling it
        // succeeds with code 2000, and its state moves from 3 to 2.
        mockMvc.perform(put("/workbench/replaceenter/enter").header("authService.USERID", "u1")
                .param("examineeID", JsonPath.<List<String>>read(listed, "$.data[?(@.adminModel.deptName == '部门" + p + "')].examinee.examineeID").get(0)))
                .andExpect(jsonPath("$.code").value("2000"));
        // The in-scope PC1 entry is the waiting examinee, and the delete removes that examinee's
        // row.
        mockMvc.perform(delete("/workbench/replaceenter/deleteExaminee").header("authService.SCOPECODE", "/" + p + "/")
                .param("associateID", JsonPath.<List<String>>read(listed, "$.data[?(@.adminModel.positionClass == 'PC1')].examinee.examineeID").get(0)))
                .andExpect(jsonPath("$.code").value("2000"));
        assertThat(jdbc.queryForObject("SELECT EXAMINEE_STATE FROM EXAMINEE WHERE EXAMINEE_ID = ?", Integer.class, rejected)).isEqualTo(2);
        assertThat(jdbc.queryForObject("SELECT COUNT(*) FROM EXAMINEE WHERE EXAMINEE_ID = ?", Integer.class, waiting)).isZero();

        // another unit's examinee is not the unit's to delete
        mockMvc.perform(delete("/workbench/replaceenter/deleteExaminee").header("authService.SCOPECODE", "/" + p + "/")
                .param("associateID", otherUnit)).andExpect(jsonPath("$.code").value("5000"));
        // After the refused delete, the other unit's examinee row is still present.
        assertThat(jdbc.queryForObject("SELECT COUNT(*) FROM EXAMINEE WHERE EXAMINEE_ID = ?", Integer.class, otherUnit)).isEqualTo(1);
    }

    @Test
    void aRejectedEnrolmentIsSubmittedAgainOnce() throws Exception {
        String examID = UUID.randomUUID().toString();
        // The examinee starts rejected, in state 3, with an audit row in approval state 3.
        String examineeID = examinee(examID, 3);
        String approvalID = UUID.randomUUID().toString();
        jdbc.update("INSERT INTO EXAM_AUDIT (APPROVAL_ID, EXAM_ID, EXAMINEE_ID, APPROVAL_STATE) VALUES (?,?,?,3)", approvalID, examID, examineeID);

        // The first submission sets both the examinee state and the audit's approval state to 2.
        mockMvc.perform(put("/workbench/replaceenter/enter").param("examineeID", examineeID).header("authService.USERID", "u1"))
                .andExpect(jsonPath("$.code").value("2000"));
        assertThat(jdbc.queryForObject("SELECT EXAMINEE_STATE FROM EXAMINEE WHERE EXAMINEE_ID = ?", Integer.class, examineeID)).isEqualTo(2);
        assertThat(jdbc.queryForObject("SELECT APPROVAL_STATE FROM EXAM_AUDIT WHERE APPROVAL_ID = ?", Integer.class, approvalID)).isEqualTo(2);

        // A second submission, with the examinee already in state 2, is refused with code 5000 and
        // the already-enrolled message.
        mockMvc.perform(put("/workbench/replaceenter/enter").param("examineeID", examineeID).header("authService.USERID", "u1"))
                .andExpect(jsonPath("$.code").value("5000"))
                .andExpect(jsonPath("$.message").value("考生已报名"));
    }

    @Test
    void anApprovedExamineeIsNotDeleted() throws Exception {
        String examID = UUID.randomUUID().toString();
        String p = examID.substring(0, 8);
        jdbc.update("INSERT INTO K_ORGANIZATION (ORG_ID, ORG_NAME, SCOPE_CODE, ORGANIZATION_TYPE, UNIT_ID) VALUES (?, ?, ?, 1, ?)",
                p, "单位" + p, "/" + p + "/", p);
        String waiting = member(examID, 2, p, "甲" + p, "PC1");
        String approved = member(examID, 1, p, "乙" + p, "PC1");

        // Both ids go in one delete request. The approved examinee (state 1) makes the whole
        // request fail with code 5000.
        mockMvc.perform(delete("/workbench/replaceenter/deleteExaminee").header("authService.SCOPECODE", "/" + p + "/").param("associateID", waiting, approved))
                .andExpect(jsonPath("$.code").value("5000"));
        // The waiting examinee survives as well, so a refused batch deletes nothing.
        assertThat(jdbc.queryForObject("SELECT COUNT(*) FROM EXAMINEE WHERE EXAM_ID = ?", Integer.class, examID)).isEqualTo(2);

        // Sent alone, the waiting examinee is deleted, and only the approved examinee remains.
        mockMvc.perform(delete("/workbench/replaceenter/deleteExaminee").header("authService.SCOPECODE", "/" + p + "/").param("associateID", waiting))
                .andExpect(jsonPath("$.code").value("2000"));
        assertThat(jdbc.queryForList("SELECT EXAMINEE_ID FROM EXAMINEE WHERE EXAM_ID = ?", String.class, examID)).containsExactly(approved);
    }
}
