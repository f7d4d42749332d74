package com.calrenor.pd.elearning.basic.dj.client;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import lombok.Data;

/**
 * 党建平台返回的管理范围（组织）
 */
@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class ResultOrg {

    private String orgId;
    private String orgName;
    private String parentId;
}
