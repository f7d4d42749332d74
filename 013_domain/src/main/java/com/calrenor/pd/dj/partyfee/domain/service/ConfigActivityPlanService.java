package com.calrenor.pd.dj.partyfee.domain.service;

import com.calrenor.pd.dj.partyfee.domain.entity.ConfigActivityPlan;

import java.util.List;

/**
 * TODO 活动类型服务接口
 */
public interface ConfigActivityPlanService {

    /**
     * Activity type table. deleteConfigActivity only marks rows as deleted, while
     * deleteConfigActivityById removes them physically. Choose by whether rows must remain.
     */
    String TABLE_NAME = "config_activity_plan";

    /**
     * 功能：TODO 新增活动类型<br/>
     *
     * @param configActivityPlan 活动类型实体
     * @return void
     */
    public void addConfigActivity(ConfigActivityPlan configActivityPlan);

    /**
     * 功能：TODO 更新活动类型<br/>
     *
     * @param configActivityPlan 活动类型实体
     * @return void
     */
    public void updateConfigActivity(ConfigActivityPlan configActivityPlan);

    /**
     * 功能：TODO 删除活动类型-逻辑删除<br/>
     *
     * @param configActivityIds 活动类型ids
     * @return void
     */
    public void deleteConfigActivity(String[] configActivityIds);

    /**
     * 功能：TODO 删除活动类型-物理删除<br/>
     *
     * @param configActivityIds 活动类型ids
     * @return void
     */
    public void deleteConfigActivityById(String[] configActivityIds);

    /**
     * 功能：TODO 查询活动类型列表<br/>
     *
     * @param configActivityPlan
     * @return java.util.List<com.calrenor.pd.dj.partyfee.domain.entity.ConfigActivityPlan>
     */
    public List<ConfigActivityPlan> listConfigActivity(ConfigActivityPlan configActivityPlan);

    /**
     * 功能：TODO 根据活动类型ID，获取活动类型信息<br/>
     *
     * @param configActivityId
     * @return com.calrenor.pd.dj.partyfee.domain.entity.ConfigActivityPlan
     */
    public ConfigActivityPlan getConfigActivity(String configActivityId);
}
