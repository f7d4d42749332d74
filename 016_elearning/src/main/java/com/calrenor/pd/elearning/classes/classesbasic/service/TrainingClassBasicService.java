/*
 * Declares the read side of training classes: a filtered list and a lookup of one class by its ID.
 */
package com.calrenor.pd.elearning.classes.classesbasic.service;

import java.util.List;

/**
 * 培训班基本信息服务
 */
public interface TrainingClassBasicService {

    List<TrainingClass> listTrainingClassBasic(TrainingClassQuery query);

    TrainingClass getTrainingClass(String classID);
}
