/*
 * Filter values for listing chapters by course ID and by courseware ID.
 */
package com.calrenor.pd.elearning.course.vod.coursechapter.service;

import lombok.Data;

/**
 * 课程章节查询条件
 */
@Data
public class CourseChapterQuery {
    private String searchCourseID;
    private String searchCourseWareID;
}
