/*
 * Person with their login account, as returned by the user service's listUserOrg call.
 */
package com.calrenor.pd.elearning.course.client.user;

import lombok.Data;

/**
 * 用户服务返回的人员及其账号
 */
@Data
public class OrgUser {
    private String userId;
    private Account account;
}
