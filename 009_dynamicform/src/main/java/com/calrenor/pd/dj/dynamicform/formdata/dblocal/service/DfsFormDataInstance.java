/*
 * Typed view of one form data instance record, stored as a ValueMap. Each getter and setter reads
 * or writes the map entry under one of the key constants. Values set here are therefore what the
 * service stores, and result rows fill the same entries. DfsFormDataInstanceQuery uses the same
 * constants as its single-value filter keys, so renaming one changes both the map key and the
 * query parameter.
 */
package com.calrenor.pd.dj.dynamicform.formdata.dblocal.service;

import com.calrenor.kduck.service.ValueMap;

import java.util.Date;
import java.util.Map;

public  class DfsFormDataInstance extends ValueMap {

    /**
     * Keys are camelCase property names, while the query refers to the matching upper-case column
     * names such as INSTANCE_ID.
     */
    public static final String INSTANCE_ID = "instanceId";
    public static final String COLLECTION_NAME = "collectionName";
    public static final String DATA_ID = "dataId";
    public static final String DATA_PATH = "dataPath";
    public static final String CREATE_USER_ID = "createUserId";
    public static final String CREATE_USER_NAME = "createUserName";
    public static final String CREATE_TIME = "createTime";
    public static final String LAST_MODIFY_USER_ID = "lastModifyUserId";
    public static final String LAST_MODIFY_USER_NAME = "lastModifyUserName";
    public static final String LAST_MODIFY_TIME = "lastModifyTime";


    public DfsFormDataInstance() {}

    /**
     * Copies entries only when the source is non-null; a null argument leaves the instance empty.
     */
    public DfsFormDataInstance(ValueMap valueMap) {
    if (valueMap != null)
        super.putAll(valueMap);
    }

    /**
     * Hands the map straight to the ValueMap constructor rather than copying with a null check as
     * the ValueMap overload does.
     */
    public DfsFormDataInstance(Map map) {
        super(map);
    }

    /**
     * String setters store the value as given under its key, and the matching getter reads it back
     * through getValueAsString.
     */
    public void setInstanceId(String instanceId) {
        super.setValue(INSTANCE_ID, instanceId);
    }

    public String getInstanceId() {
        return super.getValueAsString(INSTANCE_ID);
    }

    public void setCollectionName(String collectionName) {
        super.setValue(COLLECTION_NAME, collectionName);
    }

    public String getCollectionName() {
        return super.getValueAsString(COLLECTION_NAME);
    }

    public void setDataId(String dataId) {
        super.setValue(DATA_ID, dataId);
    }

    public String getDataId() {
        return super.getValueAsString(DATA_ID);
    }

    public void setDataPath(String dataPath) {
        super.setValue(DATA_PATH, dataPath);
    }

    public String getDataPath() {
        return super.getValueAsString(DATA_PATH);
    }

    public void setCreateUserId(String createUserId) {
        super.setValue(CREATE_USER_ID, createUserId);
    }

    public String getCreateUserId() {
        return super.getValueAsString(CREATE_USER_ID);
    }

    public void setCreateUserName(String createUserName) {
        super.setValue(CREATE_USER_NAME, createUserName);
    }

    public String getCreateUserName() {
        return super.getValueAsString(CREATE_USER_NAME);
    }

    public void setCreateTime(Date createTime) {
        super.setValue(CREATE_TIME, createTime);
    }

    /**
     * Both time fields are set as Date and read through getValueAsDate, so turning the stored
     * value back into a Date is left to ValueMap.
     */
    public Date getCreateTime() {
        return super.getValueAsDate(CREATE_TIME);
    }

    public void setLastModifyUserId(String lastModifyUserId) {
        super.setValue(LAST_MODIFY_USER_ID, lastModifyUserId);
    }

    public String getLastModifyUserId() {
        return super.getValueAsString(LAST_MODIFY_USER_ID);
    }

    public void setLastModifyUserName(String lastModifyUserName) {
        super.setValue(LAST_MODIFY_USER_NAME, lastModifyUserName);
    }

    public String getLastModifyUserName() {
        return super.getValueAsString(LAST_MODIFY_USER_NAME);
    }

    public void setLastModifyTime(Date lastModifyTime) {
        super.setValue(LAST_MODIFY_TIME, lastModifyTime);
    }

    public Date getLastModifyTime() {
        return super.getValueAsDate(LAST_MODIFY_TIME);
    }

}
