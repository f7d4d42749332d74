/*
 * Bean of one system config row: an id, the code it is looked up by, and the config object as JSON
 * text, all stored without checks.
 */
package com.calrenor.pd.elearning.basic.systemconfig.service;

/**
 * 系统配置 (table BASIC_SYSTEM_CONFIG): one config object, as JSON, under its code.
 */
public class SystemConfig {

    private String configId;

    private String configCode;

    /**
     * Raw JSON string; nothing in this class parses or validates it.
     */
    private String configContent;

    public String getConfigId() {
        return configId;
    }

    public void setConfigId(String configId) {
        this.configId = configId;
    }

    public String getConfigCode() {
        return configCode;
    }

    public void setConfigCode(String configCode) {
        this.configCode = configCode;
    }

    public String getConfigContent() {
        return configContent;
    }

    public void setConfigContent(String configContent) {
        this.configContent = configContent;
    }
}
