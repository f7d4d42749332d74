package com.calrenor.kcloud.core.utils;

import org.springframework.core.env.Environment;
import org.springframework.web.client.RestTemplate;

/**
 * Stand-in for the kcloud framework's call of a service URL, answering the body as text. A URL
 * without a scheme is a path of this program, called at kcloud.invoke.base-url
 * (default http://localhost:${server.port:8080}).
 */
public class FeignInvoke {

    private final String url;

    public FeignInvoke(String url) {
        this.url = url;
    }

    public String get() {
        return new RestTemplate().getForObject(fullUrl(), String.class);
    }

    public String post() {
        return new RestTemplate().postForObject(fullUrl(), null, String.class);
    }

    private String fullUrl() {
        if (url.startsWith("http://") || url.startsWith("https://")) {
            return url;
        }
        Environment env = SpringBeanUtils.getBean(Environment.class);
        String base = env.getProperty("kcloud.invoke.base-url",
                "http://localhost:" + env.getProperty("local.server.port", env.getProperty("server.port", "8080")));
        return PathUtils.appendPath(base, url);
    }
}
