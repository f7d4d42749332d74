/*
 * Map-backed record for one node of the category tree. Each key constant is both the ValueMap key
 * used by the typed getters and setters and a parameter name used by InfoCategoryQuery and
 * MaxOrderNumQuery. parentId links a node to its parent, dataPath is matched by prefix for subtree
 * listing, and orderNum orders siblings.
 */
package com.calrenor.pd.dj.infopublish.category.service;

import com.calrenor.kduck.service.ValueMap;

import java.util.Date;
import java.util.Map;

public class InfoCategory extends ValueMap {

    /**
     * InfoCategoryQuery excludes the row whose CATEGORY_ID equals this id unless incRoot is
     * "true".
     */
    public static final String ROOT_ID = "-1";

    public static final String CATEGORY_ID = "categoryId";

    /**
     * Matched by substring in the list query.
     */
    public static final String CATEGORY_NAME = "categoryName";

    /**
     * Matched by substring in the list query.
     */
    public static final String CATEGORY_CODE = "categoryCode";

    /**
     * When this key is in the query parameters, the list switches from direct children to a
     * DATA_PATH prefix match.
     */
    public static final String DATA_PATH = "dataPath";

    public static final String IS_VIRTUAL = "isVirtual";

    /**
     * Sort key for lists, ascending; MaxOrderNumQuery returns its maximum among siblings.
     */
    public static final String ORDER_NUM = "orderNum";

    /**
     * Used as an exact parent filter, or in subtree mode as the id excluded from the results.
     */
    public static final String PARENT_ID = "parentId";

    /**
     * Matched exactly, unlike the text fields.
     */
    public static final String CATEGORY_TYPE = "categoryType";

    /**
     * Matched by substring in the list query.
     */
    public static final String AUTH_SCOPE = "authScope";

    /**
     * Used in the list query as the start of a one-day window, with "createDateEnd" derived as the
     * next midnight.
     */
    public static final String CREATE_DATE = "createDate";

    /**
     * Used in the list query as a one-day window, with "modifyDateEnd" derived the same way as for
     * createDate.
     */
    public static final String MODIFY_DATE = "modifyDate";

    public InfoCategory(){
        super();
    }

    /**
     * Wraps a row map whose keys match the constants above.
     */
    public InfoCategory(Map<String, Object> map) {
        super(map);
    }

    public void setModifyDate(Date modifyDate){
        super.setValue(MODIFY_DATE, modifyDate);
    }

    public Date getModifyDate(){
        // Read through ValueMap's date conversion; the list query itself accepts either a Date or
        // a date string under this key.
        return super.getValueAsDate(MODIFY_DATE);
    }

    public void setCreateDate(Date createDate){
        super.setValue(CREATE_DATE, createDate);
    }

    public Date getCreateDate(){
        return super.getValueAsDate(CREATE_DATE);
    }

    public void setAuthScope(String authScope){
        super.setValue(AUTH_SCOPE, authScope);
    }

    public String getAuthScope(){
        return super.getValueAsString(AUTH_SCOPE);
    }

    public void setCategoryType(Integer categoryType){
        super.setValue(CATEGORY_TYPE, categoryType);
    }

    public Integer getCategoryType(){
        return super.getValueAsInteger(CATEGORY_TYPE);
    }

    public void setCategoryId(String categoryId){
        super.setValue(CATEGORY_ID, categoryId);
    }

    public String getCategoryId(){
        return super.getValueAsString(CATEGORY_ID);
    }

    public void setCategoryCode(String categoryCode){
        super.setValue(CATEGORY_CODE, categoryCode);
    }

    public String getCategoryCode(){
        return super.getValueAsString(CATEGORY_CODE);
    }

    public void setDataPath(String dataPath){
        super.setValue(DATA_PATH, dataPath);
    }

    public String getDataPath(){
        return super.getValueAsString(DATA_PATH);
    }

    public void setIsVirtual(Boolean isVirtual){
        super.setValue(IS_VIRTUAL, isVirtual);
    }

    public Boolean getIsVirtual(){
        return super.getValueAsBoolean(IS_VIRTUAL);
    }

    public void setOrderNum(Integer orderNum){
        super.setValue(ORDER_NUM, orderNum);
    }

    public Integer getOrderNum(){
        return super.getValueAsInteger(ORDER_NUM);
    }

    public void setParentId(String parentId){
        super.setValue(PARENT_ID, parentId);
    }

    public String getParentId(){
        return super.getValueAsString(PARENT_ID);
    }

    public void setCategoryName(String categoryName){
        super.setValue(CATEGORY_NAME, categoryName);
    }

    public String getCategoryName(){
        return super.getValueAsString(CATEGORY_NAME);
    }
}
