package com.calrenor.kduck.module.role.service;

import org.springframework.stereotype.Service;

/**
 * Stand-in for the kduck role holder service (roles of users are the rows of K_ROLE_USER); the parts only inject it.
 */
@Service
public class RoleUserService {
}
