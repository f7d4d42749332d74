/*
 * Filter for online class courses. It is generic so the same query can carry either local course
 * rows or the course service's user course rows.
 */
package com.calrenor.pd.elearning.classes.onlinecourse.service;

import com.calrenor.kcloud.core.service.Query;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 在线培训班课程查询条件
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class OnlineCourseQuery<T> extends Query<T> {
    private String searchClassID;
    private String[] searchCourseIDs;
    /** 学习来源（培训班） */
    private String searchSourceID;
}
