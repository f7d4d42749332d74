/*
 * Declares two course arrangement reads: a filtered list passed through as is, and a week view
 * that groups one Monday-to-Sunday span by day and by time of day.
 */
package com.calrenor.pd.elearning.classes.classesface.service;

import java.util.List;
import java.util.Map;

/**
 * 培训班课程安排服务
 */
public interface CourseArrangementService {

    List<CourseArrangement> listCourseArrangement(CourseArrangementQuery query);

    /**
     * 培训班一周（周一到周日，默认本周）按天分上午、下午、晚上的课程安排：courseArrangementModel 为七天的安排，
     * weekStart、weekEnd 为该周首末日；班级不存在时抛出 IllegalArgumentException
     */
    Map<String, Object> getWeekDayCourseArrangement(CourseArrangementQuery query);
}
