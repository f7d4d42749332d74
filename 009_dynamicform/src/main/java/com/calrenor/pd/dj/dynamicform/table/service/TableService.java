/*
 * Defines the service contract for dynamic form tables: listing, drag ordering, lookup by id or
 * code, editing, enabling, publishing, copying and version history, with implementations supplying
 * the storage.
 */
package com.calrenor.pd.dj.dynamicform.table.service;

import com.calrenor.kduck.service.Page;
import com.calrenor.pd.dj.dynamicform.table.web.model.TableQueryModel;

import java.util.List;

public interface TableService {

	/**
	 * Name strings exposed as shared constants; no method of this interface refers to them.
	 */
	public static final String TABLE_STRUCTURE = "DfsTableStructure";

	public static final String CODE_TABLE = "dfs_table";

	List<DynamicTable> listTable(TableQueryModel tableQueryModel, Page page);

	void sortTable(String sourceTableId, String targetTableId, String applicationId);

	DynamicTable getTable(String tableId);

	DynamicTable getTableByCode(String tableCode);

	String addTable(DynamicTable dynamicTable);

	void updateTable(DynamicTable dynamicTable);

	void deleteTable(String[] tableIds);

	/**
	 * Publishing takes the table id plus a configuration string and reports back an Integer
	 * result.
	 */
	Integer  publishTable(String tableId,String tableConfig);

	void updateEnabled(String[] ids, Integer isEnabled);

	DynamicTable getTableStructure(String tableId, Integer exclStructureData);

	String copyTable(String tableId, String tableName, String tableCode);

	/**
	 * 获取动态表发版历史
	 * @param tableId
	 * @param page
	 * @return
	 */
	List<DynamicTable> listTableReleaseHistory(String tableId, Page page);

	/**
	 * 回滚到指定版本
	 * @param tableId
	 * @param version
	 */
	void rollbackToSpecifiedVersion(String tableId, Integer version);
}
