/*
 * Stores and reads a course's labels; saving replaces the whole set from a comma-separated string.
 */
package com.calrenor.pd.elearning.course.vod.courselabel.service;

import java.util.List;

/**
 * 课程标签
 */
public interface CourseLabelService {

    /** 以逗号分隔的标签ID替换课程原有的标签 */
    void saveCourseLabels(String courseID, String labelIds);

    List<CourseLabel> listCourseLabelByCourseID(String courseID);
}
