/*
 * Data holder for a module row with its dict types attached in children; it has only getters and
 * setters.
 */
package com.calrenor.pd.elearning.basic.core.dict.service;

import java.util.List;

/**
 * 所属模块 of the dict types (table BASIC_MODULE); DictTypeController hangs the module's types under children.
 */
public class BasicModule {

	private String moduleID;
	private String moduleName;
	private String title;
	private String titleID;
	/**
	 * Null until set, since no empty list is created here, so code that iterates children must
	 * check for null first.
	 */
	private List<DictType> children;

	public String getModuleID() {
		return moduleID;
	}

	public void setModuleID(String moduleID) {
		this.moduleID = moduleID;
	}

	public String getModuleName() {
		return moduleName;
	}

	public void setModuleName(String moduleName) {
		this.moduleName = moduleName;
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

	public List<DictType> getChildren() {
		return children;
	}

	public void setChildren(List<DictType> children) {
		this.children = children;
	}

}
