/*
 * Passes activity plan configuration requests straight to ConfigActivityPlanService, returning its
 * results unchanged.
 */
package com.calrenor.pd.dj.partyfee.application.service.impl;

import com.calrenor.pd.dj.partyfee.application.service.BpmConfigApplicationService;
import com.calrenor.pd.dj.partyfee.domain.entity.ConfigActivityPlan;
import com.calrenor.pd.dj.partyfee.domain.service.ConfigActivityPlanService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class BpmConfigApplicationServiceImpl implements BpmConfigApplicationService {

    @Autowired
    private ConfigActivityPlanService configActivityPlanService;

    @Override
    public void addConfigActivity(ConfigActivityPlan configActivity) {
        configActivityPlanService.addConfigActivity(configActivity);

    }

    @Override
    public void updateConfigActivity(ConfigActivityPlan configActivity) {
        configActivityPlanService.updateConfigActivity(configActivity);
    }

    @Override
    public void deleteConfigActivity(String[] bpmType) {
        configActivityPlanService.deleteConfigActivity(bpmType);
    }

    @Override
    public List<ConfigActivityPlan> listConfigActivity(ConfigActivityPlan configActivityPlan) {
        return configActivityPlanService.listConfigActivity(configActivityPlan);
    }

    @Override
    public ConfigActivityPlan getConfigActivity(String activityConfigId) {
        return configActivityPlanService.getConfigActivity(activityConfigId);
    }

    @Override
    public void deleteConfigActivityById(String[] activityConfigId) {
        configActivityPlanService.deleteConfigActivityById(activityConfigId);

    }
}
