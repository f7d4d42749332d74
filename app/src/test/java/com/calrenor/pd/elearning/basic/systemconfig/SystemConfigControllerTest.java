/*
 * Checks that the login configuration is stored when valid and left as it was when refused. This
 * endpoint reports success as the number 0 and refusal as -1 in its code field, unlike the string
 * 2000 used elsewhere. The refused update also changes the lock threshold from 7 to 9. Reading 7
 * afterwards shows the whole update was dropped, not only its empty account list.
 */
package com.calrenor.pd.elearning.basic.systemconfig;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.http.MediaType;
import org.springframework.test.web.servlet.MockMvc;

import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.put;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

@SpringBootTest
@AutoConfigureMockMvc
class SystemConfigControllerTest {

    private static final String BASE = "/workbench/systemconfig";

    @Autowired
    private MockMvc mockMvc;

    @Test
    void loginConfigIsStoredAndAnInvalidOneIsRefused() throws Exception {
        // A valid setting: password login on, account kinds [1,2], and the failure count before
        // lock set to 7.
        mockMvc.perform(put(BASE + "/updateLoginConfig").contentType(MediaType.APPLICATION_JSON)
                .content("{\"loginMode\":{\"enablePasswordLogin\":1,\"enableSmsLogin\":2,\"passwordLoginUseAccount\":[1,2]},"
                        + "\"loginSecurity\":{\"addFailTimesForLock\":7}}"))
                .andExpect(jsonPath("$.code").value(0));
        // Index 1 of the stored list is 2, which shows the list comes back in the order sent.
        mockMvc.perform(get(BASE + "/getLoginConfig"))
                .andExpect(jsonPath("$.data.loginSecurity.addFailTimesForLock").value(7))
                .andExpect(jsonPath("$.data.loginMode.passwordLoginUseAccount[1]").value(2));

        // password login without any account kind is refused and the stored config stays
        mockMvc.perform(put(BASE + "/updateLoginConfig").contentType(MediaType.APPLICATION_JSON)
                .content("{\"loginMode\":{\"enablePasswordLogin\":1,\"passwordLoginUseAccount\":[]},"
                        + "\"loginSecurity\":{\"addFailTimesForLock\":9}}"))
                .andExpect(jsonPath("$.code").value(-1));
        mockMvc.perform(get(BASE + "/getLoginConfig"))
                .andExpect(jsonPath("$.data.loginSecurity.addFailTimesForLock").value(7));
    }
}
