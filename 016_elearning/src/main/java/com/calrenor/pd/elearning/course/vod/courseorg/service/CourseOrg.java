/*
 * One course-organisation link, carrying the organisation's name along with its ID.
 */
package com.calrenor.pd.elearning.course.vod.courseorg.service;

import lombok.Data;

/**
 * 课程的培训机构（表 COURSE_ORG）
 */
@Data
public class CourseOrg {
    private String courseOrgID;
    private String courseID;
    private String trainingOrgID;
    private String trainingOrgName;
}
