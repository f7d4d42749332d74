/*
 * Courseware data from the course service; for types 2 and 3, StandardCwPlayService uses
 * sourceLocation directly as both file ID and path.
 */
package com.calrenor.pd.elearning.course.usercourse.web.model;

import lombok.Data;

/**
 * 课件：类型 2、3 为标准课件，移动端播放其关联的移动端课件
 */
@Data
public class CoursewareModel {
    private String coursewareID;
    private String coursewareName;
    private Integer coursewareType;
    /** 课件文件ID或入口地址 */
    private String sourceLocation;
    private String linkCoursewareID;
    private Integer compatibleIe7;
}
