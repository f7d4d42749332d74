package com.calrenor.pd.proxy.client.dto;

import com.calrenor.kduck.service.ValueMap;

import java.util.Map;

/**
 * A user record kept as map entries (userId, userName, userCode, orgId...), as the user queries
 * give them.
 */
public class UserDto extends ValueMap {

    public UserDto() {
    }

    /**
     * A null map is skipped rather than copied, so this yields an empty record instead of failing.
     */
    public UserDto(Map<String, Object> map) {
        if (map != null) {
            super.putAll(map);
        }
    }
}
