/*
 * An organization returned by the user service, with its scope code.
 */
package com.calrenor.pd.elearning.classes.classesbasic.feignclient;

import lombok.Data;

/**
 * 用户服务返回的机构
 */
@Data
public class OrgInfo {
    private String organizationId;
    private String organizationName;
    private String scopeCode;
}
