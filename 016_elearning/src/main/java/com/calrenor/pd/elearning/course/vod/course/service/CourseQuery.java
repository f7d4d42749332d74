/*
 * Filter set for course listings, passed to CourseDao under the name query; T is handed to the
 * inherited Query. Equality ignores the fields inherited from Query.
 */
package com.calrenor.pd.elearning.course.vod.course.service;

import com.calrenor.kcloud.core.service.Query;

import java.util.Date;

import lombok.Data;
import lombok.EqualsAndHashCode;

import org.springframework.format.annotation.DateTimeFormat;

/**
 * 课程查询条件
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class CourseQuery<T> extends Query<T> {
    private String queryCategoryID;
    private String queryCourseName;
    private Integer queryApplyRange;
    /**
     * Both online-date bounds bind from yyyy-MM-dd request values.
     */
    @DateTimeFormat(pattern = "yyyy-MM-dd")
    private Date queryOnlineBeignDate;
    @DateTimeFormat(pattern = "yyyy-MM-dd")
    private Date queryOnlineEndDate;
    private Integer queryCourseType;
    /**
     * listCourseModelByTopics overwrites this with 5, the published state.
     */
    private Integer queryState;
    /** 1：包含子分类（分类树在基础服务中，本地按所选分类查询） */
    private Integer queryHasChild;
    private Integer queryCourseYear;
    private String queryCourseProvider;
    /**
     * ID arrays and label IDs are bound as arrays from repeated request parameters.
     */
    private String[] queryNoSelectIDs;
    private String[] queryCourseIDs;
    private String queryScopeCode;
    private String[] searchLabelIDs;
}
