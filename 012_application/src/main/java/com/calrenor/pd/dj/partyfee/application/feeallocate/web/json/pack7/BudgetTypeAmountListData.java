/*
 * Pairs one budget type with its amount for the budget-type list of a batch allocation listing;
 * both fields may be null, since neither the constructor nor the getters check them.
 */
package com.calrenor.pd.dj.partyfee.application.feeallocate.web.json.pack7;

public class BudgetTypeAmountListData {
	private String budgetType;
	private Double budgetAmount;
	
	public BudgetTypeAmountListData() {}
	
	public BudgetTypeAmountListData(String budgetType,Double budgetAmount) {
		this.budgetType = budgetType;
		this.budgetAmount = budgetAmount;
		
	}

	public void setBudgetType(String budgetType) {
		this.budgetType = budgetType;
	}
	
	public String getBudgetType() {
		return this.budgetType;
	}

	public void setBudgetAmount(Double budgetAmount) {
		this.budgetAmount = budgetAmount;
	}
	
	public Double getBudgetAmount() {
		return this.budgetAmount;
	}

	
}
