package com.calrenor.pd.dj.dynamicform.table.service;

import java.util.List;

/**
 * Lists built with TableOperateQuery come back in ascending orderNum. A reordering therefore only
 * shows in them through changed orderNum values.
 */
public interface TableOperateService {

    /**
     * TableOperateQuery passes this same code to getEntityDef. Change both together.
     */
    String CODE_TABLE_OPERATE = "dfs_table_operate";

    /**
     * 获取表单操作列表
     * @param tableId 表id
     * @param isEnabled 是否启用
     * @return
     */
    List<TableOperate> listTableOperate(String tableId, Integer isEnabled);

    /**
     * 创建表单操作
     * @param tableOperate
     * @return
     */
    String addTableOperate(TableOperate tableOperate);

    /**
     * 获取表单操作
     * @param operateId
     * @return
     */
    TableOperate getTableOperate(String operateId);

    /**
     * 更新表单操作
     * @param tableOperate
     */
    void updateTableOperate(TableOperate tableOperate);

    /**
     * 删除表单操作
     * @param operateIds
     */
    void deleteTableOperate(String[] operateIds);

    /**
     * 设置操作启用状态
     * @param operateIds
     * @param isEnabled
     */
    void updateEnabled(String[] operateIds, Integer isEnabled);

    /**
     * 对表单操作进行排序
     * @param tableId
     * @param operateId
     * @param targetOperateId
     */
    void sortTableOperate(String tableId, String operateId, String targetOperateId);
}
