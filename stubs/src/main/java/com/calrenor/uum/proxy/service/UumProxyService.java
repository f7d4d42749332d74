package com.calrenor.uum.proxy.service;

import java.util.Collections;
import java.util.List;

import com.calrenor.kduck.module.support.JdbcRows;
import com.calrenor.kduck.service.ValueMapList;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.stereotype.Service;

/**
 * Stand-in for the unified user management (sign-in) service: not called remotely, it answers from the
 * local table UUM_USER (USER_CODE, USER_NAME, ORG_ID, LEADER_CODE).
 */
@Service
public class UumProxyService {

    @Autowired
    private JdbcTemplate jdbcTemplate;

    /** The user with this code, null when there is none. */
    public UumUserInfo getUumUser(String userCode) {
        return JdbcRows.first(jdbcTemplate, UumUserInfo::new, "SELECT * FROM UUM_USER WHERE USER_CODE = ?", userCode);
    }

    /** The users with these codes that exist. */
    public List<UumUserInfo> getUumUsers(String[] userCodes) {
        if (userCodes == null || userCodes.length == 0) {
            return Collections.emptyList();
        }
        String marks = String.join(",", Collections.nCopies(userCodes.length, "?"));
        return JdbcRows.query(jdbcTemplate, UumUserInfo::new, "SELECT * FROM UUM_USER WHERE USER_CODE IN (" + marks + ")",
                (Object[]) userCodes);
    }

    /** The leader (LEADER_CODE) of the user, as rows with userCode, userName and orgId; empty when none is set. */
    public ValueMapList superiorsLeader(String userCode) {
        return new ValueMapList(JdbcRows.query(jdbcTemplate, row -> row,
                "SELECT l.* FROM UUM_USER u JOIN UUM_USER l ON l.USER_CODE = u.LEADER_CODE WHERE u.USER_CODE = ?", userCode));
    }
}
