/*
 * A person as returned by MsOuserFeignClient.getUserInfo, with identity card, phone, email and
 * contact fields.
 */
package com.calrenor.pd.elearning.classes.classesbasic.feignclient;

import lombok.Data;

/**
 * 用户服务返回的人员
 */
@Data
public class User {
    private String userId;
    private String userCode;
    private String name;
    private String idCard;
    private String mobileNumber;
    private String email;
    /** 联系方式 */
    private String contactsInfo;
}
