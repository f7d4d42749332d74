/*
 * Implements the class exam service by handing the query unchanged to ClassExamDao. It adds no
 * paging, checks or remote calls, so results come only from the local mapping.
 */
package com.calrenor.pd.elearning.classes.classexam.service.impl;

import com.calrenor.pd.elearning.classes.classexam.dao.ClassExamDao;
import com.calrenor.pd.elearning.classes.classexam.service.ClassExam;
import com.calrenor.pd.elearning.classes.classexam.service.ClassExamQuery;
import com.calrenor.pd.elearning.classes.classexam.service.ClassExamService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class ClassExamServiceImpl implements ClassExamService {

    @Autowired
    private ClassExamDao classExamDao;

    @Override
    public List<ClassExam> listClassExam(ClassExamQuery query) {
        return classExamDao.listClassExam(query);
    }
}
