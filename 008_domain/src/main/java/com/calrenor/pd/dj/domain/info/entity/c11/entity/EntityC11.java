/*
 * Plain data holder of String and Date fields; Lombok's @Data generates its getters, setters,
 * equals, hashCode and toString, and it extends the framework Entity typed on itself.
 */
package com.calrenor.pd.dj.domain.info.entity.c11.entity;

import com.calrenor.kduck.base.core.entity.Entity;
import lombok.Data;

import java.util.Date;

@Data
public class EntityC11 extends Entity<EntityC11>{

    private String C11ID;
    private String C01ID;
    private String C11001;
    private String C11002;
    private String C11003;
    private String C11004;
    private Date C11005;
    private Date C11006;
    private String C11007;
    private String C11UP1;
    private Date C11UP2;
    private String C11UP3;
    private Date C11UP4;

}
