/*
 * Holds a person's login account name as returned by the user service.
 */
package com.calrenor.pd.elearning.exam.feignclient.orguser;

import lombok.Data;

/**
 * 人员的登录账号
 */
@Data
public class Account {
    private String userName;
}
