package com.calrenor.kduck.module.user;

import com.calrenor.kduck.module.user.service.User;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;

import javax.servlet.http.HttpServletRequest;

import org.springframework.web.context.request.RequestContextHolder;
import org.springframework.web.context.request.ServletRequestAttributes;

/**
 * Stand-in for the kduck framework's current-user holder: the user of the request being served,
 * taken from the headers X-User-Id and X-User-Name (URL-encoded UTF-8); no user outside a
 * request or without X-User-Id.
 */
public final class UserHolder {

    public static final String USER_ID_HEADER = "X-User-Id";
    public static final String USER_NAME_HEADER = "X-User-Name";

    private UserHolder() {
    }

    public static User getUser() {
        String userId = header(USER_ID_HEADER);
        if (userId == null || userId.isEmpty()) {
            return null;
        }
        return new User(userId, header(USER_NAME_HEADER));
    }

    public static String getUserId() {
        User user = getUser();
        return user == null ? null : user.getUserId();
    }

    public static String getUserName() {
        User user = getUser();
        return user == null ? null : user.getUserName();
    }

    private static String header(String name) {
        if (!(RequestContextHolder.getRequestAttributes() instanceof ServletRequestAttributes)) {
            return null;
        }
        HttpServletRequest request = ((ServletRequestAttributes) RequestContextHolder.getRequestAttributes()).getRequest();
        String value = request.getHeader(name);
        return value == null ? null : URLDecoder.decode(value, StandardCharsets.UTF_8);
    }
}
