/*
 * MyBatis mapper for course rows, their assessment rows and the course-exam link, used by
 * CourseServiceImpl and CourseCategoryServiceImpl. Array arguments are bound as ids or
 * categoryIDs, and list filters are bound under the name query.
 */
package com.calrenor.pd.elearning.course.vod.course.dao;

import com.calrenor.pd.elearning.course.vod.course.service.Course;
import com.calrenor.pd.elearning.course.vod.course.service.CourseAssessment;
import com.calrenor.pd.elearning.course.vod.course.service.CourseQuery;
import com.calrenor.pd.elearning.course.vod.course.web.model.CourseExportQuery;
import com.calrenor.pd.elearning.course.vod.course.web.model.CourseModel;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

@Mapper
public interface CourseDao {

    void addCourse(Course course);

    /** 只改非空字段 */
    void updateCourse(Course course);

    /** 置顶状态，空值为取消置顶 */
    void updateCourseTop(Course course);

    void deleteCourse(@Param("ids") String[] ids);

    Course getCourse(@Param("id") String id);

    /**
     * excludeID is null when adding and the course's own ID when updating, so a course never
     * clashes with its own name.
     */
    int countCourseByName(@Param("courseName") String courseName, @Param("excludeID") String excludeID);

    int countCourseByCategoryIDs(@Param("categoryIDs") String[] categoryIDs);

    /**
     * Returns null when there are no courses; addCourse then starts ordering at 1.
     */
    Integer getMaxOrderNum();

    void editPublishState(@Param("ids") String[] ids, @Param("state") Integer state);

    List<CourseModel> listCourseModel(@Param("query") CourseQuery<?> query);

    List<Course> listCourse(@Param("query") CourseQuery<?> query);

    List<Course> listCourseExport(@Param("query") CourseExportQuery query);

    List<String> listTeaNameByCourseID(@Param("courseID") String courseID);

    /**
     * Counts how many of the given courses are linked to topics.
     */
    Integer countTopicsCourseLink(@Param("ids") String[] ids);

    void addCourseAssessment(CourseAssessment courseAssessment);

    /**
     * Returns the number of rows changed; the service inserts a new row when this is 0.
     */
    int updateCourseAssessment(CourseAssessment courseAssessment);

    void deleteCourseAssessment(@Param("ids") String[] ids);

    CourseAssessment getCourseAssessmentByCourseID(@Param("courseID") String courseID);

    /**
     * The service deletes the course's earlier links before calling this, so a course ends up with
     * one exam link.
     */
    void addCourseExam(@Param("courseID") String courseID, @Param("examID") String examID);

    void deleteCourseExam(@Param("examID") String examID);

    void deleteCourseExamByCourseIDs(@Param("ids") String[] ids);

    /**
     * Reverse lookups between a course and its linked exam, one ID each way.
     */
    String getCourseByExamID(@Param("examID") String examID);

    String getExamIDByCourseID(@Param("courseID") String courseID);
}
