/*
 * Gives a typed view of one entity property record stored in a key-value map, with a string key
 * for each field and accessors that read and write through the ValueMap base class. Text fields
 * are read with getValueAsString and the numeric type, flag and ordering fields with
 * getValueAsInteger. The service builds instances from query rows through the map constructor, and
 * the controller receives instances filled from request parameters.
 */
package com.calrenor.pd.dj.dynamicform.property.service;

import com.calrenor.kduck.service.ValueMap;

import java.util.Map;

public class EntityProperty extends ValueMap {

    // 字段ID
    public static final String PROPERTY_ID = "propertyId";
    // 字段所属实体
    public static final String ENTITY_ID = "entityId";
    // 字段名称
    public static final String PROPERTY_NAME = "propertyName";
    // 字段编码
    private static final String PROPERTY_CODE = "propertyCode";
    // 显示名
    public static final String DISPLAY_NAME = "displayName";
    // 属性描述
    public static final String DESCRIPTION = "description";
    // 字段类型
    public static final String PROPERTY_TYPE = "propertyType";
    // 内置字段
    public static final String IS_BUILT_IN = "isBuiltIn";
    // 必需字段
    public static final String IS_REQUIRED = "isRequired";
    // 排序值
    public static final String ORDER_NUM = "orderNum";
    // 控件类型
    public static final String WIDGET_TYPE = "widgetType";
    // 属性配置
    private static final String PROPERTY_CONFIG = "propertyConfig";

    /**
     * Creates an empty record for the setters or request binding to fill.
     */
    public EntityProperty() {
    }

    /**
     * Builds a record from a row map, as the service does for each query row through
     * EntityProperty::new; a field is visible to the getters only if its key matches one of the
     * constants above.
     */
    public EntityProperty(Map<String, Object> map) {
        super(map);
    }

    public void setPropertyId(String propertyId) {
        super.setValue(PROPERTY_ID,propertyId);
    }

    public String getPropertyId() {
        return super.getValueAsString(PROPERTY_ID);
    }

    public void setEntityId(String entityId) {
        super.setValue(ENTITY_ID,entityId);
    }

    public String getEntityId() {
        return super.getValueAsString(ENTITY_ID);
    }

    public void setPropertyName(String propertyName) {
        super.setValue(PROPERTY_NAME,propertyName);
    }

    public String getPropertyName() {
        return super.getValueAsString(PROPERTY_NAME);
    }

    public void setDisplayName(String displayName) {
        super.setValue(DISPLAY_NAME,displayName);
    }

    public String getDisplayName() {
        return super.getValueAsString(DISPLAY_NAME);
    }

    public void setDescription(String description) {
        super.setValue(DESCRIPTION,description);
    }

    public String getDescription() {
        return super.getValueAsString(DESCRIPTION);
    }

    /**
     * The type is held as an Integer, so callers pass a number rather than a name.
     */
    public void setPropertyType(Integer propertyType) {
        super.setValue(PROPERTY_TYPE,propertyType);
    }

    public Integer getPropertyType() {
        return super.getValueAsInteger(PROPERTY_TYPE);
    }

    /**
     * The controller fills this flag with YES when a new record lacks it, and the list endpoint
     * groups records by it.
     */
    public void setIsBuiltIn(Integer isBuiltIn) {
        super.setValue(IS_BUILT_IN,isBuiltIn);
    }

    public Integer getIsBuiltIn() {
        return super.getValueAsInteger(IS_BUILT_IN);
    }

    /**
     * Holds the sort value; nothing shown here sorts by it.
     */
    public void setOrderNum(Integer orderNum) {
        super.setValue(ORDER_NUM,orderNum);
    }

    public Integer getOrderNum() {
        return super.getValueAsInteger(ORDER_NUM);
    }

    public void setWidgetType(String widgetType) {
        super.setValue(WIDGET_TYPE,widgetType);
    }

    public String getWidgetType() {
        return super.getValueAsString(WIDGET_TYPE);
    }

    /**
     * PROPERTY_CONFIG is private, so code outside this class must go through these accessors to
     * reach the configuration.
     */
    public void setPropertyConfig(String propertyConfig) {
        super.setValue(PROPERTY_CONFIG,propertyConfig);
    }

    public String getPropertyConfig() {
        return super.getValueAsString(PROPERTY_CONFIG);
    }

    /**
     * PROPERTY_CODE is also private, so this setter and its getter are the only way other classes
     * can reach the code.
     */
    public void setPropertyCode(String propertyCode) {
        super.setValue(PROPERTY_CODE,propertyCode);
    }

    public String getPropertyCode() {
        return super.getValueAsString(PROPERTY_CODE);
    }

    /**
     * The controller fills this flag with NO when a new record lacks it.
     */
    public void setIsRequired(Integer isRequired) {
        super.setValue(IS_REQUIRED,isRequired);
    }

    public Integer getIsRequired() {
        return super.getValueAsInteger(IS_REQUIRED);
    }
}
