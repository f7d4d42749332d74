/*
 * Exercise with a name and scope code, linkable to exams through ExerciseService.
 */
package com.calrenor.pd.elearning.exam.service.exercise;

import lombok.Data;

/**
 * 练习，可与考试关联
 */
@Data
public class Exercise {
    private String exerciseID;
    private String exerciseName;
    private String scopeCode;
}
