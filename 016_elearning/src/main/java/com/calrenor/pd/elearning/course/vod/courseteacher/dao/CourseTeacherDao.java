/*
 * MyBatis mapper for course-teacher rows. It rebuilds and reads one course's teachers and lists
 * teachers across several courses as CourseTeacherModel records.
 */
package com.calrenor.pd.elearning.course.vod.courseteacher.dao;

import com.calrenor.pd.elearning.course.vod.courseteacher.service.CourseTeacher;
import com.calrenor.pd.elearning.course.vod.courseteacher.service.CourseTeacherQuery;
import com.calrenor.pd.elearning.course.vod.courseteacher.web.model.CourseTeacherModel;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

@Mapper
public interface CourseTeacherDao {

    void addCourseTeacher(CourseTeacher courseTeacher);

    void deleteCourseTeacherByCourseIDs(@Param("courseIDs") String[] courseIDs);

    List<CourseTeacher> listCourseTeacherByCourseID(@Param("courseID") String courseID);

    /**
     * The query carries an array of course IDs, so one call covers many courses.
     */
    List<CourseTeacherModel> listCourseTeacher(@Param("query") CourseTeacherQuery query);
}
