/*
 * Lombok bean that joins a user's id, name and contacts to the user's organization id and name.
 */
package com.calrenor.pd.elearning.basic.teacher.client.ouser;

import lombok.Data;

/**
 * ms-ouser 用户及其联系方式.
 */
@Data
public class UserOrgInfo {
    private String userId;
    private String name;
    private String mobileNumber;
    private String email;
    private String orgId;
    private String orgName;
}
