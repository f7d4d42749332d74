package com.calrenor.pd.elearning.course.vod.courseteacher.web.model;

import com.calrenor.pd.elearning.course.vod.courseteacher.service.CourseTeacher;

/**
 * 课程的教师
 */
public class CourseTeacherModel extends CourseTeacher {
}
