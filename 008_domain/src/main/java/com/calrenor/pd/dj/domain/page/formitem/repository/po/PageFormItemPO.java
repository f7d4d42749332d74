/*
 * Holds one form item's fields as a key-value map and puts typed getters and setters over fixed
 * string keys, so the same object can go to the generic persistence layer as a map while callers
 * read and write named fields. Each setter stores under its constant key, and each getter reads
 * that key back through the map's string or integer accessor. The service builds these from entity
 * maps, writes itemWidth back through getItemWidth before saving, and passes the itemId,
 * groupPatchId and orderNumber names to its ordering helper.
 */
package com.calrenor.pd.dj.domain.page.formitem.repository.po;

import com.calrenor.kduck.service.ValueMap;

import java.util.Map;

public class PageFormItemPO extends ValueMap {
	public PageFormItemPO() {
	}

	/**
	 * Copies every entry of the given map into this one; a null argument leaves an empty instance
	 * instead of failing.
	 */
	public PageFormItemPO(ValueMap value) {
		if (value != null) {
			super.putAll(value);
		}
	}

	/**
	 * Hands the plain map straight to the parent constructor; unlike the ValueMap overload, there
	 * is no null check here.
	 */
	public PageFormItemPO(Map value) {
		super(value);
	}

	/**
	 * These are map entry names, not column names; ITEM_ID, GROUP_PATCH_ID and ORDER_NUMBER must
	 * stay equal to the field names the service hands to OrderUtils.
	 */
	public static final String ITEM_ID = "itemId";

	public static final String ORDER_NUMBER = "orderNumber";

	public static final String ACTIVE_STATE = "activeState";

	public static final String ITEMPROPERTIE = "itempropertie";

	public static final String ITEM_TITLE = "itemTitle";

	public static final String ITEM_WIDTH = "itemWidth";

	public static final String ITEM_READONLY = "itemReadonly";

	public static final String ITEM_REQUIRED = "itemRequired";

	public static final String GROUP_PATCH_ID = "groupPatchId";

	/**
	 * 设置 表单项ID
	 */
	public void setItemId(String itemId) {
		super.setValue(ITEM_ID, itemId);
	}
	
	/**
	 * 获取 表单项ID
	 */
	public String getItemId() {
		return super.getValueAsString(ITEM_ID);
	}
	
	/**
	 * 设置 表单项的排序
	 */
	public void setOrderNumber(Integer orderNumber) {
		super.setValue(ORDER_NUMBER, orderNumber);
	}
	
	/**
	 * 获取 表单项的排序
	 */
	public Integer getOrderNumber() {
		// Null when no order number was set, which is how the service decides whether OrderUtils
		// must assign one on insert.
		return super.getValueAsInteger(ORDER_NUMBER);
	}
	
	/**
	 * 设置 是否激活状态
	 */
	public void setActiveState(Integer activeState) {
		super.setValue(ACTIVE_STATE, activeState);
	}
	
	/**
	 * 获取 是否激活状态
	 */
	public Integer getActiveState() {
		return super.getValueAsInteger(ACTIVE_STATE);
	}
	
	/**
	 * 设置 表单项数据存储（json字符串）
	 */
	public void setItempropertie(String itempropertie) {
		super.setValue(ITEMPROPERTIE, itempropertie);
	}
	
	/**
	 * 获取 表单项数据存储（json字符串）
	 */
	public String getItempropertie() {
		return super.getValueAsString(ITEMPROPERTIE);
	}
	
	/**
	 * 设置 标题
	 */
	public void setItemTitle(String itemTitle) {
		super.setValue(ITEM_TITLE, itemTitle);
	}
	
	/**
	 * 获取 标题
	 */
	public String getItemTitle() {
		return super.getValueAsString(ITEM_TITLE);
	}
	
	/**
	 * 设置 表单项长度
	 */
	public void setItemWidth(Integer itemWidth) {
		super.setValue(ITEM_WIDTH, itemWidth);
	}
	
	/**
	 * 获取 表单项长度
	 */
	public Integer getItemWidth() {
		// The service calls this and puts the result back under the same key, so the stored width
		// becomes whatever this integer accessor returns.
		return super.getValueAsInteger(ITEM_WIDTH);
	}
	
	/**
	 * 设置 只读控制
	 */
	public void setItemReadonly(Integer itemReadonly) {
		super.setValue(ITEM_READONLY, itemReadonly);
	}
	
	/**
	 * 获取 只读控制
	 */
	public Integer getItemReadonly() {
		return super.getValueAsInteger(ITEM_READONLY);
	}
	
	/**
	 * 设置 校验控制
	 */
	public void setItemRequired(Integer itemRequired) {
		super.setValue(ITEM_REQUIRED, itemRequired);
	}
	
	/**
	 * 获取 校验控制
	 */
	public Integer getItemRequired() {
		return super.getValueAsInteger(ITEM_REQUIRED);
	}
	
	/**
	 * 设置 组件分组
	 */
	public void setGroupPatchId(String groupPatchId) {
		super.setValue(GROUP_PATCH_ID, groupPatchId);
	}
	
	/**
	 * 获取 组件分组
	 */
	public String getGroupPatchId() {
		return super.getValueAsString(GROUP_PATCH_ID);
	}
	
	
}
