/*
 * Lombok data class over one K_USER_RESOURCE row. Dates are held as strings, so no parsing or
 * format check happens here, and age is stored on its own rather than derived from birthday.
 */
package com.calrenor.pd.elearning.basic.ouser.sync.service;

import lombok.Data;

/**
 * 用户人资资源: the human-resources record of a user (job, party and employment data), table K_USER_RESOURCE.
 */
@Data
public class UserResource {

    private String userResourceID;
    private String jobName;
    private String partyPosition;
    private String positionClassDate;
    private String birthday;
    private String nationality;
    private String hireDate;
    private String major;
    private String workTime;
    private String email;
    /**
     * Integer, so a missing age stays null rather than 0.
     */
    private Integer age;
    private String pursueDate;
    private String identity;
    private String partyDate;
    private String idCard;
    private String departmentNum;
    private String teamSign;
    private String isHeadOffice;
    private String unitPrincipalSign;
    private String userID;
}
