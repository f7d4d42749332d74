package com.calrenor.kduck.module.utils;

import javax.servlet.http.HttpServletRequest;

/**
 * Stand-in for the kduck token helper: the OAuth2 access token a request carries.
 */
public class TokenUtils {

    private TokenUtils() {
    }

    /** The bearer token of the Authorization header, else the access_token parameter, else null. */
    public static String getAccessToken(HttpServletRequest request) {
        String authorization = request.getHeader("Authorization");
        if (authorization != null && authorization.regionMatches(true, 0, "Bearer ", 0, 7)) {
            return authorization.substring(7).trim();
        }
        return request.getParameter("access_token");
    }
}
