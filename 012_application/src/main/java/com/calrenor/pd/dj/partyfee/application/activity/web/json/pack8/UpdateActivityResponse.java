/*
 * A mutable reply bean with a single Boolean flag, set by the constructor or the setter.
 */
package com.calrenor.pd.dj.partyfee.application.activity.web.json.pack8;

/**
 * Tells the client whether the operation succeeded.
 */
public class UpdateActivityResponse {

	/**
	 * A Boolean object, so it stays null when the no-argument constructor is used.
	 */
	private Boolean success;

	public UpdateActivityResponse() {
	}

	public UpdateActivityResponse(Boolean success) {
		this.success = success;
	}

	public Boolean getSuccess() {
		return success;
	}

	public void setSuccess(Boolean success) {
		this.success = success;
	}

}
