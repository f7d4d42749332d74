package com.calrenor.pd.dj.dynamicform.formdata.service;

import com.calrenor.kduck.service.Page;
import com.calrenor.kduck.service.ValueMap;
import com.calrenor.pd.dj.dynamicform.form.service.DynamicForm;

import java.util.List;
import java.util.Map;

/**
 * Form-record storage. dataId is the business key kept inside the record. The id taken by
 * deleteDataByIds and getDataById is the storage id that addData returns.
 */
public interface CustomDataService {
    /**
     * 保存表单记录
     *
     * @param collectionName
     * @param data
     * @return
     */
    String addData(String collectionName, CustomData data);

    /**
     * 保存表单记录
     *
     * @param collectionName
     * @param model
     * @return
     */
    String saveCustomData(String collectionName, ValueMap model, String dataId);

    /**
     * 更新表单记录
     *
     * @param collectionName
     * @param data
     */
    void updateData(String collectionName, CustomData data);

    /**
     * 更新表单记录
     *
     * @param collectionName
     * @param model
     */
    void updateCustomData(String collectionName, ValueMap model, String dataId);

    /**
     * 删除表单数据
     *
     * @param collectionName
     * @param dataIds
     */
    void deleteData(String collectionName, String[] dataIds);

    /**
     * 获取表单记录
     *
     * @param collectionName
     * @param dataId
     * @return
     */
    CustomData getData(String collectionName, String dataId);

    /**
     * 获取表单记录
     *
     * @param dataId
     * @return
     */
    CustomData getData(String collectionName, String dataId, Map<String, Object> params);

    /**
     * 获取表单记录列表
     *
     * @param collectionName
     * @param dataId
     * @param paramMap
     * @param page
     * @return
     */
    List<CustomData> listData(String collectionName, String dataId, Map<String, Object> paramMap, Page page);

    /**
     * Merges the stored record for dataId into originalData using the given form structure.
     * Nothing changes when no record matches.
     */
    void buildCustomData(DynamicForm dynamicForm, ValueMap originalData, String dataId, String collectionName);

    /**
     * 根据id批量删除表单数据
     *
     * @param ids
     * @param collectionName
     */
    void deleteDataByIds(String collectionName, String[] ids);

    CustomData getDataById(String collectionName, String id);

    /**
     * Like buildCustomData, but finds the record by storage id and loads the form structure by its
     * id and version.
     */
    void buildCustomDataById(String collectionName, String id, ValueMap originalData, String dynamicFormId, Integer dynamicFormVersion);

}
