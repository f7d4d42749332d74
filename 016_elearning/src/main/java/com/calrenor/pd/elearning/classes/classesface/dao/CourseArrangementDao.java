/*
 * MyBatis mapper for course arrangements. The filter is bound under the name query, so the mapped
 * statement reads its fields as query.searchClassID and so on.
 */
package com.calrenor.pd.elearning.classes.classesface.dao;

import com.calrenor.pd.elearning.classes.classesface.service.CourseArrangement;
import com.calrenor.pd.elearning.classes.classesface.service.CourseArrangementQuery;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

@Mapper
public interface CourseArrangementDao {

    List<CourseArrangement> listCourseArrangement(@Param("query") CourseArrangementQuery query);
}
