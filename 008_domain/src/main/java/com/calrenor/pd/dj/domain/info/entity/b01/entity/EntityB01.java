/*
 * Holds one record of string, integer and date values as a Lombok data class extending the kduck
 * Entity typed to itself, with no logic or validation of its own.
 */
package com.calrenor.pd.dj.domain.info.entity.b01.entity;

import com.calrenor.kduck.base.core.entity.Entity;
import lombok.Data;

import java.util.Date;

/**
 * Lombok generates getters, setters, equals, hashCode and toString from the fields below.
 */
@Data
public class EntityB01 extends Entity<EntityB01> {

    private String b01id;

    private String b01001;

    private String b01003;

    private String b01004;

    private String b01005;

    private String b01006;

    /**
     * Integer rather than int, so these fields start as null and stay null until set.
     */
    private Integer b01010;

    private Integer b01011;

    private String b01031;

    private String b01032;

    private String b01033;

    private String b01034;

    private String b01035;

    private String b01036;

    private Integer b01037;

    private Integer b01038;

    private Integer b01039;

    private Integer b01040;

    private Integer b01041;

    private Integer b01042;

    private String b01043;

    private Integer b01044;

    private String b01045;

    private String b01up1;

    private Date b01up2;

    private String b01up3;

    private Date b01up4;

}
