/*
 * Wraps a result code, a message and a list of RoleUserModel. The list is stored as given and may
 * be null.
 */
package com.calrenor.pd.elearning.basic.ouser.user.web.model;

import java.util.List;

/**
 * The answer of listRoleUserByUserIds.
 */
public class RoleUserResultModel {

	private String code;
	private String message;
	private List<RoleUserModel> data;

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

	public List<RoleUserModel> getData() {
		return data;
	}

	public void setData(List<RoleUserModel> data) {
		this.data = data;
	}

}
