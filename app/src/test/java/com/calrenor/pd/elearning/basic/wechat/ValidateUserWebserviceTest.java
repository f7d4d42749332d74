package com.calrenor.pd.elearning.basic.wechat;

import com.calrenor.pd.elearning.basic.ouser.user.validate.eximbank.impl.ValidateUserWebservice;
import org.apache.commons.codec.digest.DigestUtils;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.http.MediaType;
import org.springframework.test.web.servlet.MockMvc;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.UUID;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

@SpringBootTest
@AutoConfigureMockMvc
class ValidateUserWebserviceTest {

    @Autowired
    private MockMvc mockMvc;

    @Test
    void aUserIsValidOnlyWithHisPasswordAndTheBanksMark() throws Exception {
        String login = "v" + UUID.randomUUID().toString().substring(0, 8);
        mockMvc.perform(post("/portal/user/open/registerUser").contentType(MediaType.APPLICATION_JSON)
                        .content("{\"name\":\"校验" + login + "\",\"userName\":\"" + login + "\",\"passwd\":\""
                                + DigestUtils.md5Hex("pw1") + "\"}"))
                .andExpect(jsonPath("$.code").value("2000"));

        ValidateUserWebservice service = new ValidateUserWebservice();
        assertEquals("1", service.validateUsernamePwd(xml(login, "pw1", "eximbank")));
        assertEquals("0", service.validateUsernamePwd(xml(login, "pw2", "eximbank")));
        assertEquals("0", service.validateUsernamePwd(xml(login, "pw1", "other")));
    }

    private static String xml(String login, String password, String validate) {
        return "<user><loginname>" + b64(login) + "</loginname><password>" + b64(password) + "</password><validate>"
                + b64(validate) + "</validate></user>";
    }

    private static String b64(String value) {
        return Base64.getEncoder().encodeToString(value.getBytes(StandardCharsets.UTF_8));
    }
}
