/*
 * Saves a notify model with a fresh code, then checks the code check, the delete check and the
 * lookup endpoints against it. checkModelCode answers true when only the saved code is given. It
 * answers false when the model's own id is passed with the code, so a model is not counted against
 * its own code. All later calls use the id returned by the save.
 */
package com.calrenor.pd.elearning.basic.teacher;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.test.web.servlet.MockMvc;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

@SpringBootTest
@AutoConfigureMockMvc
class NotifyModelControllerTest {

    @Autowired
    private MockMvc mockMvc;

    @Test
    void aModelCodeIsTakenOnceSaved() throws Exception {
        String code = "M" + UUID.randomUUID().toString().substring(0, 8);
        // Without an id, the save creates the model, and its new id comes back in
        // data.notifyModelId.
        String id = com.jayway.jsonpath.JsonPath.read(mockMvc.perform(post("/workbench/notifymodel/saveOrUpdateNotifyModel")
                        .param("modelCode", code).param("modelName", "模型"))
                .andReturn().getResponse().getContentAsString(StandardCharsets.UTF_8), "$.data.notifyModelId");

        mockMvc.perform(get("/workbench/notifymodel/checkModelCode").param("modelCode", code)).andExpect(jsonPath("$.data").value(true));
        mockMvc.perform(get("/workbench/notifymodel/checkModelCode").param("modelCode", code).param("notifyModelId", id))
                .andExpect(jsonPath("$.data").value(false));
        // The check for the newly saved model is expected to answer false.
        mockMvc.perform(get("/workbench/notifymodel/checkDelete").param("ids", id)).andExpect(jsonPath("$.data").value(false));
        mockMvc.perform(get("/workbench/notifymodel/findNotifyModel").param("id", id)).andExpect(jsonPath("$.data.modelName").value("模型"));
    }
}
