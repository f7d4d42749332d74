package com.calrenor.kduck.module.position.service;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.stereotype.Service;

/**
 * Stand-in for the kduck position holder service: who holds which position, from K_POSITION_USER.
 */
@Service
public class PositionUserService {

    @Autowired
    private JdbcTemplate jdbcTemplate;

    /** Whether the user holds the position, or any position when positionId is null. */
    public boolean existInPosition(String positionId, String userId) {
        Integer count = positionId == null
                ? jdbcTemplate.queryForObject("SELECT COUNT(*) FROM K_POSITION_USER WHERE USER_ID = ?", Integer.class, userId)
                : jdbcTemplate.queryForObject("SELECT COUNT(*) FROM K_POSITION_USER WHERE POSITION_ID = ? AND USER_ID = ?",
                Integer.class, positionId, userId);
        return count != null && count > 0;
    }
}
