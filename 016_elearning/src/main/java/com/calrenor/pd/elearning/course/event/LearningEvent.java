/*
 * One learning session (user, course, optional source and seconds learned), as passed to
 * asyncSendLearningNotice.
 */
package com.calrenor.pd.elearning.course.event;

import lombok.Data;

/**
 * 一次学习：谁在哪门课程（及来源）学了多久（秒）
 */
@Data
public class LearningEvent {
    private String userID;
    private String courseID;
    private String sourceID;
    private Long currentLearnTime;
}
