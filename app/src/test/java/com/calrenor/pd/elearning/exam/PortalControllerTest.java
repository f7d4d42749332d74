/*
 * Drives the portal's open exam endpoints through MockMvc against the running application and its
 * database. Users are created over the workbench user API, while exams, papers and examinees are
 * written straight into tables with JdbcTemplate. The single test builds its state step by step,
 * so the order of its steps matters. The exam-in-progress probe answers false until an
 * EXAMINEE_PAPER row exists. The exam list is checked only after a second exam, limited to
 * position class PC1, has been added. A random login and random ids keep repeated runs on a shared
 * database from clashing.
 */
package com.calrenor.pd.elearning.exam;

import com.jayway.jsonpath.JsonPath;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.security.jwt.JwtHelper;
import org.springframework.security.jwt.crypto.sign.MacSigner;
import org.springframework.test.web.servlet.MockMvc;

import java.util.UUID;

import static org.hamcrest.Matchers.contains;
import static org.hamcrest.Matchers.containsString;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.content;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

/** the portal site asks for a user's exam in progress and lists the exams he may enrol in */
@SpringBootTest
@AutoConfigureMockMvc
class PortalControllerTest {

    @Autowired
    private MockMvc mockMvc;
    @Autowired
    private JdbcTemplate jdbc;

    @Test
    void thePortalFindsTheUsersExamInProgressAndHisEnrolments() throws Exception {
        // A random eight-character suffix keeps the login, display name and user code unique per
        // run. The portal endpoints below look the user up by the code "C" + login.
        String login = "e" + UUID.randomUUID().toString().substring(0, 8);
        // The examinee is created with user code "C" + login and position class PC1, and both
        // values are matched by the portal requests later in the test.
        mockMvc.perform(post("/workbench/user/orguser").header("authService.USERID", "admin1").param("organizationId", "BASIC_ROOT")
                .param("name", "考生" + login).param("userName", login).param("userCode", "C" + login).param("positionClass", "PC1"));
        // A bystander whose login extends the examinee's login by an "x". The lookup below takes
        // data[0] of the search result as the examinee's id.
        mockMvc.perform(post("/workbench/user/orguser").header("authService.USERID", "admin1").param("organizationId", "BASIC_ROOT")
                .param("name", "旁人" + login).param("userName", login + "x"));
        // The generated user id is read back from the user list, because the responses to the
        // create calls are not inspected. The id links the EXAMINEE row to this user.
        String userId = JsonPath.read(mockMvc.perform(get("/workbench/user/listUser").param("searchFullUserNames", login))
                .andReturn().getResponse().getContentAsString(), "$.data[0].userId");
        String examID = UUID.randomUUID().toString();
        String paperID = UUID.randomUUID().toString();
        String examineeID = UUID.randomUUID().toString();
        // Both the enrolment window and the exam window run from one day ago to one day ahead, so
        // the current time falls inside each of them.
        jdbc.update("INSERT INTO EXAM (EXAM_ID, EXAM_NAME, EXAM_TYPE, EXAM_KIND, EXAM_STATE, ENTER_TYPE, ASSIGN_ORGINATION, ENTER_START_DATE,"
                + " ENTER_END_DATE, EXAM_START_DATE, EXAM_END_DATE) VALUES (?, '门户考试', 1, 1, 3, 1, 2, DATEADD('DAY', -1, CURRENT_TIMESTAMP),"
                + " DATEADD('DAY', 1, CURRENT_TIMESTAMP), DATEADD('DAY', -1, CURRENT_TIMESTAMP), DATEADD('DAY', 1, CURRENT_TIMESTAMP))", examID);
        // The duration of 45 is asserted as examDuration of the first exam in the list at the end.
        jdbc.update("INSERT INTO EXAM_PAPER (PAPER_ID, EXAM_ID, EXAM_DURATION) VALUES (?, ?, 45)", paperID, examID);
        // EXAMINEE_STATE 1 matches the searchExamineeState=1 filter of the final list request.
        jdbc.update("INSERT INTO EXAMINEE (EXAMINEE_ID, EXAM_ID, EXAMINEE_ASSOCIATE_ID, EXAMINEE_NAME, EXAMINEE_STATE) VALUES (?, ?, ?, ?, 1)",
                examineeID, examID, userId, "考生" + login);

        // the exam the portal asks about is the one the dictionary AUTHORIZATION_DATA names
        String typeID = JsonPath.read(mockMvc.perform(post("/workbench/dicttype").param("dictTypeCode", "AUTHORIZATION_DATA")
                .param("dictTypeName", "授权数据")).andReturn().getResponse().getContentAsString(), "$.data.dictTypeID");
        // Stores the exam id as the name of the dictionary entry portalExamID under the new
        // AUTHORIZATION_DATA type.
        mockMvc.perform(post("/workbench/dict").header("authService.USERID", "u1")
                .param("dictCode", "portalExamID").param("dictName", examID).param("dictTypeID", typeID));
        // With an examinee row but no examinee paper yet, the JSONP answer is result false wrapped
        // in the callback name cb.
        mockMvc.perform(get("/portal/open/exam/new").param("usercode", "C" + login).param("callback", "cb"))
                .andExpect(content().string("cb({\"result\":\"false\"})"));

        // A started examinee paper for the same examinee, exam and paper is what turns the answer
        // to true.
        jdbc.update("INSERT INTO EXAMINEE_PAPER (EXAMINEE_PAPER_ID, EXAMINEE_ID, EXAM_ID, PAPER_ID, START_DATE) VALUES (?, ?, ?, ?, CURRENT_TIMESTAMP)",
                UUID.randomUUID().toString(), examineeID, examID, paperID);
        mockMvc.perform(get("/portal/open/exam/new").param("usercode", "C" + login).param("callback", "cb"))
                .andExpect(content().string("cb({\"result\":\"true\"})"));
        // The returned exam URL carries both the exam id and the paper id as query parameters.
        mockMvc.perform(get("/portal/open/exam/listExamUrl").param("usercode", "C" + login))
                .andExpect(jsonPath("$.data.examUrl", containsString("examID=" + examID + "&paperID=" + paperID)));

        // an exam limited to the position class PC1 is listed to the PC1 user
        String classExamID = UUID.randomUUID().toString();
        // Unlike the first exam, this one has no EXAM_START_DATE, and its enrolment opened only an
        // hour ago.
        jdbc.update("INSERT INTO EXAM (EXAM_ID, EXAM_NAME, EXAM_TYPE, EXAM_KIND, EXAM_STATE, ENTER_TYPE, ASSIGN_ORGINATION, ENTER_START_DATE,"
                + " ENTER_END_DATE, EXAM_END_DATE) VALUES (?, '职级考试', 1, 1, 3, 1, 2, DATEADD('HOUR', -1, CURRENT_TIMESTAMP),"
                + " DATEADD('DAY', 1, CURRENT_TIMESTAMP), DATEADD('DAY', 1, CURRENT_TIMESTAMP))", classExamID);
        jdbc.update("INSERT INTO EXAM_PAPER (PAPER_ID, EXAM_ID, EXAM_DURATION) VALUES (?, ?, 30)", UUID.randomUUID().toString(), classExamID);
        // The position row reuses the exam id as its own id; its class PC1 matches the class given
        // to the user.
        jdbc.update("INSERT INTO EXAM_ENTER_POSITION (POSITION_ID, EXAM_ID, POSITION_CLASS) VALUES (?, ?, 'PC1')", classExamID, classExamID);
        // The examinee id also equals the exam id here, which is simply a convenient unique value.
        jdbc.update("INSERT INTO EXAMINEE (EXAMINEE_ID, EXAM_ID, EXAMINEE_ASSOCIATE_ID, EXAMINEE_NAME, EXAMINEE_STATE) VALUES (?, ?, ?, ?, 1)",
                classExamID, classExamID, userId, "考生" + login);

        // The list endpoint identifies the user by a token whose user_name claim is the login,
        // signed with a MAC key.
        String token = JwtHelper.encode("{\"user_name\":\"" + login + "\"}", new MacSigner("portal-test-key")).getEncoded();
        // Both exams come back with the first exam listed first. data[0] carries that exam's
        // duration of 45, examinee state 1 and its paper id.
        mockMvc.perform(get("/portal/open/exam/examList").param("token", token).param("searchExamineeState", "1"))
                .andExpect(jsonPath("$.data[*].examID", contains(examID, classExamID)))
                .andExpect(jsonPath("$.data[0].examDuration").value(45)).andExpect(jsonPath("$.data[0].examineeState").value(1))
                .andExpect(jsonPath("$.data[0].paperID").value(paperID));
    }
}
