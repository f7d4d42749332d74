/*
 * Service contract for reading a course's chapters and counting plays of one chapter.
 */
package com.calrenor.pd.elearning.course.vod.coursechapter.service;

import java.util.List;

/**
 * 课程章节
 */
public interface CourseChapterService {

    List<CourseChapter> listCourseChapter(CourseChapterQuery query);

    /** 章节的播放次数加一 */
    void updateCourseChapterPlayNum(String chapterID);
}
