/*
 * Organization returned by the user service, with its ID, name and scope code.
 */
package com.calrenor.pd.elearning.exam.feignclient.orguser;

import lombok.Data;

/**
 * 用户服务返回的机构
 */
@Data
public class OrginationModel {
    private String organizationId;
    private String organizationName;
    private String scopeCode;
}
