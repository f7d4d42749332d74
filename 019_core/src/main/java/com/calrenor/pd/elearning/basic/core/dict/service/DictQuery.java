/*
 * Carries the filters for listing dictionaries and, as a Query<Dict>, receives the result list the
 * controller sets. DictController only runs the search when queryDictTypeID is non-empty, so the
 * name and code filters only narrow rows within one chosen type.
 */
package com.calrenor.pd.elearning.basic.core.dict.service;

import com.calrenor.kcloud.core.service.Query;

/**
 * DictQuery 查询类
 */
public class DictQuery extends Query<Dict> {
	// columns START
	/**
	 * 查询条件-字典名称
	 */
	private String queryDictName;

	/**
	 * 查询条件-字典编码
	 */
	private String queryDictCode;

	/**
	 * 查询条件-字典类型ID
	 */
	private String queryDictTypeID;

	public String getQueryDictTypeID() {
		return queryDictTypeID;
	}

	public void setQueryDictTypeID(String queryDictTypeID) {
		this.queryDictTypeID = queryDictTypeID;
	}

	public String getQueryDictName() {
		return queryDictName;
	}

	public void setQueryDictName(String queryDictName) {
		this.queryDictName = queryDictName;
	}

	public String getQueryDictCode() {
		return queryDictCode;
	}

	public void setQueryDictCode(String queryDictCode) {
		this.queryDictCode = queryDictCode;
	}
	// columns END

}
