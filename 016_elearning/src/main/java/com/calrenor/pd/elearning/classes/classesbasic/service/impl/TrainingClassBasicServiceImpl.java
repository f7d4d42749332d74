/*
 * Implements the training class service over TrainingClassDao. Reads go straight to the DAO, and
 * both update methods share the same DAO update. Deletion removes a class's students before the
 * classes themselves, inside one transaction. The update, delete and enrolling-organization
 * methods are not on TrainingClassBasicService, so they can only be reached through this
 * implementation type.
 */
package com.calrenor.pd.elearning.classes.classesbasic.service.impl;

import com.calrenor.pd.elearning.classes.classesbasic.dao.TrainingClassDao;
import com.calrenor.pd.elearning.classes.classesbasic.service.ClassEnterOrg;
import com.calrenor.pd.elearning.classes.classesbasic.service.TrainingClass;
import com.calrenor.pd.elearning.classes.classesbasic.service.TrainingClassBasicService;
import com.calrenor.pd.elearning.classes.classesbasic.service.TrainingClassQuery;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class TrainingClassBasicServiceImpl implements TrainingClassBasicService {

    @Autowired
    private TrainingClassDao trainingClassDao;

    @Override
    public List<TrainingClass> listTrainingClassBasic(TrainingClassQuery query) {
        return trainingClassDao.listTrainingClass(query);
    }

    @Override
    public TrainingClass getTrainingClass(String classID) {
        return trainingClassDao.getTrainingClass(classID);
    }

    /** 更新培训班中不为空的字段 */
    public void updateTrainingClass(TrainingClass trainingClass) {
        trainingClassDao.updateTrainingClass(trainingClass);
    }

    /** 更新培训班的状态信息（不为空的字段） */
    public void updateTrainingClassInfo(TrainingClass trainingClass) {
        // Calls the same DAO update as updateTrainingClass, so both methods write exactly the same
        // columns.
        trainingClassDao.updateTrainingClass(trainingClass);
    }

    /** 删除培训班及其学员 */
    @Transactional
    public void deleteTrainingClass(String[] ids) {
        // Student rows are deleted first, so no class-student record is left referring to a
        // removed class. Under @Transactional, a runtime exception in either delete rolls both
        // back, provided the call goes through the Spring proxy.
        trainingClassDao.deleteClassUserOfClass(ids);
        trainingClassDao.deleteTrainingClass(ids);
    }

    public List<ClassEnterOrg> listClassEnterOrg(String classID) {
        // Returns the ClassEnterOrg rows of one class exactly as the DAO produces them.
        return trainingClassDao.listClassEnterOrg(classID);
    }
}
