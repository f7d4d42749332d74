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
 * ms-classes replacement, called as ClassesFeignClient and ClassesFeifnClient (018_basic) and
 * MsClassesFeignClient (016_elearning) send their requests.
 */
@SpringBootTest
@AutoConfigureMockMvc
class ClassesReplacementTest {

    @Autowired
    private MockMvc mvc;
    @Autowired
    private JdbcTemplate jdbc;

    @Test
    void aClassAnswersItsNameUsersPositionsAssessmentAndItsTeachersCourses() throws Exception {
        String p = UUID.randomUUID().toString();
        jdbc.update("INSERT INTO MS_CLASSES_TRAINING_CLASS (CLASS_ID, CLASS_NAME) VALUES (?, ?)", p, p + "-name");
        jdbc.update("INSERT INTO MS_CLASSES_CLASS_USER (CLASS_USER_ID, CLASS_ID, USER_ID, ASSESSMENT_PROGRESS)"
                + " VALUES (?, ?, 'u1', '{\"reqLearningHour\":\"2\"}'), (?, ?, 'u2', NULL)", p + "-1", p, p + "-2", p);
        jdbc.update("INSERT INTO MS_CLASSES_ASSES_ITEM (ASSES_ID, CLASS_ID, ASSES_TYPE, FIELD_CODE, FIELD_VALUE) VALUES (?, ?, 1, 'reqLearningHour', '2')",
                p + "-i", p);
        jdbc.update("INSERT INTO MS_CLASSES_ENTER_POSITION (CLASS_ID, POSITION_CLASS) VALUES (?, 'M1')", p);
        jdbc.update("INSERT INTO MS_CLASSES_FACE_COURSE (FACE_COURSE_ID, CLASS_ID, TEACHER_ID, COURSE_NAME) VALUES (?, ?, ?, 'c')",
                p + "-f", p, p + "-t");
        jdbc.update("INSERT INTO MS_CLASSES_TEACHER_ASSESSMENT (ASSESSMENT_ID, CLASS_ID, TEACHER_ID, QUESTIONNAIRE_ID) VALUES (?, ?, ?, 'q1')",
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
        mvc.perform(get("/ms-classes/workbench/trainingclass/classuser/getClassUserByIDs").param("userID", "u1").param("classID", p))
                .andExpect(jsonPath("$.data.assessmentProgress").value("{\"reqLearningHour\":\"2\"}"));
        mvc.perform(get("/ms-classes/workbench/classassessment/listClassAssesByID").param("classID", p))
                .andExpect(jsonPath("$.data[0].assesType").value(1)).andExpect(jsonPath("$.data[0].fieldValue").value("2"));
    }
}
