/*
 * Flattened export filters passed to CourseDao.listCourseExport. Each value field pairs with a
 * relation field that picks the sense of the match, and equality ignores the fields inherited from
 * Query.
 */
package com.calrenor.pd.elearning.course.vod.course.web.model;

import com.calrenor.kcloud.core.service.Query;
import com.calrenor.pd.elearning.course.vod.course.service.Course;

import java.util.Date;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 课程统计导出的查询条件：每个条件带一个关系（1：等于/包含/不早于起始、不晚于截止 2：取反）
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class CourseExportQuery extends Query<Course> {
    private String[] searchCourseYear;
    private Integer relationCourseYear;
    private String[] searchCourseProvider;
    private Integer relationCourseProvider;
    private String[] searchTeachers;
    private Integer relationTeachers;
    private Date searchExpireDateStart;
    private Integer relationExpireDateStart;
    private Date searchExpireDateEnd;
    private Integer relationExpireDateEnd;
}
