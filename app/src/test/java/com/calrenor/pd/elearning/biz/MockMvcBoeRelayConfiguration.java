package com.calrenor.pd.elearning.biz;

import com.calrenor.pd.elearning.basic.sync.properties.SyncProperties;
import com.calrenor.pd.elearning.biz.boe.properties.BoeProperties;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;

import javax.annotation.PreDestroy;

import org.springframework.beans.factory.ObjectProvider;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.http.HttpMethod;
import org.springframework.mock.web.MockHttpServletResponse;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;
import org.springframework.test.web.servlet.request.MockMvcRequestBuilders;

/**
 * Test-only: the shared test context has no listening server, and the BOE platform calls (boe.*) and the basic
 * service's party platform calls (sync.*: the HR sync, the dj portal) go over real HTTP (hutool, RestTemplate), so a
 * loopback relay takes them and hands each (method, path and query, content type, body) to this program through
 * MockMvc; boe.domainName and sync.domainName point at the relay, and so do the identity lookups (sync.user-identity-*),
 * the modules and addresses stay as set.
 */
@Configuration
public class MockMvcBoeRelayConfiguration {

    private HttpServer relay;

    @Bean
    public HttpServer boeRelay(ObjectProvider<MockMvc> mockMvc, BoeProperties boeProperties, SyncProperties syncProperties)
            throws IOException {
        relay = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        relay.createContext("/", exchange -> {
            URI url = exchange.getRequestURI();
            MockHttpServletRequestBuilder request = MockMvcRequestBuilders.request(HttpMethod.valueOf(exchange.getRequestMethod()),
                    URI.create(url.getRawPath() + (url.getRawQuery() == null ? "" : "?" + url.getRawQuery())));
            String contentType = exchange.getRequestHeaders().getFirst("Content-Type");
            if (contentType != null) {
                request.contentType(contentType);
            }
            request.content(exchange.getRequestBody().readAllBytes());
            MockHttpServletResponse response;
            try {
                response = mockMvc.getObject().perform(request).andReturn().getResponse();
            } catch (Exception e) {
                throw new IOException(exchange.getRequestMethod() + " " + url, e);
            }
            byte[] body = response.getContentAsByteArray();
            if (response.getContentType() != null) {
                exchange.getResponseHeaders().set("Content-Type", response.getContentType());
            }
            exchange.sendResponseHeaders(response.getStatus(), body.length == 0 ? -1 : body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        relay.start();
        boeProperties.setDomainName("http://localhost:" + relay.getAddress().getPort());
        syncProperties.setDomainName(boeProperties.getDomainName());
        syncProperties.setUserIdentityUrl(syncProperties.getUserIdentityUrl().replaceFirst("^http://[^/]+", boeProperties.getDomainName()));
        syncProperties.getUserIdentityNew().replaceAll(url -> url.replaceFirst("^http://[^/]+", boeProperties.getDomainName()));
        return relay;
    }

    @PreDestroy
    public void stop() {
        if (relay != null) {
            relay.stop(0);
        }
    }
}
