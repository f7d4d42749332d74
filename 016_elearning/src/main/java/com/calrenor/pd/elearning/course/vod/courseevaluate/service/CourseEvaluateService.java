/*
 * Service contract for adding, changing, removing and reading course evaluations, and for average
 * scores per course and per teacher.
 */
package com.calrenor.pd.elearning.course.vod.courseevaluate.service;

import java.util.List;

/**
 * 课程评价服务
 */
public interface CourseEvaluateService {

    void addCourseEvaluate(CourseEvaluate courseEvaluate);

    void updateCourseEvaluate(CourseEvaluate courseEvaluate);

    /**
     * Removes several evaluations in one call.
     */
    void deleteCourseEvaluate(String[] ids);

    CourseEvaluate getCourseEvaluate(String id);

    List<CourseEvaluate> listCourseEvaluate(CourseEvaluateQuery query);

    /** 课程的平均评分 */
    Double getAvgScore(String courseID);

    /** 讲师的平均评分 */
    Double getAvgScoreByTeacher(String teacherID);
}
