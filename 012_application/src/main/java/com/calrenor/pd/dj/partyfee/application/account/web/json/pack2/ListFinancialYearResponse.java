/*
 * Wraps a list of years. The constructor and setter accept null, but getFinancialYear throws a
 * RuntimeException until a non-null list is set. An empty list passes.
 */
package com.calrenor.pd.dj.partyfee.application.account.web.json.pack2;

import java.util.List;

public class ListFinancialYearResponse {

	private List<Integer> financialYear; //年份

	public  ListFinancialYearResponse() {
	}

	public  ListFinancialYearResponse(List<Integer> financialYear) {
		this.financialYear = financialYear;
	}

	public void  setFinancialYear(List<Integer> financialYear){
		this.financialYear = financialYear;
	}

	public List<Integer> getFinancialYear(){
		if(financialYear == null){
			throw new RuntimeException("financialYear不能为null");
		}
		return financialYear;
	}

}
