/*
 * Covers binding a portal account to a WeChat openID and signing in with WeChat. The first test
 * registers an account, then checks three bind cases: a wrong password is refused with code 5000,
 * the right one binds, and a second bind of the same account is refused. It then shows that
 * getUserInfo finds the account by the code while the binding lasts, that a failed unbind keeps
 * it, and that a successful unbind ends it. The second test signs a newcomer in twice with the
 * same code, both calls succeeding, and checks that the authorization URL carries the configured
 * app id.
 */
package com.calrenor.pd.elearning.basic.wechat;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.http.MediaType;
import org.springframework.test.web.servlet.MockMvc;

import java.util.UUID;

import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.put;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

@SpringBootTest
@AutoConfigureMockMvc
class WxRedirectControllerTest {

    @Autowired
    private MockMvc mockMvc;

    @Test
    void aUserBindsHisWeChatOnceAndIsFoundByItUntilUnbound() throws Exception {
        String login = "w" + UUID.randomUUID().toString().substring(0, 8);
        String openId = "open-" + login;
        mockMvc.perform(post("/portal/user/open/registerUser").contentType(MediaType.APPLICATION_JSON)
                        .content("{\"name\":\"微信" + login + "\",\"userName\":\"" + login + "\",\"passwd\":\"pw1\"}"))
                .andExpect(jsonPath("$.code").value("2000"));

        // The password is checked before anything is stored, so this failed bind leaves the
        // account unbound for the next call.
        mockMvc.perform(put("/wx/open/redirect/binding").param("openID", openId)
                        .param("username", login).param("password", "wrong"))
                .andExpect(jsonPath("$.code").value("5000"));
        mockMvc.perform(put("/wx/open/redirect/binding").param("openID", openId)
                        .param("username", login).param("password", "pw1"))
                .andExpect(jsonPath("$.code").value("2000"));
        // The same account and openID are refused the second time with the already-bound message,
        // so a bind cannot be repeated.
        mockMvc.perform(put("/wx/open/redirect/binding").param("openID", openId)
                        .param("username", login).param("password", "pw1"))
                .andExpect(jsonPath("$.message").value("此账号已绑定过微信，请重新输入"));
        // the stand-in's sign-in code names the openId
        mockMvc.perform(get("/wx/open/redirect/getUserInfo").param("code", openId))
                .andExpect(jsonPath("$.data.userName").value(login));

        // An unbind with a wrong password returns 5000, and the lookup right after it still finds
        // the account, so a failed unbind leaves the binding in place.
        mockMvc.perform(put("/wx/open/redirect/unbind").param("openID", openId)
                        .param("username", login).param("password", "wrong"))
                .andExpect(jsonPath("$.code").value("5000"));
        mockMvc.perform(get("/wx/open/redirect/getUserInfo").param("code", openId))
                .andExpect(jsonPath("$.data.userName").value(login));
        mockMvc.perform(put("/wx/open/redirect/unbind").param("openID", openId)
                        .param("username", login).param("password", "pw1"))
                .andExpect(jsonPath("$.code").value("2000"));
        // Once unbound, the same code no longer resolves to any user and the lookup answers 5000.
        mockMvc.perform(get("/wx/open/redirect/getUserInfo").param("code", openId))
                .andExpect(jsonPath("$.code").value("5000"));
    }

    @Test
    void aWeChatSignInRegistersTheNewcomerOnce() throws Exception {
        String code = "union-" + UUID.randomUUID();
        // The first greet with a fresh code registers the newcomer; the second must also answer
        // "2000", finding that user instead of failing on a duplicate.
        mockMvc.perform(get("/wx/open/redirect/greet").param("code", code))
                .andExpect(jsonPath("$.code").value("2000"));
        mockMvc.perform(get("/wx/open/redirect/greet").param("code", code))
                .andExpect(jsonPath("$.code").value("2000"));
        // The built sign-in URL must name the web app id "wx-web-signin" so the caller is sent
        // back through that app.
        mockMvc.perform(get("/wx/open/redirect/build").param("url", "http://localhost/back"))
                .andExpect(jsonPath("$.data").value(org.hamcrest.Matchers.containsString("appid=wx-web-signin")));
    }
}
