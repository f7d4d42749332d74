/*
 * Once per request, copies kduck's current user into the API UserHolder, runs the rest of the
 * chain, then removes it.
 */
package com.calrenor.pd.base.ouser.api.web;

import com.calrenor.kduck.module.user.service.User;
import com.calrenor.pd.base.ouser.api.UserHolder;
import com.calrenor.pd.base.ouser.api.entity.UserAbs;

import java.io.IOException;

import javax.servlet.FilterChain;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.stereotype.Component;
import org.springframework.web.filter.OncePerRequestFilter;

/**
 * Hands the request's signed-in user (kduck's UserHolder: the headers X-User-Id, X-User-Name) on to
 * {@link UserHolder} for the time of the request.
 */
@Component
public class UserHolderFilter extends OncePerRequestFilter {

    @Override
    protected void doFilterInternal(HttpServletRequest request, HttpServletResponse response, FilterChain chain)
            throws ServletException, IOException {
        User user = com.calrenor.kduck.module.user.UserHolder.getUser();
        // Without a kduck user the request passes through and UserHolder is not set.
        if (user == null) {
            chain.doFilter(request, response);
            return;
        }
        // UserAbs is abstract, so an empty anonymous subclass carries the id and name.
        UserAbs current = new UserAbs() {
        };
        current.setUserId(user.getUserId());
        current.setName(user.getUserName());
        UserHolder.set(current, null);
        try {
            chain.doFilter(request, response);
        } finally {
            UserHolder.remove();
        }
    }
}
