/*
 * MyBatis mapper that loads one exam category by its ID.
 */
package com.calrenor.pd.elearning.exam.dao.category;

import com.calrenor.pd.elearning.exam.service.category.ExamCategory;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

@Mapper
public interface ExamCategoryDao {

    ExamCategory getExamCategory(@Param("categoryID") String categoryID);
}
