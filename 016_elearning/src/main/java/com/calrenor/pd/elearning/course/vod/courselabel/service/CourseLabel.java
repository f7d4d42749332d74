/*
 * One link row pairing a course with a label ID.
 */
package com.calrenor.pd.elearning.course.vod.courselabel.service;

import lombok.Data;

/**
 * 课程的标签（表 COURSE_LABEL）
 */
@Data
public class CourseLabel {
    private String courseID;
    private String labelId;
}
