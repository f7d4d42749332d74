/*
 * Contract for creating, updating, batch deleting, looking up and listing evaluation objects; the
 * controller calls it and the implementation forwards each call to the DAO.
 */
package com.calrenor.pd.elearning.basic.information.evaluateobject.service;

import java.util.List;

/**
 * @功能:评价对象service
 */
public interface EvaluateObjectService {


    void addEvaluateObject(EvaluateObject evaluateObject);

    void updateEvaluateObject(EvaluateObject evaluateObject);

    void deleteEvaluateObject(String[] ids);

    EvaluateObject getEvaluateObject(String evaluateObjectID);

    List<EvaluateObject> listEvaluateObject(EvaluateObjectQuery query);

}
