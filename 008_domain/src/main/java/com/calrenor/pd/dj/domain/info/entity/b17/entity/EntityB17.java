/*
 * Holds one EntityB17 record as plain private fields, with the entity base class typed to itself;
 * Lombok's @Data generates the getters, setters, equals, hashCode and toString.
 */
package com.calrenor.pd.dj.domain.info.entity.b17.entity;

import com.calrenor.kduck.base.core.entity.Entity;

import lombok.Data;

import java.util.Date;

@Data
public class EntityB17 extends Entity<EntityB17> {
    private String B17ID;

    private String B01ID;

    private String B17001;

    private String B17002;

    /**
     * Three fields are mutable java.util.Date objects that the generated accessors pass by
     * reference.
     */
    private Date B17003;

    private String B17004;

    private String B17005;

    private String B17006;

    private String B17007;

    private String B17008;

    private String B17009;

    private String B17UP1;

    private Date B17UP2;

    private String B17UP3;

    private Date B17UP4;
}
