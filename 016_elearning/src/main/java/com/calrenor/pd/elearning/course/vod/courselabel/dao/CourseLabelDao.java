/*
 * MyBatis mapper for course-label link rows, which CourseLabelServiceImpl uses to wipe and rebuild
 * a course's labels.
 */
package com.calrenor.pd.elearning.course.vod.courselabel.dao;

import com.calrenor.pd.elearning.course.vod.courselabel.service.CourseLabel;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

@Mapper
public interface CourseLabelDao {

    void addCourseLabel(CourseLabel courseLabel);

    /**
     * The array form lets one call clear the labels of several courses.
     */
    void deleteCourseLabelByCourseIDs(@Param("courseIDs") String[] courseIDs);

    List<CourseLabel> listCourseLabelByCourseID(@Param("courseID") String courseID);
}
