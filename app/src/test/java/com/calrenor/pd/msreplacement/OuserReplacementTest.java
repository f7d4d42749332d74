package com.calrenor.pd.msreplacement;

import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import java.util.UUID;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.web.servlet.MockMvc;

/** ms-ouser replacement, through the face class portal's teacher list (016_elearning), which takes the teachers' profiles from it. */
@SpringBootTest
@AutoConfigureMockMvc
class OuserReplacementTest {

    @Autowired
    private MockMvc mvc;
    @Autowired
    private JdbcTemplate jdbc;

    @Test
    void theClassTeachersCarryTheirProfiles() throws Exception {
        String p = UUID.randomUUID().toString();
        jdbc.update("INSERT INTO CLASSES_TRAINING_CLASS (CLASS_ID, CLASS_NAME, CLASS_STATE, TRAINING_CLASS_TYPE) VALUES (?, '师资班', 5, 2)", p);
        jdbc.update("INSERT INTO CLASS_COURSE_ARRANGEMENT (ARRANGEMENT_ID, CLASS_ID, TRAINING_DATE, START_TIME, END_TIME, FACE_COURSE_ID,"
                + " FACE_COURSE_NAME, TEACHER_ID, TEACHER_NAME) VALUES (?, ?, '2026-03-10', '09:00', '11:00', ?, '安全生产', ?, '孙老师')",
                p + "-a", p, p + "-fc", p + "-t");
        jdbc.update("INSERT INTO MS_OUSER_TEACHER (SYS_IDENTITY_ID, TEACHER_NAME, TEACHER_DESC, POSITION) VALUES (?, '孙老师', '安全专家', '高工')",
                p + "-t");

        mvc.perform(get("/portal/trainingclassface/listTrainingClassTeacher").param("classID", p))
                .andExpect(jsonPath("$.data.length()").value(1))
                .andExpect(jsonPath("$.data[0].teacherID").value(p + "-t"))
                .andExpect(jsonPath("$.data[0].teacherDesc").value("安全专家"))
                .andExpect(jsonPath("$.data[0].teacherPosition").value("高工"))
                .andExpect(jsonPath("$.data[0].courseArrangeList[0]").value("安全生产"));
    }
}
