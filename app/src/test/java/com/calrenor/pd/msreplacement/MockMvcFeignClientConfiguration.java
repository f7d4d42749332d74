package com.calrenor.pd.msreplacement;

import java.net.URI;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import feign.Client;
import feign.Request;
import feign.Response;
import org.springframework.beans.factory.ObjectProvider;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.http.HttpMethod;
import org.springframework.mock.web.MockHttpServletResponse;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;
import org.springframework.test.web.servlet.request.MockMvcRequestBuilders;

/**
 * Test-only: the shared test context has no listening server, so the Feign clients (url clients take the
 * context's {@link Client}) send their requests to this program through MockMvc: the path and query of the
 * request URL after host and port, its headers and body. A forward (ProjectForwardController) is followed
 * to its target, as the servlet container would.
 */
@Configuration
public class MockMvcFeignClientConfiguration {

    @Bean
    public Client mockMvcFeignClient(ObjectProvider<MockMvc> mockMvc) {
        return (request, options) -> {
            URI url = URI.create(request.url());
            MockHttpServletResponse response = perform(mockMvc.getObject(), request,
                    url.getRawPath() + (url.getRawQuery() == null ? "" : "?" + url.getRawQuery()));
            if (response.getForwardedUrl() != null) {
                response = perform(mockMvc.getObject(), request, response.getForwardedUrl()
                        + (url.getRawQuery() == null ? "" : "?" + url.getRawQuery()));
            }
            Map<String, Collection<String>> headers = new LinkedHashMap<>();
            for (String name : response.getHeaderNames()) {
                headers.put(name, new ArrayList<>(response.getHeaders(name)));
            }
            return Response.builder().status(response.getStatus()).reason(response.getErrorMessage()).headers(headers)
                    .body(response.getContentAsByteArray()).request(request).build();
        };
    }

    private static MockHttpServletResponse perform(MockMvc mockMvc, Request request, String pathAndQuery) {
        MockHttpServletRequestBuilder builder = MockMvcRequestBuilders.request(HttpMethod.valueOf(request.httpMethod().name()),
                URI.create(pathAndQuery));
        request.headers().forEach((name, values) -> builder.header(name, values.toArray()));
        if (request.body() != null) {
            builder.content(request.body());
        }
        try {
            return mockMvc.perform(builder).andReturn().getResponse();
        } catch (Exception e) {
            throw new IllegalStateException(request.httpMethod() + " " + pathAndQuery, e);
        }
    }
}
