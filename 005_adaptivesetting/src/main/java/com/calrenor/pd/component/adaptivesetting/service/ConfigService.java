/*
 * Declares the operations for maintaining configuration subjects and their items: saving and
 * updating rows, reading a subject with its items by code, changing one item's value, reordering
 * items, and replacing a subject tree from uploaded rows.
 */
package com.calrenor.pd.component.adaptivesetting.service;

import com.calrenor.kduck.service.ValueMapList;
import com.calrenor.pd.component.adaptivesetting.config.ConfigItem;
import com.calrenor.pd.component.adaptivesetting.config.ConfigSubject;
import com.calrenor.pd.component.adaptivesetting.repository.ConfigItemValueMap;
import com.calrenor.pd.component.adaptivesetting.repository.ConfigSubjectValueMap;

import java.util.List;
import java.util.Map;

public interface ConfigService {

    /**
     * 保存配置主题
     * @param configSubject
     */
    void saveConfigSubject(ConfigSubjectValueMap configSubject);

    /**
     * 修改配置主题
     * @param configSubject
     */
    void updateConfigSubject(ConfigSubjectValueMap configSubject);

    /**
     * 保存配置项
     * @param configItem
     */
    void saveConfigItem(ConfigItemValueMap configItem);

    /**
     * 修改配置项
     * @param configItem
     */
    void updateConfigItem(ConfigItemValueMap configItem);


    /**
     * Returns the subjects whose parent is the given subject id; the implementation uses this to
     * walk a subject tree.
     */
    ValueMapList getConfigSubjectListByParentId(String parentId);

    /**
     * 获取自适应配置主题
     * @param subjectCode
     */
    ConfigSubject getConfigSubject(String subjectCode);

    /**
     * 修改配置项
     * @param subjectCode
     * @param itemCode
     * @param itemValue
     */
    void modifyConfigItem(String subjectCode, String itemCode, String itemValue, String userId);

    /**
     * Finds an item by its code within the named subject.
     */
    ConfigItem getConfigItem(String subjectCode, String itemCode);

    /**
     * Looks an item up by its code alone, without naming a subject.
     */
    ConfigItem getConfigItem(String itemCode);

    /**
     * 修改配置顺序
     * @param sourceItemId
     * @param targetItemId
     */
    void updateConfigItemOrder(String sourceItemId, String targetItemId);



    /**
     * The map keys "config_subject" and "item" hold the rows to insert, and a non-empty rootCode
     * names an existing subject tree to delete first.
     */
    void uploaddata(Map<String, List<Map<String, Object>>> stringListMap, String rootCode);
    
}
