/*
 * Drives the portal and workbench user endpoints through MockMvc against a full Spring Boot
 * context. Each test builds a random login from a UUID prefix so repeated runs against the same
 * database do not collide. It registers that user through the open registration endpoint and then
 * reads it back through a different endpoint. The binding test also seeds the shared CacheHolder
 * with a key that the bind request looks up, so the cache write must come before that request.
 */
package com.calrenor.pd.elearning.basic;

import com.calrenor.kcloud.core.cache.CacheHolder;
import com.jayway.jsonpath.JsonPath;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.http.MediaType;
import org.springframework.test.web.servlet.MockMvc;

import java.util.UUID;

import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.content;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

@SpringBootTest
@AutoConfigureMockMvc
class PcUserControllerTest {

    @Autowired
    private MockMvc mockMvc;

    @Test
    void aPortalUserRegistersAndSignsInByHisName() throws Exception {
        // 'p' plus the first eight characters of a UUID, e.g. "p1a2b3c4d", keeps the login unique
        // per run; the registered name is the same login behind a fixed prefix, and getLoginUser
        // must return exactly that name.
        String login = "p" + UUID.randomUUID().toString().substring(0, 8);
        mockMvc.perform(post("/portal/user/open/registerUser").contentType(MediaType.APPLICATION_JSON)
                        .content("{\"name\":\"注册" + login + "\",\"userName\":\"" + login + "\",\"passwd\":\"pw1\"}"))
                .andExpect(jsonPath("$.code").value("2000"));

        mockMvc.perform(get("/workbench/user/getLoginUser").param("userName", login))
                .andExpect(jsonPath("$.data.name").value("注册" + login));
    }

    @Test
    void aBjouIdentityIsBoundToTheSignedInUser() throws Exception {
        String login = "b" + UUID.randomUUID().toString().substring(0, 8);
        // The greet call with code "union-" + login comes first; the bind request later passes
        // that same value as id.
        mockMvc.perform(get("/wx/open/redirect/greet").param("code", "union-" + login))
                .andExpect(jsonPath("$.code").value("2000"));
        String body = mockMvc.perform(post("/portal/user/open/registerUser").contentType(MediaType.APPLICATION_JSON)
                        .content("{\"name\":\"北开" + login + "\",\"userName\":\"" + login + "\",\"passwd\":\"pw1\"}"))
                .andReturn().getResponse().getContentAsString();
        String userId = JsonPath.read(body, "$.data.user.userId");
        // Maps the uid sent in the bind request to the name "bjou-" + login, with an expiry
        // argument of 600; getBjouUser then looks the user up by that mapped name and must return
        // the registered userId.
        CacheHolder.put("bjou-key-" + login, "bjou-" + login, 600L);

        // The signed-in user is given by the authService.USERID header, here the id read from the
        // registration reply.
        mockMvc.perform(post("/portal/user/bindBjouUser").header("authService.USERID", userId)
                        .param("uid", "bjou-key-" + login).param("id", "union-" + login))
                .andExpect(jsonPath("$.code").value("2000"));
        mockMvc.perform(get("/workbench/user/getBjouUser").param("userName", "bjou-" + login))
                .andExpect(jsonPath("$.data.userID").value(userId));
    }

    @Test
    void theCaptchaIsAPicture() throws Exception {
        mockMvc.perform(get("/portal/user/open/generateCaptchaImage"))
                .andExpect(content().contentTypeCompatibleWith("image/jpeg"));
    }
}
