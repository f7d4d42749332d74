/*
 * Data holder for one dict type row, with room for its entries in dicts; it has only getters and
 * setters.
 */
package com.calrenor.pd.elearning.basic.core.dict.service;

import java.util.Date;
import java.util.List;

/**
 * 数据字典类型 (table BASIC_DICT_TYPE); findDictList fills dicts.
 */
public class DictType {

	private String dictTypeID;
	private String dictTypeCode;
	private String dictTypeName;
	/**
	 * Refers to a BasicModule by that module's moduleID. The name is cased moduleId here but
	 * moduleID in BasicModule, which matters wherever names are matched.
	 */
	private String moduleId;
	/**
	 * A Boolean, so it can be null as well as true or false.
	 */
	private Boolean isEnable;
	private Date createDate;
	private String createUser;
	private String title;
	private String titleID;
	/**
	 * Null until set, with no default list, so code that iterates dicts must check for null.
	 */
	private List<Dict> dicts;

	public String getDictTypeID() {
		return dictTypeID;
	}

	public void setDictTypeID(String dictTypeID) {
		this.dictTypeID = dictTypeID;
	}

	public String getDictTypeCode() {
		return dictTypeCode;
	}

	public void setDictTypeCode(String dictTypeCode) {
		this.dictTypeCode = dictTypeCode;
	}

	public String getDictTypeName() {
		return dictTypeName;
	}

	public void setDictTypeName(String dictTypeName) {
		this.dictTypeName = dictTypeName;
	}

	public String getModuleId() {
		return moduleId;
	}

	public void setModuleId(String moduleId) {
		this.moduleId = moduleId;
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

	public List<Dict> getDicts() {
		return dicts;
	}

	public void setDicts(List<Dict> dicts) {
		this.dicts = dicts;
	}

}
