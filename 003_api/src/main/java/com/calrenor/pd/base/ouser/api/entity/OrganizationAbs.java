/*
 * Abstract organization record whose Lombok @Data adds accessors, equals, hashCode and toString
 * for the string fields.
 */
package com.calrenor.pd.base.ouser.api.entity;

import lombok.Data;

@Data
public abstract class OrganizationAbs {

    private String orgId;
    private String orgName;
    private String orgType;
    private String parentOrgId;
    private String dataPath;
    private String orgCategoryCode;

}
