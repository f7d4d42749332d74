/*
 * Returns the identifier produced by an add operation as a single yearPoorId entry in a key-value
 * map.
 */
package com.calrenor.pd.dj.common.module.poor.poor.web.json.pack2;

import com.calrenor.kduck.service.ValueMap;

import java.util.Map;

public class AddPoorResponse extends ValueMap {
	/** yearPoorId: String */
	public static final String YEAR_POOR_ID = "yearPoorId";

	public AddPoorResponse() {
		super();
	}

	/**
	 * With null params the map stays empty, because the implicit no-argument super constructor has
	 * already run.
	 */
	public AddPoorResponse(ValueMap params) {
		if (params != null) super.putAll(params);
	}

	public AddPoorResponse(Map map) {
		super(map);
	}

	/**
	 * Full constructor of AddPoorResponse.
	 */
	public AddPoorResponse(String yearPoorId) {
		super.setValue(YEAR_POOR_ID, yearPoorId);
	}

	/**
	 * set yearPoorId: 
	 * <p>原始字段：yearPoorId</p>
	 * @param yearPoorId 
	 */
	public void setYearPoorId(String yearPoorId) {
		super.setValue(YEAR_POOR_ID, yearPoorId);
	}

	/**
	 * get yearPoorId: 
	 * <p>原始字段：yearPoorId</p>
	 */
	public String getYearPoorId() {
		String yearPoorId = super.getValueAsString(YEAR_POOR_ID);
		// The getter fails fast with a RuntimeException when no id was stored, rather than handing
		// null to the caller.
		if (yearPoorId == null) throw new RuntimeException("yearPoorId不能为null");

		return yearPoorId;
	}

}
