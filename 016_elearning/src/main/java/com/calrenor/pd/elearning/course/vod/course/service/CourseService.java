/*
 * Course management contract. CourseServiceImpl implements it on CourseDao plus the org, teacher
 * and label services, and the importer calls addCourse once per spreadsheet row. Methods that
 * check existence or names throw CustomCourseException; getCourseDetail and getCategoryByCourseID
 * return null for an unknown course.
 */
package com.calrenor.pd.elearning.course.vod.course.service;

import com.calrenor.pd.elearning.course.vod.course.web.model.CourseExportQuery;
import com.calrenor.pd.elearning.course.vod.course.web.model.CourseModel;
import com.calrenor.pd.elearning.course.vod.exception.CustomCourseException;

import java.util.List;

/**
 * 课程信息管理
 */
public interface CourseService {

    /** 新增课程及其机构、教师、标签和考核方式，新课程的ID写回模型 */
    void addCourse(CourseModel courseModel) throws CustomCourseException;

    /**
     * Also removes each course's assessment and exam links, and passes null lists to the org,
     * teacher and label services.
     */
    void deleteCourse(String[] courseIDs);

    void updateCourse(CourseModel courseModel) throws CustomCourseException;

    /** 对 courseIDs 中的课程统一修改课程类型、适用范围和学时 */
    void batchUpdateCourse(CourseModel courseModel) throws CustomCourseException;

    /** 修改已有课程的非空字段 */
    void saveCourse(Course course) throws CustomCourseException;

    /** 已配置为专题课程的条数 */
    Integer listTopicsCourseLink(String[] courseIDs);

    /**
     * Writes the given state to every listed course without checking its value.
     */
    void editPublishState(String[] courseIDs, Integer state);

    List<CourseModel> listCourseModel(CourseQuery<CourseModel> query);

    /** 专题选课用：只列已发布课程 */
    List<CourseModel> listCourseModelByTopics(CourseQuery<CourseModel> query);

    List<Course> listCourse(CourseQuery<Course> query);

    /**
     * Filters come from the flattened export query, with one relation per condition.
     */
    List<Course> listCourseExport(CourseExportQuery query);

    Course getCourse(String courseID);

    /**
     * Returns the course introduction, or null when the course doesn't exist.
     */
    String getCourseDetail(String courseID);

    /**
     * Returns the course's category ID, or null.
     */
    String getCategoryByCourseID(String courseID);

    List<String> listTeaNameByCourseID(String courseID);

    CourseAssessment getCourseAssessmentByCourseID(String courseID);

    /**
     * Updates the row; when no row matches, it inserts one instead.
     */
    void updateCourseAssessment(CourseAssessment courseAssessment);

    /**
     * Replaces any exam link the course already has.
     */
    void addCourseExam(String courseID, String examID);

    /**
     * Removes the links by exam ID, whatever course they belong to.
     */
    void deleteCourseExam(String examID);

    String getCourseByExamID(String examID);

    String getExamIDByCourseID(String courseID);

    /** 与目标课程交换排序号；没有目标课程时取目标排序号 */
    void updateOrderNum(String currentID, String targetID, Integer targetNum) throws Exception;

    /** 生成课程分享二维码（PNG 的 data URI），存入课程并返回 */
    String saveCourseQrCode(String courseID);
}
