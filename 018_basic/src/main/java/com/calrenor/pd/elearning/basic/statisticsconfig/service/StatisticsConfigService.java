/*
 * Contract for adding, listing, fetching by config code and updating the statistics configuration
 * records.
 */
package com.calrenor.pd.elearning.basic.statisticsconfig.service;

import java.util.List;

public interface StatisticsConfigService {
    void addStatisticsConfig(StatisticsConfig statisticsConfig);

    List<StatisticsConfig> listStatisticsConfig();

    StatisticsConfig getStatisticsConfig(String configCode);

    void updateStatisticsConfig(StatisticsConfig statisticsConfig);
}
