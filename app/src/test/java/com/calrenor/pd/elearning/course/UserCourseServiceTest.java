/*
 * Exercises the user-course service against the test database. It covers enrolment by source,
 * progress recomputed while listing, the player file chosen per device, the fallback to the file
 * service, yearly learning time from learning events, and class totals. Each test inserts its own
 * rows under random UUID keys and checks results both through the service and with direct SQL, so
 * the tests share no rows. The course helper creates the COURSE row each test needs with only a
 * name and a duration.
 */
package com.calrenor.pd.elearning.course;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatThrownBy;

import com.calrenor.pd.elearning.course.client.file.FileModel;
import com.calrenor.pd.elearning.course.event.LearningEvent;
import com.calrenor.pd.elearning.course.usercourse.service.CourseClass;
import com.calrenor.pd.elearning.course.usercourse.service.CouseClassQuery;
import com.calrenor.pd.elearning.course.usercourse.service.PcUserCourse;
import com.calrenor.pd.elearning.course.usercourse.service.PcUserCourseQuery;
import com.calrenor.pd.elearning.course.usercourse.service.UserCourse;
import com.calrenor.pd.elearning.course.usercourse.service.UserCourseService;

import java.util.Calendar;
import java.util.List;
import java.util.UUID;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;

/** users' courses: choosing, progress from the coursewares learnt, playing, yearly learning time, classes' totals */
@SpringBootTest
@AutoConfigureMockMvc
class UserCourseServiceTest {

    @Autowired
    private UserCourseService userCourseService;
    @Autowired
    private JdbcTemplate jdbc;

    /**
     * The duration is in seconds, as the progress test relies on: with 3600, a learnt 1800 makes
     * progress 0.5.
     */
    private String course(double duration) {
        String courseID = UUID.randomUUID().toString();
        jdbc.update("INSERT INTO COURSE (COURSE_ID, COURSE_NAME, COURSE_DURATION) VALUES (?, '消防安全', ?)", courseID, duration);
        return courseID;
    }

    @Test
    void choosingACourseEnrolsOncePerSourceAndMakesTheUserAnExamineeOfItsExams() {
        String courseID = course(3600);
        String userID = UUID.randomUUID().toString();
        jdbc.update("INSERT INTO COURSE_EXAM (COURSE_ID, EXAM_ID) VALUES (?, ?)", courseID, courseID + "-exam");

        UserCourse first = userCourseService.addUserCourse(courseID, userID, "张三");
        // Choosing again from the same source adds no second row.
        userCourseService.addUserCourse(courseID, userID, "张三");
        // Passing a class ID enrols under a second source, so the table ends with source types 1
        // and 2.
        userCourseService.addUserCourse(courseID, userID, "张三", "class-" + userID);

        assertThat(jdbc.queryForList("SELECT SOURCE_TYPE FROM USER_COURSE WHERE USER_ID = ? ORDER BY SOURCE_TYPE", Integer.class, userID))
                .containsExactly(1, 2);
        // Looking up source type 1 finds the row the first choice created.
        assertThat(userCourseService.getUserCourseID(userID, courseID, 1)).isEqualTo(first.getUserCourseID());
        // Enrolment also made the user an examinee of the exam linked to the course in
        // COURSE_EXAM.
        assertThat(jdbc.queryForList("SELECT USER_ID FROM MS_EXAM_EXAMINEE WHERE EXAM_ID = ?", String.class, courseID + "-exam"))
                .containsExactly(userID);
    }

    @Test
    void listingMyCoursesWritesBackTheProgressOfTheCoursewaresLearnt() {
        String userID = UUID.randomUUID().toString();
        String half = userCourseService.addUserCourse(course(3600), userID, "李四").getUserCourseID();
        String over = userCourseService.addUserCourse(course(3600), userID, "李四").getUserCourseID();
        // half has 1200 + 600 = 1800 of 3600 seconds, giving progress 0.5. over has 4000 seconds,
        // which is capped at progress 1.0 and duration 3600.
        jdbc.update("INSERT INTO USER_LEARNING_DETAIL (USER_LEARNING_DETAIL_ID, USER_COURSE_ID, TOTAL_LEARNING_DURATION)"
                + " VALUES (?, ?, 1200), (?, ?, 600), (?, ?, 4000)", half + "-1", half, half + "-2", half, over + "-1", over);

        PcUserCourseQuery query = new PcUserCourseQuery();
        query.setSearchUserID(userID);
        query.setPageSize(-1);
        List<PcUserCourse> courses = userCourseService.listMyCourse(query);

        assertThat(courses).extracting(PcUserCourse::getLearningProgress).containsExactlyInAnyOrder(0.5, 1.0);
        // Listing writes the recomputed progress and duration back to USER_COURSE, so a plain
        // SELECT sees them.
        assertThat(jdbc.queryForMap("SELECT LEARNING_PROGRESS, LEARNING_DURATION FROM USER_COURSE WHERE USER_COURSE_ID = ?", half))
                .containsEntry("LEARNING_PROGRESS", 0.5).containsEntry("LEARNING_DURATION", 1800L);
        assertThat(jdbc.queryForMap("SELECT LEARNING_PROGRESS, LEARNING_DURATION FROM USER_COURSE WHERE USER_COURSE_ID = ?", over))
                .containsEntry("LEARNING_PROGRESS", 1.0).containsEntry("LEARNING_DURATION", 3600L);
    }

    @Test
    void aStandardCoursewarePlaysOnMobileFromItsLinkedCourseware() {
        String courseID = course(3600);
        String userID = UUID.randomUUID().toString();
        String p = UUID.randomUUID().toString();
        // The standard courseware (type 2) points to the mobile one (type 3) through
        // LINK_COURSEWARE_ID; the mobile one points to nothing.
        jdbc.update("INSERT INTO MS_COURSE_COURSEWARE (COURSEWARE_ID, COURSEWARE_NAME, COURSEWARE_TYPE, SOURCE_LOCATION, LINK_COURSEWARE_ID)"
                + " VALUES (?, '标准课件', 2, 'scorm/index.html', ?), (?, '移动课件', 3, 'mobile/index.html', NULL)", p, p + "-m", p + "-m");
        jdbc.update("INSERT INTO COURSE_CHAPTER (CHAPTER_ID, COURSE_ID, COURSEWARE_ID, PLAY_NUM) VALUES (?, ?, ?, 0)", p, courseID, p);
        String userCourseID = userCourseService.addUserCourse(courseID, userID, "王五").getUserCourseID();
        jdbc.update("INSERT INTO USER_LEARNING_DETAIL (USER_LEARNING_DETAIL_ID, USER_COURSE_ID, COURSEWARE_ID, LAST_PLAY_LENGTH)"
                + " VALUES (?, ?, ?, 321)", p, userCourseID, p);

        // For "mobile" the result takes the path and name of the linked courseware, but the last
        // play length recorded against the standard one.
        FileModel player = userCourseService.getPlayInfo(courseID, p, userID, "mobile");

        assertThat(player.getPath()).isEqualTo("mobile/index.html");
        assertThat(player.getCoursewareName()).isEqualTo("移动课件");
        assertThat(player.getLastPlayLength()).isEqualTo(321L);
        // Each play adds one to the chapter's PLAY_NUM, here from 0 to 1.
        assertThat(jdbc.queryForObject("SELECT PLAY_NUM FROM COURSE_CHAPTER WHERE CHAPTER_ID = ?", Integer.class, p)).isEqualTo(1);
        // For "pc" the standard courseware's own path is used.
        assertThat(userCourseService.getPlayInfo(courseID, p, userID, "pc").getPath()).isEqualTo("scorm/index.html");
        // Asking for mobile play of a courseware with no link fails with this message instead of
        // returning a path.
        assertThatThrownBy(() -> userCourseService.getPlayInfo(courseID, p + "-m", userID, "mobile"))
                .hasMessage("该课件没有关联移动端课件");
    }

    @Test
    void aCoursewareNoPlayServiceSupportsComesFromTheFileService() {
        String courseID = course(600);
        String p = UUID.randomUUID().toString();
        // The video courseware's SOURCE_LOCATION holds this file ID, which resolves through
        // ELEARNING_FILE_INFO to the file's name.
        jdbc.update("INSERT INTO ELEARNING_FILE_INFO (FILE_ID, NAME, PATH) VALUES (?, '安全视频.mp4', '/files/video.mp4')", p + "-file");
        jdbc.update("INSERT INTO MS_COURSE_COURSEWARE (COURSEWARE_ID, COURSEWARE_NAME, COURSEWARE_TYPE, SOURCE_LOCATION)"
                + " VALUES (?, '视频课件', 1, ?), (?, '空课件', 1, NULL)", p, p + "-file", p + "-empty");

        FileModel file = userCourseService.getFileInfo(courseID, p, null);

        assertThat(file.getName()).isEqualTo("安全视频.mp4");
        assertThat(file.getCoursewareName()).isEqualTo("视频课件");
        // A courseware whose source location is NULL gives null rather than an error.
        assertThat(userCourseService.getFileInfo(courseID, p + "-empty", null)).isNull();
    }

    @Test
    void aLearningSessionAddsToTheUsersYearInTheCourse() {
        String courseID = course(3600);
        String userID = UUID.randomUUID().toString();
        userCourseService.asyncSendLearningNotice(learning(userID, courseID, 600L));
        userCourseService.asyncSendLearningNotice(learning(userID, courseID, 300L));
        // Sessions of 600, 300 and 0 give a single row of 900 for the current year. The
        // zero-length session adds nothing and creates no extra row.
        userCourseService.asyncSendLearningNotice(learning(userID, courseID, 0L));

        assertThat(jdbc.queryForList("SELECT LEARNING_DURATION FROM USER_LEARNING_YEAR WHERE USER_ID = ? AND YEAR = ?", Long.class,
                userID, Calendar.getInstance().get(Calendar.YEAR))).containsExactly(900L);
    }

    @Test
    void aClassTakesTheHoursAndDurationOfItsCourses() {
        String classID = UUID.randomUUID().toString();
        // The class row's own LEARNING_HOUR of 9 is not what the listing reports; the hours come
        // from the class's courses.
        jdbc.update("INSERT INTO CLASSES_TRAINING_CLASS (CLASS_ID, CLASS_NAME, LEARNING_HOUR) VALUES (?, ?, 9)", classID, classID);
        for (double hour : new double[]{1.5, 2}) {
            // Durations are 1.5 × 3600 = 5400 and 2 × 3600 = 7200 seconds, totalling 12600. The
            // hours total 1.5 + 2 = 3.5.
            String courseID = course(hour * 3600);
            jdbc.update("UPDATE COURSE SET COURSE_LEARNING_HOUR = ? WHERE COURSE_ID = ?", hour, courseID);
            jdbc.update("INSERT INTO CLASS_ONLINE_COURSE (ONLINE_COURSE_ID, CLASS_ID, COURSE_ID, IS_ENABLE) VALUES (?, ?, ?, 1)",
                    courseID, classID, courseID);
        }
        CouseClassQuery query = new CouseClassQuery();
        query.setSearchName(classID);

        List<CourseClass> found = userCourseService.listCourseClass(query);

        assertThat(found).singleElement().satisfies(item -> {
            // A class appears in the listing with course type 3.
            assertThat(item.getCourseType()).isEqualTo(3);
            assertThat(item.getLearningHour()).isEqualTo(3.5);
            assertThat(item.getDuration()).isEqualTo(12600.0);
            assertThat(item.getCourseNum()).isEqualTo(2);
        });
    }

    /**
     * Builds an event for one user and course carrying the session's learnt time, added to
     * LEARNING_DURATION in the same unit.
     */
    private static LearningEvent learning(String userID, String courseID, Long time) {
        LearningEvent event = new LearningEvent();
        event.setUserID(userID);
        event.setCourseID(courseID);
        event.setCurrentLearnTime(time);
        return event;
    }
}
