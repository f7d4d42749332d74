/*
 * Holds the user ID filter for listTotalUserLearning.
 */
package com.calrenor.pd.elearning.course.usercourse.web.model;

import java.util.List;

import lombok.Data;

/**
 * 学员学习汇总的查询条件（不给人员时汇总全部）
 */
@Data
public class UserCourseLearningQueryModel {
    private List<String> userIDs;
}
