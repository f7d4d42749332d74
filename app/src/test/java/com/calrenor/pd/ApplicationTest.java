/*
 * Boots the whole application context with a mock web layer and checks that the API document
 * endpoint answers.
 */
package com.calrenor.pd;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.test.web.servlet.MockMvc;

import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

@SpringBootTest
@AutoConfigureMockMvc
class ApplicationTest {

    @Autowired
    private MockMvc mockMvc;

    @Test
    void startsAndServesTheApiDocuments() throws Exception {
        // A non-empty paths object shows that at least one controller endpoint made it into the
        // document.
        mockMvc.perform(get("/v2/api-docs")).andExpect(status().isOk()).andExpect(jsonPath("$.paths").isNotEmpty());
    }
}
