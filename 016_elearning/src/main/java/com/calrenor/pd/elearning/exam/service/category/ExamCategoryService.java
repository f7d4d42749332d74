/*
 * Looks up one exam category by its ID.
 */
package com.calrenor.pd.elearning.exam.service.category;

/**
 * 考试分类服务
 */
public interface ExamCategoryService {

    ExamCategory getExamCategory(String categoryID);
}
