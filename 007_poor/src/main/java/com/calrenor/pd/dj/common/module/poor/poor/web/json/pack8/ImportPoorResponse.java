/*
 * Wraps one Boolean result in a ValueMap so it can be filled from a map or from a flag. getResult
 * throws when no value is stored.
 */
package com.calrenor.pd.dj.common.module.poor.poor.web.json.pack8;

import com.calrenor.kduck.service.ValueMap;

import java.util.Map;

public class ImportPoorResponse extends ValueMap{

	public static final String RESULT="result";
	
	public ImportPoorResponse(){

	}

	public ImportPoorResponse(ValueMap valueMap){
		if(valueMap != null){
			super.putAll(valueMap);
		}
	}

	public ImportPoorResponse(Map map){
		super(map);
	}

	public ImportPoorResponse(Boolean result) {
		super.setValue("result", result);
	}

	public void setResult(Boolean result){
		super.setValue("result", result);
	}

	public Boolean getResult(){
		Boolean result = super.getValueAsBoolean("result");
		// Only the boxed value is tested, so a stored false still passes and just an absent value
		// fails.
		if(result == null){
			throw new RuntimeException("result不能为null");
		}
		return result;
	}

}
