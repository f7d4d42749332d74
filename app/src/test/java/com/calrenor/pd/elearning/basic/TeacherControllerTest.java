package com.calrenor.pd.elearning.basic;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.test.web.servlet.MockMvc;

import java.util.UUID;

import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

@SpringBootTest
@AutoConfigureMockMvc
class TeacherControllerTest {

    @Autowired
    private MockMvc mockMvc;

    @Test
    void anAddedTeacherAwaitsAuditAndIsListed() throws Exception {
        String name = "师" + UUID.randomUUID().toString().substring(0, 8);
        mockMvc.perform(post("/workbench/user/teacher").header("authService.USERID", "admin1")
                        .param("name", name).param("gender", "1").param("roleType", "1").param("teacherType", "T1"))
                .andExpect(jsonPath("$.code").value("2000"));

        mockMvc.perform(get("/workbench/user/teacher").header("authService.USERID", "viewer1").param("searchName", name))
                .andExpect(jsonPath("$.count").value(1))
                .andExpect(jsonPath("$.data[0].state").value(3))
                .andExpect(jsonPath("$.data[0].teacherOrigin").value(1));
    }
}
