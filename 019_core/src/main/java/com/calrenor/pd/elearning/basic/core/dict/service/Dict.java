/*
 * Data holder for one dict entry: getters and setters over its fields, with no validation and no
 * defaults.
 */
package com.calrenor.pd.elearning.basic.core.dict.service;

import java.util.Date;

/**
 * 数据字典: one entry of a dict type (table BASIC_DICT).
 */
public class Dict {

	private String dictID;
	private String dictCode;
	private String dictName;
	private String dictDesc;
	/**
	 * Links the entry to a DictType through that type's dictTypeID; nothing here checks that the
	 * type exists.
	 */
	private String dictTypeID;
	/**
	 * Boxed, so an unset order is null rather than 0, and sorting or unboxing must allow for null.
	 */
	private Integer orderNum;
	private Boolean isEnable;
	private Date createDate;
	private String createUser;
	/**
	 * title and titleID are set apart from dictName and dictID, and this class never copies one
	 * into the other, so each pair must be filled on its own.
	 */
	private String title;
	private String titleID;

	public String getDictID() {
		return dictID;
	}

	public void setDictID(String dictID) {
		this.dictID = dictID;
	}

	public String getDictCode() {
		return dictCode;
	}

	public void setDictCode(String dictCode) {
		this.dictCode = dictCode;
	}

	public String getDictName() {
		return dictName;
	}

	public void setDictName(String dictName) {
		this.dictName = dictName;
	}

	public String getDictDesc() {
		return dictDesc;
	}

	public void setDictDesc(String dictDesc) {
		this.dictDesc = dictDesc;
	}

	public String getDictTypeID() {
		return dictTypeID;
	}

	public void setDictTypeID(String dictTypeID) {
		this.dictTypeID = dictTypeID;
	}

	public Integer getOrderNum() {
		return orderNum;
	}

	public void setOrderNum(Integer orderNum) {
		this.orderNum = orderNum;
	}

	public Boolean getIsEnable() {
		return isEnable;
	}

	public void setIsEnable(Boolean isEnable) {
		this.isEnable = isEnable;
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

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getTitleID() {
		return titleID;
	}

	public void setTitleID(String titleID) {
		this.titleID = titleID;
	}

}
