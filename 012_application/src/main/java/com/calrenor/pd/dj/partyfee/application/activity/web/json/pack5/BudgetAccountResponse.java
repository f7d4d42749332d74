/*
 * Holds no fields or accessors, so an instance carries no data.
 */
package com.calrenor.pd.dj.partyfee.application.activity.web.json.pack5;

public class BudgetAccountResponse {
	public BudgetAccountResponse() {
		super();
	}
}
