package com.calrenor.kduck.module.position.service;

import java.util.Map;

import com.calrenor.kduck.service.ValueMap;

/**
 * Stand-in for the kduck position (post in an organisation): a row of K_POSITION.
 */
public class Position extends ValueMap {

    public Position() {
    }

    public Position(Map<String, Object> map) {
        super(map);
    }
}
