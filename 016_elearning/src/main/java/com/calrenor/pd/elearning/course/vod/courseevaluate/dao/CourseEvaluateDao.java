/*
 * MyBatis mapper for course evaluation rows: it writes and reads single rows, lists rows by a
 * paged query, and computes average scores.
 */
package com.calrenor.pd.elearning.course.vod.courseevaluate.dao;

import com.calrenor.pd.elearning.course.vod.courseevaluate.service.CourseEvaluate;
import com.calrenor.pd.elearning.course.vod.courseevaluate.service.CourseEvaluateQuery;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

@Mapper
public interface CourseEvaluateDao {

    void addCourseEvaluate(CourseEvaluate courseEvaluate);

    void updateCourseEvaluate(CourseEvaluate courseEvaluate);

    /**
     * Takes an array so several evaluations are removed in one call.
     */
    void deleteCourseEvaluate(@Param("ids") String[] ids);

    CourseEvaluate getCourseEvaluate(@Param("id") String id);

    List<CourseEvaluate> listCourseEvaluate(@Param("query") CourseEvaluateQuery query);

    /**
     * Returns a boxed Double that can be null, so callers must check it before unboxing; the same
     * holds for the teacher average.
     */
    Double getAvgScore(@Param("courseID") String courseID);

    Double getAvgScoreByTeacher(@Param("teacherID") String teacherID);
}
