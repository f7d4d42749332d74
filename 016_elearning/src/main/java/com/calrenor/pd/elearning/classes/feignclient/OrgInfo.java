/*
 * Organization from the user service; parentId points to its parent organization.
 */
package com.calrenor.pd.elearning.classes.feignclient;

import lombok.Data;

/**
 * 用户服务返回的机构
 */
@Data
public class OrgInfo {
    private String organizationId;
    private String organizationName;
    private String scopeCode;
    private String parentId;
}
