/*
 * View row for one user's progress, time, score and exam state in one course; coursewareID and
 * lastLearningDate locate the most recently learned item.
 */
package com.calrenor.pd.elearning.course.learningdetail.web.model;

import com.calrenor.pd.elearning.course.usercourse.web.model.CoursewareModel;

import java.util.Date;

import lombok.Data;

/**
 * 用户一门课程的学习情况：进度、时长、评分、考试状态（1 通过，0 未通过）及最近学习的课件
 */
@Data
public class LearningDetailModel {
    private String userID;
    private String userName;
    private String courseID;
    private String courseName;
    private Double learningProgress;
    private Long learningDuration;
    private Double score;
    private Integer examState;
    private String coursewareID;
    private Date lastLearningDate;
    /**
     * Nested details of the courseware named by coursewareID.
     */
    private CoursewareModel courseware;
}
