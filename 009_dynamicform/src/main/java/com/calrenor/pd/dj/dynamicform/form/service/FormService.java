package com.calrenor.pd.dj.dynamicform.form.service;

import com.calrenor.kduck.service.Page;

import java.util.List;
import java.util.Map;

/**
 * Forms are identified by formId or by formCode. getFormStructure takes either a formId or a
 * formCode plus version. publishForm returns the new version number. copyForm copies the form, and
 * copyFullForm also copies its version information.
 */
public interface FormService {
    /**
     * Uses a different naming style from CODE_FORM and is not an entity code passed to
     * getEntityDef in the query classes.
     */
    String FORM_STRUCTURE = "DfsFormStructure";
    /**
     * Entity definition code passed to getEntityDef by DynamicFormQuery.
     */
    String CODE_FORM = "dfs_form";

    /**
     * 新增表单
     *
     * @param dynamicForm 动态表单
     * @return 表单ID
     */
    String addForm(DynamicForm dynamicForm);

    /**
     * 根据已有表单拷贝到新建表单
     *
     * @param formId   已有表单ID
     * @param formName 表单名称
     * @param formCode 表单编码
     * @return 表单ID
     */
    String copyForm(String formId, String formName, String formCode);

    /**
     * 根据已有表单拷贝其版本信息到新建表单
     *
     * @param formId   已有表单ID
     * @param formName 表单名称
     * @param formCode 表单编码
     * @return 表单ID
     */
    String copyFullForm(String formId, String formName, String formCode);

    /**
     * 发布表单
     *
     * @param formId      表单ID
     * @param releaseNote 版本说明
     * @return 表单版本
     */
    Integer publishForm(String formId, String releaseNote);

    /**
     * 修改动态表单
     *
     * @param dynamicForm 动态表单
     */
    void updateForm(DynamicForm dynamicForm);

    /**
     * 删除动态表单
     *
     * @param formIds id数组
     */
    void deleteForm(String[] formIds);

    /**
     * 获取表单
     *
     * @param formId 表单id
     * @return DynamicForm
     */
    DynamicForm getForm(String formId);

    /**
     * 获取表单
     *
     * @param formCode 表单编码
     * @return DynamicForm
     */
    DynamicForm getFormByCode(String formCode);

    /**
     * 获取表单列表
     *
     * @param paramMap 请求参数
     * @param page     page
     * @return List<DynamicForm>
     */
    List<DynamicForm> listForm(Map<String, Object> paramMap, Page page);

    /**
     * 获取表单的完整结构
     *
     * @param formId 表单ID
     * @return Form
     */
    DynamicForm getFormStructure(String formId);

    /**
     * 获取表单某版本的完整结构
     *
     * @param formCode 动态表单编码
     * @param version  指定版本
     * @return Form
     */
    DynamicForm getFormStructure(String formCode, Integer version);

    /**
     * 根据formCode，查询表单历史发布记录
     *
     * @param formCode 表单编码
     * @param page     分页
     * @return List<DynamicForm>
     */
    List<DynamicForm> listFormReleaseHistory(String formCode, Page page);

    /**
     * 回退到指定版本表单
     *
     * @param formId  表单id 需要回退的formId
     * @param version 指定版本 回退的版本
     */
    void rollbackToSpecifiedVersion(String formId, Integer version);

    /**
     * 根据表单编码和域获取最新有效的动态表单结构
     *
     * @param formCode 动态表单code
     * @param domainId 组织域Id
     * @return 最新有效的动态表单结构
     */
    DynamicForm getLastedFormStructure(String formCode, String domainId);
}
