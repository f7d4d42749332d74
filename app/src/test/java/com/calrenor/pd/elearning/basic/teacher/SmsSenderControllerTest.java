/*
 * Drives the portal SMS endpoints and reads or seeds the shared CacheHolder directly to see what
 * they store. The first test fetches a captcha image, reads the captcha the server cached for that
 * user, and asks for a phone code three times: a foreign referer is refused, a wrong captcha is
 * refused and leaves no code cached, and the right captcha in lower case succeeds and caches a
 * code. The other tests put "phoneNum_" and "vcode_" entries in the cache themselves, so
 * validation can be tested without a real send. They cover code lifetime, the user header that
 * open notice sends need, the one-minute resend limit, and a wrong guess voiding a code.
 */
package com.calrenor.pd.elearning.basic.teacher;

import com.calrenor.kcloud.core.cache.CacheHolder;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.http.MediaType;
import org.springframework.test.web.servlet.MockMvc;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.UUID;

import static org.assertj.core.api.Assertions.assertThat;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.put;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.content;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

@SpringBootTest
@AutoConfigureMockMvc
class SmsSenderControllerTest {

    @Autowired
    private MockMvc mockMvc;

    @Test
    void aPhoneCodeIsSentOnlyForTheRightCaptchaFromThisSite() throws Exception {
        String user = "s" + UUID.randomUUID();
        // Prefix plus the first eight digits of nanoTime gives an eleven-digit number, so each run
        // is unlikely to meet cache entries that an earlier run left for the same phone.
        String phone = "139" + String.valueOf(System.nanoTime()).substring(0, 8);
        mockMvc.perform(get("/portal/sms/open/generateCaptchaNum").header("authService.USERID", user))
                .andExpect(content().contentTypeCompatibleWith("image/jpeg"));
        // The captcha is cached under the USERID header value plus a fixed suffix, so the later
        // calls must send the same header for the server to find it.
        String captcha = (String) CacheHolder.get(user + "_session_captcha_");

        // The captcha here is the right one, so the refusal can only come from the referer host.
        mockMvc.perform(get("/portal/sms/open/generatePhoneCode").header("authService.USERID", user).header("referer", "http://elsewhere/")
                        .param("phone", phone).param("pcode", captcha))
                .andExpect(jsonPath("$.message").value("验证码调用异常"));
        mockMvc.perform(get("/portal/sms/open/generatePhoneCode").header("authService.USERID", user).header("referer", "http://localhost/")
                        .param("phone", phone).param("pcode", "wrong"))
                .andExpect(jsonPath("$.message").value("验证码校验失败。"));
        // A refused request must not leave a "vcode_" entry; otherwise a later check of the stored
        // code could pass on a code that was never sent.
        assertThat(CacheHolder.get("vcode_" + phone)).isNull();

        // The captcha is sent lower-cased and still accepted, so the server compares it without
        // regard to case.
        mockMvc.perform(get("/portal/sms/open/generatePhoneCode").header("authService.USERID", user).header("referer", "http://localhost/")
                        .param("phone", phone).param("pcode", captcha.toLowerCase()))
                .andExpect(jsonPath("$.code").value("2000"));
        // The stored value is the six-digit code, a comma, and a twelve-digit send time: the same
        // "code,yyyyMMddHHmm" shape that the other tests seed by hand.
        assertThat((String) CacheHolder.get("vcode_" + phone)).matches("\\d{6},\\d{12}");
    }

    @Test
    void aPhoneCodeSentAMinuteAgoIsValidWhenCodesLastFiveMinutes() throws Exception {
        // Sets the SMS code lifetime to five minutes through the login configuration; this
        // endpoint reports success as the number 0, not the string "2000" the SMS endpoints use.
        mockMvc.perform(put("/workbench/systemconfig/updateLoginConfig").contentType(MediaType.APPLICATION_JSON)
                        .content("{\"loginMode\":{\"enablePasswordLogin\":1,\"passwordLoginUseAccount\":[1],\"smsValidCodeExpiredMinutes\":5}}"))
                .andExpect(jsonPath("$.code").value(0));
        String phone = "138" + String.valueOf(System.nanoTime()).substring(0, 8);
        // Validation also looks for the "phoneNum_" entry, so both keys are seeded as the send
        // would leave them.
        CacheHolder.put("phoneNum_" + phone, phone);
        // The send time is one minute ago, truncated to the minute. Sent at 10:30:45, the seeded
        // time reads 10:29, so the code is one to two minutes old and still inside the five-minute
        // lifetime.
        CacheHolder.put("vcode_" + phone, "123456," + new SimpleDateFormat("yyyyMMddHHmm").format(new Date(System.currentTimeMillis() - 60_000)));

        mockMvc.perform(get("/portal/sms/open/validPhoneCode").param("phone", phone).param("pvcode", "123456"))
                .andExpect(jsonPath("$.code").value("2000"));
    }

    @Test
    void theOpenNoticeSendsNeedTheCallersUserHeader() throws Exception {
        // Without a USERID header both open send endpoints refuse with the sign-in message; the
        // third call sends the same message with a header and succeeds.
        mockMvc.perform(get("/portal/sms/open/sendPhoneMessage").param("phone", "13800000002").param("message", "hello"))
                .andExpect(jsonPath("$.message").value("请先登录后执行此操作"));
        mockMvc.perform(get("/portal/sms/open/sendPhoneMessageDHM").param("phoneNumbers", "13800000003").param("templateCode", "T"))
                .andExpect(jsonPath("$.message").value("请先登录后执行此操作"));
        mockMvc.perform(get("/portal/sms/open/sendPhoneMessage").header("authService.USERID", "u1").param("phone", "13800000002").param("message", "hello"))
                .andExpect(jsonPath("$.code").value("2000"));
    }

    @Test
    void aRecruitmentCodeIsSentAtMostOnceAMinute() throws Exception {
        String phone = "137" + String.valueOf(System.nanoTime()).substring(0, 8);
        // The first request stores a recruitment code under "phoneCaptcha_zp_" plus the phone
        // number.
        mockMvc.perform(get("/portal/sms/open/sendPhoneCode").param("phone", phone)).andExpect(jsonPath("$.code").value("2000"));
        Object first = CacheHolder.get("phoneCaptcha_zp_" + phone);

        // A second request within the minute still answers "2000", but the cached code stays the
        // same object as before, so the limit is not reported to the caller.
        mockMvc.perform(get("/portal/sms/open/sendPhoneCode").param("phone", phone)).andExpect(jsonPath("$.code").value("2000"));
        assertThat(CacheHolder.get("phoneCaptcha_zp_" + phone)).isEqualTo(first);
    }

    @Test
    void aWrongPhoneCodeVoidsTheCode() throws Exception {
        String phone = "136" + String.valueOf(System.nanoTime()).substring(0, 8);
        // Both validation endpoints are checked, each with freshly seeded entries, because the
        // first endpoint's wrong guess voids the code it checked.
        for (String path : new String[] { "/portal/sms/open/validPhoneCode", "/portal/sms/open/msValidPhoneCode" }) {
            CacheHolder.put("phoneNum_" + phone, phone);
            CacheHolder.put("vcode_" + phone, "123456," + new SimpleDateFormat("yyyyMMddHHmm").format(new Date()));

            mockMvc.perform(get(path).param("phone", phone).param("pvcode", "654321"))
                    .andExpect(jsonPath("$.message").value("验证码不正确"));
            // The right code is refused with the expired message after one wrong guess, so a
            // failed attempt invalidates the stored code rather than leaving it for another try.
            mockMvc.perform(get(path).param("phone", phone).param("pvcode", "123456"))
                    .andExpect(jsonPath("$.message").value("验证码已过期，请重新点击发送"));
        }
    }
}
