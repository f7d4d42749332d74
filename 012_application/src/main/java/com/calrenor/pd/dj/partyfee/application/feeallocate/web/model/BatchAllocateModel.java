/*
 * Holds a list of ItemsData rows and an action string; items may be null, while getAction throws a
 * RuntimeException if action was never set.
 */
package com.calrenor.pd.dj.partyfee.application.feeallocate.web.model;

import java.util.List;

public class BatchAllocateModel {
	private List<ItemsData> items;

	private String action;

	public void setItems(List<ItemsData> items) {
		this.items = items;
	}

	public List<ItemsData> getItems() {
		return this.items;
	}

	public void setAction(String action) {
		this.action = action;
	}

	public String getAction() {
		if (this.action == null) {
			throw new RuntimeException("action不能为null");
		}
		return this.action;
	}
}
