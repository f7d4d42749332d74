/*
 * Implements the face-to-face class service by passing the user ID and class IDs straight to
 * TrainingClassFaceDao.listHour. Which classes appear, and how the hours are obtained, is decided
 * by that mapping alone.
 */
package com.calrenor.pd.elearning.classes.classesface.service.impl;

import com.calrenor.pd.elearning.classes.classesface.dao.TrainingClassFaceDao;
import com.calrenor.pd.elearning.classes.classesface.service.TrainingClassFaceService;
import com.calrenor.pd.elearning.classes.classesface.service.TrainingClassHour;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class TrainingClassFaceServiceImpl implements TrainingClassFaceService {

    @Autowired
    private TrainingClassFaceDao trainingClassFaceDao;

    @Override
    public List<TrainingClassHour> listHour(String userID, String[] classIDs) {
        return trainingClassFaceDao.listHour(userID, classIDs);
    }
}
