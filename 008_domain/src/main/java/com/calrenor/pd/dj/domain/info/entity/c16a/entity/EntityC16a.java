/*
 * Holds one record of string and date values; Lombok generates the accessors, and equals and
 * hashCode compare only the fields declared here, not inherited ones.
 */
package com.calrenor.pd.dj.domain.info.entity.c16a.entity;

import com.calrenor.kduck.base.core.entity.Entity;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.Date;

@Data
@EqualsAndHashCode
public class EntityC16a extends Entity<EntityC16a> {
    private String C16AID;
    private String C01ID;
    private String C16A001;
    private String C16A002;
    private Date C16A003;
    private String C16AUP1;
    private Date C16AUP2;
    private String C16AUP3;
    private Date C16AUP4;
}
