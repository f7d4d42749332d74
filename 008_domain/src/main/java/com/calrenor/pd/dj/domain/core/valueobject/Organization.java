/*
 * Organisation id, name, type and parent id, created through the Lombok builder, with @Data adding
 * accessors and equality.
 */
package com.calrenor.pd.dj.domain.core.valueobject;

import lombok.Builder;
import lombok.Data;

/**
 * 组织机构
 */
@Data
@Builder
@Deprecated
public class Organization {

    private String orgId;
    private String orgName;
    private String parentId;
    private String orgType;
}
