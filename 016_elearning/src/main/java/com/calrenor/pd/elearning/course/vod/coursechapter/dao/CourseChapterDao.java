/*
 * MyBatis mapper for course chapters, with a filtered listing passed under the name query and a
 * play-count update for one chapter identified by chapterID.
 */
package com.calrenor.pd.elearning.course.vod.coursechapter.dao;

import com.calrenor.pd.elearning.course.vod.coursechapter.service.CourseChapter;
import com.calrenor.pd.elearning.course.vod.coursechapter.service.CourseChapterQuery;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

@Mapper
public interface CourseChapterDao {

    /**
     * All filters come from CourseChapterQuery, bound as query.
     */
    List<CourseChapter> listCourseChapter(@Param("query") CourseChapterQuery query);

    /**
     * Takes only the chapter ID, so the amount of the change is not set by the caller.
     */
    void updateCourseChapterPlayNum(@Param("chapterID") String chapterID);
}
