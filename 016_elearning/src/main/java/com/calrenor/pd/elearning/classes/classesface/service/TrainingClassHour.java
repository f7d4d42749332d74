/*
 * One row of earned hours per class, as filled by TrainingClassFaceDao.listHour.
 */
package com.calrenor.pd.elearning.classes.classesface.service;

import lombok.Data;

/**
 * 学员在一个培训班获得的学时
 */
@Data
public class TrainingClassHour {
    private String classID;
    private String className;
    private Double learningHour;
}
