/*
 * MyBatis mapper listing class exams; the filter is bound under the name query for the mapped
 * statement.
 */
package com.calrenor.pd.elearning.classes.classexam.dao;

import com.calrenor.pd.elearning.classes.classexam.service.ClassExam;
import com.calrenor.pd.elearning.classes.classexam.service.ClassExamQuery;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

@Mapper
public interface ClassExamDao {

    List<ClassExam> listClassExam(@Param("query") ClassExamQuery query);
}
