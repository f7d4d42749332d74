/*
 * MyBatis mapper for the link between an exam and an exercise: it reads the exercise tied to an
 * exam and removes that link.
 */
package com.calrenor.pd.elearning.exam.dao.exercise;

import com.calrenor.pd.elearning.exam.service.exercise.Exercise;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

@Mapper
public interface ExerciseDao {

    void deleteExamExerciseAss(@Param("examID") String examID, @Param("exerciseID") String exerciseID);

    Exercise getExamAssExercise(@Param("examID") String examID);
}
