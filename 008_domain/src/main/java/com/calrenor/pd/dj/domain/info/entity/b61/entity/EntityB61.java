/*
 * Carries one B61 record as a plain data object. All its fields are Strings except B61UP2 and
 * B61UP4, which are Dates, and it adds no logic of its own beyond the Entity base.
 */
package com.calrenor.pd.dj.domain.info.entity.b61.entity;

import com.calrenor.kduck.base.core.entity.Entity;

import java.util.Date;

/**
 * Lombok's generated equals and hashCode compare only the fields declared here, not fields
 * inherited from Entity.
 */
@lombok.Data
public class EntityB61 extends Entity<EntityB61> {

    private String B61ID;

    private String B01ID;

    private String B61001;

    private String B61002;

    private String B61003;

    private String B61004;

    private String B61005;

    private String B61006;

    private String B61007;

    private String B61008;

    private String B61009;

    private String B61010;

    private String B61011;

    private String B61012;

    private String B61013;

    private String B61UP1;

    private Date B61UP2;

    private String B61UP3;

    private Date B61UP4;

}
