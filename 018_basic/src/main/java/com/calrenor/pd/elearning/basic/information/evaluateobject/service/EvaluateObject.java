/*
 * Plain holder for an evaluation object's ID and name, bound by the web layer from request
 * parameters, returned by the mapper, and passed unchanged through the service.
 */
package com.calrenor.pd.elearning.basic.information.evaluateobject.service;

/**
 * @功能:评价对象
 */
public class EvaluateObject {

    /**
     * 评价对象Id
     */
    private String objectID;

    /**
     * 评价对象名称
     */
    private String objectName;



    public void setObjectID(String objectID) {
        this.objectID = objectID;
    }

    public String getObjectID() {
        return objectID;
    }

    public void setObjectName(String objectName) {
        this.objectName = objectName;
    }

    public String getObjectName() {
        return objectName;
    }


}
