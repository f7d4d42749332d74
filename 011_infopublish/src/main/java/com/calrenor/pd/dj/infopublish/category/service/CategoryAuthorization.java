/*
 * Map-backed record for one authorization entry. It links a category id to an object, given by an
 * integer type code and an id, with an optional display name. The typed getters and setters read
 * and write the underlying ValueMap under the camelCase key constants. The "categoryId" key is
 * also the parameter name that CategoryAuthorizationQuery filters on.
 */
package com.calrenor.pd.dj.infopublish.category.service;

import com.calrenor.kduck.service.ValueMap;

import java.util.Map;

public class CategoryAuthorization extends ValueMap {
    /**
     * Type codes stored under objectType: 1 for a group, 2 for an area.
     */
    public static final int OBJECT_TYPE_GROUP = 1;
    public static final int OBJECT_TYPE_AREA = 2;
    public static final String AUTHORIZATION_ID = "authorizationId";
    public static final String CATEGORY_ID = "categoryId";
    public static final String OBJECT_TYPE = "objectType";
    public static final String OBJECT_ID = "objectId";
    public static final String OBJECT_NAME = "objectName";

    public CategoryAuthorization(){
        super();
    }

    /**
     * Leaves categoryId unset, so it must be set later or supplied separately.
     */
    public CategoryAuthorization(Integer objectType, String objectId){
        this.setObjectType(objectType);
        this.setObjectId(objectId);
    }

    public CategoryAuthorization(String categoryId, Integer objectType, String objectId){
        this.setCategoryId(categoryId);
        this.setObjectType(objectType);
        this.setObjectId(objectId);
    }

    public CategoryAuthorization(Integer objectType, String objectId, String objectName){
        this.setObjectType(objectType);
        this.setObjectId(objectId);
        this.setObjectName(objectName);
    }

    /**
     * Wraps an existing key/value map, such as a query result row, using the same keys as the
     * constants.
     */
    public CategoryAuthorization(Map<String, Object> map) {
        super(map);
    }

    public void setAuthorizationId(String authorizationId){
        super.setValue(AUTHORIZATION_ID, authorizationId);
    }

    public String getAuthorizationId(){
        return super.getValueAsString(AUTHORIZATION_ID);
    }

    public void setCategoryId(String categoryId){
        super.setValue(CATEGORY_ID, categoryId);
    }

    public String getCategoryId(){
        return super.getValueAsString(CATEGORY_ID);
    }

    public void setObjectType(Integer objectType){
        super.setValue(OBJECT_TYPE, objectType);
    }

    public Integer getObjectType(){
        // The stored value is read back through ValueMap's integer conversion, not by a cast.
        return super.getValueAsInteger(OBJECT_TYPE);
    }

    public void setObjectId(String objectId){
        super.setValue(OBJECT_ID, objectId);
    }

    public String getObjectId(){
        return super.getValueAsString(OBJECT_ID);
    }

    public void setObjectName(String objectName){
        super.setValue(OBJECT_NAME, objectName);
    }

    public String getObjectName(){
        return super.getValueAsString(OBJECT_NAME);
    }
}
