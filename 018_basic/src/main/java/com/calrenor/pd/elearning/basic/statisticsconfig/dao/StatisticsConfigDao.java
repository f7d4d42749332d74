/*
 * MyBatis mapper over the statistics configuration records, with its implementation supplied by
 * MyBatis. The @Param annotation makes the lookup argument visible to the mapped statement under
 * the name configCode.
 */
package com.calrenor.pd.elearning.basic.statisticsconfig.dao;

import com.calrenor.pd.elearning.basic.statisticsconfig.service.StatisticsConfig;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

@Mapper
public interface StatisticsConfigDao {
    void addStatisticsConfig(StatisticsConfig statisticsConfig);

    List<StatisticsConfig> listStatisticsConfig();

    StatisticsConfig getStatisticsConfig(@Param("configCode")String configCode);

    void updateStatisticsConfig(StatisticsConfig statisticsConfig);
}
