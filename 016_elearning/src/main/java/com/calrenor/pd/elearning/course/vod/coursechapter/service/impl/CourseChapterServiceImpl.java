/*
 * Spring service that hands both chapter calls unchanged to CourseChapterDao, so the mapper's SQL
 * alone decides the results. It adds no checks and no transaction handling of its own.
 */
package com.calrenor.pd.elearning.course.vod.coursechapter.service.impl;

import com.calrenor.pd.elearning.course.vod.coursechapter.dao.CourseChapterDao;
import com.calrenor.pd.elearning.course.vod.coursechapter.service.CourseChapter;
import com.calrenor.pd.elearning.course.vod.coursechapter.service.CourseChapterQuery;
import com.calrenor.pd.elearning.course.vod.coursechapter.service.CourseChapterService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class CourseChapterServiceImpl implements CourseChapterService {

    /**
     * Injected MyBatis mapper that does all the database work for this service.
     */
    @Autowired
    private CourseChapterDao courseChapterDao;

    @Override
    public List<CourseChapter> listCourseChapter(CourseChapterQuery query) {
        // The query object goes through as given, so a null query reaches the mapper as null.
        return courseChapterDao.listCourseChapter(query);
    }

    @Override
    public void updateCourseChapterPlayNum(String chapterID) {
        // No existence check here, so an unknown chapterID is passed straight to the mapper.
        courseChapterDao.updateCourseChapterPlayNum(chapterID);
    }
}
