package com.calrenor.kduck.module.organization.service;

import com.calrenor.kduck.module.support.JdbcRows;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.stereotype.Service;

/**
 * Stand-in for the kduck organisation service: organisations read from K_ORGANIZATION.
 */
@Service
public class OrganizationService {

    @Autowired
    private JdbcTemplate jdbcTemplate;

    /** The organisation with this id, null when there is none. */
    public Organization getOrganization(String orgId) {
        return JdbcRows.first(jdbcTemplate, Organization::new, "SELECT * FROM K_ORGANIZATION WHERE ORG_ID = ?", orgId);
    }
}
