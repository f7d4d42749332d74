/*
 * A MyBatis mapper for teacher recommendation extension rows, which are code/value pairs attached
 * to a recommendation; the service implementation calls it directly.
 */
package com.calrenor.pd.elearning.basic.teacher.teacherrecommendext.dao;

import com.calrenor.pd.elearning.basic.teacher.teacherrecommendext.service.TeacherRecommendExt;
import com.calrenor.pd.elearning.basic.teacher.teacherrecommendext.service.TeacherRecommendExtQuery;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

/**
 * 教师推荐扩展表数据库操作类
 *
 */
@Mapper
public interface TeacherRecommendExtDao{

	void addTeacherRecommendExt(TeacherRecommendExt teacherRecommendExt);

	void updateTeacherRecommendExt(TeacherRecommendExt teacherRecommendExt);

	/**
	 * Deletes by recommendation ID and extension code together, not by extID, and returns the
	 * number of rows removed.
	 */
	int deleteTeacherRecommendExt(@Param("recommendID") String recommendID,@Param("extCode") String extCode );

	TeacherRecommendExt getTeacherRecommendExt(String id);

	/**
	 * The query is bound under the name "query", so the mapped statement refers to its fields with
	 * that prefix.
	 */
	List<TeacherRecommendExt> listTeacherRecommendExt(@Param("query") TeacherRecommendExtQuery query);


}
