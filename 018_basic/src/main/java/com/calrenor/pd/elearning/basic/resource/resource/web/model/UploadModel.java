/*
 * Bean gathering the fields of one upload request. Every field is a plain property, null until
 * set. Nothing here checks that the path exists, that the IDs refer to real records, or that
 * useScope and scopeCode agree.
 */
package com.calrenor.pd.elearning.basic.resource.resource.web.model;

/**
 * 上传资料: the uploaded file (temp path, name), where it goes (category, class, use scope) and who uploads it.
 */
public class UploadModel {

    /**
     * Resource ID stored with the upload data; this class neither generates nor checks it.
     */
    private String resourceID;

    private String fileName;

    private String path;

    private String categoryID;

    private String classID;

    /**
     * Boxed Integer, so null is possible; its allowed values are not defined here.
     */
    private Integer useScope;

    private String userID;

    /**
     * A string kept apart from useScope; this class does not derive either one from the other.
     */
    private String scopeCode;

    public String getResourceID() {
        return resourceID;
    }

    public void setResourceID(String resourceID) {
        this.resourceID = resourceID;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getCategoryID() {
        return categoryID;
    }

    public void setCategoryID(String categoryID) {
        this.categoryID = categoryID;
    }

    public String getClassID() {
        return classID;
    }

    public void setClassID(String classID) {
        this.classID = classID;
    }

    public Integer getUseScope() {
        return useScope;
    }

    public void setUseScope(Integer useScope) {
        this.useScope = useScope;
    }

    public String getUserID() {
        return userID;
    }

    public void setUserID(String userID) {
        this.userID = userID;
    }

    public String getScopeCode() {
        return scopeCode;
    }

    public void setScopeCode(String scopeCode) {
        this.scopeCode = scopeCode;
    }

}
