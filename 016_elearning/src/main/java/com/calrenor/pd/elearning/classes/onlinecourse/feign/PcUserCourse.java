/*
 * Course row with the user's learning progress, as returned by the course service's portal list.
 */
package com.calrenor.pd.elearning.classes.onlinecourse.feign;

import lombok.Data;

/**
 * 学员在前台看到的课程及其学习进度
 */
@Data
public class PcUserCourse {
    private String courseID;
    private String courseName;
    private String courseImg;
    private Double learningProgress;
}
