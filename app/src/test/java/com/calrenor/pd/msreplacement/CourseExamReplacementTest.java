/*
 * Seeds USER_COURSE rows, calls the workbench endpoint that adds an exam to a course, then reads
 * MS_EXAM_EXAMINEE and COURSE_EXAM directly to see what the call wrote. The seed is built so that
 * the examinees must be taken once per user and only from the one course ID.
 */
package com.calrenor.pd.msreplacement;

import static org.assertj.core.api.Assertions.assertThat;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import java.util.UUID;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.web.servlet.MockMvc;

/**
 * ms-course's users of a course (016_elearning's USER_COURSE) and ms-exam's course examinees, through the course
 * workbench's exam of a course (016_elearning): each user who took up the course becomes an examinee once.
 */
@SpringBootTest
@AutoConfigureMockMvc
class CourseExamReplacementTest {

    @Autowired
    private MockMvc mvc;
    @Autowired
    private JdbcTemplate jdbc;

    @Test
    void theCourseUsersBecomeExamineesOfTheCourseExam() throws Exception {
        String p = UUID.randomUUID().toString();
        // Four rows: u1 twice under sources s1 and s2, u2 once, and u3 on another course ID, so
        // the expected examinees are u1 and u2, each once, whatever the SOURCE_ID.
        jdbc.update("INSERT INTO USER_COURSE (USER_COURSE_ID, COURSE_ID, USER_ID, SOURCE_ID) VALUES (?, ?, ?, 's1'), (?, ?, ?, 's2'),"
                + " (?, ?, ?, 's1'), (?, ?, ?, 's1')", p + "-1", p, p + "-u1", p + "-2", p, p + "-u1", p + "-3", p, p + "-u2",
                p + "-4", p + "-other", p + "-u3");

        mvc.perform(post("/workbench/course/addCourseExam").param("courseID", p).param("examID", p + "-exam"))
                .andExpect(status().isOk());

        // ORDER BY makes containsExactly independent of insertion order; both IDs share the prefix
        // p, so they sort by their -u1 and -u2 suffixes.
        assertThat(jdbc.queryForList("SELECT USER_ID FROM MS_EXAM_EXAMINEE WHERE EXAM_ID = ? ORDER BY USER_ID", String.class, p + "-exam"))
                .containsExactly(p + "-u1", p + "-u2");
        // Exactly one link row, so the call records the course and exam pair once.
        assertThat(jdbc.queryForObject("SELECT COUNT(*) FROM COURSE_EXAM WHERE COURSE_ID = ? AND EXAM_ID = ?", Integer.class, p, p + "-exam"))
                .isEqualTo(1);
    }
}
