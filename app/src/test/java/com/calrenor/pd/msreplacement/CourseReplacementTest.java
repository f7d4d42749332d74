package com.calrenor.pd.msreplacement;

import static org.assertj.core.api.Assertions.assertThat;

import com.calrenor.pd.elearning.classes.onlinecourse.feign.PcUserCourse;
import com.calrenor.pd.elearning.classes.onlinecourse.service.OnlineCourseQuery;
import com.calrenor.pd.elearning.classes.onlinecourse.service.impl.OnlineCourseServiceImpl;

import java.util.UUID;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;

/** ms-course replacement, through the online class service's portal course list (016_elearning). */
@SpringBootTest
@AutoConfigureMockMvc
class CourseReplacementTest {

    @Autowired
    private OnlineCourseServiceImpl onlineCourseService;
    @Autowired
    private JdbcTemplate jdbc;

    @Test
    void theClassCoursesComeFromTheCourseServiceInTheClassOrder() {
        String p = UUID.randomUUID().toString();
        jdbc.update("INSERT INTO CLASS_ONLINE_COURSE (ONLINE_COURSE_ID, CLASS_ID, COURSE_ID, ORDER_NUM, IS_ENABLE) VALUES"
                + " (?, ?, ?, 2, 1), (?, ?, ?, 1, 1), (?, ?, ?, 3, 0)", p + "-1", p, p + "-c1", p + "-2", p, p + "-c2", p + "-3", p, p + "-off");
        jdbc.update("INSERT INTO MS_COURSE_COURSE (COURSE_ID, COURSE_NAME, COURSE_IMG) VALUES (?, '安全导论', 'a.png'), (?, '班组管理', NULL),"
                + " (?, '停用课', NULL)", p + "-c1", p + "-c2", p + "-off");
        OnlineCourseQuery<PcUserCourse> query = new OnlineCourseQuery<>();
        query.setSearchClassID(p);

        OnlineCourseQuery<PcUserCourse> answer = onlineCourseService.listOnlinePortalCourse(query);

        assertThat(answer.getCount()).isEqualTo(2);
        assertThat(answer.getSearchClassID()).isEqualTo(p);
        assertThat(answer.getResultList()).extracting(PcUserCourse::getCourseName).containsExactly("班组管理", "安全导论");
        assertThat(answer.getResultList().get(1).getCourseImg()).isEqualTo("a.png");
    }
}
