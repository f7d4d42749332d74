/*
 * MyBatis mapper for the courses of online classes. It covers insert, update and lookup by ID,
 * ordered and ranged lists, deletion that records a timestamp, counts, and a bulk change of course
 * type. The range query takes only order bounds and no class ID.
 */
package com.calrenor.pd.elearning.classes.onlinecourse.dao;

import com.calrenor.pd.elearning.classes.onlinecourse.service.OnlineCourse;
import com.calrenor.pd.elearning.classes.onlinecourse.service.OnlineCourseQuery;

import java.util.Date;
import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

@Mapper
public interface OnlineCourseDao {

    /**
     * The course object is passed unnamed, so the mapping refers to its properties directly.
     */
    void addOnlineCourse(OnlineCourse onlineCourse);

    void updateOnlineCourse(OnlineCourse onlineCourse);

    OnlineCourse getOnlineCourse(@Param("id") String id);

    /** 班中启用的课程，按顺序 */
    List<OnlineCourse> listOnlineCourseGetAll(@Param("classID") String classID);

    /** 顺序在 fromOrderNum 与 toOrderNum 之间（含两端）的启用课程 */
    List<OnlineCourse> listOnlineCourseByOrder(@Param("fromOrderNum") int fromOrderNum, @Param("toOrderNum") int toOrderNum);

    /** 停用（删除）课程，记下删除时间 */
    void deleteOnlineCourse(@Param("ids") String[] ids, @Param("deleteDate") Date deleteDate);

    List<OnlineCourse> listOnlineCourse(@Param("query") OnlineCourseQuery<?> query);

    /**
     * Returned boxed; no default is substituted when the mapping yields none.
     */
    Integer getClassCourseNum(@Param("classID") String classID);

    List<OnlineCourse> listClassCourseByCourseID(@Param("courseID") String courseID);

    /**
     * The class count for a course comes back as a String, not a number.
     */
    String getNumByCourseID(@Param("courseID") String courseID);

    /**
     * Applies one course type code, such as COURSE_TYPE_REQ or COURSE_TYPE_OPT from OnlineCourse,
     * to all the listed IDs.
     */
    void updateOnlineCourseType(@Param("ids") String[] ids, @Param("courseType") Integer courseType);
}
