/*
 * Carries a single success flag in a key-value map, set through the constructor or setter and read
 * back as a Boolean that must be present.
 */
package com.calrenor.pd.dj.common.module.poor.poor.web.json.pack10;

import com.calrenor.kduck.service.ValueMap;

import java.util.Map;

public class ConfirmPoorResponse extends ValueMap {
	/** success: Boolean */
	public static final String SUCCESS = "success";

	public ConfirmPoorResponse() {
		super();
	}

	public ConfirmPoorResponse(ValueMap params) {
		if (params != null) super.putAll(params);
	}

	public ConfirmPoorResponse(Map map) {
		super(map);
	}

	/**
	 * Full constructor of ConfirmPoorResponse.
	 */
	public ConfirmPoorResponse(Boolean success) {
		super.setValue(SUCCESS, success);
	}

	/**
	 * set success: 
	 * <p>原始字段：Boolean</p>
	 * @param success 
	 */
	public void setSuccess(Boolean success) {
		super.setValue(SUCCESS, success);
	}

	/**
	 * get success: 
	 * <p>原始字段：Boolean</p>
	 */
	public Boolean getSuccess() {
		// Reading throws a RuntimeException when the key is absent or holds null, so success must
		// be set before the response is read.
		Boolean success = super.getValueAsBoolean(SUCCESS);
		if (success == null) throw new RuntimeException("success不能为null");

		return success;
	}

}
