package com.calrenor.pd.elearning.course.vod.courseteacher.dao;

import com.calrenor.pd.elearning.course.vod.courseteacher.service.CourseTeacher;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

@Mapper
public interface CourseTeacherDao {

    void addCourseTeacher(CourseTeacher courseTeacher);

    void deleteCourseTeacherByCourseIDs(@Param("courseIDs") String[] courseIDs);

    List<CourseTeacher> listCourseTeacherByCourseID(@Param("courseID") String courseID);
}
