/*
 * Pairs an Integer year with an Integer num in a ValueMap. The two-argument constructor fills both
 * keys, and each getter rejects its own missing value independently, so a map with only year set
 * still fails on getNum.
 */
package com.calrenor.pd.dj.common.module.poor.poor.web.json.pack7;

import com.calrenor.kduck.service.ValueMap;

import java.util.Map;

public class ListHistoryYearResponse extends ValueMap{

	public static final String YEAR="year";
	public static final String NUM="num";
	
	public ListHistoryYearResponse(){

	}

	public ListHistoryYearResponse(ValueMap valueMap){
		if(valueMap != null){
			super.putAll(valueMap);
		}
	}

	public ListHistoryYearResponse(Map map){
		super(map);
	}

	/**
	 * Year is stored first, then num. Neither argument is checked, so a null shows up only when
	 * the matching getter is called.
	 */
	public ListHistoryYearResponse(Integer year,Integer num) {
		super.setValue("year", year);
		super.setValue("num", num);
	}

	public void setYear(Integer year){
		super.setValue("year", year);
	}

	public Integer getYear(){
		Integer year = super.getValueAsInteger("year");
		if(year == null){
			throw new RuntimeException("year不能为null");
		}
		return year;
	}

	public void setNum(Integer num){
		super.setValue("num", num);
	}

	public Integer getNum(){
		Integer num = super.getValueAsInteger("num");
		if(num == null){
			throw new RuntimeException("num不能为null");
		}
		return num;
	}

}
