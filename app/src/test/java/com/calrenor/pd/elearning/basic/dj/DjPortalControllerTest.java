package com.calrenor.pd.elearning.basic.dj;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.test.web.servlet.MockMvc;

import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

@SpringBootTest
@AutoConfigureMockMvc
class DjPortalControllerTest {

    @Autowired
    private MockMvc mockMvc;

    @Test
    void withNoIdentityPlatformsConfiguredTheIdentityListIsEmpty() throws Exception {
        mockMvc.perform(get("/portal/dj/listIdentityNew").header("authService.systemToken", "t1"))
                .andExpect(jsonPath("$.data.length()").value(0));
    }
}
