/*
 * Implements the service by handing each call straight to the MyBatis mapper with no checks or
 * conversion, so the mapper's results for null or unknown input reach the controller unchanged.
 */
package com.calrenor.pd.elearning.basic.information.evaluateobject.service.impl;

import com.calrenor.pd.elearning.basic.information.evaluateobject.dao.EvaluateObjectDao;
import com.calrenor.pd.elearning.basic.information.evaluateobject.service.EvaluateObject;
import com.calrenor.pd.elearning.basic.information.evaluateobject.service.EvaluateObjectQuery;
import com.calrenor.pd.elearning.basic.information.evaluateobject.service.EvaluateObjectService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * @功能:评价对象serviceImpl
 */
@Service
public class EvaluateObjectServiceImpl implements EvaluateObjectService {



    @Autowired
    private EvaluateObjectDao evaluateObjectDao;

    @Override
    public void addEvaluateObject(EvaluateObject evaluateObject) {
        evaluateObjectDao.addEvaluateObject(evaluateObject);
    }

    @Override
    public void updateEvaluateObject(EvaluateObject evaluateObject) {
        evaluateObjectDao.updateEvaluateObject(evaluateObject);
    }

    @Override
    public void deleteEvaluateObject(String[] ids) {
        // The row count from the DAO is dropped, so deleting IDs that do not exist still completes
        // without error.
        evaluateObjectDao.deleteEvaluateObject(ids);
    }

    @Override
    public EvaluateObject getEvaluateObject(String evaluateObjectID) {
        // MyBatis returns null for a single-row select with no match, and that null is passed on
        // as is.
        return evaluateObjectDao.getEvaluateObject(evaluateObjectID);
    }

    @Override
    public List<EvaluateObject> listEvaluateObject(EvaluateObjectQuery query) {
        return evaluateObjectDao.listEvaluateObject(query);
    }

}
