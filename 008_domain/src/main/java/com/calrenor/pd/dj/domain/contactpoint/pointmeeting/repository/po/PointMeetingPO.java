/*
 * Wraps a key-value map so a contact point and meeting link can be read and written through typed
 * getters and setters, each bound to one of four key constants.
 */
package com.calrenor.pd.dj.domain.contactpoint.pointmeeting.repository.po;

import com.calrenor.kduck.service.ValueMap;

import java.util.Map;

/**
 * A field's getter and setter share the same key constant, so a value stored by a setter is read
 * back under that same key.
 */
public class PointMeetingPO extends ValueMap {
	/**
	 * 联系点与三会一课关系ID
	 */
	public static final String POINT_MEETING_ID = "pointMeetingId";
	/**
	 * 三会一课ID
	 */
	public static final String MEETING_ID = "meetingId";
	/**
	 * 三会一课类型
	 */
	public static final String MEETING_TYPE = "meetingType";
	/**
	 * 联系点ID
	 */
	public static final String POINT_ID = "pointId";

	public PointMeetingPO() {}

	/**
	 * Wraps an existing map whose keys are expected to match the constant strings exactly, such as
	 * "meetingType" or "pointMeetingId".
	 */
	public PointMeetingPO(Map<String,Object> map){
		super(map);
	}


	/**
	 * 获取三会一课ID
	 * @return
	 */
	public String getMeetingId() {
		return super.getValueAsString(MEETING_ID);
	}

	/**
	 * 获取三会一课类型
	 * @return
	 */
	public Integer getMeetingType() {
		// Read as an Integer, unlike the three string fields, which matches the Integer
		// meetingType in the entity and the condition.
		return super.getValueAsInteger(MEETING_TYPE);
	}

	/**
	 * 获取联系点ID
	 * @return
	 */
	public String getPointId() {
		return super.getValueAsString(POINT_ID);
	}

	/**
	 * 获取联系点与三会一课关系ID
	 * @return
	 */
	public String getPointMeetingId() {
		return super.getValueAsString(POINT_MEETING_ID);
	}

	/**
	 * 设置三会一课ID
	 * @param meetingId
	 */
	public void setMeetingId(String meetingId) {
		super.setValue(MEETING_ID, meetingId);
	}

	/**
	 * 设置三会一课类型
	 * @param meetingType
	 */
	public void setMeetingType(Integer meetingType) {
		super.setValue(MEETING_TYPE, meetingType);
	}

	/**
	 * 设置联系点ID
	 * @param pointId
	 */
	public void setPointId(String pointId) {
		super.setValue(POINT_ID, pointId);
	}

	/**
	 * 设置联系点与三会一课关系ID
	 * @param pointMeetingId
	 */
	public void setPointMeetingId(String pointMeetingId) {
		super.setValue(POINT_MEETING_ID, pointMeetingId);
	}


}
