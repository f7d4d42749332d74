/*
 * Wraps a key-value map so a point achievement record can be read and written through typed
 * getters and setters, each bound to one of four key constants.
 */
package com.calrenor.pd.dj.domain.contactpoint.pointachievement.repository.po;

import com.calrenor.kduck.service.ValueMap;

import java.util.Map;

/**
 * Each key string is spelled once, as a constant; a field's getter and setter share that constant,
 * so changing a key means changing only the constant.
 */
public class PointAchievePO extends ValueMap {
	/**
	 * 附属类ID
	 */
	public static final String EXTRA_ID = "extraId";
	/**
	 * 成效类别
	 */
	public static final String ACHIEVE_KEY = "achieveKey";
	/**
	 * 成效内容
	 */
	public static final String ACHIEVE_CONTENT = "achieveContent";
	/**
	 * 关联联系点ID
	 */
	public static final String POINT_ID = "pointId";

	public PointAchievePO() {}

	/**
	 * Wraps an existing map, for example a query result row, whose keys are expected to match the
	 * constant strings exactly, such as "achieveKey" or "pointId".
	 */
	public PointAchievePO(Map<String,Object> map){
		super(map);
	}


	/**
	 * 获取成效内容
	 * @return
	 */
	public String getAchieveContent() {
		return super.getValueAsString(ACHIEVE_CONTENT);
	}

	/**
	 * 获取成效类别
	 * @return
	 */
	public String getAchieveKey() {
		return super.getValueAsString(ACHIEVE_KEY);
	}

	/**
	 * 获取附属类ID
	 * @return
	 */
	public String getExtraId() {
		return super.getValueAsString(EXTRA_ID);
	}

	/**
	 * 获取关联联系点ID
	 * @return
	 */
	public String getPointId() {
		return super.getValueAsString(POINT_ID);
	}

	/**
	 * 设置成效内容
	 * @param achieveContent
	 */
	public void setAchieveContent(String achieveContent) {
		super.setValue(ACHIEVE_CONTENT, achieveContent);
	}

	/**
	 * 设置成效类别
	 * @param achieveKey
	 */
	public void setAchieveKey(String achieveKey) {
		super.setValue(ACHIEVE_KEY, achieveKey);
	}

	/**
	 * 设置附属类ID
	 * @param extraId
	 */
	public void setExtraId(String extraId) {
		super.setValue(EXTRA_ID, extraId);
	}

	/**
	 * 设置关联联系点ID
	 * @param pointId
	 */
	public void setPointId(String pointId) {
		super.setValue(POINT_ID, pointId);
	}


}
