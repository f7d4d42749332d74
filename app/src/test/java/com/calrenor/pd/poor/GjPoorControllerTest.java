/*
 * Drives the yearly hardship-record endpoints end to end through MockMvc against the full
 * application context, then checks both the JSON answers and, through JdbcTemplate, the rows left
 * in the database. Before every test a new PoorTestData builds a committee, a branch and members
 * under a random prefix and year, so lengths such as listPoor's count only that test's rows.
 * Records are created through addPoor and moved from SAVE to PENDING to IDENTIFIED by reportPoor
 * and confirmPoor. Later assertions in a test depend on the state that earlier calls in the same
 * test left behind.
 */
package com.calrenor.pd.poor;

import com.jayway.jsonpath.JsonPath;

import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.web.servlet.MockMvc;

import static com.calrenor.pd.poor.PoorTestData.postJson;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

@SpringBootTest
@AutoConfigureMockMvc
class GjPoorControllerTest {

    @Autowired
    private MockMvc mvc;
    @Autowired
    private JdbcTemplate jdbc;

    /**
     * Replaced before every test, so no test sees another test's organisation, users or year.
     */
    private PoorTestData data;

    @BeforeEach
    void rows() {
        data = new PoorTestData(jdbc);
    }

    @Test
    void addGetAndListPoor() throws Exception {
        // The family is posted in the order wife, son, and getPoor below must return it in that
        // same order.
        String id = data.addPoor(mvc, data.user1, data.year,
                "[{\"memberName\":\"wife\",\"familyTies\":\"02\"},{\"memberName\":\"son\",\"memberAge\":9}]");
        // orgName and userName come from the rows PoorTestData inserted, and createUserId comes
        // from the X-User-Id header that addPoor sends.
        mvc.perform(get("/module/gj/poor/getPoor").param("yearPoorId", id))
                .andExpect(jsonPath("$.data.yearPoor.orgName").value("branch " + data.p))
                .andExpect(jsonPath("$.data.yearPoor.userName").value("name " + data.user1))
                .andExpect(jsonPath("$.data.yearPoor.createUserId").value("tester"))
                .andExpect(jsonPath("$.data.familyList[0].memberName").value("wife"))
                .andExpect(jsonPath("$.data.familyList[1].memberName").value("son"))
                .andExpect(jsonPath("$.data.eval.evalState").value("SAVE"));
        // The evaluation log names the committee, the branch's parent, as the organisation that
        // evaluates a record added in the branch.
        assertEquals(data.root, jdbc.queryForObject("SELECT EVAL_ORG_ID FROM GJ_YEAR_POOR_EVAL_LOG WHERE YEAR_POOR_ID = ?", String.class, id));
        // The branch and year are unique to this test, so exactly one record is expected.
        mvc.perform(get("/module/gj/poor/listPoor").param("orgId", data.branch).param("logYear", "" + data.year))
                .andExpect(jsonPath("$.data.length()").value(1))
                .andExpect(jsonPath("$.data[0].yearPoorId").value(id))
                .andExpect(jsonPath("$.data[0].userName").value("name " + data.user1))
                .andExpect(jsonPath("$.data[0].evalState").value("SAVE"));
    }

    @Test
    void aMemberHasOneRecordAYear() throws Exception {
        // A second add for the same user, branch and year must be refused with code -1 and the
        // once-a-year message.
        data.addPoor(mvc, data.user1, data.year, "[]");
        String body = "{\"yearPoor\":{\"orgId\":\"" + data.branch + "\",\"logYear\":" + data.year + ",\"userId\":\"" + data.user1 + "\"}}";
        String answer = postJson(mvc, "/module/gj/poor/addPoor", body);
        assertEquals(-1, (int) JsonPath.read(answer, "$.code"));
        assertEquals("一个年度内一个会员只能出现一次！", JsonPath.read(answer, "$.message"));
    }

    @Test
    void updatePoorKeepsUpdatesAddsAndDropsFamilyMembers() throws Exception {
        String id = data.addPoor(mvc, data.user1, data.year, "[{\"memberName\":\"a\"},{\"memberName\":\"b\"}]");
        // Ordered by ORDER_NUM, so ids.get(1) is the id of member b.
        List<String> ids = jdbc.queryForList("SELECT FAMILY_MEMBER_ID FROM GJ_YEAR_POOR_FAMILY WHERE YEAR_POOR_ID = ? ORDER BY ORDER_NUM", String.class, id);
        // The new list has c without an id, which must be added, and b's id with the name b2,
        // which must be updated; a is left out and must be removed.
        postJson(mvc, "/module/gj/poor/updatePoor", "{\"yearPoor\":{\"yearPoorId\":\"" + id + "\",\"annualIncome\":\"900\"},"
                + "\"familyList\":[{\"memberName\":\"c\"},{\"familyMemberId\":\"" + ids.get(1) + "\",\"memberName\":\"b2\"}]}");
        // Expected result: the changed income, two members in the posted order, and b2 still
        // carrying b's original id.
        mvc.perform(get("/module/gj/poor/getPoor").param("yearPoorId", id))
                .andExpect(jsonPath("$.data.yearPoor.annualIncome").value("900"))
                .andExpect(jsonPath("$.data.familyList.length()").value(2))
                .andExpect(jsonPath("$.data.familyList[0].memberName").value("c"))
                .andExpect(jsonPath("$.data.familyList[1].memberName").value("b2"))
                .andExpect(jsonPath("$.data.familyList[1].familyMemberId").value(ids.get(1)));
    }

    @Test
    void reportThenConfirmOnceAndNoDeleteAfterReport() throws Exception {
        String id = data.addPoor(mvc, data.user1, data.year, "[]");
        String ids = "\"yearPoorIds\":[\"" + id + "\"]";
        // The first report succeeds with code 0 and moves the record out of SAVE.
        assertEquals(0, (int) JsonPath.read(postJson(mvc, "/module/gj/poor/reportPoor", "{" + ids + "}"), "$.code"));
        // Reporting the same record again is refused because it can no longer be submitted.
        assertEquals("存在不可提交认定的数据", JsonPath.read(postJson(mvc, "/module/gj/poor/reportPoor", "{" + ids + "}"), "$.message"));
        // Once the record has been reported, deleting it is refused as well.
        assertEquals("存在不可删除的数据", JsonPath.read(postJson(mvc, "/module/gj/poor/deletePoor", "{" + ids + "}"), "$.message"));
        // Seen from the committee, the reported record is PENDING and carries its branch's name.
        mvc.perform(get("/module/gj/poor/listConfirmPoor").param("logYear", "" + data.year).param("searchOrgId", data.root))
                .andExpect(jsonPath("$.data.length()").value(1))
                .andExpect(jsonPath("$.data[0].evalState").value("PENDING"))
                .andExpect(jsonPath("$.data[0].orgName").value("branch " + data.p));
        // PENDING is not an accepted outcome of a confirmation and gives the parameter-error
        // message.
        assertEquals("参数异常", JsonPath.read(postJson(mvc, "/module/gj/poor/confirmPoor", "{\"evalState\":\"PENDING\"," + ids + "}"), "$.message"));
        assertEquals(0, (int) JsonPath.read(postJson(mvc, "/module/gj/poor/confirmPoor",
                "{\"evalState\":\"IDENTIFIED\",\"evalOpinion\":\"ok\"," + ids + "}"), "$.code"));
        // A second confirmation is refused even though it asks for a different outcome.
        assertEquals("不可重复认定", JsonPath.read(postJson(mvc, "/module/gj/poor/confirmPoor",
                "{\"evalState\":\"NOTRECOGNIZED\"," + ids + "}"), "$.message"));
        // The record keeps the first confirmation's outcome and opinion.
        mvc.perform(get("/module/gj/poor/getPoor").param("yearPoorId", id))
                .andExpect(jsonPath("$.data.eval.evalState").value("IDENTIFIED"))
                .andExpect(jsonPath("$.data.eval.evalOpinion").value("ok"));
    }

    @Test
    void deletePoorRemovesTheRecordWithItsLogAndFamily() throws Exception {
        String id = data.addPoor(mvc, data.user1, data.year, "[{\"memberName\":\"a\"}]");
        assertEquals(0, (int) JsonPath.read(postJson(mvc, "/module/gj/poor/deletePoor", "{\"yearPoorIds\":[\"" + id + "\"]}"), "$.code"));
        // The table name is the assertion message, so a failure names the table that still holds
        // rows.
        for (String table : new String[]{"GJ_YEAR_POOR", "GJ_YEAR_POOR_EVAL_LOG", "GJ_YEAR_POOR_FAMILY"}) {
            assertEquals(0, (int) jdbc.queryForObject("SELECT COUNT(*) FROM " + table + " WHERE YEAR_POOR_ID = ?", Integer.class, id), table);
        }
    }

    @Test
    void listUserLeavesOutThisYearsPoorAndDepartedMembers() throws Exception {
        // Of the three branch members, user1 already has a record this year and user3 has a
        // leaving entry in HI_PARTY_USER, so only user2 is offered.
        data.addPoor(mvc, data.user1, data.year, "[]");
        mvc.perform(get("/module/gj/poor/listUser").param("logYear", "" + data.year).param("orgId", data.branch))
                .andExpect(jsonPath("$.data.length()").value(1))
                .andExpect(jsonPath("$.data[0].userId").value(data.user2));
    }

    @Test
    void identifiedRecordsOfAnotherYearCanBeImported() throws Exception {
        // A previous-year record for user1 with one family member, taken to IDENTIFIED below so
        // that it can be imported.
        String old = data.addPoor(mvc, data.user1, data.year - 1, "[{\"memberName\":\"a\"}]");
        postJson(mvc, "/module/gj/poor/reportPoor", "{\"yearPoorIds\":[\"" + old + "\"]}");
        postJson(mvc, "/module/gj/poor/confirmPoor", "{\"evalState\":\"IDENTIFIED\",\"yearPoorIds\":[\"" + old + "\"]}");
        data.addPoor(mvc, data.user2, data.year, "[]");
        // The history lists the one earlier year together with its one identified record.
        mvc.perform(get("/module/gj/poor/listHistoryYear").param("orgId", data.branch).param("logYear", "" + data.year))
                .andExpect(jsonPath("$.data.length()").value(1))
                .andExpect(jsonPath("$.data[0].year").value(data.year - 1))
                .andExpect(jsonPath("$.data[0].num").value(1));
        // Imports the identified records of the previous year into the current year of the branch.
        String answer = postJson(mvc, "/module/gj/poor/importPoor",
                "{\"orgId\":\"" + data.branch + "\",\"logYear\":" + data.year + ",\"year\":" + (data.year - 1) + "}");
        // The whole answer is the failure message, so a failed import shows its cause.
        assertEquals(0, (int) JsonPath.read(answer, "$.code"), answer);
        // Filtered by user1, listPoor finds the imported copy, which starts again in SAVE.
        mvc.perform(get("/module/gj/poor/listPoor").param("orgId", data.branch).param("logYear", "" + data.year).param("userName", data.user1))
                .andExpect(jsonPath("$.data.length()").value(1))
                .andExpect(jsonPath("$.data[0].evalState").value("SAVE"));
        // The copy brings the old record's single family member with it.
        assertEquals(1, (int) jdbc.queryForObject("SELECT COUNT(*) FROM GJ_YEAR_POOR_FAMILY f JOIN GJ_YEAR_POOR y ON y.YEAR_POOR_ID = f.YEAR_POOR_ID"
                + " WHERE y.USER_ID = ? AND y.LOG_YEAR = ?", Integer.class, data.user1, data.year));
        // Nothing exists five years back, so the import answers with the no-data message.
        assertEquals("无数据", JsonPath.read(postJson(mvc, "/module/gj/poor/importPoor",
                "{\"orgId\":\"" + data.branch + "\",\"logYear\":" + data.year + ",\"year\":" + (data.year - 5) + "}"), "$.message"));
    }
}
