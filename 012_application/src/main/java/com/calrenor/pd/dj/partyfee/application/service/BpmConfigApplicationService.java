/*
 * Declares create, update, delete, list and get operations for ConfigActivityPlan process
 * configuration records.
 */
package com.calrenor.pd.dj.partyfee.application.service;

import com.calrenor.pd.dj.partyfee.domain.entity.ConfigActivityPlan;

import java.util.List;

public interface BpmConfigApplicationService {

    void addConfigActivity(ConfigActivityPlan configActivityPlan);

    void updateConfigActivity(ConfigActivityPlan configActivityPlan);

    void deleteConfigActivity(String[] ids);

    List<ConfigActivityPlan> listConfigActivity(ConfigActivityPlan configActivityPlanCondition);

    ConfigActivityPlan getConfigActivity(String id);

    /**
     * This has the same signature as deleteConfigActivity; only the method name tells the two
     * apart.
     */
    void deleteConfigActivityById(String[] ids);
}
