/*
 * Filter criteria for learning record queries. It is generic in the row type, so the same class
 * serves both the raw detail queries and the typed UserCourseModel list.
 */
package com.calrenor.pd.elearning.course.learningdetail.service;

import com.calrenor.kcloud.core.service.Query;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 学习情况查询条件
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class UserLearningDetailQuery<T> extends Query<T> {
    private String queryUserCourseID;
    private String queryCoursewareID;
    private String queryUserID;
    /**
     * These array forms filter by several users or login names at once, beside the single-value
     * fields.
     */
    private String[] queryUserIDs;
    private String queryLoginName;
    private String[] queryLoginNames;
    private String queryScopeCode;
    private String queryCourseID;
    private String queryTopicsCourseID;
}
