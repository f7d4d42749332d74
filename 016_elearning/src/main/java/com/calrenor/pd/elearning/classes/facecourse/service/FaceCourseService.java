package com.calrenor.pd.elearning.classes.facecourse.service;

/**
 * 面授课程服务（培训班前台注入，未调用）
 */
public interface FaceCourseService {
}
