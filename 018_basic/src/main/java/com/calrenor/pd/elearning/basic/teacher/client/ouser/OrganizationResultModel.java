package com.calrenor.pd.elearning.basic.teacher.client.ouser;

import lombok.Data;

/**
 * ms-ouser answer holding one organization.
 */
@Data
public class OrganizationResultModel {
    private String code;
    private String message;
    private OrganizationModel data;
}
