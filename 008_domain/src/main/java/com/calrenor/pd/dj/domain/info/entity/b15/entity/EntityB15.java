/*
 * Holds one B15 record as a mutable data object, with Lombok generating accessors, toString,
 * equals and hashCode.
 */
package com.calrenor.pd.dj.domain.info.entity.b15.entity;

import com.calrenor.kduck.base.core.entity.Entity;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.util.Date;

@Setter
@Getter
@ToString
@EqualsAndHashCode
public class EntityB15 extends Entity<EntityB15> {
    private String B15ID;
    private String B01ID;
    /**
     * Integer rather than int, so this and B15009 stay null when unset.
     */
    private Integer B15001;
    private String B15002;
    private String B15003;
    private String B15004;
    private String B15005;
    private String B15006;
    private String B15007;
    private String B15008;
    private Integer B15009;
    private String B15010;
    private String B15011;
    private String B15012;
    private String B15013;
    private String B15014;
    private String B15015;
    private String B15016;
    private String B15017;
    private String B15018;
    private String B15019;
    private String B15020;
    private String B15021;
    private String B15022;
    private String B15023;
    private String B15UP1;
    /**
     * Date is mutable, and the generated getter returns the stored object.
     */
    private Date B15UP2;
    private String B15UP3;
    private Date B15UP4;
}
