package com.calrenor.pd.elearning.basic.ouser.user.client;

/**
 * The answer of another service's endpoint as a Feign client reads it: code, message and data.
 */
public class FeignDate<T> {

	private String code;
	private String message;
	private T data;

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

	public T getData() {
		return data;
	}

	public void setData(T data) {
		this.data = data;
	}
}
