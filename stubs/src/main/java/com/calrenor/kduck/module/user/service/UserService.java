package com.calrenor.kduck.module.user.service;

/**
 * Stand-in for the kduck framework's user service: looks a user up by id.
 */
public interface UserService {

    User getUser(String userId);
}
