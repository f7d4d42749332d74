package com.calrenor.pd.base.ouser.api;

import com.calrenor.pd.base.ouser.api.entity.UserAbs;

import java.io.IOException;

import javax.servlet.FilterChain;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.stereotype.Component;
import org.springframework.web.filter.OncePerRequestFilter;

/**
 * Hands the signed-in user of a request (the program's current user,
 * com.calrenor.kduck.module.user.UserHolder) to UserHolder for the request's thread, and takes it
 * away afterwards; a request without a user leaves UserHolder empty.
 */
@Component
public class UserHolderFilter extends OncePerRequestFilter {

    @Override
    protected void doFilterInternal(HttpServletRequest request, HttpServletResponse response, FilterChain chain)
            throws ServletException, IOException {
        com.calrenor.kduck.module.user.service.User current = com.calrenor.kduck.module.user.UserHolder.getUser();
        if (current != null) {
            UserAbs user = new UserAbs() {
            };
            user.setUserId(current.getUserId());
            user.setName(current.getUserName());
            UserHolder.set(user, null);
        }
        try {
            chain.doFilter(request, response);
        } finally {
            UserHolder.remove();
        }
    }
}
