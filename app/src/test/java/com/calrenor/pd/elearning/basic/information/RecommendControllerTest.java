/*
 * Integration tests for recommendation labels and the recommendations attached to them, driven
 * through the workbench, portal and mobile endpoints. Each test first creates a label with POST
 * /workbench/recommendLabel, then posts business IDs to it as the user "rec-user". It then reads
 * the result back as lists, counts, order, or the label list itself. Courses come from the
 * PublishedCourses helpers, training classes from direct JDBC inserts, course choices and stars
 * from their services. Random UUID keys keep each test's labels and business IDs apart in the
 * shared database.
 */
package com.calrenor.pd.elearning.basic.information;

import java.util.List;
import java.util.UUID;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.web.servlet.MockMvc;

import com.calrenor.pd.elearning.basic.elearningstar.service.ElearningStar;
import com.calrenor.pd.elearning.basic.elearningstar.service.ElearningStarService;
import com.calrenor.pd.elearning.basic.information.basic.information.service.AuthUser;
import com.calrenor.pd.elearning.course.PublishedCourses;
import com.calrenor.pd.elearning.course.usercourse.service.UserCourseService;
import com.jayway.jsonpath.JsonPath;

import static org.hamcrest.Matchers.contains;
import static org.hamcrest.Matchers.hasItem;
import static org.hamcrest.Matchers.not;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.delete;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.put;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

@SpringBootTest
@AutoConfigureMockMvc
class RecommendControllerTest {

    @Autowired
    private MockMvc mockMvc;

    @Autowired
    private JdbcTemplate jdbc;

    @Autowired
    private UserCourseService userCourseService;

    @Autowired
    private ElearningStarService elearningStarService;

    /**
     * Lists a label's info recommendations on the workbench, requires response code "2000", and
     * returns the raw JSON body so callers can pull fields out with JsonPath.
     */
    private String list(String labelId) throws Exception {
        return mockMvc.perform(get("/workbench/recommend").param("searchRecommendLabelID", labelId).param("searchType", "info"))
                .andExpect(jsonPath("$.code").value("2000")).andReturn().getResponse().getContentAsString();
    }

    /**
     * Shorthand with content type "1" and content number "5".
     */
    private String label(String code, String objectId) throws Exception {
        return label(code, objectId, "1", "5");
    }

    /**
     * Uses the code as both label name and label code. Returns the recommendLabelID from the
     * create response, which every later recommend call needs.
     */
    private String label(String code, String objectId, String contentType, String contentNum) throws Exception {
        return JsonPath.read(mockMvc.perform(post("/workbench/recommendLabel").param("recommendLabelName", code)
                .param("recommendLabelCode", code).param("recommendObjectID", objectId)
                .param("recommendContentType", contentType).param("recommendContentNum", contentNum))
                .andReturn().getResponse().getContentAsString(), "$.data.recommendLabelID");
    }

    @Test
    void aNewCourseLabelShowsItsPickedCoursesToppedUpWithTheNewestPublished() throws Exception {
        // The course label uses content type "2" with content number 2. One draft is picked by
        // hand, one course is published, and a second draft is neither picked nor published.
        String key = UUID.randomUUID().toString();
        String picked = PublishedCourses.draft(mockMvc, "选定-" + key);
        String published = PublishedCourses.published(mockMvc, "最新-" + key);
        PublishedCourses.draft(mockMvc, "草稿-" + key);
        String labelId = label("COURSE_NEW_" + key, "course", "2", "2");
        mockMvc.perform(post("/workbench/recommend").header("authService.USERID", "rec-user")
                .param("businessIDs", picked).param("recommendLabelID", labelId)).andExpect(jsonPath("$.code").value("2000"));

        // Expected result: the hand-picked course first with content type 1, then the newest
        // published course with content type 2. That totals 2, matching the content number, and
        // the unpicked draft is absent.
        mockMvc.perform(get("/portal/open/recommend").param("searchRecommendLabelID", labelId).param("searchType", "course"))
                .andExpect(jsonPath("$.count").value(2))
                .andExpect(jsonPath("$.data[*].course.courseName", contains("选定-" + key, "最新-" + key)))
                .andExpect(jsonPath("$.data[*].course.contentType", contains(1, 2)))
                .andExpect(jsonPath("$.data[1].course.courseID").value(published));
    }

    @Test
    void aHotCourseLabelIsToppedUpWithTheCourseChosenByTheMostUsers() throws Exception {
        String key = UUID.randomUUID().toString();
        String chosen = PublishedCourses.published(mockMvc, "热门-" + key);
        PublishedCourses.published(mockMvc, "冷门-" + key);
        // Finds the largest number of distinct users on any one course, or 0 when USER_COURSE is
        // empty.
        int most = jdbc.queryForObject("SELECT COALESCE(MAX(N), 0) FROM (SELECT COUNT(DISTINCT USER_ID) AS N FROM USER_COURSE"
                + " GROUP BY COURSE_ID) T", Integer.class);
        // The loop runs from 0 through most inclusive, so it adds most + 1 users. For example,
        // with most = 3 it adds 4 users, so the chosen course strictly outranks every existing
        // course.
        for (int i = 0; i <= most; i++) {
            userCourseService.addUserCourse(chosen, "hot-" + i + "-" + key, "学员");
        }
        // A content number of "1" leaves room for the single top course only, so the list must be
        // exactly the chosen one, added with content type 2.
        String labelId = label("COURSE_HOT_" + key, "course", "2", "1");

        mockMvc.perform(get("/workbench/recommend").param("searchRecommendLabelID", labelId).param("searchType", "course")
                        .header("authService.USERID", "rec-user"))
                .andExpect(jsonPath("$.data[*].course.courseID", contains(chosen)))
                .andExpect(jsonPath("$.data[0].course.contentType").value(2));
    }

    @Test
    void thePortalShowsInformationLabelsAloneAndCountsALabelsRecommendations() throws Exception {
        String key = UUID.randomUUID().toString();
        // Creates an info label and a classes label. Only the info label may appear in the
        // portal's label list.
        String labelId = label("LABEL_I_" + key, "info");
        label("LABEL_C_" + key, "classes");
        mockMvc.perform(post("/workbench/recommend").header("authService.USERID", "rec-user")
                .param("businessIDs", "rec-i1-" + key, "rec-i2-" + key).param("recommendLabelID", labelId))
                .andExpect(jsonPath("$.code").value("2000"));

        mockMvc.perform(get("/portal/open/recommend/recommendLabel"))
                .andExpect(jsonPath("$.data[*].recommendLabelCode", hasItem("LABEL_I_" + key)))
                .andExpect(jsonPath("$.data[*].recommendLabelCode", not(hasItem("LABEL_C_" + key))));
        // Both recommendations are counted and come back in the order they were submitted.
        mockMvc.perform(get("/portal/open/recommend").param("searchRecommendLabelID", labelId).param("searchType", "info"))
                .andExpect(jsonPath("$.count").value(2))
                .andExpect(jsonPath("$.data[*].businessID", contains("rec-i1-" + key, "rec-i2-" + key)));
    }

    @Test
    void theMobileListsTheRecommendedClassesThatExist() throws Exception {
        String key = UUID.randomUUID().toString(), classId = "rec-class-" + key;
        // A real class row is needed so the mobile endpoint has a class to join each
        // recommendation to.
        jdbc.update("INSERT INTO CLASSES_TRAINING_CLASS (CLASS_ID, CLASS_NAME, TRAINING_CLASS_TYPE) VALUES (?, ?, 1)", classId, "班-" + key);
        String labelId = label("LABEL_M_" + key, "classes");
        // Recommends one ID with no class behind it and one existing class; the response is not
        // checked here.
        mockMvc.perform(post("/workbench/recommend").header("authService.USERID", "rec-user")
                .param("businessIDs", "rec-gone-" + key, classId).param("recommendLabelID", labelId));

        // Only the existing class is counted, and the pageSize request parameter is echoed back as
        // 5.
        mockMvc.perform(get("/mobile/open/recommend/getPcClassByCateID").param("searchRecommendLabelID", labelId)
                        .param("searchType", "classes").param("pageSize", "5"))
                .andExpect(jsonPath("$.count").value(1)).andExpect(jsonPath("$.pageSize").value(5))
                .andExpect(jsonPath("$.data[*].classes.className", contains("班-" + key)));
    }

    @Test
    void recommendationsOfALabelAreAddedInOrderMovedAndDeleted() throws Exception {
        String key = UUID.randomUUID().toString(), b1 = "rec-b1-" + key, b2 = "rec-b2-" + key, b3 = "rec-b3-" + key;
        String labelId = label("LABEL_" + key, "info");

        // Submission order b1, b2, b3 becomes the label's initial order, as the getBusinessIDs
        // check below confirms.
        mockMvc.perform(post("/workbench/recommend").header("authService.USERID", "rec-user")
                .param("businessIDs", b1, b2, b3).param("recommendLabelID", labelId))
                .andExpect(jsonPath("$.code").value("2000"));
        // The recommendation IDs come back in the same order, so ids[0], ids[1] and ids[2] belong
        // to b1, b2 and b3.
        List<String> ids = JsonPath.read(list(labelId), "$.data[*].recommendID");
        mockMvc.perform(get("/workbench/recommend/getBusinessIDs").param("recommendLabelID", labelId))
                .andExpect(jsonPath("$.data", contains(b1, b2, b3)));

        // the third moves in front of the first
        mockMvc.perform(put("/workbench/recommend/orderByID").param("parentID", labelId)
                .param("targetID", ids.get(0)).param("sourceID", ids.get(2)));
        mockMvc.perform(get("/workbench/recommend").param("searchRecommendLabelID", labelId).param("searchType", "info"))
                .andExpect(jsonPath("$.data[*].businessID", contains(b3, b1, b2)));

        // by row, on each path, after the moves have left gaps in the order numbers
        String[] rows = {"/workbench", "1", "/portal/open", "3", "/mobile/open", "1"};
        // Trace starting from b3, b1, b2. Row 1 on workbench gives b2, b3, b1. Row 3 on portal
        // gives b3, b1, b2. Row 1 on mobile gives b2, b3, b1 again.
        for (int i = 0; i < rows.length; i += 2) {
            mockMvc.perform(put(rows[i] + "/recommend/orderByRow").param("parentID", labelId)
                    .param("targetRow", rows[i + 1]).param("sourceID", ids.get(1)));
        }
        mockMvc.perform(get("/workbench/recommend").param("searchRecommendLabelID", labelId).param("searchType", "info"))
                .andExpect(jsonPath("$.data[*].businessID", contains(b2, b3, b1)));

        // Deletion is by business ID plus object type, not by recommendation ID, and leaves the
        // others in their order.
        mockMvc.perform(delete("/workbench/recommend/deleteByBusinessIDsAndObjectID").param("ids", b3).param("objectId", "info"))
                .andExpect(jsonPath("$.code").value("2000"));
        mockMvc.perform(get("/workbench/recommend").param("searchRecommendLabelID", labelId).param("searchType", "info"))
                .andExpect(jsonPath("$.data[*].businessID", contains(b2, b1)));
    }

    @Test
    void thePortalsAdvertAndStarRecommendationsAreTheStarLabelsAlone() throws Exception {
        String key = UUID.randomUUID().toString();
        // A star with state "5" and enabled. After addElearningStar its information ID is read
        // back for use as the recommended business ID.
        ElearningStar star = new ElearningStar();
        star.setTitle("之星-" + key);
        star.setState("5");
        star.setIsEnable(1);
        elearningStarService.addElearningStar(star, new AuthUser("rec-user", "管理员", null, null));
        String starLabel = label("LABEL_S_" + key, "star"), infoLabel = label("LABEL_SI_" + key, "info");
        // The star goes to a star label; a non-star ID goes to an info label.
        mockMvc.perform(post("/workbench/recommend").header("authService.USERID", "rec-user")
                .param("businessIDs", star.getInformationID()).param("recommendLabelID", starLabel));
        mockMvc.perform(post("/workbench/recommend").header("authService.USERID", "rec-user")
                .param("businessIDs", "rec-not-a-star-" + key).param("recommendLabelID", infoLabel));

        // Both portal list endpoints must include the star. The assertion uses hasItem, so other
        // entries may also appear.
        for (String portal : new String[]{"/portal/open/elearningstar", "/portal/open/cbadvert"}) {
            mockMvc.perform(get(portal + "/listRecommend"))
                    .andExpect(jsonPath("$.data[*].informationID", hasItem(star.getInformationID())));
        }
    }

    @Test
    void recommendedClassesAreListedWithTheirClassAndThoseWithoutAClassDropped() throws Exception {
        String classId = "rec-class-" + UUID.randomUUID();
        jdbc.update("INSERT INTO CLASSES_TRAINING_CLASS (CLASS_ID, CLASS_NAME, TRAINING_CLASS_TYPE) VALUES (?, '推荐培训班', 1)", classId);
        // The label holds one ID with no class row and one real class.
        String labelId = classLabelRecommending("rec-no-class", classId);

        // The ID without a class is dropped, so only the real class is counted.
        mockMvc.perform(get("/workbench/recommend/getClassByCateID").param("searchRecommendLabelID", labelId)
                .param("searchType", "classes").header("authService.USERID", "rec-user"))
                .andExpect(jsonPath("$.count").value(1))
                .andExpect(jsonPath("$.data[*].classes.className", contains("推荐培训班")));

        // one recommended class: the class service's answer echoes its one class ID as a list
        String oneClassLabel = classLabelRecommending(classId);
        // The single-class label is checked on both the workbench and the portal path.
        for (String path : new String[]{"/workbench/recommend", "/portal/open/recommend"}) {
            mockMvc.perform(get(path + "/getClassByCateID").param("searchRecommendLabelID", oneClassLabel)
                    .param("searchType", "classes").header("authService.USERID", "rec-user"))
                    .andExpect(jsonPath("$.data[*].classes.className", contains("推荐培训班")));
        }
    }

    /**
     * Creates a classes label with a random code, content type "1" and number "5". Posts every
     * given ID to it as one request with repeated businessIDs values, requires code "2000", and
     * returns the label ID.
     */
    private String classLabelRecommending(String... businessIDs) throws Exception {
        String labelBody = mockMvc.perform(post("/workbench/recommendLabel").param("recommendLabelName", "推荐班级")
                .param("recommendLabelCode", "LABEL_" + UUID.randomUUID()).param("recommendObjectID", "classes")
                .param("recommendContentType", "1").param("recommendContentNum", "5"))
                .andReturn().getResponse().getContentAsString();
        String labelId = JsonPath.read(labelBody, "$.data.recommendLabelID");
        mockMvc.perform(post("/workbench/recommend").header("authService.USERID", "rec-user")
                .param("businessIDs", businessIDs).param("recommendLabelID", labelId))
                .andExpect(jsonPath("$.code").value("2000"));
        return labelId;
    }
}
