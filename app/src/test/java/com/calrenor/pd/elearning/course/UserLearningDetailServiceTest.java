/*
 * Tests the learning-detail service in three areas: keeping a courseware record and reading back
 * its last play position, turning class learning time into hours by a year's rule, and mapping an
 * examinee's exam state to pass or fail. Both the service interface and its implementation bean
 * are injected, and the class-hour and exam-state checks call the implementation. Random IDs and
 * an unlikely rule year keep the rows apart from other data.
 */
package com.calrenor.pd.elearning.course;

import static org.assertj.core.api.Assertions.assertThat;

import com.calrenor.pd.elearning.course.learningdetail.service.UserLearningDetail;
import com.calrenor.pd.elearning.course.learningdetail.service.UserLearningDetailQuery;
import com.calrenor.pd.elearning.course.learningdetail.service.UserLearningDetailService;
import com.calrenor.pd.elearning.course.learningdetail.service.impl.UserLearningDetailServieImpl;

import java.util.UUID;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;

/** users' learning: the courseware records, the class hours by the year's rule, the course exam's result */
@SpringBootTest
@AutoConfigureMockMvc
class UserLearningDetailServiceTest {

    @Autowired
    private UserLearningDetailService userLearningDetailService;
    @Autowired
    private UserLearningDetailServieImpl userLearningDetailServieImpl;
    @Autowired
    private JdbcTemplate jdbc;

    @Test
    void aCoursewareRecordIsKeptAndGivesTheLastPlayPosition() {
        String p = UUID.randomUUID().toString();
        jdbc.update("INSERT INTO USER_COURSE (USER_COURSE_ID, USER_ID, COURSE_ID, SOURCE_TYPE) VALUES (?, ?, ?, 1)", p, p + "-u", p + "-c");
        UserLearningDetail detail = new UserLearningDetail();
        detail.setUserCourseID(p);
        detail.setCoursewareID(p + "-cw");
        detail.setLastPlayLength(120L);
        // Both saves are for the same user course and courseware, so the second updates the record
        // instead of adding one: only 300 remains.
        userLearningDetailServieImpl.saveUserLearningDetail(detail);
        detail.setLastPlayLength(300L);
        userLearningDetailServieImpl.saveUserLearningDetail(detail);

        UserLearningDetailQuery<UserLearningDetail> query = new UserLearningDetailQuery<>();
        query.setQueryUserCourseID(p);
        assertThat(userLearningDetailService.listUserLearningDetail(query)).extracting(UserLearningDetail::getLastPlayLength)
                .containsExactly(300L);
        // The record is found through user, course and courseware IDs.
        assertThat(userLearningDetailService.getLastPlayLength(p + "-u", p + "-c", p + "-cw", null)).isEqualTo(300L);
        // An unknown courseware gives 0, not null.
        assertThat(userLearningDetailService.getLastPlayLength(p + "-u", p + "-c", p + "-other", null)).isZero();
        // A query with no user course ID returns no rows rather than every record.
        assertThat(userLearningDetailService.listUserLearningDetail(new UserLearningDetailQuery<>())).isEmpty();
    }

    @Test
    void classLearningCountsInHoursOfTheYearsRule() {
        String userID = UUID.randomUUID().toString();
        // A random year from 3000 to 7999 keeps this rule from clashing with rules for real years.
        int ruled = 3000 + (int) (Math.random() * 5000);
        // The rule's year counts 45 minutes per hour: 3600 + 1800 = 5400 seconds is 90 minutes, or
        // 2.0 hours. The next year has no rule row, and its 5400 seconds come out as 1.5, which is
        // 60-minute hours. The row with a NULL source never appears as a key.
        jdbc.update("INSERT INTO TRANSITION_HOUR_RULE (RULE_ID, RULE_YEAR, MINUTE_NUM) VALUES (?, ?, 45)", userID, String.valueOf(ruled));
        jdbc.update("INSERT INTO USER_LEARNING_YEAR (USER_LEARNING_YEAR_ID, USER_ID, COURSE_ID, YEAR, SOURCE_ID, LEARNING_DURATION)"
                + " VALUES (?, ?, 'c1', ?, 'class', 3600), (?, ?, 'c2', ?, 'class', 1800), (?, ?, 'c3', ?, 'class', 5400),"
                + " (?, ?, 'c4', ?, NULL, 7200)", userID + "-1", userID, ruled, userID + "-2", userID, ruled,
                userID + "-3", userID, ruled + 1, userID + "-4", userID, ruled);

        assertThat(userLearningDetailServieImpl.listUserLearningClass(userID, ruled)).containsOnly(entry("class", 2.0));
        assertThat(userLearningDetailServieImpl.listUserLearningClass(userID, ruled + 1)).containsOnly(entry("class", 1.5));
    }

    @Test
    void theCourseExamStateIsPassedOrFailedForItsExaminees() {
        String p = UUID.randomUUID().toString();
        jdbc.update("INSERT INTO COURSE_EXAM (COURSE_ID, EXAM_ID) VALUES (?, ?)", p, p + "-exam");
        // Examinee states: '2' passed, '3' failed and '1' still sitting.
        jdbc.update("INSERT INTO MS_EXAM_EXAMINEE (EXAM_ID, USER_ID, EXAMINEE_EXAM_STATE) VALUES (?, 'passed', '2'), (?, 'failed', '3'),"
                + " (?, 'sitting', '1')", p + "-exam", p + "-exam", p + "-exam");

        // Passed maps to 1 and failed to 0. A sitting examinee, or a course with no exam, gives
        // null.
        assertThat(userLearningDetailServieImpl.getExamState("passed", p)).isEqualTo(1);
        assertThat(userLearningDetailServieImpl.getExamState("failed", p)).isZero();
        assertThat(userLearningDetailServieImpl.getExamState("sitting", p)).isNull();
        assertThat(userLearningDetailServieImpl.getExamState("passed", p + "-no-exam")).isNull();
    }

    private static java.util.Map.Entry<String, Double> entry(String key, Double value) {
        return new java.util.AbstractMap.SimpleEntry<>(key, value);
    }
}
