/*
 * A mutable reply bean with a single Boolean flag, set by the constructor or the setter.
 */
package com.calrenor.pd.dj.partyfee.application.activity.web.json.pack2;

/**
 * Tells the client whether the operation succeeded.
 */
public class AddActivityResponse {

	/**
	 * A Boolean object, so it stays null when the no-argument constructor is used.
	 */
	private Boolean success;

	public AddActivityResponse() {
	}

	public AddActivityResponse(Boolean success) {
		this.success = success;
	}

	public Boolean getSuccess() {
		return success;
	}

	public void setSuccess(Boolean success) {
		this.success = success;
	}

}
