/*
 * One course placed in an online class, with its position, type and enabled flag. COURSE_TYPE_REQ
 * and COURSE_TYPE_OPT name the two type codes. The nested course and the required and optional
 * counts are extra fields beyond the placement itself.
 */
package com.calrenor.pd.elearning.classes.onlinecourse.service;

import com.calrenor.pd.elearning.classes.classesbasic.feignclient.Course;

import java.util.Date;

import lombok.Data;

/**
 * 在线培训班的课程：必修（1）或选修（2）、顺序及是否启用
 */
@Data
public class OnlineCourse {
    public static final int COURSE_TYPE_REQ = 1;
    public static final int COURSE_TYPE_OPT = 2;

    private String onlineCourseID;
    private String classID;
    private String courseID;
    private String courseName;
    private Integer orderNum;
    private Integer courseType;
    private Integer isEnable;
    private Date createDate;
    private Course course;
    private Integer reqCourseNum;
    private Integer optCourseNum;
}
