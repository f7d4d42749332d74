/*
 * Exercises the face-to-face class portal endpoints over MockMvc. Before each test it seeds a
 * class in state 5 with one enrolled user and two course arrangements on the same training day,
 * one in the morning and one in the evening, all under fresh random IDs. The tests read the user's
 * classes, the week view that sorts arrangements into am, pm and night, the month's training days
 * and the class teachers.
 */
package com.calrenor.pd.elearning.classes;

import static org.hamcrest.Matchers.hasItem;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import java.util.UUID;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.web.servlet.MockMvc;

@SpringBootTest
@AutoConfigureMockMvc
class TrainingClassFacePortalControllerTest {

    private static final String URL = "/portal/trainingclassface";

    @Autowired
    private MockMvc mockMvc;
    @Autowired
    private JdbcTemplate jdbc;

    private String classID;
    private String userID;

    @BeforeEach
    void faceClass() {
        classID = UUID.randomUUID().toString();
        userID = UUID.randomUUID().toString();
        // TRAINING_TYPE is set to the class ID, so the searchTrainingType filter in the first test
        // can match only this class.
        jdbc.update("INSERT INTO CLASSES_TRAINING_CLASS (CLASS_ID, CLASS_NAME, CLASS_STATE, ENTER_MODE, TRAINING_CLASS_TYPE, TRAINING_TYPE) "
                + "VALUES (?, '班组长培训班', 5, 2, 2, ?)", classID, classID);
        jdbc.update("INSERT INTO CLASS_USER (CLASS_USER_ID, CLASS_ID, USER_ID, CLASS_USER_STATE) VALUES (?, ?, ?, 1)", UUID.randomUUID().toString(), classID, userID);
        // Both arrangements share one day: the 09:00 one belongs in am and the 19:00 one in night,
        // which leaves pm empty.
        jdbc.update("INSERT INTO CLASS_COURSE_ARRANGEMENT (ARRANGEMENT_ID, CLASS_ID, TRAINING_DATE, START_TIME, END_TIME, FACE_COURSE_NAME, TEACHER_NAME) "
                + "VALUES (?, ?, '2026-03-10', '09:00', '11:00', '班组管理', '赵老师')", UUID.randomUUID().toString(), classID);
        jdbc.update("INSERT INTO CLASS_COURSE_ARRANGEMENT (ARRANGEMENT_ID, CLASS_ID, TRAINING_DATE, START_TIME, END_TIME, FACE_COURSE_NAME, TEACHER_NAME) "
                + "VALUES (?, ?, '2026-03-10', '19:00', '21:00', '安全复盘', '钱老师')", UUID.randomUUID().toString(), classID);
    }

    @Test
    void theUserSeesTheClassWithTheirEnrolment() throws Exception {
        // The user header ties the result to this user's enrolment, so classUserState shows the
        // seeded CLASS_USER state 1.
        mockMvc.perform(get(URL).param("searchTrainingType", classID).header("authService.USERID", userID))
                .andExpect(jsonPath("$.data[0].classID").value(classID))
                .andExpect(jsonPath("$.data[0].classUserState").value(1));
        mockMvc.perform(get(URL + "/userTrainingClass").header("authService.USERID", userID))
                .andExpect(jsonPath("$.data[*].classID", hasItem(classID)));
    }

    @Test
    void theWeekSplitsTheDayIntoMorningAfternoonAndEvening() throws Exception {
        // The searched date lies in the same week as the arrangements' day. The endpoint returns
        // seven day entries, and that day sits at index 1.
        mockMvc.perform(get(URL + "/weekDayCourseArrangement").param("searchClassID", classID).param("searchTrainingDate", "2026-03-12"))
                .andExpect(jsonPath("$.data.courseArrangementModel.length()").value(7))
                .andExpect(jsonPath("$.data.courseArrangementModel[1].am[0].faceCourseName").value("班组管理"))
                .andExpect(jsonPath("$.data.courseArrangementModel[1].night[0].faceCourseName").value("安全复盘"))
                .andExpect(jsonPath("$.data.courseArrangementModel[1].pm[0].faceCourseName").doesNotExist());
        // An unknown class ID gives code 5000 and the class-not-found message instead of an empty
        // week.
        mockMvc.perform(get(URL + "/weekDayCourseArrangement").param("searchClassID", UUID.randomUUID().toString()))
                .andExpect(jsonPath("$.code").value("5000"))
                .andExpect(jsonPath("$.message").value("班级不存在"));
    }

    @Test
    void theMonthListsEachTrainingDayOnceAndTeachersWithoutIDsAreListedByName() throws Exception {
        // Both arrangements fall on one day, so their month lists that day once, and another month
        // lists no days.
        mockMvc.perform(get(URL + "/allCourseArrangementDay").param("searchClassID", classID).param("searchTrainingMonth", "2026-03"))
                .andExpect(jsonPath("$.data.length()").value(1));
        mockMvc.perform(get(URL + "/allCourseArrangementDay").param("searchClassID", classID).param("searchTrainingMonth", "2026-04"))
                .andExpect(jsonPath("$.data.length()").value(0));
        // The seeded arrangements have teacher names but no teacher IDs, and the teacher list
        // still includes them by name.
        mockMvc.perform(get(URL + "/listTrainingClassTeacher").param("classID", classID))
                .andExpect(jsonPath("$.data[*].teacherName", hasItem("钱老师")));
    }
}
