/*
 * MyBatis mapper that inserts, updates and fetches one SystemConfig record keyed by its config
 * code string.
 */
package com.calrenor.pd.elearning.basic.systemconfig.dao;

import com.calrenor.pd.elearning.basic.systemconfig.service.SystemConfig;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface SystemConfigDao {

    public void addSystemConfig(SystemConfig systemConfig);

    public void updateSystemConfig(SystemConfig systemConfig);

    public SystemConfig getSystemConfig(String configCode);

}
