/*
 * MyBatis mapper that lists the assessment items of one training class, bound by classID.
 */
package com.calrenor.pd.elearning.classes.classasses.dao;

import com.calrenor.pd.elearning.classes.classasses.service.ClassAsses;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

@Mapper
public interface ClassAssesDao {

    List<ClassAsses> getClassAsses(@Param("classID") String classID);
}
