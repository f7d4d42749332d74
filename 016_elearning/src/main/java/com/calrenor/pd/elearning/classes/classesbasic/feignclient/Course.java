/*
 * A course returned by the course service, including its learning hours.
 */
package com.calrenor.pd.elearning.classes.classesbasic.feignclient;

import lombok.Data;

/**
 * 课程服务返回的课程
 */
@Data
public class Course {
    private String courseID;
    private String courseName;
    private String courseImg;
    private Double learningHour;
}
