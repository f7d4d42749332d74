package com.calrenor.pd.elearning.course.learningdetail.service;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 一个用户某来源类型（1 自主选课，2 班级课程）的选课数与学完数
 */
@Data
@NoArgsConstructor
public class UserCourseSummary {
    private String userID;
    private Integer sourceType;
    private Integer courseCount = 0;
    private Integer finishCount = 0;

    public UserCourseSummary(String userID, Integer sourceType) {
        this.userID = userID;
        this.sourceType = sourceType;
    }
}
