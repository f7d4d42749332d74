/*
 * One record from the attendance service of who signed, with what signinType, and when.
 */
package com.calrenor.pd.elearning.classes.classesbasic.feignclient.attendance;

import java.util.Date;

import lombok.Data;

/**
 * 一次签到（签退）记录
 */
@Data
public class UserSigninFlow {
    private String flowID;
    private String userID;
    private Integer signinType;
    private Date signinTime;
}
