/*
 * Spring service that answers ClassAssesService by delegating directly to ClassAssesDao and
 * returns the mapper's list unchanged.
 */
package com.calrenor.pd.elearning.classes.classasses.service.impl;

import com.calrenor.pd.elearning.classes.classasses.dao.ClassAssesDao;
import com.calrenor.pd.elearning.classes.classasses.service.ClassAsses;
import com.calrenor.pd.elearning.classes.classasses.service.ClassAssesService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class ClassAssesServiceImpl implements ClassAssesService {

    @Autowired
    private ClassAssesDao classAssesDao;

    @Override
    public List<ClassAsses> getClassAsses(String classID) {
        // Nothing is cached or filtered here, so every call queries the mapper again.
        return classAssesDao.getClassAsses(classID);
    }
}
