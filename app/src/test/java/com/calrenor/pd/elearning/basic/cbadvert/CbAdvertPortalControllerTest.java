/*
 * Checks the open portal advert endpoints against adverts added directly through CbAdvertService.
 * Each run uses a fresh UUID title so the title search sees only its own two adverts, one with
 * state "5" and one with state "0", and only the state-5 one may be listed. Each getStar read
 * raises the advert's browserNum by one.
 */
package com.calrenor.pd.elearning.basic.cbadvert;

import java.util.UUID;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.test.web.servlet.MockMvc;

import com.calrenor.pd.elearning.basic.cbadvert.service.CbAdvert;
import com.calrenor.pd.elearning.basic.cbadvert.service.CbAdvertService;
import com.calrenor.pd.elearning.basic.information.basic.information.service.AuthUser;

import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

@SpringBootTest
@AutoConfigureMockMvc
class CbAdvertPortalControllerTest {

    private static final String BASE = "/portal/open/cbadvert";

    @Autowired
    private MockMvc mockMvc;

    @Autowired
    private CbAdvertService service;

    /**
     * Saves an enabled advert under a fixed author; addCbAdvert sets the informationID on the
     * passed item, which the test reads afterwards.
     */
    private CbAdvert add(String title, String state) throws Exception {
        CbAdvert item = new CbAdvert();
        item.setTitle(title);
        item.setState(state);
        item.setIsEnable(1);
        service.addCbAdvert(item, new AuthUser("cbadvert-user", "管理员", null, null));
        return item;
    }

    @Test
    void onlyPublishedOnesAreListedAndAViewIsCounted() throws Exception {
        String title = "cbadvert-" + UUID.randomUUID();
        CbAdvert published = add(title, "5");
        add(title, "0");

        mockMvc.perform(get(BASE + "/listStar").param("searchTitle", title))
                .andExpect(jsonPath("$.count").value(1))
                .andExpect(jsonPath("$.data[0].informationID").value(published.getInformationID()));

        // The first read returns 1 and the second 2, so each call counts itself before the reply
        // is built.
        mockMvc.perform(get(BASE + "/getStar").param("informationID", published.getInformationID()))
                .andExpect(jsonPath("$.data.browserNum").value(1));
        mockMvc.perform(get(BASE + "/getStar").param("informationID", published.getInformationID()))
                .andExpect(jsonPath("$.data.browserNum").value(2));
    }
}
