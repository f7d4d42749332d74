/*
 * User identity from the party-building platform, mapped from JSON: code, name and system code.
 * Extra properties are skipped.
 */
package com.calrenor.pd.elearning.basic.dj.client;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import lombok.Data;

/**
 * 党建平台返回的用户身份标识
 */
@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class UserIdentity {

    private String identityCode;
    private String identityName;
    private String systemCode;
}
