/*
 * Implements the portal class service as a direct pass-through to TrainingClassPortalDao, with one
 * DAO call per method and the query unchanged.
 */
package com.calrenor.pd.elearning.classes.classesportal.service.impl;

import com.calrenor.pd.elearning.classes.classesbasic.service.TrainingClass;
import com.calrenor.pd.elearning.classes.classesbasic.service.TrainingClassQuery;
import com.calrenor.pd.elearning.classes.classesportal.dao.TrainingClassPortalDao;
import com.calrenor.pd.elearning.classes.classesportal.service.TrainingClassPortalService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class TrainingClassPortalServiceImpl implements TrainingClassPortalService {

    @Autowired
    private TrainingClassPortalDao trainingClassPortalDao;

    @Override
    public List<TrainingClass> listTrainingClass(TrainingClassQuery<TrainingClass> query) {
        // Returns exactly what the mapper returns; no paging, filtering or enrichment is applied
        // here.
        return trainingClassPortalDao.listTrainingClass(query);
    }

    @Override
    public List<TrainingClass> listUserTrainingClass(TrainingClassQuery<TrainingClass> query) {
        // Runs the user-specific statement with the same query object as the general list.
        return trainingClassPortalDao.listUserTrainingClass(query);
    }
}
