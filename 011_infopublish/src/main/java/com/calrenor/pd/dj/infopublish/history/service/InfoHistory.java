/*
 * A map-backed record of one change to an information item, with typed accessors over ValueMap.
 * Each setter stores its value under one of the string-key constants, and each getter reads it
 * back through a ValueMap conversion helper for that type. orgUserHistory fills the four modifier
 * fields in one call. InfoHistoryServiceImpl.addHistory uses it together with setInfoId before
 * saving, and listHistory wraps each row through the map constructor.
 */
package com.calrenor.pd.dj.infopublish.history.service;

import com.calrenor.kduck.service.ValueMap;

import java.util.Date;
import java.util.Map;

public class InfoHistory extends ValueMap {

	/**
	 * Starts empty. Callers fill it through the setters before passing it to addHistory.
	 */
	public InfoHistory() {

	}

	/**
	 * Overwrites any modifier user and org values that are already set. addHistory calls it with
	 * the current user, so values set earlier by a caller do not survive a save.
	 */
	public void orgUserHistory(String modifyUserId, String modifyUserName, String modifyOrgId, String modifyOrgName){
		setModifyUserId(modifyUserId);
		setModifyUserName(modifyUserName);
		setModifyOrgId(modifyOrgId);
		setModifyOrgName(modifyOrgName);
	}

    /**
     * Wraps an existing map. listHistory uses it as InfoHistory::new to turn each query row into a
     * record.
     */
    public InfoHistory(Map<String, Object> map) {
        super(map);
    }
    /**
     * 修改历史UUID
     */ 
    public static final String HISTORY_ID = "historyId";
    /**
     * 修改时间
     */ 
    public static final String MODIFY_DATE = "modifyDate";
    /**
     * 修改类型
     */ 
    public static final String MODIFY_TYPE = "modifyType";
    /**
     * 修改内容
     */ 
    public static final String MODIFY_CONTENT = "modifyContent";
    /**
     * 修改人ID
     */ 
    public static final String MODIFY_USER_ID = "modifyUserId";
    /**
     * 修改人姓名
     */ 
    public static final String MODIFY_USER_NAME = "modifyUserName";
    /**
     * 所属组织ID
     */ 
    public static final String MODIFY_ORG_ID = "modifyOrgId";
    /**
     * 所属组织名称
     */ 
    public static final String MODIFY_ORG_NAME = "modifyOrgName";
    /**
     * 信息文章UUID
     */ 
    public static final String INFO_ID = "infoId";
 
    public void setHistoryId(String historyId) {
        super.setValue(HISTORY_ID, historyId);
    }
 
    public String getHistoryId() {
        return super.getValueAsString(HISTORY_ID);
    }

    /**
     * The MODIFY_DATE key also names the bind parameter in deleteHistoryByDate's condition.
     */
    public void setModifyDate(Date modifyDate) {
        super.setValue(MODIFY_DATE, modifyDate);
    }
 
    /**
     * Reads through getValueAsDate, so the stored value is converted to a Date when it is read
     * back.
     */
    public Date getModifyDate() {
        return super.getValueAsDate(MODIFY_DATE);
    }

    public void setModifyType(Integer modifyType) {
        super.setValue(MODIFY_TYPE, modifyType);
    }
 
    public Integer getModifyType() {
        return super.getValueAsInteger(MODIFY_TYPE);
    }

    public void setModifyContent(String modifyContent) {
        super.setValue(MODIFY_CONTENT, modifyContent);
    }
 
    public String getModifyContent() {
        return super.getValueAsString(MODIFY_CONTENT);
    }

    public void setModifyUserId(String modifyUserId) {
        super.setValue(MODIFY_USER_ID, modifyUserId);
    }
 
    public String getModifyUserId() {
        return super.getValueAsString(MODIFY_USER_ID);
    }

    public void setModifyUserName(String modifyUserName) {
        super.setValue(MODIFY_USER_NAME, modifyUserName);
    }
 
    public String getModifyUserName() {
        return super.getValueAsString(MODIFY_USER_NAME);
    }

    public void setModifyOrgId(String modifyOrgId) {
        super.setValue(MODIFY_ORG_ID, modifyOrgId);
    }
 
    public String getModifyOrgId() {
        return super.getValueAsString(MODIFY_ORG_ID);
    }

    public void setModifyOrgName(String modifyOrgName) {
        super.setValue(MODIFY_ORG_NAME, modifyOrgName);
    }
 
    public String getModifyOrgName() {
        return super.getValueAsString(MODIFY_ORG_NAME);
    }

    /**
     * The INFO_ID key doubles as the parameter name read by InfoHistoryQuery's IN condition and as
     * the column key for deleteHistoryByInfoId.
     */
    public void setInfoId(String infoId) {
        super.setValue(INFO_ID, infoId);
    }
 
    public String getInfoId() {
        return super.getValueAsString(INFO_ID);
    }

}
