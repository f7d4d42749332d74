package com.calrenor.pd.elearning.exam.service.exercise;

/**
 * 练习服务
 */
public interface ExerciseService {

    /** 解除考试与练习的关联；exerciseID 为 null 时解除该考试的全部关联 */
    void deleteExamExerciseAss(String examID, String exerciseID);

    /** 与考试关联的练习，没有时为 null */
    Exercise getExamAssExercise(String examID);
}
