/*
 * Implements ExamCategoryService as a direct pass-through to ExamCategoryDao.
 */
package com.calrenor.pd.elearning.exam.service.category.impl;

import com.calrenor.pd.elearning.exam.dao.category.ExamCategoryDao;
import com.calrenor.pd.elearning.exam.service.category.ExamCategory;
import com.calrenor.pd.elearning.exam.service.category.ExamCategoryService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class ExamCategoryServiceImpl implements ExamCategoryService {

    @Autowired
    private ExamCategoryDao examCategoryDao;

    @Override
    public ExamCategory getExamCategory(String categoryID) {
        // The DAO's result is returned unchanged; this layer adds no lookup rule, check or
        // default.
        return examCategoryDao.getExamCategory(categoryID);
    }
}
