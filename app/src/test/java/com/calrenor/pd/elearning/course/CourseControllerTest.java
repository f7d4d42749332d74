/*
 * Tests course management through the /workbench/course endpoints and CourseService, checking the
 * stored rows with JdbcTemplate. The course helper adds a randomly named course of type 1 with one
 * teacher through the service and returns the ID the service put on the model. The tests cover
 * changing, listing and deleting a course, unique names, batch updates, the guards around topics
 * courses and categories, swapping order numbers and toggling the top flag. The last test follows
 * a posted course through its audit to-do, the approval message and publishing.
 */
package com.calrenor.pd.elearning.course;

import static com.calrenor.pd.msreplacement.FsmMoves.transfer;
import static org.assertj.core.api.Assertions.assertThat;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.delete;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.put;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import com.calrenor.pd.elearning.biz.BoeRows;
import com.calrenor.pd.elearning.course.vod.course.service.CourseService;
import com.calrenor.pd.elearning.course.vod.course.web.model.CourseModel;
import com.calrenor.pd.elearning.course.vod.courseteacher.service.CourseTeacher;

import java.util.Collections;
import java.util.UUID;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.web.servlet.MockMvc;

/** course management: a course is kept with its teachers and assessment, changed, listed and deleted */
@SpringBootTest
@AutoConfigureMockMvc
class CourseControllerTest {

    private static final String URL = "/workbench/course";

    @Autowired
    private MockMvc mockMvc;
    @Autowired
    private CourseService courseService;
    @Autowired
    private JdbcTemplate jdbc;

    /** a course as the add endpoint stores it (the endpoint then starts the audit workflow in ms-fsm) */
    private String course(String categoryID) throws Exception {
        // Each name gets a random suffix because names must be unique, as
        // aCourseNameIsHeldByOneCourseOnly shows.
        CourseModel model = new CourseModel();
        model.setCourseName("课程-" + UUID.randomUUID());
        model.setCategoryID(categoryID);
        model.setCourseType(1);
        CourseTeacher teacher = new CourseTeacher();
        teacher.setTeacherID("t-" + UUID.randomUUID());
        teacher.setTeacherName("李老师");
        model.setCourseTeachers(Collections.singletonList(teacher));
        // addCourse sets the model's courseID, which the helper then returns.
        courseService.addCourse(model);
        return model.getCourseID();
    }

    @Test
    void aCourseIsChangedListedAndDeleted() throws Exception {
        String courseID = course("cat-" + UUID.randomUUID());
        String name = "消防安全-" + UUID.randomUUID();

        // Teacher fields bind by index into courseTeachers. passConditionNum and durationPercent
        // go to the course's assessment row, which is checked below.
        mockMvc.perform(put(URL).param("courseID", courseID).param("courseName", name).param("courseType", "2")
                        .param("courseTeachers[0].teacherName", "王老师").param("passConditionNum", "1").param("durationPercent", "80"))
                .andExpect(jsonPath("$.code").value("2000"));

        // The list fetches by ID, so a count of 1 pins down this course; it carries the new name
        // and type 2, and its first teacher is now the new one.
        mockMvc.perform(get(URL + "/feign/list").param("queryCourseIDs", courseID))
                .andExpect(jsonPath("$.count").value(1))
                .andExpect(jsonPath("$.data[0].courseName").value(name))
                .andExpect(jsonPath("$.data[0].courseType").value(2))
                .andExpect(jsonPath("$.data[0].courseTeachers[0].teacherName").value("王老师"));
        assertThat(jdbc.queryForObject("SELECT DURATION_PERCENT FROM COURSE_ASSESSMENT WHERE COURSE_ID = ?", Integer.class, courseID)).isEqualTo(80);

        // Deleting removes the course and its teacher rows. A delete with no courseIDs gets a bad
        // request status instead of a 5000 answer.
        mockMvc.perform(delete(URL).param("courseIDs", courseID)).andExpect(jsonPath("$.code").value("2000"));
        assertThat(jdbc.queryForObject("SELECT COUNT(*) FROM COURSE WHERE COURSE_ID = ?", Integer.class, courseID)).isZero();
        assertThat(jdbc.queryForObject("SELECT COUNT(*) FROM COURSE_TEACHER WHERE COURSE_ID = ?", Integer.class, courseID)).isZero();
        mockMvc.perform(delete(URL)).andExpect(status().isBadRequest());
    }

    @Test
    void aCourseNameIsHeldByOneCourseOnly() throws Exception {
        // Both courses are added without a category, and only the first one's stored name is
        // reused.
        String first = course(null);
        String second = course(null);
        String firstName = jdbc.queryForObject("SELECT COURSE_NAME FROM COURSE WHERE COURSE_ID = ?", String.class, first);

        // Giving the second course the first one's name fails with the name-exists message, while
        // a course may keep its own name.
        mockMvc.perform(put(URL).param("courseID", second).param("courseName", firstName))
                .andExpect(jsonPath("$.code").value("5000")).andExpect(jsonPath("$.message").value("课程名称已存在"));
        mockMvc.perform(put(URL).param("courseID", first).param("courseName", firstName))
                .andExpect(jsonPath("$.code").value("2000"));
    }

    @Test
    void batchChangesNeedCoursesThatExist() throws Exception {
        String courseID = course(null);
        // Without courseIDs the batch fails, and an unknown ID gets the course-not-found message.
        // A real ID gets hours 3 and range 2 while COURSE_TYPE stays 1, so fields that are not
        // sent are kept.
        mockMvc.perform(put(URL + "/batchUpdate").param("courseLearningHour", "3"))
                .andExpect(jsonPath("$.code").value("5000"));
        mockMvc.perform(put(URL + "/batchUpdate").param("courseIDs", "no-" + UUID.randomUUID()).param("courseLearningHour", "3"))
                .andExpect(jsonPath("$.message").value("课程不存在"));
        mockMvc.perform(put(URL + "/batchUpdate").param("courseIDs", courseID).param("courseLearningHour", "3").param("applyRange", "2"))
                .andExpect(jsonPath("$.code").value("2000"));
        assertThat(jdbc.queryForMap("SELECT COURSE_LEARNING_HOUR, APPLY_RANGE, COURSE_TYPE FROM COURSE WHERE COURSE_ID = ?", courseID))
                .containsEntry("COURSE_LEARNING_HOUR", 3.0).containsEntry("APPLY_RANGE", 2).containsEntry("COURSE_TYPE", 1);
    }

    @Test
    void aTopicsCourseCannotBeWithdrawnNorItsCategoryDeleted() throws Exception {
        String categoryID = "cat-" + UUID.randomUUID();
        String courseID = course(categoryID);
        // The link to a topics course is what blocks the withdrawal below.
        jdbc.update("INSERT INTO TOPICS_COURSE_LINK (TOPICS_COURSE_ID, COURSE_ID) VALUES (?, ?)", UUID.randomUUID().toString(), courseID);

        // State 3 with the caller headers asks to withdraw the course. The request is refused with
        // the topics-course message and STATE stays 0.
        mockMvc.perform(put(URL + "/editpublish").param("courseIDs", courseID).param("state", "3")
                        .header("authService.USERID", "u1").header("authService.SCOPECODE", "001")
                        .header("authService.USERNAME", "dQ==").header("authService.ROLES", "r1"))
                .andExpect(jsonPath("$.message").value("已配置为专题课程，不能撤销发布"));
        assertThat(jdbc.queryForObject("SELECT STATE FROM COURSE WHERE COURSE_ID = ?", Integer.class, courseID)).isZero();

        // A category that holds a course cannot be deleted, while a category ID that no course
        // uses is deleted with 2000.
        mockMvc.perform(delete(URL + "/deleteCourseCategory").param("categoryIDs", categoryID))
                .andExpect(jsonPath("$.message").value("分类下存在课程，不能删除"));
        mockMvc.perform(delete(URL + "/deleteCourseCategory").param("categoryIDs", "cat-" + UUID.randomUUID()))
                .andExpect(jsonPath("$.code").value("2000"));
    }

    @Test
    void ordersAreSwappedAndTopIsToggled() throws Exception {
        String first = course(null);
        String second = course(null);
        // Both orders are read after both adds, so the swap can be checked against them.
        Integer firstOrder = order(first);
        Integer secondOrder = order(second);

        // currentID and targetID exchange the two ORDER_NUM values; an unknown currentID with a
        // targetNum then fails with 5000.
        mockMvc.perform(put(URL + "/updateOrderNum").param("currentID", first).param("targetID", second))
                .andExpect(jsonPath("$.code").value("2000"));
        assertThat(order(first)).isEqualTo(secondOrder);
        assertThat(order(second)).isEqualTo(firstOrder);
        mockMvc.perform(put(URL + "/updateOrderNum").param("currentID", "no-" + UUID.randomUUID()).param("targetNum", "1"))
                .andExpect(jsonPath("$.code").value("5000"));

        // editTop flips IS_TOP: the first call sets it to 1 and puts the course first in the list,
        // and the second call clears it to null.
        mockMvc.perform(put(URL + "/editTop").param("courseIDs", second)).andExpect(jsonPath("$.code").value("2000"));
        mockMvc.perform(get(URL + "/feign/list").param("queryCourseIDs", first, second))
                .andExpect(jsonPath("$.data[0].courseID").value(second)).andExpect(jsonPath("$.data[0].isTop").value(1));
        mockMvc.perform(put(URL + "/editTop").param("courseIDs", second));
        assertThat(jdbc.queryForObject("SELECT IS_TOP FROM COURSE WHERE COURSE_ID = ?", Integer.class, second)).isNull();
    }

    private Integer order(String courseID) {
        return jdbc.queryForObject("SELECT ORDER_NUM FROM COURSE WHERE COURSE_ID = ?", Integer.class, courseID);
    }

    /**
     * a course added starts its audit workflow (ms-fsm), whose moves reach the course state endpoint: the audit's to-do goes
     * to the unified user management, the approval's message through the party platform; publishing moves the workflow on
     */
    @Test
    void aCourseSentForAuditIsATodoAndItsApprovalTellsTheCreator() throws Exception {
        // A short random id is appended to the organization, scope, creator and lead values, so
        // the to-do and message rows of this run can be found by it.
        String id = UUID.randomUUID().toString().substring(0, 8);
        BoeRows.organization(jdbc, id);
        String courseName = "安全基础-" + id;
        // Posting stores the course and starts its audit workflow; the new ID is then found
        // through the unique name.
        mockMvc.perform(post(URL).param("courseName", courseName).param("courseType", "1").header("authService.USERID", "creator-" + id)
                        .header("authService.SCOPECODE", BoeRows.scope(id)).header("authService.USERNAME", "Q3JlYXRvcg==")
                        .header("authService.ROLES", "r1"))
                .andExpect(jsonPath("$.code").value("2000"));
        String courseID = jdbc.queryForObject("SELECT COURSE_ID FROM COURSE WHERE COURSE_NAME = ?", String.class, courseName);

        // The creator's move to 1 raises one to-do with no handler. The lead's move to 3 then
        // closes it under the lead and messages the creator.
        mockMvc.perform(transfer("courseaudit", courseID, "1").param("executorID", "creator-" + id)).andExpect(jsonPath("$.code").value("2000"));
        assertThat(BoeRows.uumTodos(jdbc, courseID)).isEqualTo("DB-ZXXX01-1:TODO:-");

        mockMvc.perform(transfer("courseaudit", courseID, "3").param("executorID", "lead-" + id)).andExpect(jsonPath("$.code").value("2000"));
        assertThat(BoeRows.uumTodos(jdbc, courseID)).isEqualTo("DB-ZXXX01-1:DONE:lead-" + id);
        assertThat(BoeRows.messagedUsers(jdbc, "TX-ZXXX01-2", "boe-" + id)).isEqualTo("creator-" + id);

        // Publishing with state 5 also brings the workflow instance to state 5, read straight from
        // MS_FSM_INSTANCE.
        mockMvc.perform(put(URL + "/editpublish").param("courseIDs", courseID).param("state", "5").header("authService.USERID", "lead-" + id)
                        .header("authService.SCOPECODE", BoeRows.scope(id)).header("authService.USERNAME", "TGVhZGVy")
                        .header("authService.ROLES", "r1"))
                .andExpect(jsonPath("$.code").value("2000"));
        assertThat(jdbc.queryForObject("SELECT STATE_CODE FROM MS_FSM_INSTANCE WHERE MODEL_CODE = 'courseaudit' AND BUSINESS_ID = ?",
                String.class, courseID)).isEqualTo("5");
    }
}
