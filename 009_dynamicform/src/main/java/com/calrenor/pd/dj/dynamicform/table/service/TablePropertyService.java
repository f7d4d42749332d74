package com.calrenor.pd.dj.dynamicform.table.service;

import java.util.List;

/**
 * Lists built with TablePropertyQuery come back in ascending orderNum. A reordering therefore only
 * shows in them through changed orderNum values.
 */
public interface TablePropertyService {

    /**
     * TablePropertyQuery passes this same code to getEntityDef. Change both together.
     */
    String CODE_TABLE_PROPERTY = "dfs_table_property";

    /**
     * 以列表获取表单列
     * @param tableId
     * @return
     */
    List<TableProperty> listTableProperty(String tableId);

    /**
     * 根据formId来添加表单属性
     * @param formId
     * @param tableId
     */
    void batchAddTablePropertyByFormId(String formId, String tableId);

    /**
     * 添加表单属性
     * @param tableProperty
     * @return
     */
    String addTableProperty(TableProperty tableProperty);

    /**
     * 获取表单属性
     * @param tablePropertyId
     * @return
     */
    TableProperty getTableProperty(String tablePropertyId);

    /**
     * 更新表单属性
     * @param tableProperty
     */
    void updateTableProperty(TableProperty tableProperty);

    /**
     * 根据主键删除表单属性
     * @param tablePropertyIds
     */
    void deleteTableProperty(String[] tablePropertyIds);

    /**
     * 设置列启用状态
     * @param tablePropertyIds
     * @param isEnabled
     */
    void updateEnabled(String[] tablePropertyIds, Integer isEnabled);

    /**
     * 对表单属性进行排序
     * @param tableId
     * @param propertyId
     * @param targetPropertyId
     */
    void sortTableProperty(String tableId, String propertyId, String targetPropertyId);


}
