/*
 * A mutable reply bean with a single Boolean flag, set by the one-argument constructor or the
 * setter.
 */
package com.calrenor.pd.dj.partyfee.application.bpmconfig.web.json.pack2;

/**
 * Tells the client whether the operation succeeded.
 */
public class UpdateFeeBpmConfigResponse {

	/**
	 * A Boolean object, so it stays null when the no-argument constructor is used.
	 */
	private Boolean success;

	public UpdateFeeBpmConfigResponse() {
	}

	public UpdateFeeBpmConfigResponse(Boolean success) {
		this.success = success;
	}

	public Boolean getSuccess() {
		return success;
	}

	public void setSuccess(Boolean success) {
		this.success = success;
	}

}
