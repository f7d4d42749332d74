/*
 * Request model that carries one yearPoorId in the map it extends, set by constructor or setter
 * and read back through a getter that throws a RuntimeException when the entry is null, so a
 * caller gets an id or an error.
 */
package com.calrenor.pd.dj.common.module.poor.poor.web.model.pack3;

import com.calrenor.kduck.service.ValueMap;

import java.util.Map;

/**
 * 获得数据model
 * 
 * @ClassName: GetPoorModel
 * 
 */
public class GetPoorModel extends ValueMap {

	public static final String YEAR_POOR_ID = "yearPoorId";

	public GetPoorModel() {
	}

	/**
	 * Only a non-null map is copied; a null argument yields an empty model.
	 */
	public GetPoorModel(ValueMap valueMap) {
		if (valueMap != null)
			super.putAll(valueMap);
	}

	public GetPoorModel(Map map) {
		super(map);
	}

	public GetPoorModel(String yearPoorId) {
		super.setValue(YEAR_POOR_ID, yearPoorId);

	}

	public void setYearPoorId(String yearPoorId) {
		super.setValue(YEAR_POOR_ID, yearPoorId);
	}

	public String getYearPoorId() {
		String yearPoorId = super.getValueAsString(YEAR_POOR_ID);
		if (yearPoorId == null)
			throw new RuntimeException("yearPoorId不能为null");
		return yearPoorId;
	}

}
