/*
 * A mutable reply bean with a single Boolean flag, set by the constructor or the setter.
 */
package com.calrenor.pd.dj.partyfee.application.activity.web.json.pack6;

/**
 * Tells the client whether the operation succeeded.
 */
public class ApproveResponse {

	/**
	 * Being a Boolean object, it is null until something sets it.
	 */
	private Boolean success;

	public ApproveResponse() {
	}

	public ApproveResponse(Boolean success) {
		this.success = success;
	}

	public Boolean getSuccess() {
		return success;
	}

	public void setSuccess(Boolean success) {
		this.success = success;
	}

}
