/*
 * Exercises the portal identity endpoints, where the token header value is the user's id. The test
 * first builds the user through the workbench user endpoints, reads the generated id back from a
 * search by login, and grants two identities. Only then does it query the portal, and an unknown
 * token must make the request fail.
 */
package com.calrenor.pd.elearning.basic.dj;

import com.jayway.jsonpath.JsonPath;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.test.web.servlet.MockMvc;

import java.util.UUID;

import static org.assertj.core.api.Assertions.assertThat;
import static org.hamcrest.Matchers.hasItems;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

@SpringBootTest
@AutoConfigureMockMvc
class DjPortalControllerTest {

    @Autowired
    private MockMvc mockMvc;

    /** the party platform's sign-in stand-in: the access token names the signed-in user */
    @Test
    void theIdentitiesGivenToAUserComeBackForATokenNamingHimAndATokenNamingNobodyIsRefused() throws Exception {
        String login = "i" + UUID.randomUUID().toString().substring(0, 8);
        // The login gets a random suffix so the search below finds only this user.
        mockMvc.perform(post("/workbench/user/orguser").header("authService.USERID", "admin1").param("organizationId", "BASIC_ROOT")
                .param("name", "身份" + login).param("userName", login));
        // The create call's response is not used; the id is taken from the first search hit
        // instead.
        String userId = JsonPath.read(mockMvc.perform(get("/workbench/user/listUser").param("searchFullUserNames", login))
                .andReturn().getResponse().getContentAsString(), "$.data[0].userId");
        // Two separate grants are made, so the listing below should carry both codes.
        mockMvc.perform(post("/workbench/user/identity").param("identityCode", "TEACHER").param("userIds", userId));
        mockMvc.perform(post("/workbench/user/identity").param("identityCode", "ADMIN").param("userIds", userId));

        // Both granted codes come back, and the first entry is tagged with system code "dj".
        mockMvc.perform(get("/portal/dj/listIdentity").header("authService.systemToken", userId))
                .andExpect(jsonPath("$.data[*].identityCode", hasItems("TEACHER", "ADMIN")))
                .andExpect(jsonPath("$.data[0].systemCode").value("dj"));
        // The newer listing is expected to give a single entry for the same user, although two
        // identities were granted.
        mockMvc.perform(get("/portal/dj/listIdentityNew").header("authService.systemToken", userId))
                .andExpect(jsonPath("$.data.length()").value(1));
        // An unknown token makes perform throw instead of returning a response; the cause's
        // message holds the JSON reply, which is expected to contain code 1.
        Exception refused = assertThrows(Exception.class, () -> mockMvc.perform(get("/portal/dj/listIdentity")
                .header("authService.systemToken", "nobody-" + login)));
        assertThat(refused.getCause()).hasMessageContaining("\"code\":1");
    }
}
