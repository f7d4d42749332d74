package com.calrenor.pd.dj.partyfee.application.activity.web.model;

/**
 * One amount of the additive calculation and its item type (REPLENISH for a supplementary one).
 */
public class CalculateAmountDataData {

	private Double money;

	private String type;

	public Double getMoney() {
		return money;
	}

	public void setMoney(Double money) {
		this.money = money;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}
}
