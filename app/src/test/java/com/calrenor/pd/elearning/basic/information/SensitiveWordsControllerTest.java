/*
 * Tests the sensitive-word endpoints end to end. Adding a new word returns its ID with code
 * "2000". Adding the same word again is refused with code "5000", and a search for it still counts
 * exactly 1. Deleting by the returned ID brings the count to 0. A random word avoids clashing with
 * entries left by earlier runs.
 */
package com.calrenor.pd.elearning.basic.information;

import java.util.UUID;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.test.web.servlet.MockMvc;

import com.jayway.jsonpath.JsonPath;

import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.delete;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

@SpringBootTest
@AutoConfigureMockMvc
class SensitiveWordsControllerTest {

    private static final String BASE = "/workbench/sensitiveWords";

    @Autowired
    private MockMvc mockMvc;

    @Test
    void aWordIsHeldOnceAndLeavesTheListWhenDeleted() throws Exception {
        String word = "word-" + UUID.randomUUID();
        // The returned sensitiveWordsID is the only way to delete the word later.
        String body = mockMvc.perform(post(BASE).header("authService.USERID", "sw-user").param("sensitiveWords", word))
                .andExpect(jsonPath("$.code").value("2000")).andReturn().getResponse().getContentAsString();
        String id = JsonPath.read(body, "$.data.sensitiveWordsID");

        // The duplicate must be rejected rather than stored twice.
        mockMvc.perform(post(BASE).header("authService.USERID", "sw-user").param("sensitiveWords", word))
                .andExpect(jsonPath("$.code").value("5000"));
        // A count of 1 confirms the refused duplicate left no second row.
        mockMvc.perform(get(BASE).param("searchSensitiveWords", word)).andExpect(jsonPath("$.count").value(1));

        mockMvc.perform(delete(BASE).param("ids", id)).andExpect(jsonPath("$.code").value("2000"));
        mockMvc.perform(get(BASE).param("searchSensitiveWords", word)).andExpect(jsonPath("$.count").value(0));
    }
}
