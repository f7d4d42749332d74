/*
 * Holds a single registration year under the key logYear, read back as an Integer that must be
 * present. Setting null is allowed, but a later getLogYear call then throws a RuntimeException.
 */
package com.calrenor.pd.dj.common.module.poor.poor.web.model.pack11;

import com.calrenor.kduck.service.ValueMap;

import java.util.Map;

public class StatisticsModel extends ValueMap {
	
	public static final String LOG_YEAR = "logYear";
	
	public StatisticsModel(){
	}
	
	/**
	 * A null source leaves the map empty, so getLogYear throws until a year is set.
	 */
	public StatisticsModel(ValueMap values){
		if(values!=null){
			super.putAll(values);
		}
	}
	
	public StatisticsModel(Map map){
		super(map);
	}
	
	/**
	 * 登记年份 必传
	 */
	public StatisticsModel(Integer logYear){
		super.setValue(LOG_YEAR, logYear);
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

}
