package com.calrenor.kduck.module.file.service;

import java.util.Map;

import com.calrenor.kduck.service.ValueMap;

/**
 * Stand-in for the kduck file define: which storage keeps the files whose names match a rule, and its settings.
 */
public class FileDefine extends ValueMap {

    public FileDefine() {
    }

    public FileDefine(Map<String, Object> map) {
        super(map);
    }

    public String getFileDefineId() {
        return getValueAsString("fileDefineId");
    }

    public void setFileDefineId(String fileDefineId) {
        setValue("fileDefineId", fileDefineId);
    }

    /** File name endings separated by , or ; (e.g. "pdf;doc"). */
    public String getMatchRule() {
        return getValueAsString("matchRule");
    }

    public void setMatchRule(String matchRule) {
        setValue("matchRule", matchRule);
    }

    /** 1 for the define used when no rule matches. */
    public Integer getDefaultRule() {
        return getValueAsInteger("defaultRule");
    }

    public void setDefaultRule(Integer defaultRule) {
        setValue("defaultRule", defaultRule);
    }

    /** The storage: a bean name or a class name of a {@link com.calrenor.kduck.module.file.config.FileStorage}. */
    public String getDefineRuleClass() {
        return getValueAsString("defineRuleClass");
    }

    public void setDefineRuleClass(String defineRuleClass) {
        setValue("defineRuleClass", defineRuleClass);
    }

    /** The storage's settings as JSON. */
    public String getFileDefineConfig() {
        return getValueAsString("fileDefineConfig");
    }

    public void setFileDefineConfig(String fileDefineConfig) {
        setValue("fileDefineConfig", fileDefineConfig);
    }
}
