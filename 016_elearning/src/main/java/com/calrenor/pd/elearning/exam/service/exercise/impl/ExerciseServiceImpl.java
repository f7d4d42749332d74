/*
 * Implements ExerciseService by passing both calls straight to ExerciseDao.
 */
package com.calrenor.pd.elearning.exam.service.exercise.impl;

import com.calrenor.pd.elearning.exam.dao.exercise.ExerciseDao;
import com.calrenor.pd.elearning.exam.service.exercise.Exercise;
import com.calrenor.pd.elearning.exam.service.exercise.ExerciseService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class ExerciseServiceImpl implements ExerciseService {

    @Autowired
    private ExerciseDao exerciseDao;

    @Override
    public void deleteExamExerciseAss(String examID, String exerciseID) {
        // exerciseID is forwarded as given, including null, so the remove-all case depends on the
        // DAO.
        exerciseDao.deleteExamExerciseAss(examID, exerciseID);
    }

    @Override
    public Exercise getExamAssExercise(String examID) {
        return exerciseDao.getExamAssExercise(examID);
    }
}
