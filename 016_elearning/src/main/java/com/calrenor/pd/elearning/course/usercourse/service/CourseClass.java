/*
 * Row of the mixed course-and-class listing, with learning hours, duration and course count.
 */
package com.calrenor.pd.elearning.course.usercourse.service;

import lombok.Data;

/**
 * 课程或班级：课程类型 3 为班级，其学时与时长为班级下课程之和
 */
@Data
public class CourseClass {
    private String id;
    private String name;
    private Integer courseType;
    private Double learningHour;
    private Double duration;
    private Integer courseNum;
}
