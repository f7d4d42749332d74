/*
 * Stores, reads and deletes activity plan configuration rows in the config_activity_plan table
 * through the inherited generic table operations. Entities are turned into rows with toPO and
 * rebuilt with valueOf. Rows are removed either by their bpmType column value or by primary key,
 * and listing returns the rows of one bpmType in ascending order_num.
 */
package com.calrenor.pd.dj.partyfee.domain.service.impl;

import com.calrenor.kduck.dao.sqlbuilder.ConditionBuilder;
import com.calrenor.kduck.dao.sqlbuilder.SelectBuilder;
import com.calrenor.kduck.service.DefaultService;
import com.calrenor.kduck.service.ValueMap;
import com.calrenor.kduck.service.ValueMapList;
import com.calrenor.pd.dj.partyfee.domain.entity.ConfigActivityPlan;
import com.calrenor.pd.dj.partyfee.domain.service.ConfigActivityPlanService;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

@Service
public class ConfigActivityPlanServiceImpl extends DefaultService implements ConfigActivityPlanService {
    @Override
    public void addConfigActivity(ConfigActivityPlan configActivityPlan) {
        super.add("config_activity_plan", configActivityPlan.toPO(ValueMap::new));
    }

    @Override
    public void updateConfigActivity(ConfigActivityPlan configActivityPlan) {
        // The row to update is chosen by the primary key inside the entity's PO map, so that key
        // must be set.
        super.update("config_activity_plan", configActivityPlan.toPO(ValueMap::new));
    }

    @Override
    public void deleteConfigActivity(String[] bpmType) {
        // Every row whose bpmType column matches any of the given values is removed, unlike
        // deleteConfigActivityById, which deletes by primary key.
        super.delete("config_activity_plan","bpmType",bpmType);
    }

    @Override
    public void deleteConfigActivityById(String[] activityConfigId) {
        super.delete("config_activity_plan",activityConfigId);
    }

    @Override
    public List<ConfigActivityPlan> listConfigActivity(ConfigActivityPlan configActivityPlan) {
        ValueMap valueMap = configActivityPlan.toPO(ValueMap::new);
        // The probe's toPO map supplies the parameters, but only bpmType is used in a condition.
        SelectBuilder selectBuilder = new SelectBuilder(super.getEntityDef("config_activity_plan"), valueMap);
        // Sorting by order_num ascending gives a stable order for the plans within one bpmType.
        selectBuilder.where("BPM_TYPE",ConditionBuilder.ConditionType.EQUALS,"bpmType").orderBy().asc("order_num");
        ValueMapList valueMapList = super.list(selectBuilder.build());
        // An empty result gives an empty list instead of null.
        if(CollectionUtils.isEmpty(valueMapList)){
            return Collections.EMPTY_LIST;
        }
        List<ConfigActivityPlan> list = valueMapList.stream().map(value -> {
            ConfigActivityPlan configActivityPlan1 = new ConfigActivityPlan();
            configActivityPlan1.valueOf(value);
            return configActivityPlan1;
        }).collect(Collectors.toList());
        return list;
    }

    @Override
    public ConfigActivityPlan getConfigActivity(String activityConfigId) {
        // A lookup by primary key; a missing row returns null rather than an empty entity.
        ValueMap valueMap = super.get("config_activity_plan", activityConfigId);
        if(valueMap==null){
            return null;
        }
        ConfigActivityPlan configActivityPlan = new ConfigActivityPlan();
        configActivityPlan.valueOf(valueMap);
        return configActivityPlan;
    }
}
