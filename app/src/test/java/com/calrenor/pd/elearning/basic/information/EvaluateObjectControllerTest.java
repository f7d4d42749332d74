/*
 * Adds an evaluate object over the workbench, renames it with a PUT and reads it back by id to see
 * the new name. The id must come from the add response, since the update and the read both address
 * the object by it.
 */
package com.calrenor.pd.elearning.basic.information;

import java.util.UUID;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.test.web.servlet.MockMvc;

import com.jayway.jsonpath.JsonPath;

import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.put;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

@SpringBootTest
@AutoConfigureMockMvc
class EvaluateObjectControllerTest {

    private static final String BASE = "/workbench/eval/evaluateObject";

    @Autowired
    private MockMvc mockMvc;

    @Test
    void anEvaluateObjectIsAddedAndRenamed() throws Exception {
        String name = "对象-" + UUID.randomUUID();
        // The random name keeps repeated runs apart; code "2000" is what these endpoints answer on
        // success.
        String body = mockMvc.perform(post(BASE).header("authService.USERID", "eval-user").param("objectName", name))
                .andExpect(jsonPath("$.code").value("2000")).andReturn().getResponse().getContentAsString();
        String id = JsonPath.read(body, "$.data.objectID");

        // The PUT names the object by objectID and replaces only its name, here with "-2"
        // appended.
        mockMvc.perform(put(BASE).param("objectID", id).param("objectName", name + "-2"))
                .andExpect(jsonPath("$.code").value("2000"));
        // Reading by id confirms that the rename took effect.
        mockMvc.perform(get(BASE + "/" + id)).andExpect(jsonPath("$.data.objectName").value(name + "-2"));
    }
}
