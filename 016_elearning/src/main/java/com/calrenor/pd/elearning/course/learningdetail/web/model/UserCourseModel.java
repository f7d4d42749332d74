/*
 * Learner summary row as read by listUserCourseList. Its four course counts are set from per-type
 * UserCourseSummary values through calculateCount.
 */
package com.calrenor.pd.elearning.course.learningdetail.web.model;

import com.calrenor.pd.elearning.course.learningdetail.service.UserCourseSummary;

import lombok.Data;

/**
 * 学员的学习汇总：已学时长、评论与笔记数、必修与选修课程的选课与学完数
 */
@Data
public class UserCourseModel {
    private String userID;
    private String userName;
    private String loginName;
    private String deptName;
    private String organizationName;
    private Long learningDuration;
    private Integer commentCount;
    private Integer noteCount;
    private Integer requiredCount;
    private Integer requiredFinishCount;
    private Integer electiveCount;
    private Integer electiveFinishCount;

    /** 由必修与选修课程的汇总得出各自的选课数与学完数 */
    public void calculateCount(UserCourseSummary required, UserCourseSummary elective) {
        // Both arguments must be non-null. For example, required with 5 courses and 2 finished,
        // and elective with 3 and 0, give requiredCount 5, requiredFinishCount 2, electiveCount 3
        // and electiveFinishCount 0.
        requiredCount = required.getCourseCount();
        requiredFinishCount = required.getFinishCount();
        electiveCount = elective.getCourseCount();
        electiveFinishCount = elective.getFinishCount();
    }
}
