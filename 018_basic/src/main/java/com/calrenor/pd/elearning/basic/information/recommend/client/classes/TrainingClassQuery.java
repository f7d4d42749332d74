/*
 * A generic Query carrying search filters for training classes: class ids, class type, class name
 * and user. The class client passes it with @SpringQueryMap, so each non-null getter becomes a
 * request parameter.
 */
package com.calrenor.pd.elearning.basic.information.recommend.client.classes;

import com.calrenor.kcloud.core.service.Query;

/**
 * ms-classes 培训班查询: the classes of the given ids (by type, name, for a user), one page of them.
 */
public class TrainingClassQuery<T> extends Query<T> {

    /**
     * The array is stored as given and returned as is, not copied.
     */
    private String[] searchClassIDs;

    /**
     * A nullable Integer, so an unset type stays null and does not become 0.
     */
    private Integer searchTrainingClassType;

    private String searchClassName;

    /**
     * The user the classes are looked up for.
     */
    private String searchUserID;

    public String[] getSearchClassIDs() {
        return searchClassIDs;
    }

    public void setSearchClassIDs(String[] searchClassIDs) {
        this.searchClassIDs = searchClassIDs;
    }

    public Integer getSearchTrainingClassType() {
        return searchTrainingClassType;
    }

    public void setSearchTrainingClassType(Integer searchTrainingClassType) {
        this.searchTrainingClassType = searchTrainingClassType;
    }

    public String getSearchClassName() {
        return searchClassName;
    }

    public void setSearchClassName(String searchClassName) {
        this.searchClassName = searchClassName;
    }

    public String getSearchUserID() {
        return searchUserID;
    }

    public void setSearchUserID(String searchUserID) {
        this.searchUserID = searchUserID;
    }

}
