/*
 * Service contract for reading learning records and resume positions, and for reading, adding and
 * updating a user's yearly learning time per course and source.
 */
package com.calrenor.pd.elearning.course.learningdetail.service;

import java.util.List;

/**
 * 用户学习情况服务
 */
public interface UserLearningDetailService {

    List<UserLearningDetail> listUserLearningDetail(UserLearningDetailQuery userLearningDetailQuery);

    /** 上次播放到的位置（秒），无记录为 0 */
    long getLastPlayLength(String userID, String courseID, String courseWareID, String sourceID);

    /**
     * Pair it with getUserLearningYear: fetch the year row, then add it when absent or update it
     * when present.
     */
    void addUserLearningYear(UserLearningYear userLearningYear);

    void updateUserLearningYear(UserLearningYear userLearningYear);

    UserLearningYear getUserLearningYear(String userID, String courseID, Integer year, String sourceID);
}
