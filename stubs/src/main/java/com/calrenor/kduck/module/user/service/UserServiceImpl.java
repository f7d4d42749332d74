package com.calrenor.kduck.module.user.service;

import com.calrenor.kduck.module.user.UserHolder;

import java.util.List;

import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.stereotype.Service;

/**
 * Stand-in for the kduck framework's user service: reads the user from table K_USER
 * (USER_ID, USER_NAME); a user with no row there is known only when it is the current user.
 */
@Service("kduckUserService")
public class UserServiceImpl implements UserService {

    private final JdbcTemplate jdbcTemplate;

    public UserServiceImpl(JdbcTemplate jdbcTemplate) {
        this.jdbcTemplate = jdbcTemplate;
    }

    @Override
    public User getUser(String userId) {
        List<User> users = jdbcTemplate.query("SELECT USER_ID, USER_NAME FROM K_USER WHERE USER_ID = ?",
                (rs, row) -> new User(rs.getString("USER_ID"), rs.getString("USER_NAME")), userId);
        if (!users.isEmpty()) {
            return users.get(0);
        }
        User current = UserHolder.getUser();
        return current != null && userId.equals(current.getUserId()) ? current : null;
    }
}
