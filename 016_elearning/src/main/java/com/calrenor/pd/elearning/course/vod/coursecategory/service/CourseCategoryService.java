package com.calrenor.pd.elearning.course.vod.coursecategory.service;

import com.calrenor.pd.elearning.course.vod.exception.CustomCourseException;

/**
 * 课程分类（分类本身在基础服务中）
 */
public interface CourseCategoryService {

    /** 分类下仍有课程时不能删除 */
    void deleteCourseCategory(String[] categoryIDs) throws CustomCourseException;
}
