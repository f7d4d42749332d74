/*
 * Plain data holder for one category row: private fields, each with a getter and a setter, and no
 * logic. Every value, the tree fields included, is whatever the caller or mapper sets.
 */
package com.calrenor.pd.elearning.basic.core.category.service;

import java.util.Date;

/**
 * 分类 (table BASIC_CATEGORY): a tree kept by treePath (the parent's treePath plus this treeValue).
 */
public class Category {

	private String categoryID;
	private String categoryCode;
	private String categoryName;
	private String parentID;
	/**
	 * parentID, parentTreePath and treePath are separate fields, and nothing in this class keeps
	 * them consistent. Whoever changes parentID must also set parentTreePath and treePath.
	 */
	private String parentTreePath;
	private String treePath;
	/**
	 * Boxed, so it is null until set, and unboxing it to an int before then throws
	 * NullPointerException. orderNum, isPortalShow and categorgType behave the same way.
	 */
	private Integer treeValue;
	private Integer orderNum;
	private String scopeCode;
	/**
	 * A Boolean, while isPortalShow is held as an Integer instead; either may be null when unset.
	 */
	private Boolean isEnable;
	private Integer isPortalShow;
	private Integer categorgType;
	private String description;
	private String fileId;
	private String appFileId;
	/**
	 * Date is mutable and getCreateDate returns this same object, so changing the returned Date
	 * changes this category.
	 */
	private Date createDate;
	private String createUser;

	public String getCategoryID() {
		return categoryID;
	}

	public void setCategoryID(String categoryID) {
		this.categoryID = categoryID;
	}

	public String getCategoryCode() {
		return categoryCode;
	}

	public void setCategoryCode(String categoryCode) {
		this.categoryCode = categoryCode;
	}

	public String getCategoryName() {
		return categoryName;
	}

	public void setCategoryName(String categoryName) {
		this.categoryName = categoryName;
	}

	public String getParentID() {
		return parentID;
	}

	public void setParentID(String parentID) {
		this.parentID = parentID;
	}

	public String getParentTreePath() {
		return parentTreePath;
	}

	public void setParentTreePath(String parentTreePath) {
		this.parentTreePath = parentTreePath;
	}

	public String getTreePath() {
		return treePath;
	}

	public void setTreePath(String treePath) {
		this.treePath = treePath;
	}

	public Integer getTreeValue() {
		return treeValue;
	}

	public void setTreeValue(Integer treeValue) {
		this.treeValue = treeValue;
	}

	public Integer getOrderNum() {
		return orderNum;
	}

	public void setOrderNum(Integer orderNum) {
		this.orderNum = orderNum;
	}

	public String getScopeCode() {
		return scopeCode;
	}

	public void setScopeCode(String scopeCode) {
		this.scopeCode = scopeCode;
	}

	public Boolean getIsEnable() {
		return isEnable;
	}

	public void setIsEnable(Boolean isEnable) {
		this.isEnable = isEnable;
	}

	public Integer getIsPortalShow() {
		return isPortalShow;
	}

	public void setIsPortalShow(Integer isPortalShow) {
		this.isPortalShow = isPortalShow;
	}

	public Integer getCategorgType() {
		return categorgType;
	}

	public void setCategorgType(Integer categorgType) {
		this.categorgType = categorgType;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getFileId() {
		return fileId;
	}

	public void setFileId(String fileId) {
		this.fileId = fileId;
	}

	public String getAppFileId() {
		return appFileId;
	}

	public void setAppFileId(String appFileId) {
		this.appFileId = appFileId;
	}

	public Date getCreateDate() {
		return createDate;
	}

	public void setCreateDate(Date createDate) {
		this.createDate = createDate;
	}

	public String getCreateUser() {
		return createUser;
	}

	public void setCreateUser(String createUser) {
		this.createUser = createUser;
	}

}
