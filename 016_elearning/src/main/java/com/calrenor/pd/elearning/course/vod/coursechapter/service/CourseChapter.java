/*
 * Carries one chapter row that links a course to a courseware item, with its display order and a
 * play count.
 */
package com.calrenor.pd.elearning.course.vod.coursechapter.service;

import lombok.Data;

/**
 * 课程的章节及其课件（表 COURSE_CHAPTER）
 */
@Data
public class CourseChapter {
    private String chapterID;
    private String courseID;
    private String coursewareID;
    private String chapterName;
    private Integer orderNum;
    private Integer playNum;
}
