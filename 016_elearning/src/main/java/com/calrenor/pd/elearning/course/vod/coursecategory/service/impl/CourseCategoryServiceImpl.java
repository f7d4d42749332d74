/*
 * Guards category deletion: it checks that no course still uses any of the IDs and deletes nothing
 * itself, so the category is removed elsewhere after this returns.
 */
package com.calrenor.pd.elearning.course.vod.coursecategory.service.impl;

import com.calrenor.pd.elearning.course.vod.course.dao.CourseDao;
import com.calrenor.pd.elearning.course.vod.coursecategory.service.CourseCategoryService;
import com.calrenor.pd.elearning.course.vod.exception.CustomCourseException;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class CourseCategoryServiceImpl implements CourseCategoryService {

    @Autowired
    private CourseDao courseDao;

    @Override
    public void deleteCourseCategory(String[] categoryIDs) throws CustomCourseException {
        // A null or empty array passes without a query. Otherwise, one course in any listed
        // category blocks the whole batch.
        if (categoryIDs != null && categoryIDs.length > 0 && courseDao.countCourseByCategoryIDs(categoryIDs) > 0) {
            throw new CustomCourseException("分类下存在课程，不能删除");
        }
    }
}
