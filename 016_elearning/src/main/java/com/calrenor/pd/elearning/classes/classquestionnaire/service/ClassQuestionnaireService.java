package com.calrenor.pd.elearning.classes.classquestionnaire.service;

/**
 * 班级问卷服务（班级学时页注入，未调用）
 */
public interface ClassQuestionnaireService {
}
