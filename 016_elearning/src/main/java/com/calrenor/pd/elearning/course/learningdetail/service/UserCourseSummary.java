/*
 * Tally of chosen and finished courses for one user and course type; both counters default to 0,
 * so a summary made with the two-argument constructor reads as zero.
 */
package com.calrenor.pd.elearning.course.learningdetail.service;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 一个用户某类课程（课程类型 1 选修，2 必修）的选课数与学完数
 */
@Data
@NoArgsConstructor
public class UserCourseSummary {
    private String userID;
    private Integer courseType;
    private Integer courseCount = 0;
    private Integer finishCount = 0;

    public UserCourseSummary(String userID, Integer courseType) {
        this.userID = userID;
        this.courseType = courseType;
    }
}
