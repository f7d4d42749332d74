/*
 * Typed view over a ValueMap row for the page group table. Each getter or setter reads or writes
 * one string key from the constants below. Integer and String conversion is left to ValueMap's
 * getValueAsString and getValueAsInteger.
 */
package com.calrenor.pd.dj.domain.page.group.repository.po;

import com.calrenor.kduck.service.ValueMap;

import java.util.Map;

public class PageGroupPO extends ValueMap {

	/**
	 * These constants are the map keys themselves; renaming a value changes which entry every
	 * accessor reads or writes.
	 */
	public final static String PAGE_GROUP_ID = "pageGroupId";
	public final static String GROUP_NAME = "groupName";
	public final static String GROUP_CODE = "groupCode";
	public final static String ORDER_NUMBER = "orderNumber";
	public final static String GROUP_TYPE = "groupType";
	public final static String PAGE_ID = "pageId";

	public PageGroupPO() {
	}

	/**
	 * Copies every entry of the given map when it is not null; a null argument leaves an empty
	 * object instead of failing.
	 */
	public PageGroupPO(ValueMap valueMap) {
		if(valueMap != null) super.putAll(valueMap);
	}

	/**
	 * Hands the raw map straight to the ValueMap constructor, unlike the ValueMap overload, which
	 * checks for null first.
	 */
	public PageGroupPO(Map map) {
		super(map);
	}

	public void setPageGroupId(String pageGroupId) {
		super.setValue(PAGE_GROUP_ID, pageGroupId);
	}

	public String getPageGroupId() {
		return super.getValueAsString(PAGE_GROUP_ID);
	}

	public void setGroupName(String groupName) {
		super.setValue(GROUP_NAME, groupName);
	}

	public String getGroupName() {
		return super.getValueAsString(GROUP_NAME);
	}

	public void setGroupCode(String groupCode) {
		super.setValue(GROUP_CODE, groupCode);
	}

	public String getGroupCode() {
		return super.getValueAsString(GROUP_CODE);
	}

	public void setOrderNumber(Integer orderNumber) {
		super.setValue(ORDER_NUMBER, orderNumber);
	}

	/**
	 * Goes through getValueAsInteger, so a value stored under this key in another type is
	 * converted by ValueMap rather than cast here.
	 */
	public Integer getOrderNumber() {
		return super.getValueAsInteger(ORDER_NUMBER);
	}

	public void setGroupType(String groupType) {
		super.setValue(GROUP_TYPE, groupType);
	}

	public String getGroupType() {
		return super.getValueAsString(GROUP_TYPE);
	}

	public void setPageId(String pageId) {
		super.setValue(PAGE_ID, pageId);
	}

	public String getPageId() {
		return super.getValueAsString(PAGE_ID);
	}

}
