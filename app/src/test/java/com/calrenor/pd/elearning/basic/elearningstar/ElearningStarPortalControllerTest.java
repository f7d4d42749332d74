/*
 * Adds stars through ElearningStarService and reads them through the open portal endpoints. The
 * test checks that only the published star is listed and that each read raises its view count.
 */
package com.calrenor.pd.elearning.basic.elearningstar;

import java.util.UUID;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.test.web.servlet.MockMvc;

import com.calrenor.pd.elearning.basic.elearningstar.service.ElearningStar;
import com.calrenor.pd.elearning.basic.elearningstar.service.ElearningStarService;
import com.calrenor.pd.elearning.basic.information.basic.information.service.AuthUser;

import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

@SpringBootTest
@AutoConfigureMockMvc
class ElearningStarPortalControllerTest {

    private static final String BASE = "/portal/open/elearningstar";

    @Autowired
    private MockMvc mockMvc;

    @Autowired
    private ElearningStarService service;

    /**
     * Saves through the service rather than over HTTP; the service sets the generated
     * informationID on the object passed in, which is why the same object is returned and its id
     * read afterwards.
     */
    private ElearningStar add(String title, String state) throws Exception {
        ElearningStar item = new ElearningStar();
        item.setTitle(title);
        item.setState(state);
        item.setIsEnable(1);
        service.addElearningStar(item, new AuthUser("elearningstar-user", "管理员", null, null));
        return item;
    }

    @Test
    void onlyPublishedOnesAreListedAndAViewIsCounted() throws Exception {
        String title = "elearningstar-" + UUID.randomUUID();
        // Both stars share one random title, so the title search sees just these two; the state
        // "5" star is expected in the list and the state "0" one is not.
        ElearningStar published = add(title, "5");
        add(title, "0");

        mockMvc.perform(get(BASE + "/listStar").param("searchTitle", title))
                .andExpect(jsonPath("$.count").value(1))
                .andExpect(jsonPath("$.data[0].informationID").value(published.getInformationID()));

        // Each getStar call adds one view, so two reads give browserNum 1 and then 2.
        mockMvc.perform(get(BASE + "/getStar").param("informationID", published.getInformationID()))
                .andExpect(jsonPath("$.data.browserNum").value(1));
        mockMvc.perform(get(BASE + "/getStar").param("informationID", published.getInformationID()))
                .andExpect(jsonPath("$.data.browserNum").value(2));
    }
}
