/*
 * Holds one record of twelve fields as a plain data object; Lombok's @Data generates its
 * accessors, equals, hashCode and toString, and it extends Entity typed to itself.
 */
package com.calrenor.pd.dj.domain.info.entity.d12.entity;

import com.calrenor.kduck.base.core.entity.Entity;
import lombok.Data;

import java.util.Date;

@Data
public class EntityD12 extends Entity<EntityD12> {

    private String D12ID;

    private String D01ID;

    private String D12001;

    private String D12002;

    private String D12003;

    private String D12004;

    private String D12005;

    private Integer D12006;

    private String D12UP1;

    private Date D12UP2;

    private String D12UP3;

    private Date D12UP4;


}
