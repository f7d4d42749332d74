/*
 * Selection row linking a user to a course, with join date, state, progress, learned time and
 * source; totalLearningDuration and passNum are filled by statistic queries of UserCourseDao.
 */
package com.calrenor.pd.elearning.course.usercourse.service;

import java.util.Date;

import lombok.Data;

/**
 * 用户选课（表 USER_COURSE）：来源类型 1 自主选课，2 班级课程（来源为班级）
 */
@Data
public class UserCourse {
    private String userCourseID;
    private String userID;
    private String userName;
    private String courseID;
    private Date joinDate;
    /** 1 已选 */
    private Integer state;
    private Double learningProgress;
    /** 已学时长（秒） */
    private Long learningDuration;
    private Integer sourceType;
    private String sourceID;
    /** 统计值：课件学习总时长（秒） */
    private Long totalLearningDuration;
    /** 统计值：通过的课程数 */
    private Integer passNum;
}
