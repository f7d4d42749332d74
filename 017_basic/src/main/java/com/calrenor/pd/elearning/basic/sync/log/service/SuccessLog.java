package com.calrenor.pd.elearning.basic.sync.log.service;

/**
 * What one sync step (type org or user) of a module brought in.
 */
public class SuccessLog {

	private String type;
	private String belongModule;
	private int count;

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getBelongModule() {
		return belongModule;
	}

	public void setBelongModule(String belongModule) {
		this.belongModule = belongModule;
	}

	public int getCount() {
		return count;
	}

	public void setCount(int count) {
		this.count = count;
	}

}
