package com.calrenor.pd.dj.partyfee.application.budget.web.json;

/**
 * The result code (0: done) and message of an update of a budget application.
 */
public class UpdateBudgeApplyResponse {

	private Integer code;

	private String message;

	public UpdateBudgeApplyResponse() {
	}

	public UpdateBudgeApplyResponse(Integer code, String message) {
		this.code = code;
		this.message = message;
	}

	public Integer getCode() {
		return code;
	}

	public void setCode(Integer code) {
		this.code = code;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

}
