/*
 * Holds one page-to-tips link as a key/value map, with typed getters and setters that read and
 * write the five key constants below through the inherited ValueMap methods. The service in this
 * document builds it from an entity's properties and from query results, and converts it back into
 * an entity.
 */
package com.calrenor.pd.dj.domain.page.tipslink.repository.po;

import com.calrenor.kduck.service.ValueMap;

import java.util.Map;

public class PageTipsLinkPO extends ValueMap {

	/**
	 * These keys are passed to the order helper in the service as its id, page and order-number
	 * fields.
	 */
	public static final String LINK_ID = "linkId";
	public static final String ACTIVE_STATE = "activeState";
	public static final String ORDER_NUMBER = "orderNumber";
	public static final String TIPS_INFO_ID = "tipsInfoId";
	public static final String PAGE_ID = "pageId";

	public PageTipsLinkPO() {
	}

	/**
	 * A null map yields an empty record rather than failing; otherwise every entry of the given
	 * map is copied in.
	 */
	public PageTipsLinkPO(ValueMap valueMap) {
		if(valueMap != null)
			super.putAll(valueMap);
   	}

	public PageTipsLinkPO(Map properties) {
		super(properties);
	}

	public void setLinkId(String linkId) {
		super.setValue(LINK_ID, linkId);
	}

	public String getLinkId() {
		return super.getValueAsString(LINK_ID);
	}

	public void setActiveState(Integer activeState) {
		super.setValue(ACTIVE_STATE, activeState);
	}

	public Integer getActiveState() {
		return super.getValueAsInteger(ACTIVE_STATE);
	}

	public void setOrderNumber(Integer orderNumber) {
		super.setValue(ORDER_NUMBER, orderNumber);
	}

	public Integer getOrderNumber() {
		return super.getValueAsInteger(ORDER_NUMBER);
	}

	public void setTipsInfoId(String tipsInfoId) {
		super.setValue(TIPS_INFO_ID, tipsInfoId);
	}

	public String getTipsInfoId() {
		return super.getValueAsString(TIPS_INFO_ID);
	}

	public void setPageId(String pageId) {
		super.setValue(PAGE_ID, pageId);
	}

	public String getPageId() {
		return super.getValueAsString(PAGE_ID);
	}

}
