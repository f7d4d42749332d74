/*
 * Bean of one statistics config row: an id, the code it is stored under, and the config content as
 * JSON text. The setters keep whatever they are given, so nothing here parses or checks the JSON.
 */
package com.calrenor.pd.elearning.basic.statisticsconfig.service;

/**
 * 统计分析配置 (table BASIC_STATISTICS_CONFIG): one report's StatementConfig, as JSON, under its number.
 */
public class StatisticsConfig {

    private String configId;

    private String configCode;

    /**
     * Raw JSON string; reading it as a StatementConfig is left to the code that uses this bean.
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
