/*
 * A Spring service that passes each call straight to the extension-table mapper, with no checks or
 * transformation in between. It adds no transaction annotation of its own.
 */
package com.calrenor.pd.elearning.basic.teacher.teacherrecommendext.service.impl;

import com.calrenor.pd.elearning.basic.teacher.teacherrecommendext.dao.TeacherRecommendExtDao;
import com.calrenor.pd.elearning.basic.teacher.teacherrecommendext.service.TeacherRecommendExt;
import com.calrenor.pd.elearning.basic.teacher.teacherrecommendext.service.TeacherRecommendExtQuery;
import com.calrenor.pd.elearning.basic.teacher.teacherrecommendext.service.TeacherRecommendExtService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 教师推荐扩展表服务接口实现类
 *
 */
@Service
public class TeacherRecommendExtServiceImpl implements TeacherRecommendExtService{

	@Autowired
	private TeacherRecommendExtDao teacherRecommendExtDao;

	@Override
	public void addTeacherRecommendExt(TeacherRecommendExt teacherRecommendExt){
		teacherRecommendExtDao.addTeacherRecommendExt(teacherRecommendExt);
	}

	@Override
	public void updateTeacherRecommendExt(TeacherRecommendExt teacherRecommendExt){
		teacherRecommendExtDao.updateTeacherRecommendExt(teacherRecommendExt);
	}

	/**
	 * The mapper returns the number of rows deleted, but this method throws that number away. A
	 * caller cannot tell whether any row matched the recommendation ID and extension code.
	 */
	@Override
	public void deleteTeacherRecommendExt(String recommendID,String extCode){
		teacherRecommendExtDao.deleteTeacherRecommendExt(recommendID,extCode);
	}

	/**
	 * A single-row MyBatis select returns null when no row matches, and that null reaches the
	 * caller unchanged.
	 */
	@Override
	public TeacherRecommendExt getTeacherRecommendExt(String id){
		return teacherRecommendExtDao.getTeacherRecommendExt(id);
	}

	@Override
	public List<TeacherRecommendExt> listTeacherRecommendExt(TeacherRecommendExtQuery query){
		return teacherRecommendExtDao.listTeacherRecommendExt(query);

	}

}
