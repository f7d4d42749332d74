/*
 * Carries a single yearPoorId string in a ValueMap. It can be built empty, copied from another
 * ValueMap or Map, or set from the id itself, and its getter will not hand back a missing value.
 */
package com.calrenor.pd.dj.common.module.poor.poor.web.json.pack4;

import com.calrenor.kduck.service.ValueMap;

import java.util.Map;

public class UpdatePoorResponse extends ValueMap{

	public static final String YEAR_POOR_ID="yearPoorId";
	
	public UpdatePoorResponse(){

	}

	/**
	 * A null argument leaves the new response empty instead of failing.
	 */
	public UpdatePoorResponse(ValueMap valueMap){
		if(valueMap != null){
			super.putAll(valueMap);
		}
	}

	public UpdatePoorResponse(Map map){
		super(map);
	}

	public UpdatePoorResponse(String yearPoorId) {
		super.setValue("yearPoorId", yearPoorId);
	}

	public void setYearPoorId(String yearPoorId){
		super.setValue("yearPoorId", yearPoorId);
	}

	public String getYearPoorId(){
		String yearPoorId = super.getValueAsString("yearPoorId");
		// A missing id fails here with a RuntimeException rather than being returned as null.
		if(yearPoorId == null){
			throw new RuntimeException("yearPoorId不能为null");
		}
		return yearPoorId;
	}

}
