package com.calrenor.pd.elearning.basic.teacher.client;

import java.util.List;

/**
 * The answer of another service's endpoint as a Feign client reads it: code, message and data.
 */
public class FeignListDate<T> {

	private String code;
	private String message;
	private List<T> data;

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

	public List<T> getData() {
		return data;
	}

	public void setData(List<T> data) {
		this.data = data;
	}
}
