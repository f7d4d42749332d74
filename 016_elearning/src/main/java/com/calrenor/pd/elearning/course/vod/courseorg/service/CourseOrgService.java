/*
 * Stores and reads the training organisations of a course; saving replaces the whole set with the
 * given list.
 */
package com.calrenor.pd.elearning.course.vod.courseorg.service;

import java.util.List;

/**
 * 课程培训机构
 */
public interface CourseOrgService {

    /** 以给出的机构替换课程原有的机构 */
    void saveCourseOrgs(String courseID, List<CourseOrg> courseOrgs);

    List<CourseOrg> listCourseOrgByCourseID(String courseID);
}
