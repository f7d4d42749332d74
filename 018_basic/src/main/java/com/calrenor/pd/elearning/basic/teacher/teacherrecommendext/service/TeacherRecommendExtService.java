package com.calrenor.pd.elearning.basic.teacher.teacherrecommendext.service;

import java.util.List;

/**
 * 教师推荐扩展表服务接口类
 *
 */
public interface TeacherRecommendExtService{

	/**
	 * 新增教师推荐扩展表
	 * @param teacherRecommendExt
	 */
	void addTeacherRecommendExt(TeacherRecommendExt teacherRecommendExt);

	/**
	 * 更新教师推荐扩展表
	 * @param teacherRecommendExt
	 */
	void updateTeacherRecommendExt(TeacherRecommendExt teacherRecommendExt);

	/**
	 * 删除教师推荐扩展表信息
	 * @param recommendID
	 * @param extCode
	 */
	void deleteTeacherRecommendExt(String recommendID,String extCode );

	/**
	 * 根据ID获取教师推荐扩展表信息
	 * @param id
	 * @return
	 */
	TeacherRecommendExt getTeacherRecommendExt(String id);

	/**
	 * 根据查询条件,查询教师推荐扩展表信息
	 * @param query
	 * @return
	 */
	List<TeacherRecommendExt> listTeacherRecommendExt(TeacherRecommendExtQuery query);

}
