/*
 * Wraps a ValueMap holding one helpUserId entry, filled by a constructor or the setter and read
 * back through a getter that throws when the value is null.
 */
package com.calrenor.pd.dj.common.module.poor.help.web.model.pack3;

import com.calrenor.kduck.service.ValueMap;

import java.util.Map;

public class GetHelpModel extends ValueMap {

	public static final String HELP_USER_ID = "helpUserId";

	public GetHelpModel() {
		super();
	}

	/**
	 * A null argument gives an empty model rather than an error, because the implicit no-argument
	 * super constructor has already run.
	 */
	public GetHelpModel(ValueMap valueMap) {
		if (valueMap != null) {
			super.putAll(valueMap);
		}
	}

	public GetHelpModel(Map map) {
		super(map);
	}

	public GetHelpModel(String helpUserId) {
		super.setValue("helpUserId", helpUserId);
	}

	/**
	 * 用户
	 * @param helpUserId
	 */
	public void setHelpUserId(String helpUserId) {
		super.setValue("helpUserId", helpUserId);
	}

	/**
	 * 用户
	 * @return
	 */
	public String getHelpUserId() {
		String helpUserId = super.getValueAsString("helpUserId");
		if(helpUserId == null){
			throw new RuntimeException("helpUserId不能为null");
		}
		return helpUserId;
	}

}
