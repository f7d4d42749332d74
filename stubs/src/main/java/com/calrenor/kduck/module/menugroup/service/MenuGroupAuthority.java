package com.calrenor.kduck.module.menugroup.service;

import java.util.Map;

import com.calrenor.kduck.service.ValueMap;

/**
 * Stand-in for the kduck menu group grant: a menu and the operation group (groupId) granted on it.
 */
public class MenuGroupAuthority extends ValueMap {

    public MenuGroupAuthority() {
    }

    public MenuGroupAuthority(Map<String, Object> map) {
        super(map);
    }
}
