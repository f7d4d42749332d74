/*
 * Person returned by the user service, with contact fields and a nested Account.
 */
package com.calrenor.pd.elearning.exam.feignclient.orguser;

import lombok.Data;

/**
 * 用户服务返回的人员及其账号
 */
@Data
public class User {
    private String userId;
    private String userCode;
    private String name;
    private String mobileNumber;
    private String email;
    private Account account;
}
