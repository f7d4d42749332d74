/*
 * Filters selections for listUserCourse by user ID and course ID.
 */
package com.calrenor.pd.elearning.course.usercourse.service;

import com.calrenor.kcloud.core.service.Query;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 用户选课查询条件
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class UserCourseQuery extends Query<UserCourse> {
    private String searchUserID;
    private String searchCourseID;
}
