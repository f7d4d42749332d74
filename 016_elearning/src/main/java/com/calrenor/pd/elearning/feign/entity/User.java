/*
 * Person returned by the user service: id, code and name, with Lombok accessors.
 */
package com.calrenor.pd.elearning.feign.entity;

import lombok.Data;

/**
 * 用户服务返回的人员
 */
@Data
public class User {
    private String userId;
    private String userCode;
    private String name;
}
