/*
 * One export row: the Course plus display strings for fields stored as codes or dates, such as
 * form, apply range, course type, category and teachers.
 */
package com.calrenor.pd.elearning.course.vod.course.web.model;

import com.calrenor.pd.elearning.course.vod.course.service.Course;

import lombok.Data;

/**
 * 课程统计导出的一行（模板 /template/templteCourseinfo.xlsx）
 */
@Data
public class CourseExportModel {
    private Course course;
    private String courseFormsStr;
    private String applyRangeStr;
    private String expireDateStr;
    private String courseTypeStr;
    private String courseCategory;
    private String teacher;
}
