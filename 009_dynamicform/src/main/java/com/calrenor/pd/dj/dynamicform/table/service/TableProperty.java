/*
 * Holds one dfs_table_property record as a ValueMap whose typed accessors read and write entries
 * under fixed camelCase keys. The keys match TablePropertyQuery's parameter names, and tableId
 * links the property to a DynamicTable, which can carry a list of them. Getters return the stored
 * value through the ValueMap method matching their declared type.
 */
package com.calrenor.pd.dj.dynamicform.table.service;

import com.calrenor.kduck.service.ValueMap;

import java.util.Map;

public class TableProperty extends ValueMap {
    /**
     * The accessors repeat these literals rather than the constants. A renamed key must change in
     * the constant, the accessor and TablePropertyQuery's parameter name.
     */
    public static final String PROPERTY_ID = "propertyId";
    public static final String PROPERTY_NAME = "propertyName";
    public static final String PROPERTY_CODE = "propertyCode";
    public static final String DISPLAY_NAME = "displayName";
    public static final String IS_ENABLED = "isEnabled";
    public static final String ENABLE_SEARCH = "enableSearch";
    public static final String WIDGET_TYPE = "widgetType";
    public static final String IS_UNIQUE_ID = "isUniqueId";
    /**
     * displayWidth and propertyConfig have no condition in TablePropertyQuery, so they can only be
     * stored and read.
     */
    public static final String DISPLAY_WIDTH = "displayWidth";
    public static final String PROPERTY_CONFIG = "propertyConfig";
    public static final String DESCRIPTION = "description";
    /**
     * Kept as a String while TablePropertyQuery matches it with EQUALS, so a filter value must be
     * the same text as the stored one.
     */
    public static final String FREEZE_PANES = "freezePanes";
    public static final String ORDER_NUM = "orderNum";
    /**
     * Filtered with EQUALS in TablePropertyQuery; this narrows results to one table's properties.
     */
    public static final String TABLE_ID = "tableId";


    /**
     * Starts with no entries; getters return what ValueMap gives for a missing key until a setter
     * runs.
     */
    public TableProperty() {
    }

    /**
     * Starts from an existing map's entries, whose keys must use the camelCase names above.
     */
    public TableProperty(Map<String, Object> map) {
        super(map);
    }

    public void setPropertyId(String propertyId) {
        super.setValue("propertyId", propertyId);
    }

    public String getPropertyId() {
        return super.getValueAsString("propertyId");
    }

    public void setPropertyName(String propertyName) {
        super.setValue("propertyName", propertyName);
    }

    public String getPropertyName() {
        return super.getValueAsString("propertyName");
    }

    public void setPropertyCode(String propertyCode) {
        super.setValue("propertyCode", propertyCode);
    }

    public String getPropertyCode() {
        return super.getValueAsString("propertyCode");
    }

    public void setDisplayName(String displayName) {
        super.setValue("displayName", displayName);
    }

    public String getDisplayName() {
        return super.getValueAsString("displayName");
    }

    public void setIsEnabled(Integer isEnabled) {
        super.setValue("isEnabled", isEnabled);
    }

    public Integer getIsEnabled() {
        return super.getValueAsInteger("isEnabled");
    }

    public void setEnableSearch(Integer enableSearch) {
        super.setValue("enableSearch", enableSearch);
    }

    public Integer getEnableSearch() {
        return super.getValueAsInteger("enableSearch");
    }

    public void setWidgetType(String widgetType) {
        super.setValue("widgetType", widgetType);
    }

    public String getWidgetType() {
        return super.getValueAsString("widgetType");
    }

    /**
     * An Integer flag matched with EQUALS, so the query value must be the same number.
     */
    public void setIsUniqueId(Integer isUniqueId) {
        super.setValue("isUniqueId", isUniqueId);
    }

    public Integer getIsUniqueId() {
        return super.getValueAsInteger("isUniqueId");
    }

    public void setDisplayWidth(Integer displayWidth) {
        super.setValue("displayWidth", displayWidth);
    }

    public Integer getDisplayWidth() {
        return super.getValueAsInteger("displayWidth");
    }

    public void setPropertyConfig(String propertyConfig) {
        super.setValue("propertyConfig", propertyConfig);
    }

    public String getPropertyConfig() {
        return super.getValueAsString("propertyConfig");
    }

    /**
     * Sort key only. TablePropertyQuery orders by ORDER_NUM ascending, so a property with 2
     * precedes one with 5.
     */
    public void setOrderNum(Integer orderNum) {
        super.setValue("orderNum", orderNum);
    }

    public Integer getOrderNum() {
        return super.getValueAsInteger("orderNum");
    }

    public void setTableId(String tableId) {
        super.setValue("tableId", tableId);
    }

    public String getTableId() {
        return super.getValueAsString("tableId");
    }

    public void setDescription(String description) {
        super.setValue("description", description);
    }

    public String getDescription() {
        return super.getValueAsString("description");
    }

    public void setFreezePanes(String freezePanes) {
        super.setValue("freezePanes", freezePanes);
    }

    public String getFreezePanes() {
        return super.getValueAsString("freezePanes");
    }

}
