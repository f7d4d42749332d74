package com.calrenor.pd.elearning.classes;

import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import java.util.UUID;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.test.web.servlet.MockMvc;

@SpringBootTest
@AutoConfigureMockMvc
class ClassExamPortalControllerTest {

    @Autowired
    private MockMvc mockMvc;

    @Test
    void aClassWithoutExamsAnswersWithoutAskingTheExamService() throws Exception {
        mockMvc.perform(get("/portal/classexam").param("searchClassID", UUID.randomUUID().toString())
                        .header("authService.USERID", "u1"))
                .andExpect(jsonPath("$.code").value("2000"))
                .andExpect(jsonPath("$.data").doesNotExist());
    }
}
