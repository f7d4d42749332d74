/*
 * Holds the filters for listing dictionary types by code, name and owning module. The whole object
 * is passed to DictTypeDao.listDictType under the parameter name query. As a Query<DictType>, it
 * follows the same query pattern as DictQuery.
 */
package com.calrenor.pd.elearning.basic.core.dict.service;

import com.calrenor.kcloud.core.service.Query;

/**
 * DictTypeQuery 查询类
 */
public class DictTypeQuery extends Query<DictType> {
	// columns START
	/**
	 * 查询条件-字典类型编码
	 */
	private String queryDictTypeCode;

	/**
	 * 查询条件-字典类型名称
	 */
	private String queryDictTypeName;

	/**
	 * 查询条件-所属模块ID
	 */
	private String queryModuleId;

	public String getQueryDictTypeCode() {
		return queryDictTypeCode;
	}

	public void setQueryDictTypeCode(String queryDictTypeCode) {
		this.queryDictTypeCode = queryDictTypeCode;
	}

	public String getQueryDictTypeName() {
		return queryDictTypeName;
	}

	public void setQueryDictTypeName(String queryDictTypeName) {
		this.queryDictTypeName = queryDictTypeName;
	}

	public String getQueryModuleId() {
		return queryModuleId;
	}

	public void setQueryModuleId(String queryModuleId) {
		this.queryModuleId = queryModuleId;
	}
	// columns END

}
