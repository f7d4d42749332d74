package com.calrenor.pd.msreplacement;

import java.util.UUID;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.http.MediaType;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.web.servlet.MockMvc;

import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.delete;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

/**
 * ms-course replacement, called as TopicsCourseFeignClient (018_basic) and
 * MsCourseFeignClient.listCourseNum (019_core) send their requests.
 */
@SpringBootTest
@AutoConfigureMockMvc
class CourseReplacementTest {

    @Autowired
    private MockMvc mvc;
    @Autowired
    private JdbcTemplate jdbc;

    @Test
    void topicCoursesCarryTheUsersHoursUntilCancelled() throws Exception {
        String p = UUID.randomUUID().toString();
        jdbc.update("INSERT INTO MS_COURSE_TOPICS_COURSE (TOPICS_COURSE_ID, OBJECT_ID, TOPICS_NAME, LEARNING_HOUR_NUM) VALUES (?, ?, 'T', 4)",
                p + "-t", p + "-o");
        jdbc.update("INSERT INTO MS_COURSE_TOPICS_STUDY (TOPICS_COURSE_ID, USER_ID, LEARNING_HOUR_NUM) VALUES (?, 'u1', 1.5)", p + "-t");

        mvc.perform(get("/ms-course/portal/open/topicscourse").param("searchTopicsCourseIDs", p + "-t").header("authService.USERID", "u1"))
                .andExpect(jsonPath("$.data[0].studyLearningHourNum").value(1.5))
                .andExpect(jsonPath("$.data[0].learningHourNum").value(4));
        mvc.perform(get("/ms-course/portal/open/topicscourse").param("searchTopicsCourseIDs", p + "-t").header("authService.USERID", "u2"))
                .andExpect(jsonPath("$.data[0].studyLearningHourNum").value(0));
        mvc.perform(delete("/ms-course/workbench/topicscourse/cancelTopics").param("objectIDs", p + "-o"));
        mvc.perform(get("/ms-course/workbench/topicscourse/" + p + "-t").param("topicsCourseID", p + "-t"))
                .andExpect(jsonPath("$.data").doesNotExist());
    }

    @Test
    void coursesAreCountedPerCategoryBranch() throws Exception {
        String p = UUID.randomUUID().toString();
        jdbc.update("INSERT INTO MS_COURSE_COURSE (COURSE_ID, COURSE_NAME, CATEGORY_ID, CATEGORY_PATH) VALUES (?, 'a', ?, ?)",
                p + "-1", p + "-top", "/" + p + "-top/");
        jdbc.update("INSERT INTO MS_COURSE_COURSE (COURSE_ID, COURSE_NAME, CATEGORY_ID, CATEGORY_PATH) VALUES (?, 'b', ?, ?)",
                p + "-2", p + "-sub", "/" + p + "-top/" + p + "-sub/");

        mvc.perform(post("/ms-course/portal/open/usercourse/listCourseNumBatch").contentType(MediaType.APPLICATION_JSON)
                .content("{\"" + p + "-top\":[\"" + p + "-sub\"],\"" + p + "-empty\":[]}"))
                .andExpect(jsonPath("$.data['" + p + "-top']").value(2))
                .andExpect(jsonPath("$.data['" + p + "-empty']").value(0));
        mvc.perform(get("/ms-course/portal/open/usercourse/listCourseNum").param("userId", "u1")
                .param("searchCategoryID", p + "-top").param("searchHasChild", "1").param("pageSize", "-1"))
                .andExpect(jsonPath("$.data").value(2));
        mvc.perform(get("/ms-course/portal/open/usercourse/listCourseNum").param("userId", "u1")
                .param("searchCategoryID", p + "-top").param("searchHasChild", "2").param("pageSize", "-1"))
                .andExpect(jsonPath("$.data").value(1));
    }
}
