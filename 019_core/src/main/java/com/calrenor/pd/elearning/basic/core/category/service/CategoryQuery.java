/*
 * Holds category search criteria for CategoryDao.listCategory as a plain bean with getters and
 * setters only. In CategoryServieImpl only the category code is ever set. listCategoryTree,
 * listPortalCategoryTree, listAllCategoryByCode and getCategoryByCode each build a fresh query
 * with just that code and use the first row returned, so the other criteria stay null there.
 */
package com.calrenor.pd.elearning.basic.core.category.service;

import com.calrenor.kcloud.core.service.Query;

public class CategoryQuery extends Query<Category> {

	//父分类ID
	private String queryParentID;
	//分类名称
	private String querycategoryName;
	//分类编码
	private String queryCategoryCode;
	//节点路径
	private String queryTreePath;
	//id
	private String queryCategoryID;
	//节点路径 树
	private String queryTreePathHasChild;
	private String queryRootCategoryCode;
	//分类类型
	private Integer queryCategorgType;
	//分类范围编码
	private String queryScopeCode;
	//是否门户展示
	private Integer queryIsPortalShow;


	/**
	 * The boxed Integer fields, queryIsPortalShow and queryCategorgType, stay null when unset
	 * instead of defaulting to 0.
	 */
	public Integer getQueryIsPortalShow() {
		return queryIsPortalShow;
	}

	public void setQueryIsPortalShow(Integer queryIsPortalShow) {
		this.queryIsPortalShow = queryIsPortalShow;
	}

	public String getQueryRootCategoryCode() {
		return queryRootCategoryCode;
	}

	public String getQueryTreePath() {
		return queryTreePath;
	}

	public void setQueryTreePath(String queryTreePath) {
		this.queryTreePath = queryTreePath;
	}

	public void setQueryRootCategoryCode(String queryRootCategoryCode) {
		this.queryRootCategoryCode = queryRootCategoryCode;
	}

	/**
	 * queryTreePathHasChild is a field separate from queryTreePath, so a caller can set either or
	 * both in the same query.
	 */
	public String getQueryTreePathHasChild() {
		return queryTreePathHasChild;
	}

	public void setQueryTreePathHasChild(String queryTreePathHasChild) {
		this.queryTreePathHasChild = queryTreePathHasChild;
	}

	public String getQueryCategoryID() {
		return queryCategoryID;
	}

	public void setQueryCategoryID(String queryCategoryID) {
		this.queryCategoryID = queryCategoryID;
	}

	public String getQueryParentID() {
		return queryParentID;
	}

	public void setQueryParentID(String queryParentID) {
		this.queryParentID = queryParentID;
	}

	public String getQuerycategoryName() {
		return querycategoryName;
	}

	public void setQuerycategoryName(String querycategoryName) {
		this.querycategoryName = querycategoryName;
	}

	/**
	 * This is the only criterion CategoryServieImpl sets; it passes the code on unchanged, so an
	 * empty or null code reaches the DAO as is.
	 */
	public String getQueryCategoryCode() {
		return queryCategoryCode;
	}

	public void setQueryCategoryCode(String queryCategoryCode) {
		this.queryCategoryCode = queryCategoryCode;
	}

	public Integer getQueryCategorgType() {
		return queryCategorgType;
	}

	public void setQueryCategorgType(Integer queryCategorgType) {
		this.queryCategorgType = queryCategorgType;
	}

	public String getQueryScopeCode() {
		return queryScopeCode;
	}

	public void setQueryScopeCode(String queryScopeCode) {
		this.queryScopeCode = queryScopeCode;
	}
}
