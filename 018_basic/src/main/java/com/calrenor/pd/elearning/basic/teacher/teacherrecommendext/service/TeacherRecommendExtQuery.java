package com.calrenor.pd.elearning.basic.teacher.teacherrecommendext.service;

import com.calrenor.kcloud.core.service.Query;

/**
 * 教师推荐扩展表查询参数类
 *
 */
public class TeacherRecommendExtQuery extends Query<TeacherRecommendExt> {}
