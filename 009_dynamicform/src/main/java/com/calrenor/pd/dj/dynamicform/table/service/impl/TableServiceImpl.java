/*
 * Manages dynamic table definitions in "dfs_table", along with their child rows in
 * "dfs_table_operate" and "dfs_table_property". Each table carries an order number scoped to its
 * domain and a table code that must be unique. Publishing bumps the version and saves a full
 * snapshot of the table and its child lists as a "DfsTableStructure" custom-data record keyed by
 * the table id. getTableStructure and listTableReleaseHistory read those snapshots back, and
 * rollbackToSpecifiedVersion uses one to replace the live child rows. Copying makes a new table
 * that points back to its source through forkId and duplicates the child rows under the new id.
 */
package com.calrenor.pd.dj.dynamicform.table.service.impl;

import com.calrenor.kduck.dao.ParamMap;
import com.calrenor.kduck.dao.definition.BeanEntityDef;
import com.calrenor.kduck.dao.query.QuerySupport;
import com.calrenor.kduck.dao.sqlbuilder.ConditionBuilder;
import com.calrenor.kduck.dao.sqlbuilder.SelectBuilder;
import com.calrenor.kduck.dao.sqlbuilder.UpdateBuilder;
import com.calrenor.kduck.dao.sqlbuilder.template.update.impl.FieldIncrease;
import com.calrenor.kduck.module.utils.UpdateOrderUtils;
import com.calrenor.kduck.service.DefaultService;
import com.calrenor.kduck.service.Page;
import com.calrenor.kduck.service.ValueMap;
import com.calrenor.kduck.utils.BeanDefUtils;
import com.calrenor.pd.dj.dynamicform.formdata.service.CustomData;
import com.calrenor.pd.dj.dynamicform.formdata.service.CustomDataService;
import com.calrenor.pd.dj.dynamicform.table.query.DynamicTableQuery;
import com.calrenor.pd.dj.dynamicform.table.service.DynamicTable;
import com.calrenor.pd.dj.dynamicform.table.service.TableOperate;
import com.calrenor.pd.dj.dynamicform.table.service.TableOperateService;
import com.calrenor.pd.dj.dynamicform.table.service.TableProperty;
import com.calrenor.pd.dj.dynamicform.table.service.TablePropertyService;
import com.calrenor.pd.dj.dynamicform.table.service.TableService;
import com.calrenor.pd.dj.dynamicform.table.web.model.TableQueryModel;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.CollectionUtils;
import org.springframework.util.ObjectUtils;

/**
 * Registered under an explicit bean name; the query, list, add, update, delete and batchAdd
 * helpers it calls come from DefaultService.
 */
@Service("dfsTableServiceImpl")
public class TableServiceImpl extends DefaultService implements TableService {

    @Autowired
    private TableOperateService tableOperateService;
    @Autowired
    private TablePropertyService tablePropertyService;

    @Autowired
    private CustomDataService customDataService;

    @Override
    public List<DynamicTable> listTable(TableQueryModel tableQueryModel, Page page) {
        // The query's conditions are filled from the fields of the query model, and the page
        // object is passed to listForBean.
        QuerySupport query = super.getQuery(DynamicTableQuery.class, tableQueryModel);
        return super.listForBean(query, page, DynamicTable::new);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void sortTable(String sourceId, String targetId, String domainId) {
        // UpdateOrderUtils calls these callbacks; the transaction makes the neighbour shift and
        // the source update commit or roll back together.
        UpdateOrderUtils.updateOrder(sourceId, targetId, new UpdateOrderUtils.OrderExecutor<DynamicTable>() {

            @Override
            public DynamicTable getObject(Serializable id) {
                return getTable(id.toString());
            }

            @Override
            public Integer getOrder(DynamicTable obj) {
                return obj.getOrderNum();
            }

            @Override
            public String getParentId(DynamicTable obj) {
                // The domain id is the scope of ordering, so only tables in the same domain are
                // shifted.
                return obj.getDomainId();
            }

            public void updateTarget(String parentId, Integer order, ConditionBuilder.ConditionType conditionType) {
                Map<String, Object> valueMap = ParamMap.create("orderNum", order).set("domainId", parentId).toMap();
                BeanEntityDef entityDef = getEntityDef("dfs_table");
                // FieldIncrease on orderNum is applied to rows of parentId's domain whose
                // ORDER_NUM meets conditionType against the given order; the "orderNum" value
                // serves as that comparison parameter.
                UpdateBuilder updateBuilder = new UpdateBuilder(entityDef, valueMap, new FieldIncrease("orderNum"));
                updateBuilder.where("DOMAIN_ID", ConditionBuilder.ConditionType.EQUALS, "domainId")
                    .and("ORDER_NUM", conditionType, "orderNum");
                executeUpdate(updateBuilder.build());
            }

            public void updateSource(String sourceId, Integer orderNum) {
                Map<String, Object> updateMap = ParamMap.create("tableId", sourceId).set("orderNum", orderNum).toMap();
                // Writes the new order number onto the moved table's row, matched by tableId.
                update("dfs_table", "tableId", updateMap);
            }
        });
    }

    @Override
    public DynamicTable getTable(String tableId) {
        return super.getForBean("dfs_table", tableId, DynamicTable::new);
    }

    @Override
    public DynamicTable getTableByCode(String tableCode) {
        // Looks up by the tableCode field rather than the primary key.
        return super.getForBean("dfs_table", "tableCode", tableCode, DynamicTable::new);
    }

    @Override
    public String addTable(DynamicTable dynamicTable) {
        // A null id means no row is excluded, so any existing table with this code blocks the
        // insert.
        if (existsTableCode(dynamicTable.getTableCode(), null)) {
            throw new RuntimeException("表格编码已存在，请修改后再试！");
        }
        // Puts the new table at the end of its domain; for example, if the domain's highest
        // orderNum is 4, the new table gets 5.
        Integer nextOrderNum = this.getNextOrderNum(dynamicTable.getDomainId());
        dynamicTable.setOrderNum(nextOrderNum);
        Serializable serializable = super.add("dfs_table", dynamicTable);
        // add returns the generated key, which is handed back as a string.
        return serializable.toString();
    }

    @Override
    public void updateTable(DynamicTable dynamicTable) {
        // The table's own id is excluded, so saving a table without changing its code does not
        // count as a clash with itself.
        if (existsTableCode(dynamicTable.getTableCode(), dynamicTable.getTableId())) {
            throw new RuntimeException("表格编码已存在，请修改后再试！");
        }
        super.update("dfs_table", dynamicTable);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void deleteTable(String[] ids) {
        // Child rows are removed before their parent rows; all three deletes share one
        // transaction.
        super.delete("dfs_table_operate", "tableId", ids);
        super.delete("dfs_table_property", "tableId", ids);
        super.delete("dfs_table", ids);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public Integer publishTable(String tableId, String releaseNote) {
        DynamicTable dynamicTable = this.getTable(tableId);
        Integer version = dynamicTable.getVersion();
        // A table that has never been published counts as version 0, so its first publish produces
        // version 1.
        if (version == null) {
            version = 0;
        }
        dynamicTable.setVersion(version + 1);
        dynamicTable.setReleaseNote(releaseNote);
        // This reruns the code-uniqueness check; if it throws, the transaction rolls the whole
        // publish back.
        this.updateTable(dynamicTable);

        // Reloads the live row with its operate and property lists, so the snapshot includes the
        // child rows and the new version number.
        dynamicTable = this.getTableStructure(dynamicTable.getTableId(), null);
        // 保存结构信息
        CustomData customData = new CustomData(dynamicTable);
        customData.setDataId(tableId);
        // The snapshot is stored with dataId set to the table id, which lets getTableStructure
        // find it later by that id plus a version parameter.
        customDataService.addData("DfsTableStructure", customData);
        return dynamicTable.getVersion();
    }

    @Override
    public void updateEnabled(String[] ids, Integer isEnabled) {
        // A null or empty id array makes this a no-op.
        if (!ObjectUtils.isEmpty(ids)) {
            BeanEntityDef entityDef = super.getEntityDef("dfs_table");
            Map<String, Object> paramMap = ParamMap.create("isEnabled", isEnabled).set("tableIds", ids).toMap();
            UpdateBuilder updateBuilder = new UpdateBuilder(entityDef, paramMap);
            // One UPDATE statement sets isEnabled on every listed id through an IN condition.
            updateBuilder.where("TABLE_ID", ConditionBuilder.ConditionType.IN, "tableIds");
            super.executeUpdate(updateBuilder.build());
        }
    }

    @Override
    public DynamicTable getTableStructure(String tableId, Integer version) {
        DynamicTable dynamicTable;
        // ObjectUtils.isEmpty is true only for a null Integer, so any non-null version, 0
        // included, reads a snapshot instead of the live data.
        if (ObjectUtils.isEmpty(version)) {
            dynamicTable = getTable(tableId);
            if (!ObjectUtils.isEmpty(dynamicTable)) {
                // Child lists are loaded only when the table row exists; a missing table is
                // returned as is.
                List<TableOperate> tableOperateList = tableOperateService.listTableOperate(dynamicTable.getTableId(), null);
                dynamicTable.setTableOperateList(tableOperateList);
                List<TableProperty> tablePropertyList = tablePropertyService.listTableProperty(dynamicTable.getTableId());
                dynamicTable.setTablePropertyList(tablePropertyList);
            }
        } else {
            Map<String, Object> params = ParamMap.create("version", version).toMap();
            CustomData customData = customDataService.getData("DfsTableStructure", tableId, params);
            // The snapshot path builds the table directly from the stored custom data, child lists
            // included as they were saved.
            dynamicTable = new DynamicTable(customData);
        }
        return dynamicTable;
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public String copyTable(String originTableId, String newTableName, String newTableCode) {
        DynamicTable dynamicTable = this.getTable(originTableId);
        // Clearing the id lets add generate a new key. forkId records the source table, and
        // version and releaseNote are reset so the copy starts unpublished.
        dynamicTable.setTableId(null);
        dynamicTable.setForkId(originTableId);
        dynamicTable.setTableName(newTableName);
        dynamicTable.setTableCode(newTableCode);
        dynamicTable.setVersion(null);
        dynamicTable.setReleaseNote(null);
        // addTable checks that newTableCode is unique and places the copy at the end of the same
        // domain's order.
        String newTableId = this.addTable(dynamicTable);
        // 复制列表属性
        List<TableProperty> tablePropertyList = tablePropertyService.listTableProperty(originTableId);
        if (!CollectionUtils.isEmpty(tablePropertyList)) {
            for (TableProperty tableProperty : tablePropertyList) {
                // Property ids are cleared so batchAdd inserts new rows tied to the copy instead
                // of touching the source's rows.
                tableProperty.setPropertyId(null);
                tableProperty.setTableId(newTableId);
            }
            super.batchAdd("dfs_table_property", tablePropertyList);
        }
        // 复制列表功能
        List<TableOperate> tableOperateList = tableOperateService.listTableOperate(originTableId, null);
        if (!CollectionUtils.isEmpty(tableOperateList)) {
            for (TableOperate tableOperate : tableOperateList) {
                // Operate ids are cleared for the same reason, before the rows are re-pointed to
                // the new table.
                tableOperate.setOperateId(null);
                tableOperate.setTableId(newTableId);
            }
            super.batchAdd("dfs_table_operate", tableOperateList);
        }
        return newTableId;
    }

    @Override
    public List<DynamicTable> listTableReleaseHistory(String tableId, Page page) {
        // Passing no extra parameters means every version's snapshot for this table is listed,
        // subject to the page.
        Map<String, Object> params = new HashMap<>();
        // 查询数据
        List<CustomData> customDataList = customDataService.listData("DfsTableStructure", tableId, params, page);
        // 转换
        List<DynamicTable> dynamicTableList = customDataList.stream().map((data) -> {
            DynamicTable dynamicTable = new DynamicTable();
            dynamicTable.setTableId(data.getDataId());
            dynamicTable.setTableName(data.getValueAsString("tableName"));
            dynamicTable.setTableCode(data.getValueAsString("tableCode"));
            dynamicTable.setVersion(data.getValueAsInteger("version"));
            dynamicTable.setReleaseNote(data.getValueAsString("releaseNote"));
            dynamicTable.setForkId(data.getValueAsString("forkId"));
            dynamicTable.setDomainId(data.getValueAsString("domainId"));
            dynamicTable.setLastModifyUserId(data.getValueAsString("lastModifyUserId"));
            dynamicTable.setLastModifyUserName(data.getValueAsString("lastModifyUserName"));
            dynamicTable.setLastModifyTime(data.getValueAsDate("lastModifyTime"));
            return dynamicTable;
        }).collect(Collectors.toList());
        return dynamicTableList;
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void rollbackToSpecifiedVersion(String tableId, Integer version) {
        DynamicTable tableStructure = this.getTableStructure(tableId, version);
        // The table structure is handled as a map, so an empty result means no snapshot exists for
        // that version, which leads to the exception below.
        if (!CollectionUtils.isEmpty(tableStructure)) {
            // 删除相关表格功能、列表属性
            super.delete("dfs_table_operate", "tableId", new String[]{tableId});
            super.delete("dfs_table_property", "tableId", new String[]{tableId});
            // 插入指定版本表格功能、列表属性
            List<TableOperate> tableOperateList = tableStructure.getTableOperateList();
            if(!CollectionUtils.isEmpty(tableOperateList)) {
                super.batchAdd("dfs_table_operate", tableOperateList);
            }
            List<TableProperty> tablePropertyList = tableStructure.getTablePropertyList();
            if (!CollectionUtils.isEmpty(tablePropertyList)) {
                super.batchAdd("dfs_table_property", tablePropertyList);
            }
            // 更新Table属性
            tableStructure.remove("releaseNote");
            tableStructure.remove("version");
            tableStructure.remove("lastModifyTime");
            tableStructure.remove("lastModifyUserId");
            tableStructure.remove("lastModifyUserName");
            // updateTable checks the snapshot's table code against other tables, with this table's
            // own id excluded.
            this.updateTable(tableStructure);
        } else {
            throw new RuntimeException("未找到此表格列表 [" + tableId + "] 的 [" + version + "] 发布版本");
        }
    }

    /**
     * 判断是否已存在相同编码的表格
     *
     * @param tableCode 表格code
     * @param tableId   主键ID
     * @return 是否存在
     */
    private boolean existsTableCode(String tableCode, String tableId) {
        boolean result = false;
        // A null tableCode or tableId is passed through as is, and what it filters is decided by
        // DynamicTableQuery.
        TableQueryModel tableQueryModel = new TableQueryModel();
        tableQueryModel.setTableCode(tableCode);
        tableQueryModel.setNotEqualTableId(tableId);
        QuerySupport query = super.getQuery(DynamicTableQuery.class, tableQueryModel);
        // Any count above zero is a clash; for example, one other table with the same code gives a
        // count of 1 and a result of true.
        long count = super.count(query);
        if (count > 0) {
            result = true;
        }
        return result;
    }

    private Integer getNextOrderNum(String domainId) {
        BeanEntityDef entityDef = super.getEntityDef("dfs_table");
        SelectBuilder selectBuilder = new SelectBuilder(entityDef, ParamMap.create("domainId", domainId).toMap());
        // Only the orderNum column is selected, wrapped in a MAX aggregate and filtered to the
        // given domain.
        selectBuilder.bindFields("", BeanDefUtils.includeField(entityDef.getFieldList(), "orderNum"));
        selectBuilder.bindAggregate("ORDER_NUM", SelectBuilder.AggregateType.MAX);
        selectBuilder.from("", entityDef)
                .where()
                .and("DOMAIN_ID", ConditionBuilder.ConditionType.EQUALS, "domainId");
        ValueMap valueMap = super.get(selectBuilder.build());
        // A null result gives 0; otherwise the maximum plus one is returned, so a maximum of 3
        // yields 4.
        return valueMap == null ? 0 : valueMap.getValueAsInt("orderNum") + 1;
    }

}
