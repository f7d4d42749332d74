/*
 * Declares the persistence operations for configuration subjects, their items and item change
 * logs, along with the entity and attribute names that implementations query by.
 * ConfigKduckRepository implements it on kduck's DefaultService.
 */
package com.calrenor.pd.component.adaptivesetting.repository;

import com.calrenor.kduck.service.ValueMapList;
import com.calrenor.pd.component.adaptivesetting.config.ConfigItem;
import com.calrenor.pd.component.adaptivesetting.config.ConfigSubject;

import java.util.List;

/**
 * 配置组件仓库，顶级接口
 */
public interface ConfigRepository {
    String ENTITY_DEF_SUBJECT = "config_subject";
    String ENTITY_DEF_ITEM = "config_item";
    /**
     * Entity that the user-aware updateConfigItem appends one row to for each value change.
     */
    String ENTITY_DEF_ITEM_LOG = "config_modify_log";
    String SUBJECT_ATTR_DEF_SUBJECT_CODE = "configSubjectCode";
    String SUBJECT_ATTR_DEF_SUBJECT_ID = "configId";
    String ITEM_ATTR_DEF_ITEM_ID = "configItemId";
    String ITEM_ATTR_DEF_ITEM_VALUE = "configItemValue";
    /**
     * Attribute holding an item's old value in a log row.
     */
    String ITEM_ATTR_DEF_BEFORE_VALUE = "beforeValue";

    ConfigSubject getById(String configId);

    ConfigSubject getConfigSubject(String subjectCode);

    /**
     * Loads the items of one subject. The argument is the subject's configId, not its code.
     */
    List<ConfigItem> listConfigItems(String value);

    /**
     * Sets an item's value and records the old value, the new value and the modifying user in the
     * modification log.
     */
    void updateConfigItem(String configItemId, String itemValue, String userId);

    /**
     * 删除配置主题
     */
    void delete(String subjectId);

    /**
     * 修改配置项
     */
    void updateConfigItem(ConfigItemValueMap configItemValueMap);

    /**
     * 新增配置项
     */
    void saveConfigItem(ConfigItemValueMap configItemValueMap);

    /**
     * 修改配置主题
     */
    void updateConfigSubject(ConfigSubjectValueMap configSubjectValueMap);

    /**
     * 新增配置主题
     */
    void saveConfigSubject(ConfigSubjectValueMap configSubjectValueMap);

    /**
     * 根据配置项code获取配置项
     */
    ConfigItem getConfigItem(String itemCode);

    /**
     * 根据父节点获取子配置主题信息
     */
    ValueMapList getConfigSubjectListByParentId(String parentId);
}
