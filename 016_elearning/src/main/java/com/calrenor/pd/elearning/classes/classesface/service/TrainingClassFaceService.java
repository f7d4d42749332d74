package com.calrenor.pd.elearning.classes.classesface.service;

import java.util.List;

/**
 * 面授培训班服务
 */
public interface TrainingClassFaceService {

    /** 学员在这些培训班获得的学时（只含已报名的班） */
    List<TrainingClassHour> listHour(String userID, String[] classIDs);
}
