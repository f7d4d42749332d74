/*
 * Handles configuration maintenance by passing reads and writes to ConfigRepository and to the
 * table helpers inherited from DefaultService. After item changes it asks ConfigCacheHelper to
 * rebuild the cached copy of the affected subject. Subject and item reads here go to the
 * repository and not to the cache. Upload deletes the tree under a root subject and inserts new
 * rows in one transaction. Reordering moves an item among its siblings through UpdateOrderUtils
 * callbacks and then refreshes the cache.
 */
package com.calrenor.pd.component.adaptivesetting.service.impl;

import com.calrenor.kduck.dao.ParamMap;
import com.calrenor.kduck.dao.definition.BeanEntityDef;
import com.calrenor.kduck.dao.sqlbuilder.ConditionBuilder;
import com.calrenor.kduck.dao.sqlbuilder.UpdateBuilder;
import com.calrenor.kduck.dao.sqlbuilder.template.update.UpdateFragmentTemplate;
import com.calrenor.kduck.dao.sqlbuilder.template.update.impl.FieldIncrease;
import com.calrenor.kduck.module.utils.UpdateOrderUtils;
import com.calrenor.kduck.service.DefaultService;
import com.calrenor.kduck.service.ValueMapList;
import com.calrenor.pd.component.adaptivesetting.cache.ConfigCacheHelper;
import com.calrenor.pd.component.adaptivesetting.config.ConfigItem;
import com.calrenor.pd.component.adaptivesetting.config.ConfigSubject;
import com.calrenor.pd.component.adaptivesetting.repository.ConfigItemValueMap;
import com.calrenor.pd.component.adaptivesetting.repository.ConfigRepository;
import com.calrenor.pd.component.adaptivesetting.repository.ConfigSubjectValueMap;
import com.calrenor.pd.component.adaptivesetting.service.ConfigService;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class ConfigServiceImpl extends DefaultService implements ConfigService {

    private static final String CACHE_VALUE_CONFIG_SUBJECT = "adaptiveConfigSubject";
    private static final String CACHE_VALUE_CONFIG_ITEM = "adaptiveConfigItem";


    @Autowired
    private ConfigRepository configRepository;

    @Autowired
    private ConfigCacheHelper cacheHelper;

    @Override
    public void saveConfigSubject(ConfigSubjectValueMap configSubject) {
        configRepository.saveConfigSubject(configSubject);
    }

    @Override
    public void updateConfigSubject(ConfigSubjectValueMap configSubject) {
        configRepository.updateConfigSubject(configSubject);
    }

    @Override
    public void saveConfigItem(ConfigItemValueMap configItem) {
        configRepository.saveConfigItem(configItem);

        // Rebuilding after the write keeps the cached copy of the item's subject, found by its
        // configId, in step with the table.
        cacheHelper.rebuildConfigSubjectByConfigId(configItem.getConfigId());
    }

    @Override
    public void updateConfigItem(ConfigItemValueMap configItem) {
        configRepository.updateConfigItem(configItem);

        cacheHelper.rebuildConfigSubjectByConfigId(configItem.getConfigId());
    }

    @Override
    public ValueMapList getConfigSubjectListByParentId(String parentId) {
        return configRepository.getConfigSubjectListByParentId(parentId);
    }

    @Override
    public ConfigSubject getConfigSubject(String subjectCode) {
        // Reads the subject and its item list straight from the repository on every call, without
        // consulting the cache.
        ConfigSubject configSubject = configRepository.getConfigSubject(subjectCode);
        configSubject.setConfigItems(configRepository.listConfigItems(configSubject.getConfigId()));
        return configSubject;
    }

    @Override
    public void modifyConfigItem(String subjectCode, String itemCode, String itemValue, String modifyUserId) {
        // The item id is found by code inside the subject, so an item code only needs to be unique
        // within its subject.
        ConfigItem configItem = getConfigItem(subjectCode, itemCode);

        configRepository.updateConfigItem(configItem.getConfigItemId(), itemValue, modifyUserId);

        cacheHelper.rebuildConfigSubject(subjectCode);
    }

    @Override
    public ConfigItem getConfigItem(String subjectCode, String itemCode) {
        // Takes the first item whose code equals itemCode. When none matches, it returns a new
        // empty ConfigItem instead of null, so callers get an object with unset fields.
        return getConfigSubject(subjectCode).getConfigItems()
                .stream().filter(item -> itemCode.equals(item.getConfigItemCode()))
                .findFirst()
                .orElse(new ConfigItem());
    }

    @Override
    public ConfigItem getConfigItem(String itemCode) {
        return configRepository.getConfigItem(itemCode);
    }
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void uploaddata(Map<String, List<Map<String, Object>>> stringListMap, String rootCode) {
        // A null or empty rootCode skips deletion, so the upload only adds rows.
        if(rootCode != null && !"".equals(rootCode)){
            ConfigSubject configSubject = getConfigSubject(rootCode);

            List<ConfigSubject> oldSubjectList = new ArrayList<>();
            List<ConfigItem> oldConfigItemList = new ArrayList<>();
            // Collects the root subject, all of its descendant subjects and all of their items
            // into the two lists.
            buildList(oldSubjectList,oldConfigItemList,configSubject);



            // Items are deleted before the subjects they belong to.
            if (oldConfigItemList.size() > 0) {
                List<String> itemIdList = new ArrayList<>(oldConfigItemList.size());
                oldConfigItemList.forEach(configItem -> itemIdList.add(configItem.getConfigItemId()));
                delete("config_item", itemIdList.toArray(new String[0]));
            }

            if (oldSubjectList.size() > 0) {
                List<String> idList = new ArrayList<>(oldSubjectList.size());
                oldSubjectList.forEach(config -> idList.add(config.getConfigId()));
                delete("config_subject", idList.toArray(new String[0]));
            }

        }

        List<Map<String, Object>> config_subject = stringListMap.get("config_subject");
        // Rows are inserted from last to first. With three rows, i = 0, 1, 2 reads indices 2, 1,
        // 0.
        for(int i=0;i<config_subject.size();i++){
            add("config_subject", new ConfigSubjectValueMap(config_subject.get(config_subject.size()-i-1)), false);
        }

        List<Map<String, Object>> item = stringListMap.get("item");
        // Items are inserted after all subjects, also in reverse list order.
        for(int i=0;i<item.size();i++){
            add("config_item", new ConfigItemValueMap(item.get(item.size()-i-1)), false);
        }

        // The cache of each uploaded subject is rebuilt after its subject and items are written.
        for (Map<String, Object> subjectRow : config_subject) {
            // The subject code is read from the configSubjectCode key of each uploaded subject
            // row.
            cacheHelper.rebuildConfigSubject((String) subjectRow.get("configSubjectCode"));
        }

    }

    /**
     * Walks depth-first, parent before children. For root A with children B and C, where B has
     * child D, subjects are collected as A, B, D, C, and each one's items are appended as it is
     * visited.
     */
    private void buildList(List<ConfigSubject> oldSubjectList,List<ConfigItem> oldConfigItemList,ConfigSubject configSubject){
        oldSubjectList.add(configSubject);
        // A subject whose item list is null contributes no items.
        if(configSubject.getConfigItems()!=null){
            oldConfigItemList.addAll(configSubject.getConfigItems());
        }
        configRepository.getConfigSubjectListByParentId(configSubject.getConfigId()).forEach(valueMap -> {
            // Each child is reloaded by code through getConfigSubject, so its items are attached
            // before the recursion.
            ConfigSubject cs=getConfigSubject(valueMap.getValueAsString("configSubjectCode"));
            buildList(oldSubjectList,oldConfigItemList,cs);
        });

    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void updateConfigItemOrder(String sourceItemId, String targetItemId) {
        // The callbacks let UpdateOrderUtils read an item, its order number and its subject id,
        // shift sibling items, and set the source's new order. The whole move runs in one
        // transaction.
        UpdateOrderUtils.updateOrder(sourceItemId, targetItemId, new UpdateOrderUtils.OrderExecutor<ConfigItemValueMap>() {
            @Override
            public ConfigItemValueMap getObject(Serializable id) {
                // Loads a config_item row by id into a ConfigItemValueMap.
                return getForBean("config_item", id.toString(), ConfigItemValueMap::new);
            }

            @Override
            public Integer getOrder(ConfigItemValueMap obj) {
                return obj.getOrderNum();
            }

            @Override
            public String getParentId(ConfigItemValueMap obj) {
                // The subject id acts as the parent, so order changes stay among the items of one
                // subject.
                return obj.getConfigId();
            }

            public void updateTarget(String parentId, Integer order, ConditionBuilder.ConditionType type) {
                // 同一配置主题下满足顺序条件的配置项，顺序号整体递增
                Map valueMap = ParamMap.create("parentId", parentId).set("order", order).toMap();

                BeanEntityDef entityDef = getEntityDef("config_item");

                // FieldIncrease raises orderNum in place. The where clause binds the map keys
                // parentId and order as parameters, so those keys must match.
                UpdateBuilder updateBuiler = new UpdateBuilder(entityDef, valueMap, new UpdateFragmentTemplate[]{new FieldIncrease("orderNum")});
                // The caller supplies type, which picks how ORDER_NUM is compared with order.
                updateBuiler.where("CONFIG_ID", ConditionBuilder.ConditionType.EQUALS, "parentId")
                        .and("ORDER_NUM", type, "order");

                executeUpdate(updateBuiler.build());
            }

            public void updateSource(String object, Integer orderNum) {
                Map updateMap = ParamMap.create("configItemId", object).set("orderNum", orderNum).toMap();

                // Updates only the source row, matched by configItemId, to its new orderNum.
                update("config_item", "configItemId", updateMap);

            }
        });

        // The target row is read after the move to find which subject's cache to rebuild.
        ConfigItemValueMap configItem = getForBean("config_item", targetItemId, ConfigItemValueMap::new);
        cacheHelper.rebuildConfigSubjectByConfigId(configItem.getConfigId());
    }

}
