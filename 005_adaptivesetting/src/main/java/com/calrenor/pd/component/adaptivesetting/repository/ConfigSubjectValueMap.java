/*
 * Typed view over a ValueMap holding one configuration subject, with its ID, parent ID, code and
 * name each under a fixed key. The repository reads subjects into this type before copying them
 * into ConfigSubject beans, and takes it for subject saves and updates.
 */
package com.calrenor.pd.component.adaptivesetting.repository;

import com.calrenor.kduck.service.ValueMap;

import java.util.Map;

public class ConfigSubjectValueMap extends ValueMap {
    private static final String CONFIG_ID = "configId";
    /**
     * Links a subject to its parent. getConfigSubjectListByParentId filters on this attribute.
     */
    private static final String PARENT_ID = "parentId";
    private static final String CONFIG_SUBJECT_CODE = "configSubjectCode";
    private static final String CONFIG_SUBJECT_NAME = "configSubjectName";

    public ConfigSubjectValueMap() {
    }

    public ConfigSubjectValueMap(Map map) {
        super(map);
    }

    /**
     * A null argument yields an empty map; otherwise every entry is copied in.
     */
    public ConfigSubjectValueMap(ValueMap valueMap) {
        if (valueMap != null) {
            super.putAll(valueMap);
        }
    }

    public void setConfigId(String configId){
        super.setValue(CONFIG_ID, configId);
    }

    public String getConfigId(){
        return super.getValueAsString(CONFIG_ID);
    }

    public void setConfigSubjectCode(String configSubjectCode){
        super.setValue(CONFIG_SUBJECT_CODE, configSubjectCode);
    }

    public String getConfigSubjectCode(){
        return super.getValueAsString(CONFIG_SUBJECT_CODE);
    }

    public void setConfigSubjectName(String configSubjectName){
        super.setValue(CONFIG_SUBJECT_NAME, configSubjectName);
    }

    public String getConfigSubjectName(){
        return super.getValueAsString(CONFIG_SUBJECT_NAME);
    }

    public void setParentId(String parentId){
        super.setValue(PARENT_ID, parentId);
    }

    public String getParentId(){
        return super.getValueAsString(PARENT_ID);
    }
}
