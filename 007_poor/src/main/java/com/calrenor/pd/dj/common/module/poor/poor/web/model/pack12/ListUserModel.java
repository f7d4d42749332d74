/*
 * Pairs a registration year with an organization id for a lookup request, both stored in the
 * underlying map and both required. Neither setter rejects null. The check happens in getLogYear
 * and getOrgId, which throw a RuntimeException when the entry is missing.
 */
package com.calrenor.pd.dj.common.module.poor.poor.web.model.pack12;

import com.calrenor.kduck.service.ValueMap;

import java.util.Map;

public class ListUserModel extends ValueMap {
	
	public static final String LOG_YEAR = "logYear";
	
	public static final String ORG_ID = "orgId";
	
	public ListUserModel(){
	}
	
	public ListUserModel(ValueMap values){
		if(values!=null){
			super.putAll(values);
		}
	}
	
	public ListUserModel(Map map){
		super(map);
	}
	
	/**
	 * 登记年份 必传
	 * 机构id必传
	 */
	public ListUserModel(Integer logYear, String orgId){
		super.setValue(LOG_YEAR, logYear);
		super.setValue(ORG_ID, orgId);
	}

	/**
	 * 登记年份 必传
	 */
	public void setLogYear(Integer logYear){
		super.setValue("logYear", logYear);
	}

	/**
	 * 登记年份 必传
	 */
	public Integer getLogYear(){
		Integer logYear = super.getValueAsInteger("logYear");
		if(logYear==null){
			throw new RuntimeException("logYear不能为null");
		}
		return logYear;
	}

	/**
	 * 机构id必传
	 */
	public void setOrgId(String orgId){
		super.setValue("orgId", orgId);
	}

	/**
	 * 机构id必传
	 */
	public String getOrgId(){
		String orgId = super.getValueAsString("orgId");
		if(orgId==null){
			throw new RuntimeException("orgId不能为null");
		}
		return orgId;
	}

}
