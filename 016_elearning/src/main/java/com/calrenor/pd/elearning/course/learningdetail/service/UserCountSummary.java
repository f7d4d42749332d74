/*
 * Per-user counter whose count starts at 0, so a summary made with the one-argument constructor
 * reads as zero until a count is set.
 */
package com.calrenor.pd.elearning.course.learningdetail.service;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 一个用户的计数（评论数、笔记数）
 */
@Data
@NoArgsConstructor
public class UserCountSummary {
    private String userID;
    private Integer count = 0;

    public UserCountSummary(String userID) {
        this.userID = userID;
    }
}
