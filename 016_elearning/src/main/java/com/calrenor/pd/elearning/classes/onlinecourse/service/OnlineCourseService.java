/*
 * Declares course counts and lookups for online classes, plus a bulk change of course type.
 */
package com.calrenor.pd.elearning.classes.onlinecourse.service;

import java.util.List;

/**
 * 在线培训班课程服务
 */
public interface OnlineCourseService {

    /** 班中启用的课程数 */
    Integer getClassCourseNum(String classID);

    List<OnlineCourse> listClassCourseByCourseID(String courseID);

    /** 用到该课程的班级数 */
    String getNumByCourseID(String courseID);

    /**
     * Applies one type code to every given course placement.
     */
    void updateOnlineCourseType(String[] onlineCourseIDs, Integer courseType);
}
