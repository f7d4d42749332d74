/*
 * Holds one tips-info record as a key-value map. Typed setters write under the key constants
 * below, and typed getters read values back through ValueMap's string and integer conversions. The
 * service builds a PO from an entity's map. It also removes or reads entries such as orderNumber
 * by these constants and wraps query results in this class.
 */
package com.calrenor.pd.dj.domain.page.tipsinfo.repository.po;

import com.calrenor.kduck.service.ValueMap;

import java.util.Map;

public class PageTipsInfoPO extends ValueMap {


	/**
	 * These are camelCase map keys. The list query sorts by the literal column "ORDER_NUMBER", so
	 * renaming a key here does not change that sort.
	 */
	public static final String TIPS_INFO_ID = "tipsInfoId";
	public static final String TIPS_TITLE = "tipsTitle";
	public static final String TIPS_CONTENT = "tipsContent";
	public static final String TIPS_TYPE = "tipsType";
	public static final String ACTIVE_STATE = "activeState";
	public static final String ORDER_NUMBER = "orderNumber";
	
	/*
	构造函数
	*/
	public PageTipsInfoPO() {}	

	/**
	 * A null map leaves the object empty instead of failing. Otherwise all entries of the given
	 * map are copied into this one.
	 */
	public PageTipsInfoPO(ValueMap valueMap){
        if (valueMap != null){
            super.putAll(valueMap);
        }
    }

	public PageTipsInfoPO(Map values) {
		super(values);
	}


	public void setTipsInfoId(String tipsInfoId) {
		super.setValue(TIPS_INFO_ID,tipsInfoId);
	}

	public String getTipsInfoId() {
		return super.getValueAsString(TIPS_INFO_ID);
	}

	public void setTipsTitle(String tipsTitle) {
		super.setValue(TIPS_TITLE,tipsTitle);
	}

	public String getTipsTitle() {
		return super.getValueAsString(TIPS_TITLE);
	}

	public void setTipsContent(String tipsContent) {
		super.setValue(TIPS_CONTENT,tipsContent);
	}

	public String getTipsContent() {
		return super.getValueAsString(TIPS_CONTENT);
	}

	public void setTipsType(Integer tipsType) {
		super.setValue(TIPS_TYPE,tipsType);
	}

	public Integer getTipsType() {
		return super.getValueAsInteger(TIPS_TYPE);
	}

	public void setActiveState(Integer activeState) {
		super.setValue(ACTIVE_STATE,activeState);
	}

	public Integer getActiveState() {
		return super.getValueAsInteger(ACTIVE_STATE);
	}

	public void setOrderNumber(Integer orderNumber) {
		super.setValue(ORDER_NUMBER,orderNumber);
	}

	public Integer getOrderNumber() {
		return super.getValueAsInteger(ORDER_NUMBER);
	}

}
