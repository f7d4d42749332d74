/*
 * Pairs one year with a flag marking the current ledger. Both values are boxed, so either may be
 * null, and nothing here enforces a single current year.
 */
package com.calrenor.pd.dj.partyfee.application.account.web.json.pack13;

public class ListCurrentFinancialYearResponse {

	private Integer year; //年份
	private Boolean current; //是否为当前账本

	public  ListCurrentFinancialYearResponse() {
	}

	public  ListCurrentFinancialYearResponse(Integer year,Boolean current) {
		this.year = year;
		this.current = current;
	}

	public void  setYear(Integer year){
		this.year = year;
	}

	public Integer getYear(){
		return year;
	}
	public void  setCurrent(Boolean current){
		this.current = current;
	}

	public Boolean getCurrent(){
		return current;
	}

}
