/*
 * Wraps one config_class_hours row as a ValueMap. Typed getters and setters read and write entries
 * under the camelCase key constants. Every value lives in the underlying map, so the same data can
 * be reached through the accessors or through raw map operations with these keys.
 */
package com.calrenor.pd.dj.domain.partytrainingconfig.repository.po;

import com.calrenor.kduck.service.ValueMap;

import java.util.Map;

/**
* @Desrcription config_class_hours PO实体
*
*/
public class ConfigClassHoursPO extends ValueMap {

    /**
     * These keys are the map entries the accessors read and write. A value stored under any other
     * spelling is invisible to the getters.
     */
    public static final String CLASS_HOURS_ID = "classHoursId";
    public static final String INDEX_CONFIG_ID = "indexConfigId";
    public static final String CONFIG_TYPE = "configType";
    public static final String ORG_TYPE = "orgType";
    public static final String ORDER_NUM = "orderNum";
    public static final String BENCHMARK_ID = "benchmarkId";
    public static final String CLASS_HOURS = "classHours";

    public ConfigClassHoursPO() {
        super();
    }

    /**
     * Copies the entries of an existing ValueMap into this one. A null argument is ignored and
     * leaves an empty object, not an exception.
     */
    public ConfigClassHoursPO(ValueMap valueMap) {
        if (valueMap != null) {
            super.putAll(valueMap);
        }
    }

    /**
     * Passes the map straight to the ValueMap constructor, unlike the ValueMap overload above,
     * which copies entries by itself after skipping null.
     */
    public ConfigClassHoursPO(Map map) {
        super(map);
    }

    public void setClassHoursId(String classHoursId) {
        super.setValue(CLASS_HOURS_ID, classHoursId);
    }

    public String getClassHoursId() {
        return super.getValueAsString(CLASS_HOURS_ID);
    }

    public void setIndexConfigId(String indexConfigId) {
        super.setValue(INDEX_CONFIG_ID, indexConfigId);
    }

    public String getIndexConfigId() {
        return super.getValueAsString(INDEX_CONFIG_ID);
    }

    public void setConfigType(String configType) {
        super.setValue(CONFIG_TYPE, configType);
    }

    public String getConfigType() {
        return super.getValueAsString(CONFIG_TYPE);
    }

    public void setOrgType(String orgType) {
        super.setValue(ORG_TYPE, orgType);
    }

    public String getOrgType() {
        return super.getValueAsString(ORG_TYPE);
    }

    /**
     * Stores the Integer as given. getOrderNum converts it back through getValueAsInteger, so a
     * value placed under ORDER_NUM by other means still comes back as an Integer.
     */
    public void setOrderNum(Integer orderNum) {
        super.setValue(ORDER_NUM, orderNum);
    }

    public Integer getOrderNum() {
        return super.getValueAsInteger(ORDER_NUM);
    }

    public void setBenchmarkId(String benchmarkId) {
        super.setValue(BENCHMARK_ID, benchmarkId);
    }

    public String getBenchmarkId() {
        return super.getValueAsString(BENCHMARK_ID);
    }

    /**
     * Class hours are held as a whole-number Integer, so fractional hours cannot be represented
     * through this accessor.
     */
    public void setClassHours(Integer classHours) {
        super.setValue(CLASS_HOURS, classHours);
    }

    /**
     * Reads the class hours through ValueMap's integer conversion, not by casting the raw map
     * entry.
     */
    public Integer getClassHours() {
        return super.getValueAsInteger(CLASS_HOURS);
    }

}
