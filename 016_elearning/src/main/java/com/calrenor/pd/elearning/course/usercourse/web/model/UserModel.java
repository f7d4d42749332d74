/*
 * Person from the user service's listUser call, with name, avatar and department.
 */
package com.calrenor.pd.elearning.course.usercourse.web.model;

import lombok.Data;

/**
 * 用户服务返回的人员
 */
@Data
public class UserModel {
    private String userId;
    private String name;
    private String headImg;
    private String dept;
}
