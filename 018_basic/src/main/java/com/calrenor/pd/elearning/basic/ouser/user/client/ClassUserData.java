package com.calrenor.pd.elearning.basic.ouser.user.client;

/**
 * The answer of the class service listing user ids or position classes of a class.
 */
public class ClassUserData {

	private String code;
	private String message;
	private String[] data;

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

	public String[] getData() {
		return data;
	}

	public void setData(String[] data) {
		this.data = data;
	}

}
