/*
 * Wraps one row of the handbook item category table as a key-value map, with typed getters and
 * setters reading and writing fixed keys on the underlying ValueMap. The service converts entities
 * into this object before writing to the table and builds it from query results.
 */
package com.calrenor.pd.dj.domain.handbook.itemcategory.repository.po;

import com.calrenor.kduck.service.ValueMap;

import java.util.Map;

/**
 * The four key constants are the map keys the accessors use, and the service also passes them to
 * OrderUtils and the delete call as field names.
 */
public class HandbookItemCategoryPO extends ValueMap {
    public static final String CATEGORY_ID = "categoryId";
    public static final String ORG_CATEGORY = "orgCategory";
    public static final String ORDER_NUMBER = "orderNumber";
    public static final String ITEM_ID = "itemId";

    public HandbookItemCategoryPO() {
    }

    /**
     * Copies all entries from the given ValueMap only when it is not null, so a null argument
     * leaves an empty object instead of failing.
     */
    public HandbookItemCategoryPO(ValueMap value) {
        if (value != null) {
            super.putAll(value);
        }
    }

    /**
     * Hands the raw map straight to the ValueMap constructor.
     */
    public HandbookItemCategoryPO(Map initialMap) {
        super(initialMap);
    }

    public void setCategoryId(String categoryId) {
        super.setValue(CATEGORY_ID, categoryId);
    }

    public String getCategoryId() {
        return super.getValueAsString(CATEGORY_ID);
    }

    public void setOrgCategory(String orgCategory) {
        super.setValue(ORG_CATEGORY, orgCategory);
    }

    public String getOrgCategory() {
        return super.getValueAsString(ORG_CATEGORY);
    }

    public void setOrderNumber(Integer orderNumber) {
        super.setValue(ORDER_NUMBER, orderNumber);
    }

    /**
     * Reads through getValueAsInteger, so the caller gets an Integer rather than the stored
     * object.
     */
    public Integer getOrderNumber() {
        return super.getValueAsInteger(ORDER_NUMBER);
    }

    public void setItemId(String itemId) {
        super.setValue(ITEM_ID, itemId);
    }

    public String getItemId() {
        return super.getValueAsString(ITEM_ID);
    }
}
