/*
 * One scheduled session of a class. Start and end times are HH:mm strings, and the weekly view
 * compares them as text to sort each session into morning, afternoon or evening.
 */
package com.calrenor.pd.elearning.classes.classesface.service;

import com.calrenor.pd.elearning.classes.classesbasic.feignclient.attendance.UserSigninFlow;

import java.util.Date;
import java.util.List;

import lombok.Data;

/**
 * 培训班的一节课程安排：日期、起止时间（HH:mm）、面授课程及讲师
 */
@Data
public class CourseArrangement {
    private String arrangementID;
    private String classID;
    private Date trainingDate;
    private String startTime;
    private String endTime;
    private String faceCourseID;
    private String faceCourseName;
    private String teacherID;
    private String teacherName;
    private String address;
    /** 当前用户在这节课的签到 */
    private List<UserSigninFlow> userSignList;
}
