package com.calrenor.pd.elearning.course.client.user;

/**
 * 人员的登录账号
 */
public class Account extends com.calrenor.pd.elearning.exam.feignclient.orguser.Account {
}
