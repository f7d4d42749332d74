package com.calrenor.pd.elearning.basic.wechat;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.test.web.servlet.MockMvc;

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
}
