/*
 * Stores and reads the teachers of a course; saving replaces the whole set with the given list.
 */
package com.calrenor.pd.elearning.course.vod.courseteacher.service;

import java.util.List;

/**
 * 课程教师
 */
public interface CourseTeacherService {

    /** 以给出的教师替换课程原有的教师 */
    void saveCourseTeachers(String courseID, List<CourseTeacher> courseTeachers);

    List<CourseTeacher> listCourseTeacherByCourseID(String courseID);
}
