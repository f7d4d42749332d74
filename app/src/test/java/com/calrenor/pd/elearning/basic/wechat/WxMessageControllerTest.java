/*
 * Checks the WeChat messaging endpoints by reading the "发送成功" text they return in data. The first
 * test sends a text message and a template message to one openID. The second signs in a newcomer
 * through the greet redirect and then asks the subscription endpoint whether that openID follows,
 * expecting 1 for it and 0 for an unknown one. It ends by sending a picture-and-text message with
 * a cover image. The WeChat calls themselves are not checked beyond that reply.
 */
package com.calrenor.pd.elearning.basic.wechat;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.test.web.servlet.MockMvc;

import java.io.File;
import java.util.UUID;

import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

@SpringBootTest
@AutoConfigureMockMvc
class WxMessageControllerTest {

    @Autowired
    private MockMvc mockMvc;

    @Test
    void aFollowerIsSentATextAndATemplateMessage() throws Exception {
        mockMvc.perform(post("/wx/message/sendMessage").param("openID", "open-msg").param("content", "hello"))
                .andExpect(jsonPath("$.data").value("发送成功"));
        mockMvc.perform(post("/wx/message/sendTemplateMessage").param("openID", "open-msg")
                        .param("templateID", "tpl-1").param("url", "http://localhost/detail"))
                .andExpect(jsonPath("$.data").value("发送成功"));
    }

    @Test
    void aSignedInUserFollowsAndFollowersGetAPictureAndTextMessage() throws Exception {
        String openId = "open-" + UUID.randomUUID();
        // The sign-in code doubles as the openId here, and this greet call is what registers the
        // follower that getSubscribe then reports.
        mockMvc.perform(get("/wx/open/redirect/greet").param("code", openId));
        // The parameter name "opendid" is the one the subscription endpoint reads, so it is
        // spelled the same way here.
        mockMvc.perform(post("/portal/user/getSubscribe").param("opendid", openId)).andExpect(jsonPath("$.data").value(1));
        mockMvc.perform(post("/portal/user/getSubscribe").param("opendid", "open-nobody")).andExpect(jsonPath("$.data").value(0));

        // The temporary file's path is passed as a plain request parameter, not uploaded, so the
        // server reads the cover from that path on its own disk.
        File cover = File.createTempFile("cover", ".png");
        mockMvc.perform(post("/wx/message/sendNoHaveMessage").param("file", cover.getPath()).param("title", "标题").param("content", "正文"))
                .andExpect(jsonPath("$.data").value("发送成功"));
    }
}
