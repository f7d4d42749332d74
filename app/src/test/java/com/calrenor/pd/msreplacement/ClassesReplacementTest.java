package com.calrenor.pd.msreplacement;

import java.util.UUID;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.web.servlet.MockMvc;

import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

/**
 * ms-classes replacement, called as ClassesFeignClient and ClassesFeifnClient (018_basic) send
 * their requests.
 */
@SpringBootTest
@AutoConfigureMockMvc
class ClassesReplacementTest {

    @Autowired
    private MockMvc mvc;
    @Autowired
    private JdbcTemplate jdbc;

    @Test
    void aClassAnswersItsNameUsersPositionsAndItsTeachersCourses() throws Exception {
        String p = UUID.randomUUID().toString();
        jdbc.update("INSERT INTO MS_CLASSES_TRAINING_CLASS (CLASS_ID, CLASS_NAME) VALUES (?, ?)", p, p + "-name");
        jdbc.update("INSERT INTO MS_CLASSES_CLASS_USER (CLASS_ID, USER_ID) VALUES (?, 'u1'), (?, 'u2')", p, p);
        jdbc.update("INSERT INTO MS_CLASSES_ENTER_POSITION (CLASS_ID, POSITION_CLASS) VALUES (?, 'M1')", p);
        jdbc.update("INSERT INTO MS_CLASSES_FACE_COURSE (FACE_COURSE_ID, CLASS_ID, TEACHER_ID, COURSE_NAME) VALUES (?, ?, ?, 'c')",
                p + "-f", p, p + "-t");
        jdbc.update("INSERT INTO MS_CLASSES_ASSESSMENT (ASSESSMENT_ID, CLASS_ID, TEACHER_ID, QUESTIONNAIRE_ID) VALUES (?, ?, ?, 'q1')",
                p + "-a", p, p + "-t");

        mvc.perform(get("/ms-classes/workbench/trainingclass/getTrainingClassNameByID").param("classID", p))
                .andExpect(jsonPath("$.data").value(p + "-name"));
        mvc.perform(get("/ms-classes/workbench/trainingclass/classuser/listClassUserID").param("searchClassID", p))
                .andExpect(jsonPath("$.data[0]").value("u1")).andExpect(jsonPath("$.data[1]").value("u2"));
        mvc.perform(get("/ms-classes/workbench/trainingclass/classuser/listClassEnterPosition").param("searchClassID", p))
                .andExpect(jsonPath("$.data[0]").value("M1"));
        mvc.perform(get("/ms-classes/workbench/faceCourse/ms/teacherFaceCourseNum").param("teacherIDs", p + "-t", p + "-none"))
                .andExpect(jsonPath("$.data['" + p + "-t']").value(1))
                .andExpect(jsonPath("$.data['" + p + "-none']").value(0));
        mvc.perform(get("/ms-classes/workbench/classassessment/getAllQuestionnaireID").param("teacherID", p + "-t"))
                .andExpect(jsonPath("$.data[0]").value("q1"));
    }
}
