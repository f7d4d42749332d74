package com.calrenor.pd.elearning.course.learningdetail.web.model;

import com.calrenor.pd.elearning.course.learningdetail.service.UserCourseSummary;

import lombok.Data;

/**
 * 学员的学习汇总：已学时长、评论与笔记数、选课与学完数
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
    private Integer courseCount;
    private Integer finishCount;

    /** 选课数与学完数为各来源汇总之和 */
    public void calculateCount(UserCourseSummary... summaries) {
        courseCount = 0;
        finishCount = 0;
        for (UserCourseSummary summary : summaries) {
            courseCount += summary.getCourseCount();
            finishCount += summary.getFinishCount();
        }
    }
}
