/*
 * Wraps a result code, a message and a list of DictTypeModel. The list is stored as given and may
 * be null, so readers must check it before iterating.
 */
package com.calrenor.pd.elearning.basic.ouser.user.web.model;

import java.util.List;

/**
 * The answer of findDictList.
 */
public class DictResultModel {

	private String code;
	private String message;
	private List<DictTypeModel> data;

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public List<DictTypeModel> getData() {
		return data;
	}

	public void setData(List<DictTypeModel> data) {
		this.data = data;
	}

}
