package com.calrenor.pd.elearning.classes.facecourse.service;

import com.calrenor.kcloud.core.service.Query;

/**
 * 授课讲师列表（分页信息及结果）
 */
public class FaceCourseTeacherQuery extends Query<FaceCourseTeacher> {
}
