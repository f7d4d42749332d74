/*
 * Filters for front-end course lists by user or users, course name, category or categories, and
 * selection source; searchSourceType together with searchSourceID narrows the list to one source.
 */
package com.calrenor.pd.elearning.course.usercourse.service;

import com.calrenor.kcloud.core.service.Query;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 前台课程查询条件
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class PcUserCourseQuery extends Query<PcUserCourse> {
    private String searchUserID;
    private String[] searchUserIDs;
    private String searchCourseName;
    private String searchCategoryID;
    private String[] searchCategoryIDs;
    /** 1：含子分类的课程 */
    private Integer searchHasChild;
    private Integer searchSourceType;
    private String searchSourceID;
}
