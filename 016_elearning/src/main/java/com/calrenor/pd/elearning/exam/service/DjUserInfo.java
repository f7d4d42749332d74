/*
 * Lombok generates getUser_name and setUser_name for the single field.
 */
package com.calrenor.pd.elearning.exam.service;

import lombok.Data;

/**
 * 门户令牌（JWT）中的用户信息；user_name 为登录账号
 */
@Data
public class DjUserInfo {
    private String user_name;
}
