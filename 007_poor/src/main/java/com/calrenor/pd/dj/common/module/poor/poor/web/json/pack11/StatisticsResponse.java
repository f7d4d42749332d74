/*
 * Holds one statistics entry as a title and an integer value stored under fixed keys in a
 * key-value map, and both getters insist the entry was filled in before it is read.
 */
package com.calrenor.pd.dj.common.module.poor.poor.web.json.pack11;

import com.calrenor.kduck.service.ValueMap;

import java.util.Map;

/**
 * 统计Response实体
 */
public class StatisticsResponse extends ValueMap {
	/** title: String */
	public static final String TITLE = "title";
	/** value: Integer */
	public static final String VALUE = "value";

	public StatisticsResponse() {
		super();
	}

	/**
	 * A null params leaves the map empty, because the implicit no-argument super constructor has
	 * already run.
	 */
	public StatisticsResponse(ValueMap params) {
		if (params != null) super.putAll(params);
	}

	public StatisticsResponse(Map map) {
		super(map);
	}

	/**
	 * Full constructor of StatisticsResponse.
	 */
	public StatisticsResponse(String title, Integer value) {
		super.setValue(TITLE, title);
		super.setValue(VALUE, value);
	}

	/**
	 * set title: 
	 * <p>原始字段：title</p>
	 * @param title 
	 */
	public void setTitle(String title) {
		super.setValue(TITLE, title);
	}

	/**
	 * get title: 
	 * <p>原始字段：title</p>
	 */
	public String getTitle() {
		String title = super.getValueAsString(TITLE);
		if (title == null) throw new RuntimeException("title不能为null");

		return title;
	}

	/**
	 * set value: 
	 * <p>原始字段：value</p>
	 * @param value 
	 */
	public void setValue(Integer value) {
		// This one-argument setValue overloads the inherited two-argument setValue rather than
		// replacing it, so keyed writes like this one still reach the map.
		super.setValue(VALUE, value);
	}

	/**
	 * get value: 
	 * <p>原始字段：value</p>
	 */
	public Integer getValue() {
		Integer value = super.getValueAsInteger(VALUE);
		if (value == null) throw new RuntimeException("value不能为null");

		return value;
	}

}
