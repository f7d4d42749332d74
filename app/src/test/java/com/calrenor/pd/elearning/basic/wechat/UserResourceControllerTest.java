/*
 * Takes one user resource record through the workbench: it is created for a random user id, one
 * field is updated, it is read back with both the first and the updated field, listed by user id,
 * deleted and listed again. The random user id means the list filtered by searchUserID counts only
 * this run's record, giving exactly 1 before the delete and 0 after it. The record's id comes from
 * the create response and is used by every later call.
 */
package com.calrenor.pd.elearning.basic.wechat;

import com.fasterxml.jackson.databind.ObjectMapper;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.test.web.servlet.MockMvc;

import java.util.UUID;

import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.delete;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.put;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

@SpringBootTest
@AutoConfigureMockMvc
class UserResourceControllerTest {

    @Autowired
    private MockMvc mockMvc;

    @Test
    void aUsersResourceIsAddedChangedListedAndDeleted() throws Exception {
        String userId = "u-" + UUID.randomUUID();
        String body = mockMvc.perform(post("/workbench/userResource").header("authService.USERID", userId)
                        .param("userID", userId).param("jobName", "清算").param("age", "33"))
                .andExpect(jsonPath("$.code").value("2000"))
                .andReturn().getResponse().getContentAsString();
        // path() yields a missing node rather than null, so asText() gives an empty string if the
        // create response has no userResourceID, and the failure only shows in the calls that
        // follow.
        String id = new ObjectMapper().readTree(body).path("data").path("userResourceID").asText();

        // Only major is sent; the read below still expects jobName from the create, so fields left
        // out of the update keep their values.
        mockMvc.perform(put("/workbench/userResource").param("userResourceID", id).param("major", "金融"))
                .andExpect(jsonPath("$.code").value("2000"));
        mockMvc.perform(get("/workbench/userResource/" + id))
                .andExpect(jsonPath("$.data.jobName").value("清算"))
                .andExpect(jsonPath("$.data.major").value("金融"));
        mockMvc.perform(get("/workbench/userResource").param("searchUserID", userId))
                .andExpect(jsonPath("$.data.length()").value(1));

        // ids takes the record ids to delete, here just the one created above.
        mockMvc.perform(delete("/workbench/userResource").param("ids", id))
                .andExpect(jsonPath("$.code").value("2000"));
        mockMvc.perform(get("/workbench/userResource").param("searchUserID", userId))
                .andExpect(jsonPath("$.data.length()").value(0));
    }
}
