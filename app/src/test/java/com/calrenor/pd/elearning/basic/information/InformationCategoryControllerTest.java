/*
 * Walks one information-to-category link through its life on the workbench: create, move to
 * another category, read, delete, then read again. Each step uses the id returned by the create
 * call. The information id is random, so no earlier link can match.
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
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.put;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

@SpringBootTest
@AutoConfigureMockMvc
class InformationCategoryControllerTest {

    private static final String BASE = "/workbench/informationCategory";

    @Autowired
    private MockMvc mockMvc;

    @Test
    void aLinkIsAddedMovedAndDeleted() throws Exception {
        String info = "ic-info-" + UUID.randomUUID();
        // The link starts in one category with a random information id, and its own id comes back
        // as informationCategoryID.
        String body = mockMvc.perform(post(BASE).header("authService.USERID", "ic-user")
                .param("categoryID", "ic-cat-1").param("informationID", info))
                .andExpect(jsonPath("$.code").value("2000")).andReturn().getResponse().getContentAsString();
        String id = JsonPath.read(body, "$.data.informationCategoryID");

        // Only the category changes; the read below checks that the information id survived the
        // move.
        mockMvc.perform(put(BASE).param("informationCategoryID", id).param("categoryID", "ic-cat-2"))
                .andExpect(jsonPath("$.code").value("2000"));
        mockMvc.perform(get(BASE + "/" + id))
                .andExpect(jsonPath("$.data.informationID").value(info)).andExpect(jsonPath("$.data.categoryID").value("ic-cat-2"));

        // Deletion takes ids as a parameter, and afterwards reading the same id yields no data
        // field at all instead of an error code.
        mockMvc.perform(delete(BASE).param("ids", id)).andExpect(jsonPath("$.code").value("2000"));
        mockMvc.perform(get(BASE + "/" + id)).andExpect(jsonPath("$.data").doesNotExist());
    }
}
