/*
 * Registers a user through the portal's JSON endpoint, then calls the SOAP operation
 * validateUsernamePwd three times over real HTTP. The answer is 1 for the right password with the
 * "eximbank" mark and 0 when either the password or the mark is wrong. validate() builds an inner
 * XML document whose three fields are Base64 of their UTF-8 bytes, escapes it, and sends it as the
 * text of the xml element in a SOAP envelope. The raw response body is returned and the tests look
 * for the return element in it.
 */
package com.calrenor.pd.elearning.basic.wechat;

import org.apache.commons.codec.digest.DigestUtils;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.MediaType;
import org.springframework.web.util.HtmlUtils;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.UUID;

import static org.assertj.core.api.Assertions.assertThat;

/**
 * The SOAP service as the JAX-WS runtime publishes it on the running server (so this class starts the program on a
 * port of its own; its message listeners stay off, the shared test context takes the messages).
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT,
        properties = "spring.rabbitmq.listener.simple.auto-startup=false")
class ValidateUserWebserviceTest {

    @Autowired
    private TestRestTemplate rest;

    @Test
    void aUserIsValidOnlyWithHisPasswordAndTheBanksMark() {
        String login = "v" + UUID.randomUUID().toString().substring(0, 8);
        HttpHeaders json = new HttpHeaders();
        json.setContentType(MediaType.APPLICATION_JSON);
        // The password is registered as the MD5 hex of "pw1" while validation sends plain "pw1",
        // so a result of 1 shows that the service hashes the decoded password before comparing.
        assertThat(rest.postForObject("/portal/user/open/registerUser", new HttpEntity<>("{\"name\":\"校验" + login
                + "\",\"userName\":\"" + login + "\",\"passwd\":\"" + DigestUtils.md5Hex("pw1") + "\"}", json), String.class))
                .contains("\"code\":\"2000\"");

        assertThat(validate(login, "pw1", "eximbank")).contains("<return>1</return>");
        assertThat(validate(login, "pw2", "eximbank")).contains("<return>0</return>");
        assertThat(validate(login, "pw1", "other")).contains("<return>0</return>");
    }

    private String validate(String login, String password, String validate) {
        // The login name, password and mark are each Base64-encoded, so non-ASCII text passes
        // through the XML unchanged.
        String xml = "<user><loginname>" + b64(login) + "</loginname><password>" + b64(password) + "</password><validate>"
                + b64(validate) + "</validate></user>";
        HttpHeaders soap = new HttpHeaders();
        soap.setContentType(MediaType.TEXT_XML);
        // The XML is HTML-escaped so the service receives it as a string argument and not as child
        // elements of the SOAP body; the namespace must match the one the service is published
        // under.
        return rest.postForObject("/services/validateUserWebservice", new HttpEntity<>(
                "<soapenv:Envelope xmlns:soapenv=\"http://schemas.xmlsoap.org/soap/envelope/\""
                        + " xmlns:v=\"http://impl.eximbank.validate.user.ouser.basic.elearning.pd.calrenor.com/\"><soapenv:Body>"
                        + "<v:validateUsernamePwd><xml>" + HtmlUtils.htmlEscape(xml) + "</xml></v:validateUsernamePwd>"
                        + "</soapenv:Body></soapenv:Envelope>", soap), String.class);
    }

    private static String b64(String value) {
        // Encodes the UTF-8 bytes, not the platform's default encoding, so the result is the same
        // on any machine.
        return Base64.getEncoder().encodeToString(value.getBytes(StandardCharsets.UTF_8));
    }
}
