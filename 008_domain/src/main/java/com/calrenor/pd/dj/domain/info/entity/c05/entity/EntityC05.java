/*
 * Holds one record of eight String fields and two Date fields, extending Entity; Lombok @Data
 * generates its getters, setters, equals, hashCode and toString.
 */
package com.calrenor.pd.dj.domain.info.entity.c05.entity;

import com.calrenor.kduck.base.core.entity.Entity;

import lombok.Data;

import java.util.Date;

/**
* @ClassName:  EntityC05   
* @Description: 组织人选字段值表
*
*/
@Data
public class EntityC05 extends Entity<EntityC05> {

    private String c05id;

    private String c01id;

    private String c05001;

    private String c05002;

    private String c05003;

    private String c05004;

    private String c05up1;

    private Date c05up2;

    private String c05up3;
    
    private Date c05up4;

}
