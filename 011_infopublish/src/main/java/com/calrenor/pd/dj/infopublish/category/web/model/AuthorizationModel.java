package com.calrenor.pd.dj.infopublish.category.web.model;

/**
 * One authorization scope of a category as the client sends it: the object's type, id and name.
 */
public class AuthorizationModel {

    private Integer objectType;

    private String objectId;

    private String objectName;

    public Integer getObjectType() {
        return objectType;
    }

    public void setObjectType(Integer objectType) {
        this.objectType = objectType;
    }

    public String getObjectId() {
        return objectId;
    }

    public void setObjectId(String objectId) {
        this.objectId = objectId;
    }

    public String getObjectName() {
        return objectName;
    }

    public void setObjectName(String objectName) {
        this.objectName = objectName;
    }
}
