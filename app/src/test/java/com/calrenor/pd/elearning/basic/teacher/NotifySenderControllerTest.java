/*
 * Creates a notify sender, updates it and deletes it through the workbench endpoints, reading it
 * back between the steps. The same save endpoint creates a sender when no senderId is sent and
 * updates one when it is. The lookup after the delete expects no data field.
 */
package com.calrenor.pd.elearning.basic.teacher;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.test.web.servlet.MockMvc;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.delete;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

@SpringBootTest
@AutoConfigureMockMvc
class NotifySenderControllerTest {

    @Autowired
    private MockMvc mockMvc;

    @Test
    void aSenderIsSavedUpdatedAndDeleted() throws Exception {
        String code = "S" + UUID.randomUUID().toString().substring(0, 8);
        // The new sender's id comes back in data.senderId and is used for every later call.
        String id = com.jayway.jsonpath.JsonPath.read(mockMvc.perform(post("/workbench/notifysender/saveOrUpdateNotifySender")
                        .param("senderCode", code).param("senderName", "短信"))
                .andReturn().getResponse().getContentAsString(StandardCharsets.UTF_8), "$.data.senderId");
        // The update sends only the id and a new name; the read below shows the code is kept and
        // the name replaced.
        mockMvc.perform(post("/workbench/notifysender/saveOrUpdateNotifySender").param("senderId", id).param("senderName", "邮件"));
        mockMvc.perform(get("/workbench/notifysender/findNotifySender").param("id", id))
                .andExpect(jsonPath("$.data.senderCode").value(code))
                .andExpect(jsonPath("$.data.senderName").value("邮件"));

        // The delete's reply isn't checked; the lookup that follows shows the sender is gone.
        mockMvc.perform(delete("/workbench/notifysender/deleteNotifySenderByIds").param("ids", id));
        mockMvc.perform(get("/workbench/notifysender/findNotifySender").param("id", id)).andExpect(jsonPath("$.data").doesNotExist());
    }
}
