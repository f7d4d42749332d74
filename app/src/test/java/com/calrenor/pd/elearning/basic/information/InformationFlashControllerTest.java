/*
 * Manages the flashes of one information through the workbench and reads them through the portal,
 * mobile and open list endpoints. Order numbers start at 1 in adding order, moving and deleting
 * reshuffle them, and the lists return flashes sorted by that number. Each test uses a random
 * information id so its list holds only its own flashes.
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
class InformationFlashControllerTest {

    @Autowired
    private MockMvc mockMvc;

    /**
     * Adds one flash under the information, with a URL built from the title, and returns the id
     * generated for it.
     */
    private String add(String informationId, String title) throws Exception {
        String body = mockMvc.perform(post("/workbench/info/flash/add").header("authService.USERID", "flash-user")
                .param("title", title).param("url", "http://flash/" + title).param("informationId", informationId))
                .andExpect(jsonPath("$.code").value("2000")).andReturn().getResponse().getContentAsString();
        return JsonPath.read(body, "$.data.id");
    }

    @Test
    void flashesAreReorderedAndRenumberedAfterADelete() throws Exception {
        String info = "flash-info-" + UUID.randomUUID();
        // Added in this order, the flashes get orderNum 1, 2 and 3.
        String first = add(info, "a");
        String second = add(info, "b");
        String third = add(info, "c");

        // moving the third onto the first shifts the others down one place
        mockMvc.perform(put("/workbench/info/flash/updateOrder").param("currentId", third).param("targetId", first))
                .andExpect(jsonPath("$.code").value("2000"));
        // After the move the order is c, a, b, with b now at orderNum 3.
        mockMvc.perform(get("/portal/info/flash/list").param("informationId", info))
                .andExpect(jsonPath("$.count").value(3))
                .andExpect(jsonPath("$.data[0].title").value("c"))
                .andExpect(jsonPath("$.data[1].title").value("a"))
                .andExpect(jsonPath("$.data[2].orderNum").value(3));

        // Delete passes the information id along with the flash ids; once c is removed, a and b
        // are expected to close the gap and hold 1 and 2.
        mockMvc.perform(delete("/workbench/info/flash/delete").param("ids", third).param("informationId", info))
                .andExpect(jsonPath("$.code").value("2000"));
        mockMvc.perform(get("/mobile/open/info/flash/list").param("informationId", info))
                .andExpect(jsonPath("$.data[0].id").value(first)).andExpect(jsonPath("$.data[0].orderNum").value(1))
                .andExpect(jsonPath("$.data[1].id").value(second)).andExpect(jsonPath("$.data[1].orderNum").value(2));
    }

    @Test
    void aFlashIsReadOnMobileAndListedOnTheOpenPortal() throws Exception {
        String info = "flash-info-" + UUID.randomUUID();
        // A single flash on a fresh information gets orderNum 1.
        String id = add(info, "d");

        // the parameter named informationId carries the flash's own id
        mockMvc.perform(get("/mobile/info/flash/get").param("informationId", id))
                .andExpect(jsonPath("$.data.informationId").value(info)).andExpect(jsonPath("$.data.orderNum").value(1));
        // The open portal list answers with a count as well as the data.
        mockMvc.perform(get("/portal/open/info/flash/list").param("informationId", info))
                .andExpect(jsonPath("$.count").value(1)).andExpect(jsonPath("$.data[0].id").value(id));
    }
}
