/*
 * MyBatis mapper for course-to-training-organisation rows, used to wipe and rebuild a course's
 * organisations and to list them.
 */
package com.calrenor.pd.elearning.course.vod.courseorg.dao;

import com.calrenor.pd.elearning.course.vod.courseorg.service.CourseOrg;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

@Mapper
public interface CourseOrgDao {

    void addCourseOrg(CourseOrg courseOrg);

    void deleteCourseOrgByCourseIDs(@Param("courseIDs") String[] courseIDs);

    List<CourseOrg> listCourseOrgByCourseID(@Param("courseID") String courseID);
}
