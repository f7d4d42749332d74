/*
 * Spring service that forwards each call unchanged to the injected MyBatis mapper. It adds no
 * validation, conversion or transaction handling of its own.
 */
package com.calrenor.pd.elearning.basic.statisticsconfig.service.impl;

import com.calrenor.pd.elearning.basic.statisticsconfig.dao.StatisticsConfigDao;
import com.calrenor.pd.elearning.basic.statisticsconfig.service.StatisticsConfig;
import com.calrenor.pd.elearning.basic.statisticsconfig.service.StatisticsConfigService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class StatisticsConfigServiceImpl implements StatisticsConfigService {
    @Autowired
    private StatisticsConfigDao statisticsConfigDao;

    @Override
    public void addStatisticsConfig(StatisticsConfig statisticsConfig) {
        statisticsConfigDao.addStatisticsConfig(statisticsConfig);
    }

    @Override
    public List<StatisticsConfig> listStatisticsConfig() {
        return statisticsConfigDao.listStatisticsConfig();
    }

    @Override
    public StatisticsConfig getStatisticsConfig(String configCode) {
        // MyBatis yields null when no row matches a single-result query, and that null is passed
        // on unchanged to the caller.
        return statisticsConfigDao.getStatisticsConfig(configCode);
    }

    @Override
    public void updateStatisticsConfig(StatisticsConfig statisticsConfig) {
        statisticsConfigDao.updateStatisticsConfig(statisticsConfig);
    }
}
