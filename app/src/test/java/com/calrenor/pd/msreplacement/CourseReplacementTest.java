/*
 * Creates courses through CourseService, links them to a class in CLASS_ONLINE_COURSE with
 * explicit order numbers and enable flags, then calls the online course service's portal list as a
 * bean rather than over HTTP. The result must count and return only the enabled courses, sorted by
 * ORDER_NUM, with names and cover images taken from the course records.
 */
package com.calrenor.pd.msreplacement;

import static org.assertj.core.api.Assertions.assertThat;

import com.calrenor.pd.elearning.classes.onlinecourse.feign.PcUserCourse;
import com.calrenor.pd.elearning.classes.onlinecourse.service.OnlineCourseQuery;
import com.calrenor.pd.elearning.classes.onlinecourse.service.impl.OnlineCourseServiceImpl;
import com.calrenor.pd.elearning.course.vod.course.service.CourseService;
import com.calrenor.pd.elearning.course.vod.course.web.model.CourseModel;

import java.util.UUID;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;

/** ms-course replacement, through the online class service's portal course list (016_elearning), over 016's courses. */
@SpringBootTest
@AutoConfigureMockMvc
class CourseReplacementTest {

    @Autowired
    private OnlineCourseServiceImpl onlineCourseService;
    @Autowired
    private CourseService courseService;
    @Autowired
    private JdbcTemplate jdbc;

    /**
     * Adds a course through the service and returns the ID the service set on the model; callers
     * append the run's UUID to the name so names stay unique across runs.
     */
    private String course(String name, String coverImage) throws Exception {
        CourseModel model = new CourseModel();
        model.setCourseName(name);
        model.setCoverImage(coverImage);
        courseService.addCourse(model);
        return model.getCourseID();
    }

    @Test
    void theClassCoursesComeFromTheCourseServiceInTheClassOrder() throws Exception {
        String p = UUID.randomUUID().toString();
        // c1 is the only course with a cover image; off is linked below but disabled.
        String c1 = course("安全导论-" + p, "a.png"), c2 = course("班组管理-" + p, null), off = course("停用课-" + p, null);
        // ORDER_NUM puts c2 (1) before c1 (2); off has order 3 but IS_ENABLE 0, so it must be
        // dropped, which gives a count of 2.
        jdbc.update("INSERT INTO CLASS_ONLINE_COURSE (ONLINE_COURSE_ID, CLASS_ID, COURSE_ID, ORDER_NUM, IS_ENABLE) VALUES"
                + " (?, ?, ?, 2, 1), (?, ?, ?, 1, 1), (?, ?, ?, 3, 0)", p + "-1", p, c1, p + "-2", p, c2, p + "-3", p, off);
        OnlineCourseQuery<PcUserCourse> query = new OnlineCourseQuery<>();
        query.setSearchClassID(p);

        OnlineCourseQuery<PcUserCourse> answer = onlineCourseService.listOnlinePortalCourse(query);

        assertThat(answer.getCount()).isEqualTo(2);
        // The returned query object still carries the search class ID it was given.
        assertThat(answer.getSearchClassID()).isEqualTo(p);
        assertThat(answer.getResultList()).extracting(PcUserCourse::getCourseName).containsExactly("班组管理-" + p, "安全导论-" + p);
        // Index 1 holds c1 after reordering, so this checks that the cover image travels with the
        // right course.
        assertThat(answer.getResultList().get(1).getCourseImg()).isEqualTo("a.png");
    }
}
