/*
 * Filter holding several course IDs, so teachers are listed for all of them at once.
 */
package com.calrenor.pd.elearning.course.vod.courseteacher.service;

import lombok.Data;

/**
 * 课程教师查询条件
 */
@Data
public class CourseTeacherQuery {
    private String[] searchCourseIDs;
}
