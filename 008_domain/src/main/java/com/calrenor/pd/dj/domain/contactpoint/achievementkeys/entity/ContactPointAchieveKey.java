/*
 * Domain entity for a contact-point achievement key; Lombok's @Data generates accessors for its
 * five fields.
 */
package com.calrenor.pd.dj.domain.contactpoint.achievementkeys.entity;

import com.calrenor.kduck.base.core.entity.Entity;
import lombok.Data;

@Data
public class ContactPointAchieveKey extends Entity<ContactPointAchieveKey>{
    private String keyId;

    private String keyCode;

    private String keyName;

    private Integer orderNum;

    private String pointType;

}
