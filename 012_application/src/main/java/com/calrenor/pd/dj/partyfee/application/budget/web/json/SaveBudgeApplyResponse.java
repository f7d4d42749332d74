/*
 * Empty reply body: the class has no fields, only a no-argument constructor.
 */
package com.calrenor.pd.dj.partyfee.application.budget.web.json;

public class SaveBudgeApplyResponse {

	public SaveBudgeApplyResponse() {
	}

}
