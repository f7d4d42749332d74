/*
 * Learning record for one courseware within one course selection, holding total seconds learned,
 * the resume position and the last learning date.
 */
package com.calrenor.pd.elearning.course.learningdetail.service;

import java.util.Date;

import lombok.Data;

/**
 * 用户在一门选课中一个课件的学习情况（表 USER_LEARNING_DETAIL），时长单位为秒
 */
@Data
public class UserLearningDetail {
    private String userLearningDetailID;
    private String userCourseID;
    private String coursewareID;
    private Long totalLearningDuration;
    private Long lastPlayLength;
    private Date lastLearningDate;
}
