/*
 * Stores the yearPoorIds list in a ValueMap, filled by a constructor or the setter. getYearPoorIds
 * rejects both an absent and an empty list.
 */
package com.calrenor.pd.dj.common.module.poor.poor.web.json.pack6;

import com.calrenor.kduck.service.ValueMap;

import java.util.List;
import java.util.Map;

import org.springframework.util.CollectionUtils;

public class DeletePoorResponse extends ValueMap{

	public static final String YEAR_POOR_IDS="yearPoorIds";
	
	public DeletePoorResponse(){

	}

	/**
	 * A null ValueMap is skipped, leaving an empty response, while the Map constructor passes its
	 * argument unchecked to the superclass.
	 */
	public DeletePoorResponse(ValueMap valueMap){
		if(valueMap != null){
			super.putAll(valueMap);
		}
	}

	public DeletePoorResponse(Map map){
		super(map);
	}

	public DeletePoorResponse(List<String> yearPoorIds) {
		super.setValue("yearPoorIds", yearPoorIds);
	}

	public void setYearPoorIds(List<String> yearPoorIds){
		super.setValue("yearPoorIds", yearPoorIds);
	}

	public List<String> getYearPoorIds(){
		List<String> yearPoorIds = (List<String>)super.getValueAsList("yearPoorIds");
		// An empty list fails here too, not only null, since CollectionUtils.isEmpty covers both
		// cases.
		if(org.springframework.util.CollectionUtils.isEmpty(yearPoorIds)){
			throw new RuntimeException("yearPoorIds不能为null");
		}
		return yearPoorIds;
	}

}
