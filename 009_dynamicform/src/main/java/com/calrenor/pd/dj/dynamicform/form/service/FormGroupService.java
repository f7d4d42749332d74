package com.calrenor.pd.dj.dynamicform.form.service;

import java.util.List;

/**
 * Sort methods place an item after the given prior item within its form or group. deleteGroup and
 * deleteGroupAndProperty are separate operations. updateProperty is overloaded for a List and a
 * single FormProperty, so a bare null argument does not compile without a cast.
 */
public interface FormGroupService {
    /**
     * Entity definition code passed to getEntityDef by FormGroupQuery.
     */
    String CODE_FORM_GROUP = "dfs_form_property_group";
    /**
     * Entity definition code for properties, defined here, not on a property type.
     * FormPropertyQuery passes it to getEntityDef.
     */
    String CODE_FORM_PROPERTY = "dfs_form_property";

    /**
     * 添加分组
     *
     * @param formId 表单ID
     * @param formGroup 分组属性
     * @return 分组ID
     */
    String addGroup(String formId, FormGroup formGroup);

    /**
     * 添加属性
     *
     * @param groupId 分组ID
     * @param formProperty 分组属性
     * @return 属性ID
     */
    String addProperty(String groupId, List<FormProperty> formProperty);

    /**
     * 修改属性
     *
     * @param formProperty 分组属性
     */
    void updateProperty(List<FormProperty> formProperty);

    /**
     * 批量添加属性
     *
     * @param formPropertyList 分组属性
     */
    void batchAddProperty(List<FormProperty> formPropertyList);

    /**
     * 修改分组
     *
     * @param formGroup 分组
     */
    void updateGroup(FormGroup formGroup);

    /**
     * 批量修改分组
     *
     * @param formGroupList 分组
     */
    void batchUpdateGroup(List<FormGroup> formGroupList);

    /**
     * 修改属性
     *
     * @param formProperty 选项属性
     */
    void updateProperty(FormProperty formProperty);

    /**
     * 表单内分组排序
     *
     * @param formId 表单ID
     * @param groupId 分组ID
     * @param priorGroupId 前置分组ID
     */
    void sortGroup(String formId, String groupId, String priorGroupId);

    /**
     * 分组内属性排序
     *
     * @param groupId 分组ID
     * @param propertyId 属性ID
     * @param priorPropertyId 前置属性ID
     */
    void sortProperty(String groupId, String propertyId, String priorPropertyId);

    /**
     * 移动属性到指定分组
     *
     * @param toGroupId 移动至的分组ID
     * @param propertyIds 属性ID
     */
    void moveProperty(String toGroupId, String[] propertyIds);

    /**
     * 删除分组
     *
     * @param groupIds 分组IDS
     *
     */
    void deleteGroup(String[] groupIds);

    /**
     * 删除属性
     *
     * @param propertyIds 属性IDS
     *
     */
    void deleteProperty(String[] propertyIds);

    /**
     * 根据分组ID获取分组
     *
     * @param groupId 分组ID
     * @return 分组
     */
    FormGroup getGroup(String groupId);

    /**
     * 根据属性ID获取属性
     *
     * @param propertyId 属性ID
     * @return 属性
     */
    FormProperty getProperty(String propertyId);

    /**
     * 获取表单分组列表
     *
     * @param formId 表单ID
     * @return List<FormGroup>
     */
    List<FormGroup> listGroup(String formId);

    /**
     * 获取分组下属性列表
     *
     * @param groupId 分组ID
     * @return List<FormProperty>
     */
    List<FormProperty> listProperty(String groupId);

    /**
     * 获取分组
     *
     * @param formId 表单ID
     * @return 分组列表
     */
    List<FormGroup> listGroupByFormId(String formId);

    /**
     * 判断属性ID数组中的属性是否都存在
     *
     * @param propertyIds 属性ID数组
     * @return 全部存在合法返回true
     */
    boolean checkExistsProperty(String[] propertyIds);

    /**
     * 删除属性组及其下属所有属性
     *
     * @param groupIds 属性组ID数组
     */
    void deleteGroupAndProperty(String[] groupIds);

    /**
     * 新建表单自动复制动态表单的组件属性
     *
     * @param sourceFormId 动态表单formId
     * @param targetFormId 新建表单formId
     */
    void copyGroupAndPropertyByForm(String sourceFormId, String targetFormId);

    /**
     * 通过历史表单的分组和属性复制到当前表单
     *
     * @param formId 当前表单ID
     * @param historyForm 历史表单
     */
    void copyGroupAndPropertyByHistory(String formId, DynamicForm historyForm);

    /**
     * 根据表单ID获取动态表单的组件属性列表
     *
     * @param formId 动态表单ID
     */
    List<FormProperty> listPropertyByFormId(String formId);

    /**
     * 根据表单ID获取下一个属性的编码参数值
     *
     * @param formId 表单ID
     * @return 属性编码参数值
     */
    String getNextPropertyCode(String formId);
}
