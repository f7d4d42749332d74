/*
 * Checks that a course's EVALUATE_SCORE follows the mean of its evaluations as they are added and
 * changed through CourseEvaluateService. The score column is read back with JdbcTemplate after
 * each step.
 */
package com.calrenor.pd.elearning.course;

import static org.assertj.core.api.Assertions.assertThat;

import com.calrenor.pd.elearning.course.vod.courseevaluate.service.CourseEvaluate;
import com.calrenor.pd.elearning.course.vod.courseevaluate.service.CourseEvaluateService;

import java.util.UUID;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;

@SpringBootTest
@AutoConfigureMockMvc
class CourseEvaluateServiceTest {

    @Autowired
    private CourseEvaluateService courseEvaluateService;
    @Autowired
    private JdbcTemplate jdbc;

    @Test
    void theCourseScoreFollowsItsEvaluations() {
        String courseID = UUID.randomUUID().toString();
        jdbc.update("INSERT INTO COURSE (COURSE_ID, COURSE_NAME) VALUES (?, '安全生产')", courseID);

        // Each evaluation gets its own random user; scores 4.0 and 5.0 average to 4.5.
        CourseEvaluate first = evaluate(courseID, 4.0);
        // addCourseEvaluate sets the evaluate ID on first, and the change below reuses it.
        courseEvaluateService.addCourseEvaluate(first);
        courseEvaluateService.addCourseEvaluate(evaluate(courseID, 5.0));
        assertThat(score(courseID)).isEqualTo(4.5);

        // The change sets only the ID and the score, so the first evaluation becomes 2.0 and the
        // mean becomes (2.0 + 5.0) / 2 = 3.5, which getAvgScore also returns.
        CourseEvaluate change = new CourseEvaluate();
        change.setEvaluateID(first.getEvaluateID());
        change.setScore(2.0);
        courseEvaluateService.updateCourseEvaluate(change);
        assertThat(score(courseID)).isEqualTo(3.5);
        assertThat(courseEvaluateService.getAvgScore(courseID)).isEqualTo(3.5);
    }

    private Double score(String courseID) {
        return jdbc.queryForObject("SELECT EVALUATE_SCORE FROM COURSE WHERE COURSE_ID = ?", Double.class, courseID);
    }

    private static CourseEvaluate evaluate(String courseID, double score) {
        CourseEvaluate evaluate = new CourseEvaluate();
        evaluate.setCourseID(courseID);
        evaluate.setUserID(UUID.randomUUID().toString());
        evaluate.setScore(score);
        return evaluate;
    }
}
