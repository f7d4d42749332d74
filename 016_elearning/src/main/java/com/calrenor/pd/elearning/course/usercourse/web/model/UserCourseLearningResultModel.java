/*
 * One row per learner, as returned by listTotalUserLearning.
 */
package com.calrenor.pd.elearning.course.usercourse.web.model;

import lombok.Data;

/**
 * 学员的学习汇总：选课数、学完数与已学时长（秒）
 */
@Data
public class UserCourseLearningResultModel {
    private String userID;
    private Integer courseNum;
    private Integer finishNum;
    private Long learningDuration;
}
