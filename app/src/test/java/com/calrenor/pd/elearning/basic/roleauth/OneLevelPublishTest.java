/*
 * Publishes an advert, a star entry and an information item through their POST endpoints, and
 * reads the author level each stores in data.createUserLevel. The level is 1 when the
 * comma-separated roles header holds the ONE_LEVEL id and 2 when it doesn't. The id may stand
 * anywhere in the list, as the first test puts it second.
 */
package com.calrenor.pd.elearning.basic.roleauth;

import java.util.UUID;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;

import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

/** Adverts, stars and information record whether their author holds the one-level role (information.oneLevelRoleCode). */
@SpringBootTest
@AutoConfigureMockMvc
class OneLevelPublishTest {

    @Autowired
    private MockMvc mockMvc;

    /** the id of the shipped role ONE_LEVEL */
    private static final String ONE_LEVEL = "c25e4f01-e2a9-11e8-8d6f-0242ac140003";

    /**
     * Builds the request with a random title and fixed identity headers, so only the roles header
     * varies between tests.
     */
    private MockHttpServletRequestBuilder publish(String path, String roles) {
        return post(path).param("title", "one-level-" + UUID.randomUUID())
                .header("authService.USERID", "one-level-user").header("authService.USERNAME", "bmFtZQ==")
                .header("authService.ROLES", roles).header("authService.SCOPECODE", "scope")
                .header("authService.DEPARTID", "org");
    }

    @Test
    void cbAdvertOfAOneLevelUser() throws Exception {
        // ONE_LEVEL is the second of two roles and still counts, so the result is 1.
        mockMvc.perform(publish("/workbench/cbadvert", "other," + ONE_LEVEL)).andExpect(jsonPath("$.data.createUserLevel").value(1));
    }

    @Test
    void elearningStarOfAnotherUser() throws Exception {
        // Without ONE_LEVEL among the roles, the stored level is 2.
        mockMvc.perform(publish("/workbench/elearningstar", "other")).andExpect(jsonPath("$.data.createUserLevel").value(2));
    }

    @Test
    void informationOfAOneLevelUser() throws Exception {
        mockMvc.perform(publish("/workbench/information", ONE_LEVEL)).andExpect(jsonPath("$.data.createUserLevel").value(1));
    }
}
