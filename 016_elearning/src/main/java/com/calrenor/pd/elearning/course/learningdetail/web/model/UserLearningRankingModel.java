/*
 * Ranking entry in which learnTime is in seconds and learnShowTime is a display string of the
 * converted hours.
 */
package com.calrenor.pd.elearning.course.learningdetail.web.model;

import lombok.Data;

/**
 * 学习排行：用户本年的学习时长（秒）及其换算的学时
 */
@Data
public class UserLearningRankingModel {
    private String userID;
    private String userName;
    private String headImg;
    private String orgName;
    private Long learnTime;
    private String learnShowTime;
}
