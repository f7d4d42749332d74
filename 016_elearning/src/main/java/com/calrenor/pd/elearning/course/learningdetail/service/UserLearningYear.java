/*
 * Yearly learning time of one user in one course and source; hour is a statistic value, separate
 * from the stored learningDuration.
 */
package com.calrenor.pd.elearning.course.learningdetail.service;

import lombok.Data;

/**
 * 用户某年在一门课程（及来源）的学习时长（表 USER_LEARNING_YEAR，秒）
 */
@Data
public class UserLearningYear {
    private String userLearningYearID;
    private String userID;
    private String courseID;
    private Integer year;
    private String sourceID;
    private Long learningDuration;
    /** 统计值：来源（班级）下的学习时长（秒） */
    private Integer hour;
}
