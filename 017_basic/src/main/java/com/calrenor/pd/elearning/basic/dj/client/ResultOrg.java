/*
 * Organization from the party-building platform, mapped from JSON. Only id, name and short name
 * are kept, and other properties are ignored.
 */
package com.calrenor.pd.elearning.basic.dj.client;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import lombok.Data;

/**
 * 党建平台返回的管理范围（组织）：其 id、名称、简称
 */
@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class ResultOrg {

    private String id;
    private String orgName;
    private String shortName;
}
