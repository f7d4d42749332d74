/*
 * Mutable holder for one list column's settings: an id, a property string, a title, a width and a
 * minimum width, an active state and a description. It mirrors the form item holder but has a
 * minimum width in place of the read-only and required values. Fields are set through the
 * seven-argument constructor or the setters and returned unchanged, with no checks, so any may be
 * null.
 */
package com.calrenor.pd.dj.domain.page.group.entity.other;

public class ListItemListDataEntity {

	private String itemId;
	private String itemPropertie;
	private String itemTitle;
	private Integer itemWidth;
	/**
	 * Both widths are boxed Integer, and nothing here enforces that the minimum width is at most
	 * the width.
	 */
	private Integer itemMinWidth;
	private Integer activeState;
	private String itemDescribe;

	public ListItemListDataEntity() {
	}

	/**
	 * Arguments are assigned in field order with no validation; itemWidth, itemMinWidth and
	 * activeState are adjacent Integer parameters, so a swap still compiles.
	 */
	public ListItemListDataEntity(String itemId, String itemPropertie, String itemTitle,
								  Integer itemWidth, Integer itemMinWidth,
								  Integer activeState, String itemDescribe) {
		this.itemId = itemId;
		this.itemPropertie = itemPropertie;
		this.itemTitle = itemTitle;
		this.itemWidth = itemWidth;
		this.itemMinWidth = itemMinWidth;
		this.activeState = activeState;
		this.itemDescribe = itemDescribe;
	}

	public String getItemDescribe() {
		return itemDescribe;
	}

	public void setItemDescribe(String itemDescribe) {
		this.itemDescribe = itemDescribe;
	}

	public void setItemId(String itemId) {
		this.itemId = itemId;
	}

	public String getItemId() {
		return itemId;
	}

	public void setItemPropertie(String itemPropertie) {
		this.itemPropertie = itemPropertie;
	}

	public String getItemPropertie() {
		return itemPropertie;
	}

	public void setItemTitle(String itemTitle) {
		this.itemTitle = itemTitle;
	}

	public String getItemTitle() {
		return itemTitle;
	}

	public void setItemWidth(Integer itemWidth) {
		this.itemWidth = itemWidth;
	}

	public Integer getItemWidth() {
		return itemWidth;
	}

	public void setItemMinWidth(Integer itemMinWidth) {
		this.itemMinWidth = itemMinWidth;
	}

	public Integer getItemMinWidth() {
		return itemMinWidth;
	}

	public void setActiveState(Integer activeState) {
		this.activeState = activeState;
	}

	public Integer getActiveState() {
		return activeState;
	}
}
