package com.calrenor.pd.elearning.classes.classesportal.service;

import com.calrenor.pd.elearning.classes.classesbasic.service.TrainingClass;
import com.calrenor.pd.elearning.classes.classesbasic.service.TrainingClassQuery;

import java.util.List;

/**
 * 培训班前台服务
 */
public interface TrainingClassPortalService {

    /** 按条件列出培训班，带查询用户在各班的学员ID及报名状态 */
    List<TrainingClass> listTrainingClass(TrainingClassQuery<TrainingClass> query);

    /** 查询用户报名的培训班 */
    List<TrainingClass> listUserTrainingClass(TrainingClassQuery<TrainingClass> query);
}
