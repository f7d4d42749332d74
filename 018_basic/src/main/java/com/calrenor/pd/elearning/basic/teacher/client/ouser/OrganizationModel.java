/*
 * Lombok bean holding an organization's id and name from ms-ouser.
 */
package com.calrenor.pd.elearning.basic.teacher.client.ouser;

import lombok.Data;

/**
 * ms-ouser 机构.
 */
@Data
public class OrganizationModel {
    private String organizationId;
    private String organizationName;
}
