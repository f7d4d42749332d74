/*
 * Implements ConfigRepository on kduck's DefaultService. Lookups load rows into
 * ConfigSubjectValueMap or ConfigItemValueMap and copy the matching bean properties into
 * ConfigSubject or ConfigItem. Writes pass value maps directly to add, update or delete on the
 * named entity. Changing an item's value is a read, modify and update, followed by an insert into
 * the modification log, so each change leaves both its before and after values.
 */
package com.calrenor.pd.component.adaptivesetting.repository.impl;

import com.calrenor.kduck.dao.ParamMap;
import com.calrenor.kduck.dao.query.QuerySupport;
import com.calrenor.kduck.dao.sqlbuilder.ConditionBuilder;
import com.calrenor.kduck.dao.sqlbuilder.SelectBuilder;
import com.calrenor.kduck.service.DefaultService;
import com.calrenor.kduck.service.ValueMap;
import com.calrenor.kduck.service.ValueMapList;
import com.calrenor.kduck.utils.BeanDefUtils;
import com.calrenor.pd.component.adaptivesetting.config.ConfigItem;
import com.calrenor.pd.component.adaptivesetting.config.ConfigSubject;
import com.calrenor.pd.component.adaptivesetting.repository.ConfigItemQueryBean;
import com.calrenor.pd.component.adaptivesetting.repository.ConfigItemValueMap;
import com.calrenor.pd.component.adaptivesetting.repository.ConfigRepository;
import com.calrenor.pd.component.adaptivesetting.repository.ConfigSubjectValueMap;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Repository;

@Repository
public class ConfigKduckRepository extends DefaultService implements ConfigRepository {
    /**
     * 通过 id获取 配置项定义
     */
    @Override
    public ConfigSubject getById(String configId) {
        // Loads the subject by primary key. BeanUtils copies each readable property of the value
        // map, such as configId, to a same-named writable property of ConfigSubject. A null result
        // from the load would make copyProperties throw.
        ConfigSubjectValueMap valueMap = super.getForBean(ConfigRepository.ENTITY_DEF_SUBJECT,
                configId, ConfigSubjectValueMap::new);
        ConfigSubject configSubject = new ConfigSubject();
        BeanUtils.copyProperties(valueMap, configSubject);
        return configSubject;
    }

    /**
     * 根据项目code 加载配置项主题信息
     */
    @Override
    public ConfigSubject getConfigSubject(String subjectCode) {
        // Finds the subject whose configSubjectCode equals subjectCode, then copies it the same
        // way getById does.
        ConfigSubjectValueMap valueMap = super.getForBean(
                ConfigRepository.ENTITY_DEF_SUBJECT,
                ConfigRepository.SUBJECT_ATTR_DEF_SUBJECT_CODE,
                subjectCode, null, val -> new ConfigSubjectValueMap(val));
        ConfigSubject configSubject = new ConfigSubject();
        BeanUtils.copyProperties(valueMap, configSubject);
        return configSubject;
    }

    /**
     * 加载配置项列表
     */
    @Override
    public List<ConfigItem> listConfigItems(String configId){
        Map<String,Object> paramMap = new HashMap<>(1);
        // The map carries configId under the key that ConfigItemQueryBean binds to the config_id
        // column.
        paramMap.put(ConfigRepository.SUBJECT_ATTR_DEF_SUBJECT_ID,configId);
        QuerySupport query = super.getQuery(ConfigItemQueryBean.class,paramMap);
        List<ConfigItemValueMap> valueMaps = super.listForBean(query,
                valueMap -> new ConfigItemValueMap(valueMap));
        // Rows are converted in query order, which is order_num ascending, so the list keeps that
        // order. A subject with no items gives an empty list.
        return valueMaps.stream().map(val -> {
            ConfigItem configItem = new ConfigItem();
            BeanUtils.copyProperties(val,configItem);
            return configItem;
        }).collect(Collectors.toList());
    }

    /**
     * 更新配置项值
     * @param configItemId 配置项ID
     * @param itemValue 配置项值
     * @param modifyUserId 修改人ID
     */
    @Override
    public void updateConfigItem(String configItemId, String itemValue, String modifyUserId){
        // beforeValue is the item's value as loaded, read before the new value is set. That is
        // the value written to the log as the old value.
        ValueMap valueMap = super.get(ConfigRepository.ENTITY_DEF_ITEM, configItemId);
        String beforeValue = valueMap.getValueAsString(ConfigRepository.ITEM_ATTR_DEF_ITEM_VALUE);
        // The loaded row is changed in place, so the update receives the row's other columns
        // exactly as they were loaded.
        valueMap.setValue(ConfigRepository.ITEM_ATTR_DEF_ITEM_VALUE, itemValue);
        //更新值
        super.update(ConfigRepository.ENTITY_DEF_ITEM, valueMap);
        //记录日志
        super.add(ConfigRepository.ENTITY_DEF_ITEM_LOG, createModifyLogMap(beforeValue,
                itemValue, configItemId, modifyUserId));
    }

    /**
     * 构建 配置修改日志值
     */
    private Map<String, Object> createModifyLogMap(String beforeValue, String afterValue, String configItemId,
                                                   String modifyUserId) {
        // The log row holds the current time, the user, both values and the item ID. For example,
        // changing 10 to 20 by user u1 logs beforeValue 10 and afterValue 20.
        return ParamMap.create()
                .set("modifyDate", new Date())
                .set("modifyUserId", modifyUserId)
                .set("beforeValue", beforeValue)
                .set("afterValue", afterValue)
                .set("configItemId", configItemId)
                .toMap();
    }

    @Override
    public void delete(String subjectId) {
        // Deletes only the subject row by its ID; this method does nothing to that subject's
        // items.
        super.delete(ConfigRepository.ENTITY_DEF_SUBJECT, subjectId);
    }

    @Override
    public void updateConfigItem(ConfigItemValueMap configItemValueMap) {
        // Unlike the three-argument overload, this writes no modification log entry.
        super.update(ConfigRepository.ENTITY_DEF_ITEM, configItemValueMap);
    }

    @Override
    public void saveConfigItem(ConfigItemValueMap configItemValueMap) {
        super.add(ConfigRepository.ENTITY_DEF_ITEM, configItemValueMap);
    }

    @Override
    public void updateConfigSubject(ConfigSubjectValueMap configSubjectValueMap) {
        super.update(ConfigRepository.ENTITY_DEF_SUBJECT, configSubjectValueMap);
    }

    @Override
    public void saveConfigSubject(ConfigSubjectValueMap configSubjectValueMap) {
        super.add(ConfigRepository.ENTITY_DEF_SUBJECT, configSubjectValueMap);
    }

    @Override
    public ConfigItem getConfigItem(String itemCode) {
        SelectBuilder selectBuilder = new SelectBuilder(ParamMap.create("itemCode", itemCode).toMap());
        // Subject fields are bound under the alias eds and item fields under edi. configId is left
        // out of the item fields because both entities share it as the join column.
        selectBuilder.bindFields("eds", super.getFieldDefList(ENTITY_DEF_SUBJECT)).bindFields("edi",
                BeanDefUtils.excludeField(super.getFieldDefList(ENTITY_DEF_ITEM),
                        new String[] {"configId"}));
        selectBuilder.from("eds", super.getEntityDef(ENTITY_DEF_SUBJECT))
                .innerJoinOn("edi", super.getEntityDef(ENTITY_DEF_ITEM), "configId")
                .where()
                .and("eds" + ".config_subject_type", ConditionBuilder.ConditionType.EQUALS, "subjectType")
                .and("edi" + ".config_item_code", ConditionBuilder.ConditionType.EQUALS, "itemCode");
        ValueMapList list = super.list(selectBuilder.build());
        // Only the first matching row is converted. When no row matches, the method returns null.
        if (list != null && list.size() > 0) {
            ValueMap valueMap = list.get(0);
            ConfigItemValueMap configItemValueMap = valueMap.convert(ConfigItemValueMap::new);
            ConfigItem returnVo =new ConfigItem();
            BeanUtils.copyProperties(configItemValueMap, returnVo);
            return returnVo;
        }
        return null;
    }

    @Override
    public ValueMapList getConfigSubjectListByParentId(String parentId) {
        // Returns the child subjects as raw value maps, without converting them to ConfigSubject.
        SelectBuilder selectBuilder = new SelectBuilder(
                super.getEntityDef(ConfigRepository.ENTITY_DEF_SUBJECT),
                ParamMap.create("parentId", parentId).toMap());
        selectBuilder.where().and("parent_id", ConditionBuilder.ConditionType.EQUALS,"parentId");
        return super.list(selectBuilder.build());
    }
}
