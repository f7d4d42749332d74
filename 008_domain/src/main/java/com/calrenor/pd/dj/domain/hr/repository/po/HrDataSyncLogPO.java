/*
 * Map-backed persistence record for one HR data sync log entry: who ran the sync and when, the
 * sync type, an integer result and a description. Accessors store values under the key constants
 * in the inherited ValueMap and read them back through its typed getters. Any key can also be set
 * directly on the map.
 */
package com.calrenor.pd.dj.domain.hr.repository.po;

import com.calrenor.kduck.service.ValueMap;

import java.util.Date;
import java.util.Map;

public class HrDataSyncLogPO extends ValueMap {
	public static final String DATA_SYNC_LOG_ID = "dataSyncLogId";
	public static final String OPERATE_TIME = "operateTime";
	public static final String OPERATE_USER_ID = "operateUserId";
	public static final String OPERATE_USER_NAME = "operateUserName";
	public static final String SYNC_TYPE = "syncType";
	public static final String SYNC_RESULT = "syncResult";
	public static final String OPERATE_DESC = "operateDesc";

	public HrDataSyncLogPO() {
	}

	public HrDataSyncLogPO(ValueMap valueMap) {
		// A null source gives an empty record; otherwise all entries are copied, not only the
		// seven keys declared here.
		if (valueMap != null) {
			super.putAll(valueMap);
		}
	}

	public HrDataSyncLogPO(Map map) {
		super(map);
	}


	/** DATA_SYNC_LOG_ID */
	public void setDataSyncLogId(String dataSyncLogId) {
		super.setValue(DATA_SYNC_LOG_ID, dataSyncLogId);
	}
	/** DATA_SYNC_LOG_ID*/
	public String getDataSyncLogId() {
		return super.getValueAsString(DATA_SYNC_LOG_ID);
	}
	/** OPERATE_TIME */
	public void setOperateTime(Date operateTime) {
		super.setValue(OPERATE_TIME, operateTime);
	}
	/** OPERATE_TIME*/
	public Date getOperateTime() {
		// Read back through getValueAsDate, so callers receive the time typed as a Date.
		return super.getValueAsDate(OPERATE_TIME);
	}
	/** OPERATE_USER_ID */
	public void setOperateUserId(String operateUserId) {
		super.setValue(OPERATE_USER_ID, operateUserId);
	}
	/** OPERATE_USER_ID*/
	public String getOperateUserId() {
		return super.getValueAsString(OPERATE_USER_ID);
	}
	/** OPERATE_USER_NAME */
	public void setOperateUserName(String operateUserName) {
		super.setValue(OPERATE_USER_NAME, operateUserName);
	}
	/** OPERATE_USER_NAME*/
	public String getOperateUserName() {
		return super.getValueAsString(OPERATE_USER_NAME);
	}
	/** SYNC_TYPE */
	public void setSyncType(String syncType) {
		// The type is stored as a String, not as a SyncType value.
		super.setValue(SYNC_TYPE, syncType);
	}
	/** SYNC_TYPE*/
	public String getSyncType() {
		return super.getValueAsString(SYNC_TYPE);
	}
	/** SYNC_RESULT */
	public void setSyncResult(Integer syncResult) {
		super.setValue(SYNC_RESULT, syncResult);
	}
	/** SYNC_RESULT*/
	public Integer getSyncResult() {
		// The result is an Integer code read via getValueAsInteger.
		return super.getValueAsInteger(SYNC_RESULT);
	}
	/** OPERATE_DESC */
	public void setOperateDesc(String operateDesc) {
		super.setValue(OPERATE_DESC, operateDesc);
	}
	/** OPERATE_DESC*/
	public String getOperateDesc() {
		return super.getValueAsString(OPERATE_DESC);
	}

}
