/*
 * Search criteria for listCourseClass, narrowing the list by name through searchName.
 */
package com.calrenor.pd.elearning.course.usercourse.service;

import com.calrenor.kcloud.core.service.Query;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 课程与班级查询条件
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class CouseClassQuery extends Query<CourseClass> {
    private String searchName;
}
