/*
 * Covers two message paths. The first test seeds notify records, receivers and ordered values
 * directly and reads the face class portal's notice list for a class. The second builds users, a
 * sender and two notify models with templates through workbench endpoints, and seeds an exam with
 * two examinees and a teacher recommendation. It then sends one system message under a model code
 * that has no model and calls the exam and recommendation state endpoints. Because delivery goes
 * through the broker, it polls until the second user's notices arrive and then checks each user's
 * rendered content.
 */
package com.calrenor.pd.msreplacement;

import static org.awaitility.Awaitility.await;
import static org.hamcrest.Matchers.containsString;
import static org.hamcrest.Matchers.hasItem;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import com.calrenor.pd.elearning.exam.rabbitmq.sender.NotifyRecord;
import com.calrenor.pd.elearning.exam.rabbitmq.sender.NotifyUserInfo;
import com.calrenor.pd.elearning.exam.rabbitmq.sender.SystemMsgMessage;
import com.calrenor.pd.elearning.exam.rabbitmq.sender.SystemMsgSender;
import com.jayway.jsonpath.JsonPath;

import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;
import java.util.UUID;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.web.servlet.MockMvc;

/** ms-message replacement, through the face class portal's notices (016_elearning) and the system messages' portal notices. */
@SpringBootTest
@AutoConfigureMockMvc
class MessageReplacementTest {

    @Autowired
    private MockMvc mvc;
    @Autowired
    private JdbcTemplate jdbc;
    @Autowired
    private SystemMsgSender examSystemMsgSender;

    @Test
    void theClassNoticesComeLatestFirstWithReceiversAndValues() throws Exception {
        String p = UUID.randomUUID().toString();
        // Two SOURCE_CLASS records with different creation times and one SOURCE_EXAM record for
        // the same source ID; only the two class records may be listed, the newer one first.
        jdbc.update("INSERT INTO MS_MESSAGE_NOTIFY_RECORD (NOTIFY_RECORD_ID, SOURCE_TYPE, SOURCE_ID, CREATE_DATE) VALUES"
                + " (?, 'SOURCE_CLASS', ?, '2026-03-01 08:00:00'), (?, 'SOURCE_CLASS', ?, '2026-03-02 08:00:00'), (?, 'SOURCE_EXAM', ?, NULL)",
                p + "-old", p, p + "-new", p, p + "-exam", p);
        // Receivers and values belong only to the newer record, so data[0] must be that record and
        // data[1] has an empty user list.
        jdbc.update("INSERT INTO MS_MESSAGE_NOTIFY_USER (NOTIFY_RECORD_ID, USER_ID, USER_NAME) VALUES (?, 'u1', '张三'), (?, 'u2', '李四')",
                p + "-new", p + "-new");
        // Values are inserted out of order; the list must sort them by ORDER_NUM, so index 0 holds
        // the ORDER_NUM 1 value.
        jdbc.update("INSERT INTO MS_MESSAGE_NOTIFY_VALUE (NOTIFY_RECORD_ID, ORDER_NUM, VALUE_TEXT) VALUES (?, 2, '2026-03-10'), (?, 1, '班组长培训班')",
                p + "-new", p + "-new");

        mvc.perform(get("/portal/trainingclassface/listTrainingClassNotify").param("classID", p))
                .andExpect(jsonPath("$.data.length()").value(2))
                .andExpect(jsonPath("$.data[0].userList[1].userName").value("李四"))
                .andExpect(jsonPath("$.data[0].valuesList[0]").value("班组长培训班"))
                .andExpect(jsonPath("$.data[0].valuesList[1]").value("2026-03-10"))
                .andExpect(jsonPath("$.data[1].userList.length()").value(0));
    }

    /**
     * Creates a user under BASIC_ROOT with admin1 as the acting user, then finds its generated
     * user ID by listing on the login name; the login must be unique for data[0] to be the new
     * user.
     */
    private String user(String login) throws Exception {
        mvc.perform(post("/workbench/user/orguser").header("authService.USERID", "admin1").param("organizationId", "BASIC_ROOT")
                .param("name", "收件人" + login).param("userName", login));
        return JsonPath.read(mvc.perform(get("/workbench/user/listUser").param("searchFullUserNames", login))
                .andReturn().getResponse().getContentAsString(), "$.data[0].userId");
    }

    /**
     * Saves a notify model through the workbench, then inserts its template directly, linking
     * model and sender; the expected contents show that {0} and {1} are filled from the record's
     * values.
     */
    private void template(String modelCode, String senderId, String content) throws Exception {
        String modelId = JsonPath.read(mvc.perform(post("/workbench/notifymodel/saveOrUpdateNotifyModel").param("modelCode", modelCode)
                .param("modelName", modelCode)).andReturn().getResponse().getContentAsString(), "$.data.notifyModelId");
        jdbc.update("INSERT INTO MES_NOTIFY_TEMPLATE (TEMPLATE_ID, NOTIFY_MODEL_ID, SENDER_ID, TEMPLATE_NAME, TEMPLATE_CONTENT) VALUES (?, ?, ?, ?, ?)",
                UUID.randomUUID().toString(), modelId, senderId, "通知", content);
    }

    /** the exam's and the teacher recommendation's messages go through the broker to the receivers' portal notices */
    @Test
    void aSystemMessageBecomesANoticeOfEachReceiverByItsModelsTemplates() throws Exception {
        // An eight-character key makes the logins, the exam and the template text unique to this
        // run, so the content checks cannot match notices from other runs.
        String key = UUID.randomUUID().toString().substring(0, 8);
        String first = user("a" + key);
        String second = user("b" + key);
        String senderId = JsonPath.read(mvc.perform(post("/workbench/notifysender/saveOrUpdateNotifySender").param("senderCode", "notify")
                .param("senderName", "站内")).andReturn().getResponse().getContentAsString(), "$.data.senderId");
        template("ExamRollCallSignPass", senderId, "考试{0}于{1}开始 " + key);
        template("TeacherRecommendAudit", senderId, "推荐的教师{0}审核{1} " + key);
        String examID = "exam-" + key;
        // Only the date part of EXAM_START_DATE appears in the rendered notice expected below.
        jdbc.update("INSERT INTO EXAM (EXAM_ID, EXAM_NAME, EXAM_KIND, EXAM_STATE, ENTER_TYPE, ASSIGN_ORGINATION, EXAM_START_DATE)"
                + " VALUES (?, ?, 2, 1, 3, 2, '2027-01-05 09:00:00')", examID, "点名考试" + key);
        // Both users are examinees of the exam, so each of them receives its notice.
        jdbc.update("INSERT INTO EXAMINEE (EXAMINEE_ID, EXAM_ID, EXAMINEE_ASSOCIATE_ID, EXAMINEE_STATE) VALUES (?, ?, ?, 1), (?, ?, ?, 1)",
                "e1-" + key, examID, first, "e2-" + key, examID, second);
        // The second user made the recommendation, so only that user gets its notice, which gives
        // the second user two notices and the first user one.
        jdbc.update("INSERT INTO BASIC_TEACHER_RECOMMEND (RECOMMEND_ID, NAME, STATE, RECOMMEND_USER_ID) VALUES (?, ?, 2, ?)",
                "r-" + key, "李老师" + key, second);

        // A record for the first user under a model code with no notify model; the first user's
        // count of 1 below shows that it yields no notice.
        NotifyRecord unmodelled = new NotifyRecord();
        unmodelled.setUserList(Collections.singletonList(new NotifyUserInfo(first, null, null, null, null)));
        unmodelled.setValuesList(Arrays.asList("x"));
        examSystemMsgSender.send(new SystemMsgMessage("NoModel" + key, unmodelled));
        // The exam moves from state 1 to 2; the expected content shows that its notice is rendered
        // from the ExamRollCallSignPass template.
        mvc.perform(post("/workbench/message/examState").param("modelCode", "noauditexam").param("businessID", examID)
                .param("fromState", "1").param("toState", "2").param("executorID", "admin1")).andExpect(jsonPath("$.code").value("2000"));
        // The recommendation moves from 2 to 4; the expected content shows its notice rendered
        // from the TeacherRecommendAudit template with a fixed audit result text in the second
        // placeholder.
        mvc.perform(post("/workbench/message/teacherRecommendState").param("modelCode", "teacherRecommend").param("businessID", "r-" + key)
                .param("fromState", "2").param("toState", "4")).andExpect(jsonPath("$.code").value("2000"));

        // Delivery is asynchronous, so the test waits up to ten seconds for the second user's two
        // notices before checking either user.
        await().atMost(Duration.ofSeconds(10)).untilAsserted(() -> mvc.perform(get("/portal/notifyrecord/findNotifyRecordListSelf")
                        .header("authService.USERID", second))
                .andExpect(jsonPath("$.count").value(2)));
        // The first user has only the exam notice, with both placeholders filled, and
        // receiverState 0.
        mvc.perform(get("/portal/notifyrecord/findNotifyRecordListSelf").header("authService.USERID", first))
                .andExpect(jsonPath("$.count").value(1))
                .andExpect(jsonPath("$.data[0].content").value("考试点名考试" + key + "于2027-01-05开始 " + key))
                .andExpect(jsonPath("$.data[0].receiverState").value(0));
        // The order of the second user's notices is not fixed, so hasItem searches all of their
        // contents.
        mvc.perform(get("/portal/notifyrecord/findNotifyRecordListSelf").header("authService.USERID", second))
                .andExpect(jsonPath("$.data[*].content", hasItem("推荐的教师李老师" + key + "审核未通过 " + key)))
                .andExpect(jsonPath("$.data[*].content", hasItem(containsString("点名考试" + key))));
    }
}
