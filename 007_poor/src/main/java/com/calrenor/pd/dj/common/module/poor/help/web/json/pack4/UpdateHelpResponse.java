/*
 * Response map carrying a single help-user id under the key helpUserId; its getter refuses to hand
 * back a missing value.
 */
package com.calrenor.pd.dj.common.module.poor.help.web.json.pack4;

import com.calrenor.kduck.service.ValueMap;

import java.util.Map;

/**
　* @Description: 修改扶持信息result
　*/
public class UpdateHelpResponse extends ValueMap{

	public static final String HELP_USER_ID = "helpUserId";    //扶持id


	public UpdateHelpResponse(){
	}

	/**
	 * Copies the entries of value when it is non-null; a null argument is skipped instead of
	 * failing.
	 */
	public UpdateHelpResponse(ValueMap value){
		if(value != null){
			super.putAll(value);
		}
	}

	public UpdateHelpResponse(Map map){
		super(map);
	}

	public UpdateHelpResponse(String helpUserId) {
	     super.setValue(HELP_USER_ID, helpUserId);
	}

	public void setHelpUserId(String helpUserId) {
		super.setValue(HELP_USER_ID, helpUserId);
	}

	/**
	 * Throws RuntimeException when getValueAsString yields null, so callers never get null back.
	 */
	public String getHelpUserId() {
	     String helpUserId = super.getValueAsString(HELP_USER_ID);
			if(helpUserId==null)
			  throw new RuntimeException("helpUserId不能为null");
		 return helpUserId;
	}
}
