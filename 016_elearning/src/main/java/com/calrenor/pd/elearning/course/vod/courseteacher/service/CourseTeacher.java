/*
 * One course-teacher link, with the teacher's name and the key-speaker flag.
 */
package com.calrenor.pd.elearning.course.vod.courseteacher.service;

import lombok.Data;

/**
 * 课程的教师（表 COURSE_TEACHER）
 */
@Data
public class CourseTeacher {
    private String courseTeacherID;
    private String courseID;
    private String teacherID;
    private String teacherName;
    /** 是否为主讲教师 */
    private Integer isKeySpeaker;
}
