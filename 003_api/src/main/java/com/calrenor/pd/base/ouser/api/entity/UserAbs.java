package com.calrenor.pd.base.ouser.api.entity;

import lombok.Data;

/**
 * The signed-in user as UserHolder hands it on.
 */
@Data
public abstract class UserAbs {

    private String userId;
    private String name;

}
