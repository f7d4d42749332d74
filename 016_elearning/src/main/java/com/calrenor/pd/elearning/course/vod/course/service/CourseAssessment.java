/*
 * Pass criteria for one course, looked up by courseID. CourseServiceImpl builds it from
 * CourseModel's flat fields and writes it by update, falling back to insert.
 */
package com.calrenor.pd.elearning.course.vod.course.service;

import lombok.Data;

/**
 * 课程考核方式（表 COURSE_ASSESSMENT）：达标条件个数及各条件
 */
@Data
public class CourseAssessment {
    private String courseID;
    /** 达标条件个数 */
    private Integer passConditionNum;
    /** 学习时长百分比 */
    private Integer durationPercent;
    /** 考试是否通过，0 不参与考核 */
    private Integer examPass;
    /** 练习正确率 */
    private Integer exerciseRightPercent;
}
