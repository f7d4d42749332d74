/*
 * Lists the assessment items of a training class by class id.
 */
package com.calrenor.pd.elearning.classes.classasses.service;

import java.util.List;

/**
 * 班级考核项服务
 */
public interface ClassAssesService {

    List<ClassAsses> getClassAsses(String classID);
}
