/*
 * MyBatis mapper that returns the IDs of exams linked to a course; its argument is bound under the
 * name courseID.
 */
package com.calrenor.pd.elearning.course.coursewareexam.dao;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

@Mapper
public interface CoursewareExamDao {

    /** 课程关联的考试 */
    List<String> getExamIDByCourseID(@Param("courseID") String courseID);
}
