/*
 * Declares the single filtered read of class exams.
 */
package com.calrenor.pd.elearning.classes.classexam.service;

import java.util.List;

/**
 * 班级考试服务
 */
public interface ClassExamService {

    List<ClassExam> listClassExam(ClassExamQuery query);
}
