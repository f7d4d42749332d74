/*
 * Filters evaluations by course and by user on top of the shared Query base; equals and hashCode
 * ignore the inherited fields.
 */
package com.calrenor.pd.elearning.course.vod.courseevaluate.service;

import com.calrenor.kcloud.core.service.Query;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 课程评价查询条件
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class CourseEvaluateQuery extends Query<CourseEvaluate> {
    private String searchCourseID;
    private String searchUserID;
}
